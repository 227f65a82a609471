/*
 * Callback for a click carrying a category and an item string.
 */
package com.brasato.activity.homemodule;

public interface NullKeyWordClick {

    void onItemClick(String category, String item);
}
