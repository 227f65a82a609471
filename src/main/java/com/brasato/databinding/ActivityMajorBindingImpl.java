/*
 * A concrete binding for the activity_major layout. A static table maps 28 view ids to slots 1 to
 * 28, and mapBindings fills a 29-slot array with the root at slot 0. The private constructor casts
 * each slot into the superclass's fields in parameter order. The binding has no variables and no
 * observed fields, so its only state is a dirty flag: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.brasato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasato.R;

public class ActivityMajorBindingImpl extends ActivityMajorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a unique slot. For example, R.id.rv_category maps to 26, and bindings[26]
        // is the fifteenth constructor argument, which becomes rvCategory. Adding a view needs a
        // new slot here and a larger array size below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_Laypout, 1);
        sViewsWithIds.put(R.id.tvHead, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.back_view, 4);
        sViewsWithIds.put(R.id.tvMainHeader, 5);
        sViewsWithIds.put(R.id.viewHeader, 6);
        sViewsWithIds.put(R.id.logo_layout, 7);
        sViewsWithIds.put(R.id.genie_logo, 8);
        sViewsWithIds.put(R.id.llToggle, 9);
        sViewsWithIds.put(R.id.tvPreferences, 10);
        sViewsWithIds.put(R.id.ivInfo, 11);
        sViewsWithIds.put(R.id.llPersonalityToggle, 12);
        sViewsWithIds.put(R.id.tvPersonalityToggle, 13);
        sViewsWithIds.put(R.id.tbPersonality, 14);
        sViewsWithIds.put(R.id.llClassGradeToggle, 15);
        sViewsWithIds.put(R.id.tvClassGradeToggle, 16);
        sViewsWithIds.put(R.id.tbClassGrade, 17);
        sViewsWithIds.put(R.id.rl_box_layout, 18);
        sViewsWithIds.put(R.id.rl_first, 19);
        sViewsWithIds.put(R.id.see_description, 20);
        sViewsWithIds.put(R.id.rv_business_type, 21);
        sViewsWithIds.put(R.id.ll_no_result, 22);
        sViewsWithIds.put(R.id.txt_no_result, 23);
        sViewsWithIds.put(R.id.txt_result_description, 24);
        sViewsWithIds.put(R.id.txt_add_poll, 25);
        sViewsWithIds.put(R.id.rv_category, 26);
        sViewsWithIds.put(R.id.tvGotIt, 27);
        sViewsWithIds.put(R.id.btn_see_result, 28);
    }

    public ActivityMajorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot, 28 for R.id.btn_see_result, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMajorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters, not the slot numbers. A
        // mismatched cast throws a ClassCastException here. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.brasato.custom_views.CustomTextView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.brasato.custom_views.CustomTextView) bindings[20]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brasato.custom_views.CustomTextView) bindings[16]
            , (com.brasato.custom_views.CustomTextView) bindings[27]
            , (com.brasato.custom_views.CustomTextView) bindings[2]
            , (com.brasato.custom_views.CustomTextView) bindings[5]
            , (com.brasato.custom_views.CustomTextView) bindings[13]
            , (com.brasato.custom_views.CustomTextView) bindings[10]
            , (com.brasato.custom_views.CustomTextView) bindings[25]
            , (com.brasato.custom_views.CustomTextView) bindings[23]
            , (com.brasato.custom_views.CustomTextView) bindings[24]
            , (android.view.View) bindings[6]
            );
        // Slot 0 was read as rlMain, so the root must be a RelativeLayout; its tag is cleared
        // here.
        this.rlMain.setTag(null);
        setRootTag(root);
        // This runs after all fields are set. It swaps the all-ones initial flag for 0x1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is reported as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
