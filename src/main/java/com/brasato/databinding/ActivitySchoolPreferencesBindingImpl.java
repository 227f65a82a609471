/*
 * Concrete binding for activity_school_preferences. mapBindings scans the inflated tree once into
 * a 19-slot array, placing each view at the index that sViewsWithIds gives its id. The constructor
 * then passes those slots to the superclass by position, and the root in slot 0 becomes the rlMain
 * field. A single long of dirty flags, guarded by the lock on this, marks a pending rebind.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.brasato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySchoolPreferencesBindingImpl extends ActivitySchoolPreferencesBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root, has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasato.R.id.rlTop, 1);
        sViewsWithIds.put(com.brasato.R.id.tvHead, 2);
        sViewsWithIds.put(com.brasato.R.id.ivBack, 3);
        sViewsWithIds.put(com.brasato.R.id.back_view, 4);
        sViewsWithIds.put(com.brasato.R.id.genie_logo, 5);
        sViewsWithIds.put(com.brasato.R.id.llReviewPreferences, 6);
        sViewsWithIds.put(com.brasato.R.id.tvReviewPreferences, 7);
        sViewsWithIds.put(com.brasato.R.id.ivReviewPreferences, 8);
        sViewsWithIds.put(com.brasato.R.id.tvDescription, 9);
        sViewsWithIds.put(com.brasato.R.id.rvSchoolList, 10);
        sViewsWithIds.put(com.brasato.R.id.llMore, 11);
        sViewsWithIds.put(com.brasato.R.id.tvMore, 12);
        sViewsWithIds.put(com.brasato.R.id.ivMore, 13);
        sViewsWithIds.put(com.brasato.R.id.llNoResult, 14);
        sViewsWithIds.put(com.brasato.R.id.tvNoResultYet, 15);
        sViewsWithIds.put(com.brasato.R.id.tvNoResultDes, 16);
        sViewsWithIds.put(com.brasato.R.id.tvBack, 17);
        // Slot 18 is the highest index, which is why mapBindings is given 19 slots.
        sViewsWithIds.put(com.brasato.R.id.btnGotIt, 18);
    }

    public ActivitySchoolPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must equal the highest slot plus one, or an added view would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order; for example, rlMain is read from slot
        // 0, the root, and btnGotIt from slot 18.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.brasato.custom_views.CustomButton) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.brasato.custom_views.CustomTextView) bindings[17]
            , (com.brasato.custom_views.CustomTextView) bindings[9]
            , (com.brasato.custom_views.CustomTextView) bindings[2]
            , (com.brasato.custom_views.CustomTextView) bindings[12]
            , (com.brasato.custom_views.CustomTextView) bindings[16]
            , (com.brasato.custom_views.CustomTextView) bindings[15]
            , (com.brasato.custom_views.CustomTextView) bindings[7]
            );
        // Because the root is exposed as rlMain, its tag is cleared through that field, with no
        // separate private root field.
        this.rlMain.setTag(null);
        setRootTag(root);
        // This comes after every field is set because it marks the binding dirty and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in the flag mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending, and it reads 0 once executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
