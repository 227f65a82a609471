/*
 * Lists the user's forum headings as cards, one ForumHeadingListData per row, each with a title
 * and topic, question and answer counts. Binding reads the item at the position and writes its
 * text. Taps on the card go to the ItemClickListener with code 0.
 */
package com.brasato.modules.forum.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;
import com.brasato.modules.forum.model.ForumHeadingListData;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterMyHeadings extends RecyclerView.Adapter<AdapterMyHeadings.CustomViewHolder> {

    private List<ForumHeadingListData> headingsList;
    private ItemClickListener itemClickListener;

    public AdapterMyHeadings(List<ForumHeadingListData> headingsList, ItemClickListener itemClickListener) {
        this.headingsList = headingsList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The view type carries the layout id from getItemViewType, so it is inflated directly
        // without attaching to the parent.
        final View view = layoutInflater.inflate(i, viewGroup, false);
        return new CustomViewHolder(view, i);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.inflater_myheading_layout;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int p) {
        // An empty heading clears tvHeading's text.
        if (!TextUtils.isEmpty(headingsList.get(p).getHeading())) {
            holder.tvHeading.setText(headingsList.get(p).getHeading());
        } else {
            holder.tvHeading.setText("");
        }

        // The counts become strings by appending "", which keeps setText away from its int
        // overload that would look up a resource id.
        holder.tvNumTopics.setText(headingsList.get(p).getTopicCount() + "");
        holder.tvNumQuestions.setText(headingsList.get(p).getQuestionCount() + "");
        holder.tvNumAnswers.setText(headingsList.get(p).getAnswerCount() + "");

        // The lambda captures p from this bind, so a tap reports the position the row had when it
        // was last bound.
        holder.programView.setOnClickListener(view -> itemClickListener.onItemClickListener(holder.programView, p, 0));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size on each call.
        return headingsList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions.
        return position;
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_heading)
        CustomTextView tvHeading;
        @BindView(R.id.tv_num_topics)
        CustomTextView tvNumTopics;
        @BindView(R.id.tv_num_questions)
        CustomTextView tvNumQuestions;
        @BindView(R.id.tv_num_answers)
        CustomTextView tvNumAnswers;
        @BindView(R.id.program_view)
        CardView programView;


        public CustomViewHolder(final View itemView, int viewType) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
