/*
 * A click listener that holds a HomeListFragmentNew and seventeen CustomTextViews, all set once
 * through the constructor. On click it passes all seventeen views, numbered in constructor order,
 * plus the clicked view to one of the fragment's showFilter handlers, so that handler gets every
 * view it needs without looking them up again.
 */
package com.brasato.activity.homemodule;

import android.view.View;

import com.brasato.custom_views.CustomTextView;

public final /* synthetic */ class HomeListFragmentNew$$ExternalSyntheticLambda4 implements
         View.OnClickListener {
    public final /* synthetic */ HomeListFragmentNew f$0;
    public final /* synthetic */ CustomTextView f$1;
    /**
     * Fields are declared in text order (f$1, f$10, f$11 and so on), but the numbering follows the
     * constructor: customTextView10 is stored in f$10.
     */
    public final /* synthetic */ CustomTextView f$10;
    public final /* synthetic */ CustomTextView f$11;
    public final /* synthetic */ CustomTextView f$12;
    public final /* synthetic */ CustomTextView f$13;
    public final /* synthetic */ CustomTextView f$14;
    public final /* synthetic */ CustomTextView f$15;
    public final /* synthetic */ CustomTextView f$16;
    public final /* synthetic */ CustomTextView f$17;
    public final /* synthetic */ CustomTextView f$2;
    public final /* synthetic */ CustomTextView f$3;
    public final /* synthetic */ CustomTextView f$4;
    public final /* synthetic */ CustomTextView f$5;
    public final /* synthetic */ CustomTextView f$6;
    public final /* synthetic */ CustomTextView f$7;
    public final /* synthetic */ CustomTextView f$8;
    public final /* synthetic */ CustomTextView f$9;

    /**
     * Parameter n goes to field f$n; for example the fifth text view lands in f$5 and is the fifth
     * view handed on in onClick.
     */
    public /* synthetic */ HomeListFragmentNew$$ExternalSyntheticLambda4(HomeListFragmentNew homeListFragmentNew, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, CustomTextView customTextView7, CustomTextView customTextView8, CustomTextView customTextView9, CustomTextView customTextView10, CustomTextView customTextView11, CustomTextView customTextView12, CustomTextView customTextView13, CustomTextView customTextView14, CustomTextView customTextView15, CustomTextView customTextView16, CustomTextView customTextView17) {
        this.f$0 = homeListFragmentNew;
        this.f$1 = customTextView;
        this.f$2 = customTextView2;
        this.f$3 = customTextView3;
        this.f$4 = customTextView4;
        this.f$5 = customTextView5;
        this.f$6 = customTextView6;
        this.f$7 = customTextView7;
        this.f$8 = customTextView8;
        this.f$9 = customTextView9;
        this.f$10 = customTextView10;
        this.f$11 = customTextView11;
        this.f$12 = customTextView12;
        this.f$13 = customTextView13;
        this.f$14 = customTextView14;
        this.f$15 = customTextView15;
        this.f$16 = customTextView16;
        this.f$17 = customTextView17;
    }

    @Override 
    public final void onClick(View view) {
        // Passed in numeric order f$1 through f$17, not field declaration order, so the handler's
        // parameters line up with the constructor's, with the clicked view last.
        this.f$0._lambda$showFilter$21$com_brasato_activity_homemodule_HomeListFragmentNew(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, view);
    }
}
