/*
 * Binds HomeListFragment's single RecyclerView field to the recycler_view_interest view of a given
 * root, and clears it again in unbind. onCreateView reaches it through ButterKnife.bind. Binding
 * throws if that id is missing or is not a RecyclerView.
 */
package com.brasato.activity.homemodule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class HomeListFragment_ViewBinding implements Unbinder {
    private HomeListFragment target;

    @UiThread
    public HomeListFragment_ViewBinding(HomeListFragment target, View source) {
        this.target = target;

        // Requires the id and checks the view's type, so the fragment can use this field right
        // after bind.
        target.recycler_view_interest = Utils.findRequiredViewAsType(source, R.id.recycler_view_interest, "field 'recycler_view_interest'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeListFragment target = this.target;
        // unbind works once; a repeat call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_interest = null;
    }
}
