/*
 * Connects EnrolledChildProgramsActivity to its layout. The constructor finds the program list,
 * the empty-state text and the heading text by id and stores them in the activity's fields. It
 * also routes clicks on the back view to onBackClick through a debouncing listener. unbind clears
 * those fields and the listener, and it may run only once.
 */
package com.brasato.activity.childprogress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class EnrolledChildProgramsActivity_ViewBinding implements Unbinder {
    private EnrolledChildProgramsActivity target;

    /**
     * Holds the back view so unbind can detach the listener it set.
     */
    private View view7f0900d1;

    public EnrolledChildProgramsActivity_ViewBinding(EnrolledChildProgramsActivity target) {
        // Given only the activity, ids are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EnrolledChildProgramsActivity_ViewBinding(final EnrolledChildProgramsActivity target, View source) {
        this.target = target;

        View view;
        // The field recycler_view_interest is filled from the view with id
        // recycler_view_program_items. The quoted text names the field in the error thrown if that
        // view is absent or has another type.
        target.recycler_view_interest = Utils.findRequiredViewAsType(source, R.id.recycler_view_program_items, "field 'recycler_view_interest'", RecyclerView.class);
        target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.no_data_found_tv, "field 'tvNoRecord'", CustomTextView.class);
        target.tvBucket = Utils.findRequiredViewAsType(source, R.id.bucket_tv, "field 'tvBucket'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        EnrolledChildProgramsActivity target = this.target;
        // A repeated call throws here, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_interest = null;
        target.tvNoRecord = null;
        target.tvBucket = null;

        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
    }
}
