/*
 * Concrete binding for activity_career. It maps the inflated view tree into an array by view id,
 * hands those views to the parent constructor as typed fields, and tracks a dirty flag for
 * rebinds. The layout has no variables or observed fields, so executeBindings only clears the
 * flag. The invalidateAll at the end of construction schedules one pass that does nothing more.
 */
package com.brasato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasato.R;

public class ActivityCareerBindingImpl extends ActivityCareerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids
        // fill slots 1 to 33; for example, R.id.back_iv goes to slot 3, which the constructor
        // casts to ImageView for backIv.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.llTradeCareerToggle, 12);
        sViewsWithIds.put(R.id.tvTradeCareerToggle, 13);
        sViewsWithIds.put(R.id.tbTradeCareer, 14);
        sViewsWithIds.put(R.id.llGradeCareerToggle, 15);
        sViewsWithIds.put(R.id.tvGradeCareerToggle, 16);
        sViewsWithIds.put(R.id.tbGradeCareer, 17);
        sViewsWithIds.put(R.id.rl_box_layout, 18);
        sViewsWithIds.put(R.id.rl_first, 19);
        sViewsWithIds.put(R.id.see_description, 20);
        sViewsWithIds.put(R.id.rv_business_type, 21);
        sViewsWithIds.put(R.id.ll_no_result, 22);
        sViewsWithIds.put(R.id.txt_no_result, 23);
        sViewsWithIds.put(R.id.txt_result_description, 24);
        sViewsWithIds.put(R.id.txt_add_poll, 25);
        sViewsWithIds.put(R.id.llRecyclerView, 26);
        sViewsWithIds.put(R.id.tvYourCareerIn, 27);
        sViewsWithIds.put(R.id.rv_category, 28);
        sViewsWithIds.put(R.id.llMore, 29);
        sViewsWithIds.put(R.id.tvMore, 30);
        sViewsWithIds.put(R.id.ivMore, 31);
        sViewsWithIds.put(R.id.tvGotIt, 32);
        sViewsWithIds.put(R.id.btn_see_result, 33);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * later only 0x1 is set again.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ActivityCareerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: the root plus the 33 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityCareerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each argument casts one slot to the type
        // of the parent field it fills, in the parent constructor's order, and bindings[0] is the
        // root, which becomes rlMain.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (com.brasato.custom_views.CustomTextView) bindings[33]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (com.brasato.custom_views.CustomTextView) bindings[20]
                , (android.widget.ToggleButton) bindings[17]
                , (android.widget.ToggleButton) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.brasato.custom_views.CustomTextView) bindings[32]
                , (com.brasato.custom_views.CustomTextView) bindings[16]
                , (com.brasato.custom_views.CustomTextView) bindings[2]
                , (com.brasato.custom_views.CustomTextView) bindings[5]
                , (com.brasato.custom_views.CustomTextView) bindings[30]
                , (com.brasato.custom_views.CustomTextView) bindings[10]
                , (com.brasato.custom_views.CustomTextView) bindings[13]
                , (com.brasato.custom_views.CustomTextView) bindings[27]
                , (com.brasato.custom_views.CustomTextView) bindings[25]
                , (com.brasato.custom_views.CustomTextView) bindings[23]
                , (com.brasato.custom_views.CustomTextView) bindings[24]
                , (android.view.View) bindings[6]
        );
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can be found from the view later.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The dirty flags are read and written only under the instance lock, as in
            // hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is due: -1 right after construction, or 0x1 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and every call returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the only work, since there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
