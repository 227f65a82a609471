/*
 * Butter Knife view binding for EditLocationActivityNew. The constructor finds each required view
 * under the source view, casts it into the target's fields, and routes clicks on some of them to
 * target methods through DebouncingOnClickListener. Views that get a click handler are also kept
 * in private fields so unbind can detach their listeners. unbind nulls every bound field on the
 * target and then drops the target, so it works once per binding.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class EditLocationActivityNew_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks a binding that was already cleared.
     */
    private EditLocationActivityNew target;

    /**
     * This and the other View fields below hold only views this binding gave a click listener,
     * kept so unbind can remove those listeners.
     */
    private View backIvView;

    private View searchMembershipedtView;

    private View searchSchoolStateView;

    private View searchSchoolCityView;

    private View searchMembershipStateView;

    private View searchMembershipCityView;

    private View addSchoolMannualView;

    private View addMembershipMannualView;

    private View saveTvView;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    public EditLocationActivityNew_ViewBinding(EditLocationActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditLocationActivityNew_ViewBinding(final EditLocationActivityNew target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message built from the description string when the id is
        // absent from the layout. castView then checks the view against the field's type.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'backBtn'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", RelativeLayout.class);
        backIvView = view;
        // Debounced listener, so a quick double tap runs backBtn once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backBtn();
            }
        });
        // Views with no click handler are looked up and cast in one call, and no extra reference
        // is kept.
        target.heading_tv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'heading_tv'", CustomTextView.class);
        target.searchSchooledt = Utils.findRequiredViewAsType(source, R.id.searchSchooledt, "field 'searchSchooledt'", CustomEditText.class);
        // This edit field is bound both as a field and as a click target that runs
        // membershipSearch.
        view = Utils.findRequiredView(source, R.id.searchMembershipedt, "field 'searchMembershipedt' and method 'membershipSearch'");
        target.searchMembershipedt = Utils.castView(view, R.id.searchMembershipedt, "field 'searchMembershipedt'", CustomEditText.class);
        searchMembershipedtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.membershipSearch();
            }
        });
        target.searcPlacesEdt = Utils.findRequiredViewAsType(source, R.id.searcPlacesEdt, "field 'searcPlacesEdt'", CustomEditText.class);
        target.heading_title_2 = Utils.findRequiredViewAsType(source, R.id.school_text, "field 'heading_title_2'", CustomTextView.class);
        target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The state and city fields are cast to CustomTextView here, so the target's fields must
        // accept that type.
        view = Utils.findRequiredView(source, R.id.searchSchoolState, "field 'searchSchoolState' and method 'stateList'");
        target.searchSchoolState = Utils.castView(view, R.id.searchSchoolState, "field 'searchSchoolState'", CustomTextView.class);
        searchSchoolStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stateList();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchSchoolCity, "field 'searchSchoolCity' and method 'cityList'");
        target.searchSchoolCity = Utils.castView(view, R.id.searchSchoolCity, "field 'searchSchoolCity'", CustomTextView.class);
        searchSchoolCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cityList();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchMembershipState, "field 'searchMembershipState' and method 'stateListMembership'");
        target.searchMembershipState = Utils.castView(view, R.id.searchMembershipState, "field 'searchMembershipState'", CustomTextView.class);
        searchMembershipStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stateListMembership();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchMembershipCity, "field 'searchMembershipCity' and method 'cityListMembership'");
        target.searchMembershipCity = Utils.castView(view, R.id.searchMembershipCity, "field 'searchMembershipCity'", CustomTextView.class);
        searchMembershipCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cityListMembership();
            }
        });
        // The two manual-add views each run their own handler, addSchool or addMembership.
        view = Utils.findRequiredView(source, R.id.add_School_mannual, "field 'add_School_mannual' and method 'addSchool'");
        target.add_School_mannual = Utils.castView(view, R.id.add_School_mannual, "field 'add_School_mannual'", CustomTextView.class);
        addSchoolMannualView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addSchool();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_Membership_mannual, "field 'add_Membership_mannual' and method 'addMembership'");
        target.add_Membership_mannual = Utils.castView(view, R.id.add_Membership_mannual, "field 'add_Membership_mannual'", CustomTextView.class);
        addMembershipMannualView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addMembership();
            }
        });
        // The save view sends clicks to saveBtn through the same debounced listener type.
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'saveBtn'");
        target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", CustomTextView.class);
        saveTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveBtn();
            }
        });
        // The four remaining recycler views are plain fields with no handlers.
        target.recyclerViewState = Utils.findRequiredViewAsType(source, R.id.recyclerViewState, "field 'recyclerViewState'", RecyclerView.class);
        target.recyclerViewCity = Utils.findRequiredViewAsType(source, R.id.recyclerViewCity, "field 'recyclerViewCity'", RecyclerView.class);
        target.recyclerViewStateMembership = Utils.findRequiredViewAsType(source, R.id.recyclerViewStateMembership, "field 'recyclerViewStateMembership'", RecyclerView.class);
        target.recyclerViewCityMembership = Utils.findRequiredViewAsType(source, R.id.recyclerViewCityMembership, "field 'recyclerViewCityMembership'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditLocationActivityNew target = this.target;
        // A second unbind on the same binding throws instead of acting on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields lets the views be released while the activity object still
        // exists.
        target.back_iv = null;
        target.heading_tv = null;
        target.searchSchooledt = null;
        target.searchMembershipedt = null;
        target.searcPlacesEdt = null;
        target.heading_title_2 = null;
        target.parent_layout = null;
        target.recyclerView = null;
        target.searchSchoolState = null;
        target.searchSchoolCity = null;
        target.searchMembershipState = null;
        target.searchMembershipCity = null;
        target.add_School_mannual = null;
        target.add_Membership_mannual = null;
        target.save_tv = null;
        target.recyclerViewState = null;
        target.recyclerViewCity = null;
        target.recyclerViewStateMembership = null;
        target.recyclerViewCityMembership = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which capture
        // target; each saved view is then dropped.
        backIvView.setOnClickListener(null);
        backIvView = null;
        searchMembershipedtView.setOnClickListener(null);
        searchMembershipedtView = null;
        searchSchoolStateView.setOnClickListener(null);
        searchSchoolStateView = null;
        searchSchoolCityView.setOnClickListener(null);
        searchSchoolCityView = null;
        searchMembershipStateView.setOnClickListener(null);
        searchMembershipStateView = null;
        searchMembershipCityView.setOnClickListener(null);
        searchMembershipCityView = null;
        addSchoolMannualView.setOnClickListener(null);
        addSchoolMannualView = null;
        addMembershipMannualView.setOnClickListener(null);
        addMembershipMannualView = null;
        saveTvView.setOnClickListener(null);
        saveTvView = null;
    }
}
