/*
 * Shows the user's bookmarked forum questions as cards in a RecyclerView. Each bind reads the
 * MyBookmarkData at that position and fills the question, the asker's name, the latest answer with
 * its replier and date, and the answer count. It then wires the card and the topics label to the
 * ItemClickListener supplied at construction. The list is read by index on every bind and count,
 * so it must stay in step with what the RecyclerView was last told.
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
import com.brasato.modules.forum.model.MyBookmarkData;
import com.brasato.utils.AppUtils;
import com.brasato.utils.ItemClickListener;

import java.util.List;

public class AdapterMyBookmarks extends RecyclerView.Adapter<AdapterMyBookmarks.CustomViewHolder> {

    /**
     * Held as the reference passed to the constructor; getItemCount and every bind read it
     * directly.
     */
    private List<MyBookmarkData> bookmarkDataList;
    private ItemClickListener itemClickListener;

    public AdapterMyBookmarks(List<MyBookmarkData> bookmarkDataList, ItemClickListener itemClickListener) {
        this.bookmarkDataList = bookmarkDataList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The view type is the layout resource id returned for every position by getItemViewType,
        // so it is inflated as given; attachToRoot is false because RecyclerView attaches the row
        // itself.
        final View view = layoutInflater.inflate(i, viewGroup, false);
        return new CustomViewHolder(view, i);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.inflater_mybookmarks_layout;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int p) {
        if (!TextUtils.isEmpty(bookmarkDataList.get(p).getQuestion())) {
            holder.tvHeading.setText(bookmarkDataList.get(p).getQuestion());
        }

        // An anonymous name wins over the account name, and either is shown with a "- " prefix, so
        // an anonymous name of "Guest" reads "- Guest".
        if (!TextUtils.isEmpty(bookmarkDataList.get(p).getAnonymousName())) {
            holder.tvName.setText("- " + bookmarkDataList.get(p).getAnonymousName());
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
        } else {
            // If user data is present but both names are null, tvName and tvDate are hidden as
            // when user data is absent.
            if (bookmarkDataList.get(p).getUserData() != null) {
                // A single non-null name part is enough; both parts are handed to
                // AdapterTopicsQuestions.joinNames.
                if ((bookmarkDataList.get(p).getUserData().getFirst_name() != null) || (bookmarkDataList.get(p).getUserData().getLast_name() != null)) {
                    String name = AdapterTopicsQuestions.joinNames(bookmarkDataList.get(p).getUserData().getFirst_name(), bookmarkDataList.get(p).getUserData().getLast_name());
                    holder.tvName.setText("- " + name);
                    holder.tvName.setVisibility(View.VISIBLE);
                    holder.tvDate.setVisibility(View.VISIBLE);
                } else {
                    holder.tvName.setVisibility(View.GONE);
                    holder.tvDate.setVisibility(View.GONE);
                }
            } else {
                holder.tvName.setVisibility(View.GONE);
                holder.tvDate.setVisibility(View.GONE);
            }
        }

        // The answer section shows only when a latest answer exists with non-empty text. This
        // block runs after the name block, and both of its branches set tvDate to VISIBLE, so
        // tvDate's final visibility is set here whatever the name block chose.
        if ((bookmarkDataList.get(p).getRecentAnswer() != null) && !TextUtils.isEmpty(bookmarkDataList.get(p).getRecentAnswer().getAnswer())) {
            holder.viewLine2.setVisibility(View.VISIBLE);
            holder.tvReplyingUsername.setVisibility(View.VISIBLE);
            holder.tvAnswer.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);

            String newDate;
            // String.valueOf of a non-negative Long is all digits, so such a value goes to
            // formatDate unchanged; only a value whose decimal string carries a minus sign reaches
            // the else branch.
            if (TextUtils.isDigitsOnly(String.valueOf(bookmarkDataList.get(p).getUpdatedAt()))) {
                newDate = AppUtils.formatDate("dd/MM/yyyy", bookmarkDataList.get(p).getUpdatedAt());

            } else {
                // Non-decimal timestamp: decode it as hex seconds and convert to milliseconds
                long finalTime = Long.parseLong(String.valueOf(AppUtils.hex2Decimal(String.valueOf((double) bookmarkDataList.get(p).getUpdatedAt().longValue())) * 1000));
                newDate = AppUtils.formatDate("dd/MM/yyyy", finalTime);
            }
            // If formatting yields an empty string, tvDate keeps whatever text it already had.
            if (!TextUtils.isEmpty(newDate)) {
                holder.tvDate.setText(newDate);
            }

            holder.viewLine2.setVisibility(View.VISIBLE);
            // Replier name order: the anonymous name if non-null, else the joined account name if
            // a first name is present, else the owner's name; with no owner data either, the view
            // keeps its earlier text.
            if (bookmarkDataList.get(p).getRecentAnswer() != null) {
                if (bookmarkDataList.get(p).getRecentAnswer().getAnonymousName() != null) {
                    holder.tvReplyingUsername.setText(bookmarkDataList.get(p).getRecentAnswer().getAnonymousName());
                } else if ((bookmarkDataList.get(p).getRecentAnswer().getUserData() != null) && (bookmarkDataList.get(p).getRecentAnswer().getUserData().getFirst_name() != null)) {
                    holder.tvReplyingUsername.setText(AdapterTopicsQuestions.joinNames(bookmarkDataList.get(p).getRecentAnswer().getUserData().getFirst_name(), bookmarkDataList.get(p).getRecentAnswer().getUserData().getLast_name()));
                } else {
                    if (bookmarkDataList.get(p).getRecentAnswer().getOwnerData() != null) {
                        holder.tvReplyingUsername.setText(bookmarkDataList.get(p).getRecentAnswer().getOwnerData().getName());
                    }
                }
            }

            if (!TextUtils.isEmpty(bookmarkDataList.get(p).getRecentAnswer().getAnswer())) {
                holder.tvAnswer.setText(bookmarkDataList.get(p).getRecentAnswer().getAnswer());
            }


        } else {
            // With no usable answer, the replier label is hidden while the answer and date views
            // stay visible with their text cleared, so a recycled card shows no earlier answer.
            holder.viewLine2.setVisibility(View.VISIBLE);
            holder.tvReplyingUsername.setVisibility(View.GONE);
            holder.tvAnswer.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvAnswer.setText("");
            holder.tvDate.setText("");
        }

        // Appending "" makes the count a string; TextView.setText with an int would treat it as a
        // string resource id.
        holder.tvNumAnswers.setText(bookmarkDataList.get(p).getAnswerCount() + "");


        // p is the position at bind time, captured by both click lambdas here. The card reports
        // code 5 and the topics label code 4, so one listener can tell the two taps apart.
        holder.program_view.setOnClickListener(v -> itemClickListener.onItemClickListener(holder.program_view, p, 5));

        ((CustomViewHolder) holder).tv_topics.setOnClickListener(view -> itemClickListener.onItemClickListener(holder.tv_topics, p, 4));


    }

    @Override
    public int getItemCount() {
        return bookmarkDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills these fields in the constructor, before
     * onBindViewHolder uses them.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_heading)
        CustomTextView tvHeading;
        @BindView(R.id.tv_answer)
        CustomTextView tvAnswer;
        @BindView(R.id.tv_num_answers)
        CustomTextView tvNumAnswers;
        @BindView(R.id.tv_replying_username)
        CustomTextView tvReplyingUsername;
        @BindView(R.id.tv_date)
        CustomTextView tvDate;
        @BindView(R.id.tv_name)
        CustomTextView tvName;
        @BindView(R.id.view_line2)
        View viewLine2;
        @BindView(R.id.program_view)
        CardView program_view;

        @BindView(R.id.tv_topics)
        CustomTextView tv_topics;


        public CustomViewHolder(final View itemView, int viewType) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
