/*
 * A concrete binding for the view-all layout. A static table assigns each of its 12 identified
 * views a slot from 1 to 12, and mapBindings fills a 13-slot array with the root at slot 0. The
 * constructor then casts each slot into the superclass's fields. There are no data variables or
 * observed fields, so a binding pass only clears the dirty flag that invalidateAll sets.
 */
package com.brasato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasato.R;

public class ActivityGenieViewAllBindingImpl extends ActivityGenieViewAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids and slots must stay one-to-one. For example, R.id.rv_genie maps to 10, and
        // bindings[10] is the seventh constructor argument, which becomes rvGenie.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_Laypout, 1);
        sViewsWithIds.put(R.id.tv_articles, 2);
        sViewsWithIds.put(R.id.back_iv_file, 3);
        sViewsWithIds.put(R.id.back_view, 4);
        sViewsWithIds.put(R.id.tvMainHeader, 5);
        sViewsWithIds.put(R.id.viewHeader, 6);
        sViewsWithIds.put(R.id.logo_layout, 7);
        sViewsWithIds.put(R.id.genie_logo, 8);
        sViewsWithIds.put(R.id.llRecyclerView, 9);
        sViewsWithIds.put(R.id.rv_genie, 10);
        sViewsWithIds.put(R.id.tv_no_bookmarks, 11);
        sViewsWithIds.put(R.id.tv_no_bookmarks_msg, 12);
    }

    public ActivityGenieViewAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one for the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGenieViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is cast to RelativeLayout as rlMain, so changing the layout's
        // root type makes this cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brasato.custom_views.CustomTextView) bindings[2]
            , (com.brasato.custom_views.CustomTextView) bindings[5]
            , (com.brasato.custom_views.CustomTextView) bindings[11]
            , (com.brasato.custom_views.CustomTextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        this.rlMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and asks for the first pass, after every
        // field above is set.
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
        // No fields are observed, because the superclass received a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is cleared; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
