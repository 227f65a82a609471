/*
 * Callback for a click reported only by its list position.
 */
package com.brasato.activity.homemodule;

public interface NullCaseClicks {

    void onItemClick(int position);
}
