/*
 * Connects PersonalInsightMenuActivity to its layout. The constructor finds each required view
 * under a root view, casts the six text views into the activity's fields, and sets a click
 * listener on seven views; each listener calls the matching activity method. Each view is also
 * kept in a private field so that unbind can later detach its listener and drop the reference.
 * Calling unbind a second time throws, because the first call clears target.
 */
package com.brasato.activity.personalInsightMenu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class PersonalInsightMenuActivity_ViewBinding implements Unbinder {
    private PersonalInsightMenuActivity target;

    /**
     * One field per clicked view, assigned in the same order as the lookups in the constructor;
     * unbind uses them to clear the listeners.
     */
    private View view7f090662;
    private View view7f09063d;
    private View view7f090667;
    private View view7f090626;
    private View view7f090665;
    private View view7f09068f;
    private View view7f0900d4;

    public PersonalInsightMenuActivity_ViewBinding(PersonalInsightMenuActivity target) {
        // The decor view is the window's top-level view, so the inflated content is found under
        // it; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalInsightMenuActivity_ViewBinding(final PersonalInsightMenuActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvPersonalInsight, "field 'tvPersonalInsight' and method 'goToPersonal'");
        // castView fails if the view is not a CustomTextView, so changing that view's type in the
        // layout breaks binding here.
        target.tvPersonalInsight = Utils.castView(view, R.id.tvPersonalInsight, "field 'tvPersonalInsight'", CustomTextView.class);
        view7f090662 = view;
        // A debouncing listener drops a click that arrives before the previous one is handled, so
        // a fast double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToPersonal();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEqResult, "field 'tvEqResult' and method 'goToEqResult'");
        target.tvEqResult = Utils.castView(view, R.id.tvEqResult, "field 'tvEqResult'", CustomTextView.class);
        view7f09063d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToEqResult();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPqResult, "field 'tvPqResult' and method 'goToPqResult'");
        target.tvPqResult = Utils.castView(view, R.id.tvPqResult, "field 'tvPqResult'", CustomTextView.class);
        view7f090667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToPqResult();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAcademicInfo, "field 'tvAcademicInfo' and method 'goToAcademicInfo'");
        target.tvAcademicInfo = Utils.castView(view, R.id.tvAcademicInfo, "field 'tvAcademicInfo'", CustomTextView.class);
        view7f090626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToAcademicInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPhysicalInfo, "field 'tvPhysicalInfo' and method 'goToPhysicalCharacters'");
        target.tvPhysicalInfo = Utils.castView(view, R.id.tvPhysicalInfo, "field 'tvPhysicalInfo'", CustomTextView.class);
        view7f090665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToPhysicalCharacters();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUniversityCollegeSchool, "field 'tvUniversityCollegeSchool' and method 'goToSchool'");
        target.tvUniversityCollegeSchool = Utils.castView(view, R.id.tvUniversityCollegeSchool, "field 'tvUniversityCollegeSchool'", CustomTextView.class);
        view7f09068f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToSchool();
            }
        });
        // Looked up only for its click; no field receives it, so no cast is done.
        view = Utils.findRequiredView(source, R.id.back_view_menu, "method 'back'");
        view7f0900d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInsightMenuActivity target = this.target;
        // A null target means unbind already ran, so a second call fails with an exception instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPersonalInsight = null;
        target.tvEqResult = null;
        target.tvPqResult = null;
        target.tvAcademicInfo = null;
        target.tvPhysicalInfo = null;
        target.tvUniversityCollegeSchool = null;

        // Each anonymous listener captured target, so removing it stops the view from keeping the
        // activity reachable.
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
        view7f09068f.setOnClickListener(null);
        view7f09068f = null;
        view7f0900d4.setOnClickListener(null);
        view7f0900d4 = null;
    }
}
