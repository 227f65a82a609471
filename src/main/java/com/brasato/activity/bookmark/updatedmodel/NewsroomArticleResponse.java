package com.brasato.activity.bookmark.updatedmodel;

/**
 * Reply of GET newsroom/myBookmarkedArticle. No caller reads its fields yet.
 */
public class NewsroomArticleResponse {
}
