/*
 * Shows the user's own forum questions as cards with the question, answer count and the latest
 * answer with its replier and date. Each bind reads the QuestionsBean at the position and writes
 * those labels. It also attaches three click handlers: the card goes to the ItemClickListener,
 * while edit and delete go to OnSubAnswerClick with the question id and an action code.
 */
package com.brasato.modules.forum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.modules.forum.forum_listeners.OnSubAnswerClick;
import com.brasato.modules.forum.model.TopicQuestionsData;
import com.brasato.utils.AppUtils;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterMyQuestions extends RecyclerView.Adapter<AdapterMyQuestions.CustomViewHolder> {

    /**
     * Read by index on every bind and count, and again inside the edit and delete handlers when
     * they are tapped.
     */
    private List<TopicQuestionsData.QuestionsBean> questionList;
    private ItemClickListener itemClickListener;
    private Context mContext;
    private OnSubAnswerClick onSubAnswerClick;

    public AdapterMyQuestions(Context mContext, List<TopicQuestionsData.QuestionsBean> questionList, ItemClickListener itemClickListener, OnSubAnswerClick onSubAnswerClick) {
        this.mContext = mContext;
        this.questionList = questionList;
        this.itemClickListener = itemClickListener;
        this.onSubAnswerClick = onSubAnswerClick;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        final View view = layoutInflater.inflate(i, viewGroup, false);
        return new CustomViewHolder(view, i);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.inflater_my_questions_layout;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int p) {
        // The card handler reports the bind-time position p with code 0.
        holder.program_view.setOnClickListener(view -> itemClickListener.onItemClickListener(holder.program_view, p, 0));


        // Only null is skipped here; an empty question sets empty text.
        if (questionList.get(p).getQuestion() != null) {
            holder.tv_heading.setText(questionList.get(p).getQuestion());
        }

        // Appending "" sends the count to setText as text instead of as an int resource id.
        holder.tv_num_answers.setText(questionList.get(p).getAnswerCount() + "");

        if (questionList.get(p).getRecentAnswer() != null) {
            // Replier name order: a non-empty anonymous name, then the answer's user name, then
            // its owner name; when neither owner name part is set, the label is cleared.
            if (questionList.get(p).getRecentAnswer().getAnonymous_name() != null && !questionList.get(p).getRecentAnswer().getAnonymous_name().equals("")) {
                holder.tv_replying_username.setText(questionList.get(p).getRecentAnswer().getAnonymous_name());
            } else if ((questionList.get(p).getRecentAnswer().getUserData().getFirst_name() != null) || (questionList.get(p).getRecentAnswer().getUserData().getLast_name() != null)) {
                String name = AdapterTopicsQuestions.joinNames(questionList.get(p).getRecentAnswer().getUserData().getFirst_name(), questionList.get(p).getRecentAnswer().getUserData().getLast_name());
                holder.tv_replying_username.setText(name);
            } else {
                if (questionList.get(p).getRecentAnswer().getOwnerData().getFirst_name() != null || questionList.get(p).getRecentAnswer().getOwnerData().getLast_name() != null) {
                    String name = AdapterTopicsQuestions.joinNames(questionList.get(p).getRecentAnswer().getOwnerData().getFirst_name(), questionList.get(p).getRecentAnswer().getOwnerData().getLast_name());
                    holder.tv_replying_username.setText(name);
                } else {
                    holder.tv_replying_username.setText("");
                }
            }


            // An updated_at of 0 counts as no date and clears the label.
            if (questionList.get(p).getRecentAnswer().getUpdated_at() != 0) {
                String newDate;
                // A non-negative value prints as digits only and is formatted directly; only a
                // negative value, whose string has a minus sign, takes the else branch.
                if (TextUtils.isDigitsOnly(String.valueOf(questionList.get(p).getRecentAnswer().getUpdated_at()))) {
                    newDate = AppUtils.formatDate("dd/MM/yyyy", questionList.get(p).getRecentAnswer().getUpdated_at());
                    holder.tv_date.setText(newDate);
                } else {
                    // Non-decimal timestamp: decode it as hex seconds and convert to milliseconds
                    long finalTime = Long.parseLong(String.valueOf(AppUtils.hex2Decimal(String.valueOf((double) questionList.get(p).getRecentAnswer().getUpdated_at())) * 1000));
                    newDate = AppUtils.formatDate("dd/MM/yyyy", finalTime);
                }
                // An empty formatted date leaves tv_date as it was.
                if (!TextUtils.isEmpty(newDate)) {
                    holder.tv_date.setText(newDate);
                }

            } else {
                holder.tv_date.setText("");
            }

            // A null answer clears tv_answer; an empty one is shown as is.
            if (questionList.get(p).getRecentAnswer().getAnswer() != null) {
                holder.tv_answer.setText(questionList.get(p).getRecentAnswer().getAnswer());
            } else {
                holder.tv_answer.setText("");
            }

        } else {
            // Without a latest answer, all three answer labels are cleared.
            holder.tv_replying_username.setText("");
            holder.tv_date.setText("");
            holder.tv_answer.setText("");
        }

        // Unlike the card handler, these lambdas call questionList.get(p) when tapped, so they
        // read the list as it is then. Edit passes code 1 with the question text, and delete
        // passes code 2 with an empty string.
        holder.ivEdit.setOnClickListener(view -> onSubAnswerClick.getAnswerId(questionList.get(p).get_id(), 1, questionList.get(p).getQuestion()));

        holder.ivDelete.setOnClickListener(view -> onSubAnswerClick.getAnswerId(questionList.get(p).get_id(), 2, ""));
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A non-static inner class, so each holder keeps an implicit reference to its adapter;
     * ButterKnife.bind fills its fields in the constructor.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.program_view)
        CardView program_view;
        @BindView(R.id.tv_heading)
        TextView tv_heading;
        @BindView(R.id.tv_replying_username)
        TextView tv_replying_username;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_num_answers)
        TextView tv_num_answers;
        @BindView(R.id.tv_answer)
        TextView tv_answer;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;

        public CustomViewHolder(final View itemView, int viewType) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

}
