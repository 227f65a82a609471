package com.brasato.activity.bookmark.updatedmodel;

import com.brasato.activity.videogallery.model.VideoListInner;

/**
 * A bookmarked video: the same newsroom video entry as VideoListInner.
 */
public class Video extends VideoListInner {
}
