/*
 * Shows forum topics as cards, one row per topic, each with its heading, its question and answer
 * counts, and a preview of its most recent question: who asked it, when, and its text. Every row
 * uses one layout, whose resource id doubles as the view type that onCreateViewHolder inflates. A
 * tap on the card goes to the ItemClickListener with the row position and 0. A tap on the edit
 * icon goes to OnSubAnswerClick with the topic id, 1 and the topic text. Asker names are built
 * with AdapterTopicsQuestions.joinNames.
 */
package com.brasato.modules.forum.adapter;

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
import com.brasato.database.UserPreferences;
import com.brasato.modules.forum.forum_listeners.OnSubAnswerClick;
import com.brasato.modules.forum.model.MyTopicsData;
import com.brasato.utils.AppUtils;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterTopics extends RecyclerView.Adapter<AdapterTopics.TopicViewHolder> {
    private List<MyTopicsData.TopicsBean> topicsList;
    private ItemClickListener itemClickListener;
    /**
     * Set from the constructor's isTopicSubed flag; when false the edit icon is hidden on every
     * row.
     */
    private boolean showEdit;
    private OnSubAnswerClick onSubAnswerClick;

    /**
     * The list and both listeners are used without null checks: the list on every bind and count,
     * and the listeners when a row or its icon is tapped.
     */
    public AdapterTopics(List<MyTopicsData.TopicsBean> topicsBeanList, ItemClickListener itemClickListener, boolean isTopicSubed, OnSubAnswerClick onSubAnswerClick) {
        this.topicsList = topicsBeanList;
        this.itemClickListener = itemClickListener;
        this.showEdit = isTopicSubed;
        this.onSubAnswerClick = onSubAnswerClick;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is the layout id returned by getItemViewType. attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new TopicViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, final int position) {
        // The edit icon shows only when showEdit is set and the topic has no questions: a count of
        // 0 shows it, and 1 or more hides it.
        if (showEdit)
        {
            if(topicsList.get(position).getQuestionCount() > 0)
                holder.ivEdit.setVisibility(View.GONE);
            else
                holder.ivEdit.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.ivEdit.setVisibility(View.GONE);
        }
        // The lambda captures the position passed to this bind, not the holder's current position.
        holder.programView.setOnClickListener(view -> itemClickListener.onItemClickListener(holder.programView,position,0));

        holder.tv_topics.setVisibility(View.GONE);
        holder.tv_question.setVisibility(View.VISIBLE);
        holder.tv_question_count.setVisibility(View.VISIBLE);

        if(topicsList.get(position).getTopic() != null){
            holder.tv_heading.setText(topicsList.get(position).getTopic());
        }

        holder.tv_name.setVisibility(View.GONE);
        // Concatenating with "" makes the count a String; passing the int itself would pick the
        // setText overload that takes a string resource id.
        holder.tv_question_count.setText(""+topicsList.get(position).getQuestionCount());
        holder.tv_num_answers.setText(""+topicsList.get(position).getAnswerCount());

        // Asker name order: a non-empty anonymous name, then userData's names, then ownerData's
        // names, then the full name from UserPreferences. If userData or ownerData is present but
        // both of its names are null, tv_replying_username is not written. Example: first name
        // null and last name "last" gives "last".
        if(topicsList.get(position).getRecentQuestion() != null){
            if(topicsList.get(position).getRecentQuestion().getAnonymous_name() != null && !topicsList.get(position).getRecentQuestion().getAnonymous_name().equals("")){
                holder.tv_replying_username.setText(topicsList.get(position).getRecentQuestion().getAnonymous_name());
            }else {

                if(topicsList.get(position).getRecentQuestion().getUserData() != null){
                    if(topicsList.get(position).getRecentQuestion().getUserData().getFirst_name() != null || topicsList.get(position).getRecentQuestion().getUserData().getLast_name() != null ){
                        String username = AdapterTopicsQuestions.joinNames(topicsList.get(position).getRecentQuestion().getUserData().getFirst_name(), topicsList.get(position).getRecentQuestion().getUserData().getLast_name());
                        holder.tv_replying_username.setText(username);
                    }
                }else if(topicsList.get(position).getRecentQuestion().getOwnerData() != null){
                    if(topicsList.get(position).getRecentQuestion().getOwnerData().getFirst_name() != null || topicsList.get(position).getRecentQuestion().getOwnerData().getLast_name() != null ){
                        String username = AdapterTopicsQuestions.joinNames(topicsList.get(position).getRecentQuestion().getOwnerData().getFirst_name(), topicsList.get(position).getRecentQuestion().getOwnerData().getLast_name());
                        holder.tv_replying_username.setText(username);
                    }
                }else {
                    holder.tv_replying_username.setText(UserPreferences.getFullName());
                }
            }

            if(topicsList.get(position).getRecentQuestion().getUpdated_at() != null){
                String date = "";
                // When the text form of updated_at is digits only, the value goes to formatDate as
                // it is. Otherwise the text of its double form goes through AppUtils.hex2Decimal,
                // is multiplied by 1000, and the product's text is parsed back to a long. A
                // negative value takes that second path, because its text starts with '-'.
                if(TextUtils.isDigitsOnly(String.valueOf(topicsList.get(position).getRecentQuestion().getUpdated_at())))
                {
                    date = AppUtils.formatDate("dd/MM/yyyy",topicsList.get(position).getRecentQuestion().getUpdated_at());

                }
                else
                {
                    date = AppUtils.formatDate("dd/MM/yyyy",Long.parseLong(String.valueOf(AppUtils.hex2Decimal(String.valueOf((double) topicsList.get(position).getRecentQuestion().getUpdated_at()))*1000)));
                }
                // An empty result leaves tv_date as it was.
                if(!TextUtils.isEmpty(date))
                    holder.tv_date.setText(date);
            }else{
                holder.tv_date.setText("");
            }

            if(topicsList.get(position).getRecentQuestion().getQuestion() != null){
                holder.tv_answer.setText(topicsList.get(position).getRecentQuestion().getQuestion());
            }else {
                holder.tv_answer.setText("");
            }
        }else {
            // Without a recent question, all three preview fields are cleared so a recycled row
            // shows none of its old values.
            holder.tv_replying_username.setText("");
            holder.tv_date.setText("");
            holder.tv_answer.setText("");
        }

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The topic id and topic text are read from the list when the icon is tapped, at
                // the position captured during bind.
                onSubAnswerClick.getAnswerId(topicsList.get(position).get_id(), 1, topicsList.get(position).getTopic());
            }
        });

    }

    @Override
    public int getItemCount() {
        return topicsList.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout; returning its id lets onCreateViewHolder inflate it without
        // any lookup.
        return R.layout.inflater_topics;
    }


    public class TopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.program_view)
        CardView programView;
        @BindView(R.id.tv_topics)
        TextView tv_topics;
        @BindView(R.id.tv_heading)
        TextView tv_heading;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_question)
        TextView tv_question;
        @BindView(R.id.tv_replying_username)
        TextView tv_replying_username;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_num_answers)
        TextView tv_num_answers;
        @BindView(R.id.tv_answer)
        TextView tv_answer;
        @BindView(R.id.tv_question_count)
        TextView tv_question_count;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;

        public TopicViewHolder(View view, int viewType) {
            super(view);
            // ButterKnife fills the annotated fields through the generated TopicViewHolder
            // binding. A missing or wrongly typed view throws here, before any bind.
            ButterKnife.bind(this, view);
        }
    }

}
