/*
 * Click listener that stores a MapFragmentNew and four text views when it is created. On each
 * click it passes those four views in constructor order, followed by the clicked view, to the
 * fragment's handleShowFilterClick14. The references are final, so a listener keeps the same text
 * views for its whole life.
 */
package com.brasato.activity.explore.fragment.map;

import android.view.View;

import com.brasato.custom_views.CustomTextView;

public final class ShowFilterClickListener14 implements View.OnClickListener {
    public final MapFragmentNew fragment;
    public final CustomTextView textView1;
    public final CustomTextView textView2;
    public final CustomTextView textView3;
    public final CustomTextView textView4;

    public ShowFilterClickListener14(MapFragmentNew mapFragmentNew, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4) {
        this.fragment = mapFragmentNew;
        this.textView1 = customTextView;
        this.textView2 = customTextView2;
        this.textView3 = customTextView3;
        this.textView4 = customTextView4;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleShowFilterClick14(this.textView1, this.textView2, this.textView3, this.textView4, view);
    }
}
