/*
 * A click listener that holds a HomeListFragmentNew and four CustomTextViews, given in its
 * constructor. On click it forwards those four views, in constructor order, plus the clicked view
 * to the fragment's showFilter handler.
 */
package com.brasato.activity.homemodule;

import android.view.View;

import com.brasato.custom_views.CustomTextView;

public final /* synthetic */ class HomeListFragmentNew$$ExternalSyntheticLambda26 implements
         View.OnClickListener {
    /**
     * The fragment that receives the click; the numbered fields after it keep their constructor
     * order.
     */
    public final /* synthetic */ HomeListFragmentNew f$0;
    public final /* synthetic */ CustomTextView f$1;
    public final /* synthetic */ CustomTextView f$2;
    public final /* synthetic */ CustomTextView f$3;
    public final /* synthetic */ CustomTextView f$4;

    public /* synthetic */ HomeListFragmentNew$$ExternalSyntheticLambda26(HomeListFragmentNew homeListFragmentNew, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4) {
        this.f$0 = homeListFragmentNew;
        this.f$1 = customTextView;
        this.f$2 = customTextView2;
        this.f$3 = customTextView3;
        this.f$4 = customTextView4;
    }

    @Override 
    public final void onClick(View view) {
        // Arguments go in the same order as the constructor parameters, with the clicked view
        // last.
        this.f$0._lambda$showFilter$17$com_brasato_activity_homemodule_HomeListFragmentNew(this.f$1, this.f$2, this.f$3, this.f$4, view);
    }
}
