/*
 * Copies views from an inflated program-section layout into the fields of an
 * AdapterHomeNull.ViewHolderProgramList, and can clear them again. The constructor looks up each
 * view by id and casts it to the field's type, and unbind nulls the same fields. The two calls
 * pair up: one construction, then at most one unbind.
 */
package com.brasato.activity.homemodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterHomeNull$ViewHolderProgramList_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is how unbind knows the bindings were
     * already cleared.
     */
    private AdapterHomeNull.ViewHolderProgramList target;

    /**
     * Each lookup throws IllegalStateException if the layout has no view with that id or the view
     * has the wrong type, and the quoted field name appears in that message, so every id here must
     * exist in the inflated row.
     */
    public AdapterHomeNull$ViewHolderProgramList_ViewBinding(AdapterHomeNull.ViewHolderProgramList viewHolderProgramList, View view) {
        this.target = viewHolderProgramList;
        viewHolderProgramList.recyclerViewProgramItems = Utils.findRequiredViewAsType(view, R.id.recycler_view_program_items, "field 'recyclerViewProgramItems'", RecyclerView.class);
        viewHolderProgramList.tvTitle = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'tvTitle'", CustomTextView.class);
        viewHolderProgramList.sub_title_tv = Utils.findRequiredViewAsType(view, R.id.sub_title_tv, "field 'sub_title_tv'", CustomTextView.class);
        viewHolderProgramList.view_all_tv = Utils.findRequiredViewAsType(view, R.id.view_all_tv, "field 'view_all_tv'", CustomTextView.class);
        viewHolderProgramList.rlMainRelativeLAyout = Utils.findRequiredViewAsType(view, R.id.main_relativeLayout, "field 'rlMainRelativeLAyout'", RelativeLayout.class);
        viewHolderProgramList.rlTop = Utils.findRequiredViewAsType(view, R.id.rl1, "field 'rlTop'", RelativeLayout.class);
        viewHolderProgramList.line1 = Utils.findRequiredViewAsType(view, R.id.line1, "field 'line1'", ImageView.class);
        viewHolderProgramList.ivForward = Utils.findRequiredViewAsType(view, R.id.forward_iv, "field 'ivForward'", ImageView.class);
        viewHolderProgramList.ivHead = Utils.findRequiredViewAsType(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdapterHomeNull.ViewHolderProgramList viewHolderProgramList = this.target;
        // A second unbind on the same binding fails here instead of silently nulling fields a
        // second time.
        if (viewHolderProgramList == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder reference first marks the binding as spent before any of the
        // holder's view fields are released.
        this.target = null;
        viewHolderProgramList.recyclerViewProgramItems = null;
        viewHolderProgramList.tvTitle = null;
        viewHolderProgramList.sub_title_tv = null;
        viewHolderProgramList.view_all_tv = null;
        viewHolderProgramList.rlMainRelativeLAyout = null;
        viewHolderProgramList.rlTop = null;
        viewHolderProgramList.line1 = null;
        viewHolderProgramList.ivForward = null;
        viewHolderProgramList.ivHead = null;
    }
}
