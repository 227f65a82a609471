/*
 * Shows the answers of one forum topic as cards in a RecyclerView, one row per AnswersBean from
 * the list given to the constructor. onCreateViewHolder inflates the layout whose id
 * getItemViewType returns, and AnswerViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills the quoted answer, the answer text, the date and the author line.
 * Taps on a row's reply view go to the shared ItemClickListener together with the card and the row
 * position.
 */
package com.brasato.modules.forum.adapter;

import android.text.Html;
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
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.modules.forum.model.MyTopicAnswersData;
import com.brasato.utils.AppUtils;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterAnswer extends RecyclerView.Adapter<AdapterAnswer.AnswerViewHolder> {

    /**
     * Receives reply taps, always with 0 as the last argument.
     */
    private ItemClickListener itemClickListener;
    /**
     * Held as given; getItemCount reads its size on each call.
     */
    private List<MyTopicAnswersData.AnswersBean> answersDataList;

    public AdapterAnswer(List<MyTopicAnswersData.AnswersBean> answersDataList, ItemClickListener itemClickListener) {
        this.answersDataList = answersDataList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public AdapterAnswer.AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new AdapterAnswer.AnswerViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(AdapterAnswer.AnswerViewHolder holder, int position) {


        // The quoted block is shown only when both the quoted answer and its text exist; otherwise
        // both quoted views are hidden.
        if (answersDataList.get(position).getQuoted_answer() != null) {
            if (answersDataList.get(position).getQuoted_answer().getAnswer() != null) {
                holder.tv_quoted_name.setVisibility(View.VISIBLE);
                holder.tvQuatedanswer.setVisibility(View.VISIBLE);
                // The text is HTML-escaped before it is wrapped in curly quote entities. Markup in
                // the answer therefore shows as literal characters, while Html.fromHtml still
                // turns the entities into quote marks.
                holder.tvQuatedanswer.setText(Html.fromHtml("&ldquo; " + TextUtils.htmlEncode(answersDataList.get(position).getQuoted_answer().getAnswer()) + " &rdquo;"));
                String s1 = AppUtils.formatDate("dd/MM/yyyy", (answersDataList.get(position).getQuoted_answer().getTime()));
                holder.tv_quoted_name.setText("- " + answersDataList.get(position).getQuoted_answer().getName() + " at " + s1);
            } else {
                holder.tv_quoted_name.setVisibility(View.GONE);
                holder.tvQuatedanswer.setVisibility(View.GONE);
                holder.tvQuatedanswer.setText("");
            }
        } else {
            holder.tv_quoted_name.setVisibility(View.GONE);
            holder.tvQuatedanswer.setVisibility(View.GONE);
        }


        holder.tv_reply.setOnClickListener(view -> {
            // The listener gets the card view and the position captured when this row was bound.
            itemClickListener.onItemClickListener(holder.programView, position, 0);
        });


        if (answersDataList.get(position).getAnswer() != null) {
            holder.tv_heading.setText(answersDataList.get(position).getAnswer());
        }


        // A zero timestamp skips the date block, so tv_date is not set during this bind.
        if (answersDataList.get(position).getUpdated_at() != 0) {

            String date;
            // Decimal digits go straight to formatDate. String.valueOf of a negative value such as
            // -5 gives "-5", which fails this check and takes the other branch.
            if(TextUtils.isDigitsOnly(String.valueOf(answersDataList.get(position).getUpdated_at()))){
                date = AppUtils.formatDate("dd/MM/yyyy", (answersDataList.get(position).getUpdated_at()));
            }
            else {
                // Value is not a plain number: treat it as hex seconds and convert to milliseconds
                date = AppUtils.formatDate("dd/MM/yyyy", (Long.parseLong(String.valueOf(
                        AppUtils.hex2Decimal(String.valueOf(answersDataList.get(position).getUpdated_at())) * 1000))));
            }

            // An empty formatted result leaves the date view as it was.
            if (!TextUtils.isEmpty(date)) {
                holder.tv_date.setText(date);
            }
        }


        // The author line is chosen in this order: a non-empty anonymous name, then the poster's
        // names from userData, then, when there is no userData at all, the signed-in user's full
        // name from UserPreferences.
        if (answersDataList.get(position).getAnonymous_name() != null && !answersDataList.get(position).getAnonymous_name().equals("")) {
            holder.tv_user_name.setText("- " + answersDataList.get(position).getAnonymous_name());
        } else if (answersDataList.get(position).getUserData() != null) {
            // If both names are null the line is cleared; if only one is present, it is still
            // passed to joinNames.
            if (answersDataList.get(position).getUserData().getFirst_name() != null || answersDataList.get(position).getUserData().getLast_name() != null) {
                String fullName = AdapterTopicsQuestions.joinNames(answersDataList.get(position).getUserData().getFirst_name(), answersDataList.get(position).getUserData().getLast_name());
                holder.tv_user_name.setText("- " + fullName);
            } else {
                holder.tv_user_name.setText("");
            }
        } else {
            holder.tv_user_name.setText("- " + UserPreferences.getFullName());
        }


    }

    @Override
    public int getItemCount() {
        return answersDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the layout id lets onCreateViewHolder inflate it directly from viewType; every row
     * shares this one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.inflater_answer_layout;
    }


    public class AnswerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.program_view)
        CardView programView;
        @BindView(R.id.tv_heading)
        TextView tv_heading;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_reply)
        TextView tv_reply;

        @BindView(R.id.tv_quoted_name)
        CustomTextView tv_quoted_name;


        @BindView(R.id.tv_quatedanswer)
        TextView tvQuatedanswer;


        public AnswerViewHolder(View view, int viewType) {
            super(view);
            // Fills the @BindView fields from the row view, which must happen before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
