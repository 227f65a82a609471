/*
 * Connects ActivityGenieHome's annotated fields to views in a source view and sends clicks from
 * six views to its handler methods through ButterKnife debouncing listeners. All binding happens
 * in the constructor. unbind then clears the fields and listeners and may run only once.
 */
package com.brasato.activity.genie_pocket_home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;

public class ActivityGenieHome_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private ActivityGenieHome target;

    /**
     * The click source views are kept so unbind can detach their listeners.
     */
    private View viewBtnStart;

    private View viewBackIv;

    private View viewTxtMajor;

    private View viewSchoolPreferences;

    private View viewCareer;

    private View viewActivity;

    public ActivityGenieHome_ViewBinding(ActivityGenieHome target) {
        // Uses the window's decor view as the root, so the content view must already be set, as
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityGenieHome_ViewBinding(final ActivityGenieHome target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent; the description string names the field and
        // method in that error. btn_start serves as both a field and a click source, so it is
        // looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'setBtnStart'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
        viewBtnStart = view;
        // The debouncing listener drops clicks that arrive too soon after an accepted one, so a
        // double tap does not run setBtnStart twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBtnStart();
            }
        });
        target.rtToc = Utils.findRequiredViewAsType(source, R.id.rl_toc, "field 'rtToc'", RelativeLayout.class);
        target.rlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'setBackIv'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBackIv();
            }
        });
        target.genieLogo = Utils.findRequiredViewAsType(source, R.id.genie_logo, "field 'genieLogo'", ImageView.class);
        target.rvToc = Utils.findRequiredViewAsType(source, R.id.rv_toc, "field 'rvToc'", RecyclerView.class);
        target.rlResultTable = Utils.findRequiredViewAsType(source, R.id.rl_result_table, "field 'rlResultTable'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_major, "field 'txtMajor' and method 'setTxtMajor'");
        target.txtMajor = Utils.castView(view, R.id.txt_major, "field 'txtMajor'", TextView.class);
        viewTxtMajor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTxtMajor();
            }
        });
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        // These three views have no field in the activity; only a listener is attached, and the
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvSchoolPreferences, "method 'openSchoolActivity'");
        viewSchoolPreferences = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openSchoolActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCareer, "method 'openCareerActivity'");
        viewCareer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openCareerActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_activity, "method 'openUserActivity'");
        viewActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openUserActivity();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityGenieHome target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so its handlers must not run once
        // unbound.
        target.btnStart = null;
        target.rtToc = null;
        target.rlHome = null;
        target.tvHeader = null;
        target.backIv = null;
        target.genieLogo = null;
        target.rvToc = null;
        target.rlResultTable = null;
        target.txtMajor = null;
        target.rlMain = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbind.
        viewBtnStart.setOnClickListener(null);
        viewBtnStart = null;
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewTxtMajor.setOnClickListener(null);
        viewTxtMajor = null;
        viewSchoolPreferences.setOnClickListener(null);
        viewSchoolPreferences = null;
        viewCareer.setOnClickListener(null);
        viewCareer = null;
        viewActivity.setOnClickListener(null);
        viewActivity = null;
    }
}
