package com.brasato.activity.bookmark.updatedmodel;

/**
 * Reply of GET user/bookmark/keywords. No caller reads its fields yet.
 */
public class BookmarkKeywordsResponse {
}
