/*
 * Binds the views of one screen layout to typed fields, with no data variables. A static table
 * gives each view id a slot in an array. The library's mapBindings fills that array by walking the
 * inflated tree, and the private constructor hands the slots, cast to their widget types, to the
 * superclass in parameter order. A single dirty-flag long, guarded by the instance lock, records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.brasato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasato.R;

public class ActivityGenieInsightBindingImpl extends ActivityGenieInsightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. The root view has no entry
        // and lands at index 0, which is why the numbering starts at 1. Adding a view here means
        // raising the array size in the public constructor to match.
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
        sViewsWithIds.put(R.id.llPhysicalCharacterToggle, 12);
        sViewsWithIds.put(R.id.tvPhysicalCharacterToggle, 13);
        sViewsWithIds.put(R.id.tbPhysicalCharacter, 14);
        sViewsWithIds.put(R.id.llPQEQToggle, 15);
        sViewsWithIds.put(R.id.tvPQEQToggle, 16);
        sViewsWithIds.put(R.id.tbPQEQ, 17);
        sViewsWithIds.put(R.id.rl_box_layout, 18);
        sViewsWithIds.put(R.id.rl_first, 19);
        sViewsWithIds.put(R.id.see_description, 20);
        sViewsWithIds.put(R.id.rv_business_type, 21);
        sViewsWithIds.put(R.id.ll_no_result, 22);
        sViewsWithIds.put(R.id.txt_no_result, 23);
        sViewsWithIds.put(R.id.txt_result_description, 24);
        sViewsWithIds.put(R.id.txt_add_poll, 25);
        sViewsWithIds.put(R.id.llRecyclerView, 26);
        sViewsWithIds.put(R.id.rv_category, 27);
        sViewsWithIds.put(R.id.llMore, 28);
        sViewsWithIds.put(R.id.tvMore, 29);
        sViewsWithIds.put(R.id.ivMore, 30);
        sViewsWithIds.put(R.id.tvGotIt, 31);
        sViewsWithIds.put(R.id.btn_see_result, 32);
    }

    public ActivityGenieInsightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 covers slot 0 for the root plus the 32 mapped ids. For example,
        // R.id.btn_see_result is mapped to 32, the highest index, so the array needs 33 slots to
        // hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGenieInsightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not the slot order.
        // For example, the first argument is slot 3, the view mapped from R.id.back_iv. A wrong
        // slot or a wrong cast fails with a ClassCastException during construction. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.brasato.custom_views.CustomTextView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.brasato.custom_views.CustomTextView) bindings[20]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brasato.custom_views.CustomTextView) bindings[31]
            , (com.brasato.custom_views.CustomTextView) bindings[2]
            , (com.brasato.custom_views.CustomTextView) bindings[5]
            , (com.brasato.custom_views.CustomTextView) bindings[29]
            , (com.brasato.custom_views.CustomTextView) bindings[16]
            , (com.brasato.custom_views.CustomTextView) bindings[13]
            , (com.brasato.custom_views.CustomTextView) bindings[10]
            , (com.brasato.custom_views.CustomTextView) bindings[25]
            , (com.brasato.custom_views.CustomTextView) bindings[23]
            , (com.brasato.custom_views.CustomTextView) bindings[24]
            , (android.view.View) bindings[6]
            );
        // Slot 0, the root, was read back above as rlMain, so the root must be a RelativeLayout
        // for that cast to succeed. This clears that view's tag.
        this.rlMain.setTag(null);
        // Records this binding on the root view, so a later lookup on the same view can find it.
        setRootTag(root);
        // This runs last, so every field is assigned before a pass can read them. It replaces the
        // all-ones starting value of the dirty flag with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, so a single bit is
                // enough to mark a full pass.
                mDirtyFlags = 0x1L;
        }
        // Only the flag write is held under the lock; the pass is scheduled after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings. The lock
            // keeps this read consistent with those writes.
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
        // Zero local fields were passed to the superclass, so no field changes are observed, and
        // this always answers false without invalidating anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is cleared and no view is written. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
