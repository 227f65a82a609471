/*
 * Connects ChildProgressReportActivity to its layout. The constructor looks up the report list and
 * the empty-state text by id and stores them in the activity's fields. It also routes clicks on
 * the back view to clickBack through a debouncing listener. unbind undoes this by clearing those
 * fields and removing the listener.
 */
package com.brasato.activity.childprogress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ChildProgressReportActivity_ViewBinding implements Unbinder {
    private ChildProgressReportActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View view7f0900d1;

    public ChildProgressReportActivity_ViewBinding(ChildProgressReportActivity target) {
        // Given only the activity, the window's decor view is used as the root to search for ids.
        this(target, target.getWindow().getDecorView());
    }

    public ChildProgressReportActivity_ViewBinding(final ChildProgressReportActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the quoted field, if the id is missing or the view has another type.
        target.rvProgressReports = Utils.findRequiredViewAsType(source, R.id.rvProgressReports, "field 'rvProgressReports'", RecyclerView.class);
        target.no_data_found_tv = Utils.findRequiredViewAsType(source, R.id.no_data_found_tv, "field 'no_data_found_tv'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.back_view, "method 'clickBack'");
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        ChildProgressReportActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call fails the check above.
        this.target = null;

        target.rvProgressReports = null;
        target.no_data_found_tv = null;

        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
    }
}
