/*
 * Maps the 22 id-tagged views of a school row into a 23-slot array and hands each one, cast to its
 * view type, to RowItemSchoolListBinding. The root LinearLayout in slot 0 becomes llRoot. No
 * variables or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set and clear one dirty bit. The row's texts and icon are set through the public fields,
 * not by executeBindings.
 */
package com.brasato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowItemSchoolListBindingImpl extends RowItemSchoolListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow these entries, 1 through 22; slot 0 is the root, which has no entry, giving
        // the 23 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasato.R.id.llHeader, 1);
        sViewsWithIds.put(com.brasato.R.id.tvItemName, 2);
        sViewsWithIds.put(com.brasato.R.id.ivBookmark, 3);
        sViewsWithIds.put(com.brasato.R.id.llSchoolDetails, 4);
        sViewsWithIds.put(com.brasato.R.id.llDistanceFromHome, 5);
        sViewsWithIds.put(com.brasato.R.id.tvDistanceFromHome, 6);
        sViewsWithIds.put(com.brasato.R.id.tvDisFromHomeValue, 7);
        sViewsWithIds.put(com.brasato.R.id.llSchoolSize, 8);
        sViewsWithIds.put(com.brasato.R.id.tvSchoolSize, 9);
        sViewsWithIds.put(com.brasato.R.id.tvSchoolSizeValue, 10);
        sViewsWithIds.put(com.brasato.R.id.llRegion, 11);
        sViewsWithIds.put(com.brasato.R.id.tvRegion, 12);
        sViewsWithIds.put(com.brasato.R.id.tvRegionValue, 13);
        sViewsWithIds.put(com.brasato.R.id.llUniversityPrestige, 14);
        sViewsWithIds.put(com.brasato.R.id.tvUniversityPrestige, 15);
        sViewsWithIds.put(com.brasato.R.id.tvUniversityPrestigeValue, 16);
        sViewsWithIds.put(com.brasato.R.id.llPublicPrivate, 17);
        sViewsWithIds.put(com.brasato.R.id.tvPublicPrivate, 18);
        sViewsWithIds.put(com.brasato.R.id.tvPublicPrivateValue, 19);
        sViewsWithIds.put(com.brasato.R.id.llCost, 20);
        sViewsWithIds.put(com.brasato.R.id.tvCost, 21);
        sViewsWithIds.put(com.brasato.R.id.tvCostValue, 22);
    }
    /**
     * All bits are set at first, so the binding counts as pending even before invalidateAll
     * narrows the flags to one bit.
     */
    private long mDirtyFlags = -1L;

    public RowItemSchoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private RowItemSchoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in alphabetical field order, so the slot numbers come out
        // shuffled. Trace tvCostValue: its id maps to 22, bindings[22] is the twelfth view
        // argument, and the parent assigns it to tvCostValue. llRoot, the seventh argument, takes
        // bindings[0], the root.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (com.brasato.custom_views.CustomTextView) bindings[21]
                , (com.brasato.custom_views.CustomTextView) bindings[22]
                , (com.brasato.custom_views.CustomTextView) bindings[7]
                , (com.brasato.custom_views.CustomTextView) bindings[6]
                , (com.brasato.custom_views.CustomTextView) bindings[2]
                , (com.brasato.custom_views.CustomTextView) bindings[18]
                , (com.brasato.custom_views.CustomTextView) bindings[19]
                , (com.brasato.custom_views.CustomTextView) bindings[12]
                , (com.brasato.custom_views.CustomTextView) bindings[13]
                , (com.brasato.custom_views.CustomTextView) bindings[9]
                , (com.brasato.custom_views.CustomTextView) bindings[10]
                , (com.brasato.custom_views.CustomTextView) bindings[15]
                , (com.brasato.custom_views.CustomTextView) bindings[16]
        );
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id and value are ignored and true comes back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
