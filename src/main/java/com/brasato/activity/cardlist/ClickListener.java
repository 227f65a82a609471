/*
 * Callback that reports a tapped view and its row position.
 */
package com.brasato.activity.cardlist;

import android.view.View;

public interface ClickListener {
    void ClickListener(View view, int position);
}
