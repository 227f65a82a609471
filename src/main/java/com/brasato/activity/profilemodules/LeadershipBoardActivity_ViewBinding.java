/*
 * Binds LeadershipBoardActivity's tab layout and root layout fields by id and sends back_iv clicks
 * to onBackBtnCLick, searching the window's decor view when only the activity is given; unbind()
 * nulls both fields, detaches that listener and throws if called again.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brasato.R;

public class LeadershipBoardActivity_ViewBinding implements Unbinder {
    private LeadershipBoardActivity target;

    /**
     * back_iv has a click handler but no field on the activity, so this reference is the only way
     * unbind() can remove its listener.
     */
    private View backIv;

    public LeadershipBoardActivity_ViewBinding(LeadershipBoardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeadershipBoardActivity_ViewBinding(final LeadershipBoardActivity target, View source) {
        this.target = target;

        View view;
        target.profileTab = Utils.findRequiredViewAsType(source, R.id.profile_tab, "field 'profileTab'", TabLayout.class);
        target.parentRl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parentRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackBtnCLick'");
        backIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackBtnCLick();
            }
        });
    }

    @Override
    public void unbind() {
        LeadershipBoardActivity target = this.target;
        // The target is cleared on the first call, so any later call throws here instead of
        // touching already nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileTab = null;
        target.parentRl = null;

        backIv.setOnClickListener(null);
        backIv = null;
    }
}
