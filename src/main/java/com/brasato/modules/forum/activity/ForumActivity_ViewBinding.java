/*
 * ButterKnife binding for ForumActivity. It puts the tab layout into the target's field and sends
 * debounced clicks on back_view to finishActivity. unbind undoes both and can run only once.
 */
package com.brasato.modules.forum.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brasato.R;

@SuppressWarnings("ALL")
public class ForumActivity_ViewBinding implements Unbinder {
    private ForumActivity target;

    private View backView;

    public ForumActivity_ViewBinding(ForumActivity target) {
        // Uses the window's decor view as the root, so the layout must be set before binding, as
        // ForumActivity does with setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ForumActivity_ViewBinding(final ForumActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes this throw, and the quoted text names the field or method in that
        // error.
        target.tabLayoutForum = Utils.findRequiredViewAsType(source, R.id.tab_layout_forum, "field 'tabLayoutForum'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.back_view, "method 'finishActivity'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishActivity();
            }
        });
    }

    @Override
    public void unbind() {
        ForumActivity target = this.target;
        // A second unbind call fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayoutForum = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
