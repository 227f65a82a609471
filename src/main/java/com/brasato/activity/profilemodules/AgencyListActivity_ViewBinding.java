/*
 * Connects AgencyListActivity to its layout: it finds the agency RecyclerView, hooks the back
 * view's clicks to clickBack, and unbind releases both.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;

public class AgencyListActivity_ViewBinding implements Unbinder {
  private AgencyListActivity target;

  private View backViewAgencyView;

  public AgencyListActivity_ViewBinding(AgencyListActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AgencyListActivity_ViewBinding(final AgencyListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewAgency = Utils.findRequiredViewAsType(source, R.id.recycler_view_agency_list, "field 'recyclerViewAgency'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_view_agency, "method 'clickBack'");
    backViewAgencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    AgencyListActivity target = this.target;
    // A second unbind throws here, because the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAgency = null;

    backViewAgencyView.setOnClickListener(null);
    backViewAgencyView = null;
  }
}
