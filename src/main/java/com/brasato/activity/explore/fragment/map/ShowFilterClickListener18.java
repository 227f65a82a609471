/*
 * Click listener holding a MapFragmentNew and seventeen text views; every click calls
 * handleShowFilterClick18 with all seventeen views and then the clicked view. The fields are
 * declared in the order 1, 10–17, 2–9. The constructor still maps its Nth text-view argument to
 * textViewN, and the first, unnumbered argument goes to textView1. onClick passes textView1
 * through textView17 in numeric order, so argument order is kept from construction to the handler
 * call.
 */
package com.brasato.activity.explore.fragment.map;

import android.view.View;

import com.brasato.custom_views.CustomTextView;

public final class ShowFilterClickListener18 implements View.OnClickListener {
    public final MapFragmentNew fragment;
    public final CustomTextView textView1;
    public final CustomTextView textView10;
    public final CustomTextView textView11;
    public final CustomTextView textView12;
    public final CustomTextView textView13;
    public final CustomTextView textView14;
    public final CustomTextView textView15;
    public final CustomTextView textView16;
    public final CustomTextView textView17;
    public final CustomTextView textView2;
    public final CustomTextView textView3;
    public final CustomTextView textView4;
    public final CustomTextView textView5;
    public final CustomTextView textView6;
    public final CustomTextView textView7;
    public final CustomTextView textView8;
    public final CustomTextView textView9;

    /**
     * Seventeen CustomTextView arguments follow the fragment, and positions are matched by hand.
     * Adding or reordering a view means changing this signature, the field assignments and the
     * onClick call together.
     */
    public ShowFilterClickListener18(MapFragmentNew mapFragmentNew, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, CustomTextView customTextView7, CustomTextView customTextView8, CustomTextView customTextView9, CustomTextView customTextView10, CustomTextView customTextView11, CustomTextView customTextView12, CustomTextView customTextView13, CustomTextView customTextView14, CustomTextView customTextView15, CustomTextView customTextView16, CustomTextView customTextView17) {
        this.fragment = mapFragmentNew;
        this.textView1 = customTextView;
        this.textView2 = customTextView2;
        this.textView3 = customTextView3;
        this.textView4 = customTextView4;
        this.textView5 = customTextView5;
        this.textView6 = customTextView6;
        this.textView7 = customTextView7;
        this.textView8 = customTextView8;
        this.textView9 = customTextView9;
        this.textView10 = customTextView10;
        this.textView11 = customTextView11;
        this.textView12 = customTextView12;
        this.textView13 = customTextView13;
        this.textView14 = customTextView14;
        this.textView15 = customTextView15;
        this.textView16 = customTextView16;
        this.textView17 = customTextView17;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last, as the eighteenth argument after the seventeen stored
        // views.
        this.fragment.handleShowFilterClick18(this.textView1, this.textView2, this.textView3, this.textView4, this.textView5, this.textView6, this.textView7, this.textView8, this.textView9, this.textView10, this.textView11, this.textView12, this.textView13, this.textView14, this.textView15, this.textView16, this.textView17, view);
    }
}
