/*
 * Fills the activity's @BindView fields by looking up each view id under a root view, and clears
 * them on unbind. ButterKnife.bind in the activity's onCreate creates it, and unbind sets every
 * field back to null.
 */
package com.brasato.modules.forum.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class TopicQuestionsActivity_ViewBinding implements Unbinder {
    private TopicQuestionsActivity target;

    public TopicQuestionsActivity_ViewBinding(TopicQuestionsActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public TopicQuestionsActivity_ViewBinding(TopicQuestionsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found or the view has the wrong type; the quoted
        // text names the field in that error.
        target.rv_topicsQuestion = Utils.findRequiredViewAsType(source, R.id.rv_topics_question, "field 'rv_topicsQuestion'", RecyclerView.class);
        target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", TextView.class);
        target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", RelativeLayout.class);
        // back_view is declared as a plain View, so no type is checked.
        target.back_view = Utils.findRequiredView(source, R.id.back_view, "field 'back_view'");
        target.cv_ask_qstn = Utils.findRequiredViewAsType(source, R.id.cv_ask_qstn, "field 'cv_ask_qstn'", CardView.class);
        target.cv_post_qstn = Utils.findRequiredViewAsType(source, R.id.cv_post_qstn, "field 'cv_post_qstn'", CardView.class);
        target.btn_reply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btn_reply'", ImageView.class);
        target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        TopicQuestionsActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbind.
        target.rv_topicsQuestion = null;
        target.tvNoRecord = null;
        target.mainlayout = null;
        target.back_view = null;
        target.cv_ask_qstn = null;
        target.cv_post_qstn = null;
        target.btn_reply = null;
        target.et_question = null;
        target.txtHeader = null;
    }
}
