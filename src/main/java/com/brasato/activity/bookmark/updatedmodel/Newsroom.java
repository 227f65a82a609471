package com.brasato.activity.bookmark.updatedmodel;

import com.brasato.activity.newsticker.model.NewsListDetail;

/**
 * A bookmarked newsroom article: the same entry as NewsListDetail.
 */
public class Newsroom extends NewsListDetail {
}
