package com.brasato.activity.bookmark.updatedmodel;

/**
 * Reply of GET newsroom/myBookmarkedVideos. No caller reads its fields yet.
 */
public class NewsroomVideosResponse {
}
