/*
 * Binds the chat activity's views for ButterKnife. The constructor finds each view under source,
 * casts it and assigns it to the activity's field, and attaches click listeners that call
 * sendMessage and backToChat. unbind reverses this by clearing the fields and listeners. It also
 * nulls target, so a second unbind throws.
 */
package com.brasato.activity.inAppChat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class InAppChatActivity_ViewBinding implements Unbinder {
    private InAppChatActivity target;
    private View ivClickView;
    private View backViewChatView;

    public InAppChatActivity_ViewBinding(InAppChatActivity target) {
        // With no root given, the window's decor view is the root that is searched.
        this(target, target.getWindow().getDecorView());
    }

    public InAppChatActivity_ViewBinding(InAppChatActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or of the wrong type; the quoted
        // description goes into that error message.
        target.rv_chat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rv_chat'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_click, "field 'iv_click' and method 'sendMessage'");
        target.iv_click = Utils.castView(view, R.id.iv_click, "field 'iv_click'", ImageView.class);
        // The view is kept so unbind can detach its listener after the target field is cleared.
        ivClickView = view;
        // A debouncing listener stops a rapid burst of taps from each calling sendMessage.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sendMessage();
            }
        });
        target.et_msg_content = Utils.findRequiredViewAsType(source, R.id.et_msg_content, "field 'et_msg_content'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.back_view_chat, "field 'back_view_chat' and method 'backToChat'");
        target.back_view_chat = view;
        backViewChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backToChat();
            }
        });
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainLayout'", RelativeLayout.class);
        target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        InAppChatActivity target = this.target;
        // target doubles as the "still bound" flag, so a repeated unbind fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_chat = null;
        target.iv_click = null;
        target.et_msg_content = null;
        target.back_view_chat = null;
        target.mainLayout = null;
        target.tv_chat = null;

        // Detaching the listeners drops the views' references to the anonymous classes that
        // capture target.
        ivClickView.setOnClickListener(null);
        ivClickView = null;
        backViewChatView.setOnClickListener(null);
        backViewChatView = null;
    }
}
