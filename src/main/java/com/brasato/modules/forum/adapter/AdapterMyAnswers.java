/*
 * Lists questions as cards, each showing the question text, its asker and a nested list of answers
 * to it. onBindViewHolder builds a fresh AdapterMyAnsRowItem for each bound row and passes it the
 * same ItemClickListener and OnSubAnswerClick, plus the row position. Taps inside the nested list
 * therefore reach the same handlers as taps on the card.
 */
package com.brasato.modules.forum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;
import com.brasato.modules.forum.forum_listeners.OnSubAnswerClick;
import com.brasato.modules.forum.model.MyAnswersData;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterMyAnswers extends RecyclerView.Adapter<AdapterMyAnswers.CustomViewHolder> {

    /**
     * Context used to build the nested list's layout manager and divider.
     */
    private Context mContext;
    private List<MyAnswersData> answerList;
    private ItemClickListener itemClickListener;
    private OnSubAnswerClick onSubAnswerClick;

    public AdapterMyAnswers(Context context, List<MyAnswersData> answerList, ItemClickListener itemClickListener, OnSubAnswerClick onSubAnswerClick) {
        this.mContext = context;
        this.answerList = answerList;
        this.itemClickListener = itemClickListener;
        this.onSubAnswerClick = onSubAnswerClick;
    }

    @Override
    public AdapterMyAnswers.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new AdapterMyAnswers.CustomViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(AdapterMyAnswers.CustomViewHolder holder, final int position) {


        if (!TextUtils.isEmpty(answerList.get(position).getQuestion())) {
            holder.tvHeading.setText(answerList.get(position).getQuestion());
        } else {
            holder.tvHeading.setText("");
        }

        // The asker's name is chosen in this order: questionUserName, then the first and last name
        // from userData, then the name from ownerData. When none applies, the view keeps whatever
        // text it had.
        if (answerList.get(position).getQuestionUserName() != null && !answerList.get(position).getQuestionUserName().isEmpty()) {
            holder.tvName.setText("- " + answerList.get(position).getQuestionUserName());
        } else if (answerList.get(position).getUserData() != null && answerList.get(position).getUserData().getFirstName() != null) {
            holder.tvName.setText("- " + answerList.get(position).getUserData().getFirstName() + " " + answerList.get(position).getUserData().getLastName());
        } else if (answerList.get(position).getOwnerData() != null && answerList.get(position).getOwnerData().getName() != null) {
            holder.tvName.setText("- " + answerList.get(position).getOwnerData().getName());
        }

        if (answerList.get(position).getAnswers() != null && answerList.get(position).getAnswers().size() > 0) {

            String aUserName = "";
            if (answerList.get(position).getQuestionUserName() != null) {
                aUserName = answerList.get(position).getQuestionUserName();
            }

            // A new LinearLayoutManager is set on every bind, replacing the one from a recycled
            // holder's previous bind.
            holder.rvAns.setLayoutManager(new LinearLayoutManager(mContext));
            // Holders are reused, so the divider is added only the first time; without this check,
            // each bind would stack another divider.
            if (holder.rvAns.getItemDecorationCount() == 0) {
                holder.rvAns.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            }

            // The row position becomes the nested adapter's prePos, so header taps inside it
            // report this question's row.
            AdapterMyAnsRowItem mAansAdapter = new AdapterMyAnsRowItem(answerList.get(position).getAnswers(), itemClickListener, position, onSubAnswerClick);
            holder.rvAns.setAdapter(mAansAdapter);
        } else {
            // Detaching the adapter empties the nested list when a recycled holder is bound to a
            // question without answers.
            holder.rvAns.setAdapter(null);
        }


        // The actions row and the second divider are hidden for every item.
        holder.llActions.setVisibility(View.GONE);
        holder.viewLine2.setVisibility(View.GONE);

        holder.layout_frame.setOnClickListener(view -> {
            // Reports the card view and the position captured at bind time, with 0 as the last
            // argument, the same value nested header taps send.
            itemClickListener.onItemClickListener(holder.program_view, position, 0);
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
        // All rows share this layout id, which onCreateViewHolder inflates as viewType.
        return R.layout.inflater_myanswer_layout;
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_heading)
        CustomTextView tvHeading;
        @BindView(R.id.tv_name)
        CustomTextView tvName;
        @BindView(R.id.rv_ans)
        RecyclerView rvAns;
        @BindView(R.id.ll_actions)
        LinearLayout llActions;
        @BindView(R.id.view_line2)
        View viewLine2;
        @BindView(R.id.program_view)
        CardView program_view;
        @BindView(R.id.layout_frame)
        FrameLayout layout_frame;

        public CustomViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
