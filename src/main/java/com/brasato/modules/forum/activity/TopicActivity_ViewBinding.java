/*
 * ButterKnife binding for TopicActivity. It fills the four view fields and sends debounced clicks
 * on cv_ask_qstn to addTopic. back_view gets no listener here, because initViews sets its click
 * handler on each resume. unbind nulls the fields and removes only the add-topic listener.
 */
package com.brasato.modules.forum.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

@SuppressWarnings("ALL")
public class TopicActivity_ViewBinding implements Unbinder {
    private TopicActivity target;

    private View addTopicView;

    public TopicActivity_ViewBinding(TopicActivity target) {
        // The decor view is the search root, so setContentView must come before binding, as it
        // does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public TopicActivity_ViewBinding(final TopicActivity target, View source) {
        this.target = target;

        View view;
        target.rvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'rvTopics'", RecyclerView.class);
        target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", CustomTextView.class);
        target.back_view = Utils.findRequiredView(source, R.id.back_view, "field 'back_view'");
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", CustomTextView.class);
        // Only this view's listener is kept in a field, so unbind can detach it later.
        view = Utils.findRequiredView(source, R.id.cv_ask_qstn, "method 'addTopic'");
        addTopicView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not open
        // two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTopic();
            }
        });
    }

    @Override
    public void unbind() {
        TopicActivity target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTopics = null;
        target.tvNoRecord = null;
        target.back_view = null;
        target.txtHeader = null;

        addTopicView.setOnClickListener(null);
        addTopicView = null;
    }
}
