/*
 * Resolves the dialog's views into a 4-slot array and passes them to
 * DialogSchoolPreferencesBinding; slot 0 is the root LinearLayout, which also serves as the rv
 * field. With no variables and no observed fields, the dirty flag only tracks whether the
 * scheduled rebind has run.
 */
package com.brasato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSchoolPreferencesBindingImpl extends DialogSchoolPreferencesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 3, and the root takes slot 0, which gives the size 4 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasato.R.id.tvTitle, 1);
        sViewsWithIds.put(com.brasato.R.id.tvDescription, 2);
        sViewsWithIds.put(com.brasato.R.id.btnConfirm, 3);
    }
    private long mDirtyFlags = -1L;

    public DialogSchoolPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSchoolPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: bindings[3], the btnConfirm view, comes first as
        // the button.
        super(bindingComponent, root, 0
            , (com.brasato.custom_views.CustomButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brasato.custom_views.CustomTextView) bindings[2]
            , (com.brasato.custom_views.CustomTextView) bindings[1]
            );
        // rv is the root view here, so this clears the root's plain tag before setRootTag attaches
        // the binding to it.
        rv.setTag(null);
        setRootTag(root);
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
        // Ignores both arguments and reports every variable as set.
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
