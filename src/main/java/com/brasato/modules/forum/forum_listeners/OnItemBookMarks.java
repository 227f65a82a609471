/*
 * Callback interface reporting a bookmark action on a list row, with its position and two flags.
 */
package com.brasato.modules.forum.forum_listeners;

import android.view.View;

public interface OnItemBookMarks {
    void onBookMarkClick(View view, int position, boolean isBookMark, boolean isPost);
}
