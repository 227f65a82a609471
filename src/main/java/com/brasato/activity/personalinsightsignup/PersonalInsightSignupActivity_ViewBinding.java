/*
 * Attaches click listeners for PersonalInsightSignupActivity. The constructor finds six required
 * views under a root view, wires each one to the matching activity method, and keeps every view in
 * a field. No view is cast or stored on the activity, because it declares no bound fields. unbind
 * clears target first, so a second call throws, and then removes each listener and reference.
 */
package com.brasato.activity.personalinsightsignup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;

public class PersonalInsightSignupActivity_ViewBinding implements Unbinder {
    private PersonalInsightSignupActivity target;

    private View view7f090662;
    private View view7f09063d;
    private View view7f090667;
    private View view7f090626;
    private View view7f090665;
    private View view7f090538;

    public PersonalInsightSignupActivity_ViewBinding(PersonalInsightSignupActivity target) {
        // Lookups start at the window's decor view, which holds the content set by setContentView,
        // so binding must follow that call.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalInsightSignupActivity_ViewBinding(final PersonalInsightSignupActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tvPersonalInsight is not found; the string is the description used in that
        // error.
        view = Utils.findRequiredView(source, R.id.tvPersonalInsight, "method 'goToPersonal'");
        view7f090662 = view;
        // The debouncing listener ignores a click that arrives before the previous one is handled,
        // which keeps a double tap from opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToPersonal();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEqResult, "method 'goToEqResult'");
        view7f09063d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToEqResult();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPqResult, "method 'goToPqResult'");
        view7f090667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToPqResult();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAcademicInfo, "method 'goToAcademicInfo'");
        view7f090626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToAcademicInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPhysicalInfo, "method 'goToPhysicalCharacters'");
        view7f090665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToPhysicalCharacters();
            }
        });
        // Debouncing matters most here, since a repeated tap on save would call saveBtn, and so
        // launchActivity, a second time.
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'saveBtn'");
        view7f090538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveBtn();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each anonymous listener captured target, so it is removed to stop the view from keeping
        // the activity reachable.
        view7f090662.setOnClickListener(null);
        view7f090662 = null;
        view7f09063d.setOnClickListener(null);
        view7f09063d = null;
        view7f090667.setOnClickListener(null);
        view7f090667 = null;
        view7f090626.setOnClickListener(null);
        view7f090626 = null;
        view7f090665.setOnClickListener(null);
        view7f090665 = null;
        view7f090538.setOnClickListener(null);
        view7f090538 = null;
    }
}
