/*
 * Butter Knife view binding for MyTopicsFragment: the constructor finds the topic RecyclerView and
 * the no-record text view under the given root view and stores them on the fragment's fields, and
 * unbind clears those fields again.
 */
package com.brasato.modules.forum.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class MyTopicsFragment_ViewBinding implements Unbinder {
    private MyTopicsFragment target;

    public MyTopicsFragment_ViewBinding(MyTopicsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // puts the quoted field name in the message.
        target.rvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'rvTopics'", RecyclerView.class);
        target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        MyTopicsFragment target = this.target;
        // A second unbind throws, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTopics = null;
        target.tvNoRecord = null;
    }
}
