/*
 * Shows the questions of a topic as cards: the question text as heading, its author, the answer
 * count, a bookmark icon, and a preview of the most recent answer with its author, date and text.
 * Each row uses one layout, whose id is returned as the view type and inflated directly. Tapping
 * the card calls ItemClickListener with the position and 0. Tapping the bookmark calls
 * OnItemBookMarks with the position, the opposite of the current bookmark state, and true; the
 * icon itself is redrawn only on the next bind. joinNames builds display names here and in
 * AdapterTopics.
 */
package com.brasato.modules.forum.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.modules.forum.forum_listeners.OnItemBookMarks;
import com.brasato.modules.forum.model.TopicQuestionsData;
import com.brasato.utils.AppUtils;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterTopicsQuestions extends RecyclerView.Adapter<AdapterTopicsQuestions.TPQViewHolder>{
    private List<TopicQuestionsData.QuestionsBean> questionsBeanList;
    private ItemClickListener itemClickListener;
    private OnItemBookMarks itemBookMarks;

    /**
     * The list and both listeners are used without null checks.
     */
    public AdapterTopicsQuestions(List<TopicQuestionsData.QuestionsBean> questionsBeanList, ItemClickListener itemClickListener, OnItemBookMarks itemBookMarks) {
        this.questionsBeanList = questionsBeanList;
        this.itemClickListener = itemClickListener;
        this.itemBookMarks = itemBookMarks;
    }

    @Override
    public TPQViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new TPQViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TPQViewHolder holder, final int position) {
        holder.program_view.setOnClickListener(view -> itemClickListener.onItemClickListener(holder.program_view,position,0));
        // tv_heading is written only when the question is non-null.
        if(questionsBeanList.get(position).getQuestion() != null){
            holder.tv_heading.setText(questionsBeanList.get(position).getQuestion());
        }
        // Every question needs non-null userData, which is read without a check. Its names are
        // used unless both are null. Otherwise a non-empty anonymous name is used, then
        // ownerData's names; if none apply, tv_name is cleared. The names are prefixed with "-
        // ".
        if(questionsBeanList.get(position).getUserData().getFirst_name() == null && questionsBeanList.get(position).getUserData().getLast_name() == null )
        {
            if(questionsBeanList.get(position).getAnonymous_name() != null && !questionsBeanList.get(position).getAnonymous_name().equals("")) {
                holder.tv_name.setText("- "+questionsBeanList.get(position).getAnonymous_name());
            }else if(questionsBeanList.get(position).getOwnerData() != null){
                String username = "- "+joinNames(questionsBeanList.get(position).getOwnerData().getFirst_name(), questionsBeanList.get(position).getOwnerData().getLast_name());
                holder.tv_name.setText(username);
            }else {
                holder.tv_name.setText("");
            }
        }else {
            String username = "- "+joinNames(questionsBeanList.get(position).getUserData().getFirst_name(), questionsBeanList.get(position).getUserData().getLast_name());
            holder.tv_name.setText(username);
        }
        // The "" makes a String; an int argument would be taken as a string resource id.
        holder.tv_num_answers.setText(""+questionsBeanList.get(position).getAnswerCount());
        // The icon reflects is_bookmarked as of this bind: bookmark_filled when it is set,
        // bookmark_selected when it is not.
        if(questionsBeanList.get(position).isIs_bookmarked()){
            holder.tv_topics.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookmark_filled, 0, 0, 0);
        }else {
            holder.tv_topics.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookmark_selected, 0, 0, 0);
        }
        // Answer author order: a non-empty anonymous name, then userData's names unless both are
        // null, then ownerData's names if either is non-null. userData and ownerData are read
        // without null checks. When both of ownerData's names are null, tv_replying_username keeps
        // its earlier text.
        if(questionsBeanList.get(position).getRecentAnswer() != null){

            if(questionsBeanList.get(position).getRecentAnswer().getAnonymous_name() != null && !questionsBeanList.get(position).getRecentAnswer().getAnonymous_name().equals("")){
                holder.tv_replying_username.setText(questionsBeanList.get(position).getRecentAnswer().getAnonymous_name());
            }else if(questionsBeanList.get(position).getRecentAnswer().getUserData().getFirst_name() == null && questionsBeanList.get(position).getRecentAnswer().getUserData().getLast_name() == null){
                if(questionsBeanList.get(position).getRecentAnswer().getOwnerData().getFirst_name() != null || questionsBeanList.get(position).getRecentAnswer().getOwnerData().getLast_name() != null){
                    String username = joinNames(questionsBeanList.get(position).getRecentAnswer().getOwnerData().getFirst_name(), questionsBeanList.get(position).getRecentAnswer().getOwnerData().getLast_name());
                    holder.tv_replying_username.setText(username);
                }
            }else {
                String username = joinNames(questionsBeanList.get(position).getRecentAnswer().getUserData().getFirst_name(), questionsBeanList.get(position).getRecentAnswer().getUserData().getLast_name());
                holder.tv_replying_username.setText(username);
            }
            // A zero updated_at writes no date.
            if(questionsBeanList.get(position).getRecentAnswer().getUpdated_at() != 0){
                String date = "";
                // Digits-only text is formatted as it is. For other text, the double form goes
                // through AppUtils.hex2Decimal, is multiplied by 1000, and is parsed back to a
                // long. A negative value goes this way because its text starts with '-'.
                if(TextUtils.isDigitsOnly(String.valueOf(questionsBeanList.get(position).getRecentAnswer().getUpdated_at())))
                {
                    date = AppUtils.formatDate("dd/MM/yyyy",questionsBeanList.get(position).getRecentAnswer().getUpdated_at());
                    holder.tv_date.setText(date);
                }
                else
                {
                    date = AppUtils.formatDate("dd/MM/yyyy",Long.parseLong(String.valueOf(AppUtils.hex2Decimal(String.valueOf((double) questionsBeanList.get(position).getRecentAnswer().getUpdated_at()))*1000)));
                }

                // On the digits-only path tv_date was already set above, so this writes the same
                // text again.
                if(!TextUtils.isEmpty(date))
                    holder.tv_date.setText(date);
            }

            // A null answer leaves tv_answer unchanged.
            if(questionsBeanList.get(position).getRecentAnswer().getAnswer() != null){
                holder.tv_answer.setText(questionsBeanList.get(position).getRecentAnswer().getAnswer());
            }
        }else {
            // With no recent answer, the three preview fields are cleared.
            holder.tv_replying_username.setText("");
            holder.tv_date.setText("");
            holder.tv_answer.setText("");
        }

        holder.tv_topics.setOnClickListener(view -> {
            // The bookmark state is read when the icon is tapped, not at bind, and the negated
            // value is passed as the requested state; for example, a bookmarked question sends
            // false.
            boolean status = questionsBeanList.get(position).isIs_bookmarked();
            itemBookMarks.onBookMarkClick(holder.tv_topics,position,!status,true);
        });

    }

    @Override
    public int getItemCount() {
        return questionsBeanList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when earlier items are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.inflater_mybookmarks_layout;
    }

    /**
     * Joins first and last name with one space, dropping whichever is null, and never returns
     * null: ("first", "last") gives "first last", (null, "last") gives "last", and (null, null)
     * gives "". It is package-private so AdapterTopics can call it.
     */
    static String joinNames(String first, String last) {
        if (first == null) return last == null ? "" : last;
        if (last == null) return first;
        return first + " " + last;
    }

    public class TPQViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.program_view)
        CardView program_view;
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

        public TPQViewHolder(View itemView, int viewType) {
            super(itemView);
            // The fields are filled here through the generated TPQViewHolder binding, so they are
            // set before onBindViewHolder runs.
            ButterKnife.bind(this,itemView);
        }
    }
}
