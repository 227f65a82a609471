package com.brasato.activity.bookmark.updatedmodel;

import com.brasato.activity.homemodule.model.GetKeywordResponse;

/**
 * A bookmarked keyword: the same entry as the user/keywords/null items.
 */
public class KeywordNull extends GetKeywordResponse.Datum {
}
