/*
 * Concrete binding for activity_school_details. At construction, mapBindings walks the inflated
 * tree once and fills a 32-slot array, placing each view at the index that sViewsWithIds gives its
 * id. The private constructor then passes those slots to the superclass by position, and it keeps
 * the root ScrollView from slot 0 for itself. A single long of dirty flags, read and written under
 * the lock on this, records whether a rebind is pending. invalidateAll sets the flag and requests
 * a rebind, and executeBindings later clears it without setting any view values.
 */
package com.brasato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySchoolDetailsBindingImpl extends ActivitySchoolDetailsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots 1 through 31 come from
     * this map, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The static block fills this map once per class load, and every instance shares it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasato.R.id.rlTop, 1);
        sViewsWithIds.put(com.brasato.R.id.tvHead, 2);
        sViewsWithIds.put(com.brasato.R.id.ivBack, 3);
        sViewsWithIds.put(com.brasato.R.id.back_view, 4);
        sViewsWithIds.put(com.brasato.R.id.genie_logo, 5);
        sViewsWithIds.put(com.brasato.R.id.llReviewPreferences, 6);
        sViewsWithIds.put(com.brasato.R.id.tvReviewPreferences, 7);
        sViewsWithIds.put(com.brasato.R.id.ivReviewPreferences, 8);
        sViewsWithIds.put(com.brasato.R.id.llHeader, 9);
        sViewsWithIds.put(com.brasato.R.id.tvItemName, 10);
        sViewsWithIds.put(com.brasato.R.id.ivBookmark, 11);
        sViewsWithIds.put(com.brasato.R.id.llSchoolDetails, 12);
        sViewsWithIds.put(com.brasato.R.id.llDistanceFromHome, 13);
        sViewsWithIds.put(com.brasato.R.id.tvDistanceFromHome, 14);
        sViewsWithIds.put(com.brasato.R.id.tvDisFromHomeValue, 15);
        sViewsWithIds.put(com.brasato.R.id.llSchoolSize, 16);
        sViewsWithIds.put(com.brasato.R.id.tvSchoolSize, 17);
        sViewsWithIds.put(com.brasato.R.id.tvSchoolSizeValue, 18);
        sViewsWithIds.put(com.brasato.R.id.llRegion, 19);
        sViewsWithIds.put(com.brasato.R.id.tvRegion, 20);
        sViewsWithIds.put(com.brasato.R.id.tvRegionValue, 21);
        sViewsWithIds.put(com.brasato.R.id.llUniversityPrestige, 22);
        sViewsWithIds.put(com.brasato.R.id.tvUniversityPrestige, 23);
        sViewsWithIds.put(com.brasato.R.id.tvUniversityPrestigeValue, 24);
        sViewsWithIds.put(com.brasato.R.id.llPublicPrivate, 25);
        sViewsWithIds.put(com.brasato.R.id.tvPublicPrivate, 26);
        sViewsWithIds.put(com.brasato.R.id.tvPublicPrivateValue, 27);
        sViewsWithIds.put(com.brasato.R.id.llCost, 28);
        sViewsWithIds.put(com.brasato.R.id.tvCost, 29);
        sViewsWithIds.put(com.brasato.R.id.tvCostValue, 30);
        // Slot 31 is the highest index, which is why 32 is the array size passed to mapBindings.
        sViewsWithIds.put(com.brasato.R.id.btnGotIt, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySchoolDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 must stay equal to the highest slot plus one. A new id mapped to 32 without
        // raising this number would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not the slot order. For example, backView
     * is the first view parameter but is read from slot 4, and btnGotIt from slot 31.
     */
    private ActivitySchoolDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.brasato.custom_views.CustomButton) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.brasato.custom_views.CustomTextView) bindings[29]
            , (com.brasato.custom_views.CustomTextView) bindings[30]
            , (com.brasato.custom_views.CustomTextView) bindings[15]
            , (com.brasato.custom_views.CustomTextView) bindings[14]
            , (com.brasato.custom_views.CustomTextView) bindings[2]
            , (com.brasato.custom_views.CustomTextView) bindings[10]
            , (com.brasato.custom_views.CustomTextView) bindings[26]
            , (com.brasato.custom_views.CustomTextView) bindings[27]
            , (com.brasato.custom_views.CustomTextView) bindings[20]
            , (com.brasato.custom_views.CustomTextView) bindings[21]
            , (com.brasato.custom_views.CustomTextView) bindings[7]
            , (com.brasato.custom_views.CustomTextView) bindings[17]
            , (com.brasato.custom_views.CustomTextView) bindings[18]
            , (com.brasato.custom_views.CustomTextView) bindings[23]
            , (com.brasato.custom_views.CustomTextView) bindings[24]
            );
        // The root is the ScrollView in slot 0; it has no entry in sViewsWithIds, so it is not
        // exposed as a public field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to root so that later lookups on that view find this
        // instance.
        setRootTag(root);
        // This runs last, after every field is set, because it marks the binding dirty and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the same lock that hasPendingBindings and
        // executeBindings use when they touch it.
        synchronized(this) {
                // 0x1L is the only bit listed in the flag mapping, so setting it marks everything
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is outstanding; after executeBindings resets the flags to
            // 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and does not store the variable, so nothing passed here reaches
        // the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change in an observed field never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
