/*
 * Wires the bottom-sheet layout's views to the fields of BottomSheetSchoolPreferenceBinding. A
 * static table maps each view id to a slot, mapBindings fills an 18-slot array from the inflated
 * root, and the private constructor hands each slot, cast to its view type, to the parent. The
 * binding has no variables and observes no fields. Its dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore only sets and clears one bit and never writes
 * to a view.
 */
package com.brasato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetSchoolPreferenceBindingImpl extends BottomSheetSchoolPreferenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 17, and slot 0 is left for the root, which has no entry here, so
        // mapBindings is given 18 slots. For example, R.id.rvCost maps to 16, and bindings[16] is
        // later cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasato.R.id.tvPreferences, 1);
        sViewsWithIds.put(com.brasato.R.id.flInfo, 2);
        sViewsWithIds.put(com.brasato.R.id.tvInfo, 3);
        sViewsWithIds.put(com.brasato.R.id.ivClose, 4);
        sViewsWithIds.put(com.brasato.R.id.tvDistanceFromHome, 5);
        sViewsWithIds.put(com.brasato.R.id.rvDistanceFromHome, 6);
        sViewsWithIds.put(com.brasato.R.id.tvSchoolSize, 7);
        sViewsWithIds.put(com.brasato.R.id.rvSchoolSize, 8);
        sViewsWithIds.put(com.brasato.R.id.tvRegion, 9);
        sViewsWithIds.put(com.brasato.R.id.rvRegion, 10);
        sViewsWithIds.put(com.brasato.R.id.tvUniversityPrestige, 11);
        sViewsWithIds.put(com.brasato.R.id.rvUniversityPrestige, 12);
        sViewsWithIds.put(com.brasato.R.id.tvPublicPrivate, 13);
        sViewsWithIds.put(com.brasato.R.id.rvPublicPrivate, 14);
        sViewsWithIds.put(com.brasato.R.id.tvCost, 15);
        sViewsWithIds.put(com.brasato.R.id.rvCost, 16);
        sViewsWithIds.put(com.brasato.R.id.btnSubmit, 17);
    }

    public BottomSheetSchoolPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetSchoolPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange never reacting.
        // Arguments follow the parent constructor's order, not slot order: bindings[17], the
        // btnSubmit view, comes first as the CustomButton.
        super(bindingComponent, root, 0
            , (com.brasato.custom_views.CustomButton) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.brasato.custom_views.CustomTextView) bindings[15]
            , (com.brasato.custom_views.CustomTextView) bindings[5]
            , (com.brasato.custom_views.CustomTextView) bindings[3]
            , (com.brasato.custom_views.CustomTextView) bindings[1]
            , (com.brasato.custom_views.CustomTextView) bindings[13]
            , (com.brasato.custom_views.CustomTextView) bindings[9]
            , (com.brasato.custom_views.CustomTextView) bindings[7]
            , (com.brasato.custom_views.CustomTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag records this binding on the root so it
        // can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
