/*
 * Lists the answers under one question inside a nested RecyclerView, one row per AnswerModel.
 * onBindViewHolder fills in the answer text, the replier's name and the date, and wires three
 * taps. The header reports the parent row through ItemClickListener, while edit and delete report
 * the answer id through OnSubAnswerClick.
 */
package com.brasato.modules.forum.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.modules.forum.forum_listeners.OnSubAnswerClick;
import com.brasato.modules.forum.model.AnswerModel;
import com.brasato.utils.AppUtils;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterMyAnsRowItem extends RecyclerView.Adapter<AdapterMyAnsRowItem.CustomViewHolder> {

    private ItemClickListener itemClickListener;
    private List<AnswerModel> answerList;

    /**
     * Position of the enclosing question row in the outer list. It is used in place of this
     * adapter's own positions when header taps are reported.
     */
    private int prePos;
    private OnSubAnswerClick onSubAnswerClick;

    public AdapterMyAnsRowItem(List<AnswerModel> answerList, ItemClickListener itemClickListener, int pPos, OnSubAnswerClick onSubAnswerClick) {
        this.answerList = answerList;
        this.itemClickListener = itemClickListener;
        this.prePos = pPos;
        this.onSubAnswerClick = onSubAnswerClick;
    }

    @Override
    public AdapterMyAnsRowItem.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new AdapterMyAnsRowItem.CustomViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(AdapterMyAnsRowItem.CustomViewHolder holder, final int position) {


        // A null or empty answer text clears the field.
        if (!TextUtils.isEmpty(answerList.get(position).getAnswer())) {
            holder.tvAnswer.setText(answerList.get(position).getAnswer());
        } else {
            holder.tvAnswer.setText("");
        }

        // A null or empty name falls back to the signed-in user's full name.
        if (answerList.get(position).getName() != null && !answerList.get(position).getName().isEmpty()) {
            holder.tvReplyingUsername.setText(answerList.get(position).getName());
        } else {
            holder.tvReplyingUsername.setText(UserPreferences.getFullName());
        }


        // A missing date clears the view, so a recycled row does not keep an older answer's date.
        if (answerList.get(position).getDate() != null) {
            String s = AppUtils.formatDate("dd/MM/yyyy", (answerList.get(position).getDate()));
            holder.tvDate.setText(s);
        } else {
            holder.tvDate.setText("");
        }

        holder.rl_top_inner.setOnClickListener(view -> {
            // Reports prePos, not position, so every answer row under one question reports the
            // same outer row.
            itemClickListener.onItemClickListener(holder.rl_top_inner, prePos, 0);
        });


        // Delete passes action 2 with empty text, while edit below passes action 1 with the
        // current answer text. The listener tells the two apart by the second argument.
        holder.ivDelete.setOnClickListener(view -> {
            // The answer id is read from the list at tap time, using the position captured at bind
            // time.
            String aId = answerList.get(position).answerId;

            onSubAnswerClick.getAnswerId(aId, 2, "");
        });
        holder.ivEdit.setOnClickListener(view -> {
            String aId = answerList.get(position).answerId;
            String answerStr = answerList.get(position).getAnswer();
            onSubAnswerClick.getAnswerId(aId, 1, answerStr);
        });


    }

    @Override
    public int getItemCount() {
        return answerList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Single row layout; onCreateViewHolder inflates whatever id this returns.
        return R.layout.inflater_myanswer_row_item;
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_answer)
        CustomTextView tvAnswer;
        @BindView(R.id.tv_replying_username)
        CustomTextView tvReplyingUsername;
        @BindView(R.id.tv_date)
        CustomTextView tvDate;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;
        @BindView(R.id.rl_top_inner)
        RelativeLayout rl_top_inner;

        public CustomViewHolder(View view, int viewType) {
            super(view);
            // Binds the annotated fields to views inside the row before any bind call uses them.
            ButterKnife.bind(this, view);

        }
    }


}
