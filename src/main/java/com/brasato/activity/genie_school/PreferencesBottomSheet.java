/*
 * Bottom sheet where the user picks school preferences in six categories, each shown as a
 * non-scrolling horizontal row backed by a list the caller passes in. The constructor keeps
 * references to those lists rather than copies, so selection flags set on them remain visible to
 * the caller after the sheet closes. Each item click and each onStart re-run checkRequiredFields,
 * which enables Submit only when distance, size, region, public/private or cost has a selected
 * item; university is not part of that test. Submit then calls the FilterInterface and dismisses,
 * while the close icon dismisses without calling it.
 */
package com.brasato.activity.genie_school;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasato.R;
import com.brasato.activity.genie_school.adapter.AdapterSchoolPreferences;
import com.brasato.activity.genie_school.interfaces.FilterInterface;
import com.brasato.activity.genie_school.interfaces.RecyclerItemClickListener;
import com.brasato.activity.genie_school.model.SchoolPreferencesModel;
import com.brasato.databinding.BottomSheetSchoolPreferenceBinding;
import com.brasato.modules.walkthrough.DialogManager;

import java.util.ArrayList;

public class PreferencesBottomSheet extends BottomSheetDialogFragment implements RecyclerItemClickListener {

    private BottomSheetSchoolPreferenceBinding binding;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * These lists are owned by the caller. The sheet reads them and hands them to the adapters,
     * and nothing here copies them.
     */
    ArrayList<SchoolPreferencesModel> distance;
    ArrayList<SchoolPreferencesModel> size;
    ArrayList<SchoolPreferencesModel> region;
    ArrayList<SchoolPreferencesModel> university;
    ArrayList<SchoolPreferencesModel> publicPrivate;
    ArrayList<SchoolPreferencesModel> cost;

    /**
     * Submit calls this once a selection exists. It is null only after the no-argument
     * constructor, which onCreate treats as a sheet to close.
     */
    FilterInterface filterInterface;

    public PreferencesBottomSheet(ArrayList<SchoolPreferencesModel> distance, ArrayList<SchoolPreferencesModel> size,
                                  ArrayList<SchoolPreferencesModel> region, ArrayList<SchoolPreferencesModel> university,
                                  ArrayList<SchoolPreferencesModel> publicPrivate, ArrayList<SchoolPreferencesModel> cost,
                                  FilterInterface filterInterface) {
        this.distance = distance;
        this.size = size;
        this.region = region;
        this.university = university;
        this.publicPrivate = publicPrivate;
        this.cost = cost;
        this.filterInterface = filterInterface;
    }

    /**
     * Used when the framework re-creates the sheet, after a rotation say. The lists are the
     * activity's and are not kept, so such a sheet closes at once (see onCreate).
     */
    public PreferencesBottomSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (filterInterface == null) {
            // With showsDialog off, the fragment builds no dialog, so onCreateDialog and its setup
            // against the absent lists do not run for this instance.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // The cast holds because the superclass is BottomSheetDialogFragment, whose onCreateDialog
        // returns a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.bottom_sheet_school_preference, null);
        binding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        // setContentView must come first, because it places the view inside the sheet container,
        // and that parent is what the behavior is read from.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialogInterface;
            // With collapse skipped, dragging down hides the sheet instead of stopping at a peek
            // height.
            bottomSheetBehavior.setSkipCollapsed(true);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // Sets the window to 92% of the screen each way, rounded down. A 1080 by 2340 screen
            // gives 993 by 2152 pixels.
            sheetDialog.getWindow().setLayout((int) (getScreenWidth(requireActivity()) * 0.92), (int) (getScreenHeight(getActivity()) * 0.92));
        });

        // setInit and the click listeners both depend on binding, which is assigned a few lines
        // above.
        setInit();

        setOnClickListeners(dialog);
        return dialog;
    }

    private void setOnClickListeners(BottomSheetDialog dialog) {

        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.flInfo.setOnClickListener(view -> {
            DialogManager.showSchoolPreference(getContext(), "", "");
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same five-list test as checkRequiredFields. When it finds no
                // selection, an alert explains this instead of filtering.
                if (!checkMethod(distance) && !checkMethod(size) && !checkMethod(region) && !checkMethod(publicPrivate) && !checkMethod(cost)) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.app_name)).setMessage(R.string.preference_mssg)
                            .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> {
                            });
                    builder.show();
                } else {
                    filterInterface.onFilterClickListener();
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns true at the first selected item; an empty list gives false.
     */
    private Boolean checkMethod(final ArrayList<SchoolPreferencesModel> list) {
        Boolean schoolPreference = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected) {
                schoolPreference = true;
                break;
            }
        }
        return schoolPreference;
    }

    private void setInit() {
        // Each row gets its own layout manager, since one layout manager serves a single
        // RecyclerView. Returning false from canScrollHorizontally keeps the row from scrolling
        // sideways.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // The category key matches the keys ItemsValues uses. Passing this registers the fragment
        // for item clicks through onItemClickListener.
        AdapterSchoolPreferences adapterSchoolPreferences = new AdapterSchoolPreferences
                ("DISTANCE", getActivity(), distance, this);
        binding.rvDistanceFromHome.setLayoutManager(layoutManager);
        binding.rvDistanceFromHome.setItemAnimator(new DefaultItemAnimator());
        binding.rvDistanceFromHome.setAdapter(adapterSchoolPreferences);


        final RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        AdapterSchoolPreferences adapterSchoolPreferences2 = new AdapterSchoolPreferences
                ("SIZE", getActivity(), size, this);
        binding.rvSchoolSize.setLayoutManager(layoutManager2);
        binding.rvSchoolSize.setItemAnimator(new DefaultItemAnimator());
        binding.rvSchoolSize.setAdapter(adapterSchoolPreferences2);


        final RecyclerView.LayoutManager layoutManager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        AdapterSchoolPreferences adapterSchoolPreferences3 = new AdapterSchoolPreferences
                ("REGION", getActivity(), region, this);
        binding.rvRegion.setLayoutManager(layoutManager3);
        binding.rvRegion.setItemAnimator(new DefaultItemAnimator());
        binding.rvRegion.setAdapter(adapterSchoolPreferences3);


        final RecyclerView.LayoutManager layoutManager4 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        AdapterSchoolPreferences adapterSchoolPreferences4 = new AdapterSchoolPreferences
                ("UNIVERSITY", getActivity(), university, this);
        binding.rvUniversityPrestige.setLayoutManager(layoutManager4);
        binding.rvUniversityPrestige.setItemAnimator(new DefaultItemAnimator());
        binding.rvUniversityPrestige.setAdapter(adapterSchoolPreferences4);

        final RecyclerView.LayoutManager layoutManager5 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        AdapterSchoolPreferences adapterSchoolPreferences5 = new AdapterSchoolPreferences
                ("PUBLIC_PRIVATE", getActivity(), publicPrivate, this);
        binding.rvPublicPrivate.setLayoutManager(layoutManager5);
        binding.rvPublicPrivate.setItemAnimator(new DefaultItemAnimator());
        binding.rvPublicPrivate.setAdapter(adapterSchoolPreferences5);

        final RecyclerView.LayoutManager layoutManager6 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        AdapterSchoolPreferences adapterSchoolPreferences6 = new AdapterSchoolPreferences
                ("COST", getActivity(), cost, this);
        binding.rvCost.setLayoutManager(layoutManager6);
        binding.rvCost.setItemAnimator(new DefaultItemAnimator());
        binding.rvCost.setAdapter(adapterSchoolPreferences6);
    }

    /**
     * Returns the default display's width in pixels, read through getSize; getScreenHeight reads y
     * the same way.
     */
    public static int getScreenWidth(final Activity context) {
        final Point size = new Point();
        context.getWindowManager().getDefaultDisplay().getSize(size);
        return size.x;
    }

    /**
     * Method to get screen height
     */
    public static int getScreenHeight(final Activity context) {
        final Point size = new Point();
        context.getWindowManager().getDefaultDisplay().getSize(size);
        return size.y;
    }

    @Override
    public int getTheme() {
        // Applies this style to the sheet's dialog in place of the default bottom sheet theme.
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreateDialog, so bottomSheetBehavior and binding are set by now. The
        // sheet is expanded again each time the fragment starts.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        checkRequiredFields();
    }

    @Override
    public void onItemClickListener(final int position, final String categoryName) {
        // Position and category are ignored, so a click in any row re-checks every list.
        checkRequiredFields();
    }

    /**
     * Method to check all required fields
     */
    private void checkRequiredFields() {
        // If all five lists have no selection, Submit is greyed out and disabled. One selected
        // item anywhere among them enables it.
        if (!checkMethod(distance) && !checkMethod(size) && !checkMethod(region) && !checkMethod(publicPrivate) && !checkMethod(cost)) {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_grey));
        } else {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner9));
        }
    }
}
