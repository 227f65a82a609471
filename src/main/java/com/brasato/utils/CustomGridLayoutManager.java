/*
 * LinearLayoutManager whose vertical scrolling depends on a flag that the host switches at run
 * time.
 */
package com.brasato.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list whose scrolling stays off until setScrollEnabled(true) is called.
 */
public class CustomGridLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = false;

    public CustomGridLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both checks must hold, so a horizontal manager stays unscrollable vertically even with
        // the flag on.
        return isScrollEnabled && super.canScrollVertically();
    }
}
