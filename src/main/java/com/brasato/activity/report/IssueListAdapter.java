/*
 * Shows issue strings as a single-choice list. A tap on a row records its index as the selection,
 * redraws all rows so only that one is blue, and reports the index to the Click callback. The
 * selection lives only in selectedPos, which getSelectedIssue reads for the hosting screen.
 */
package com.brasato.activity.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class IssueListAdapter extends RecyclerView.Adapter<IssueListAdapter.CustomViewHolder> {
    private List<String> issueList;
    private BaseActivity context;
    /**
     * -1 means nothing is chosen yet; any other value is an index into issueList.
     */
    private int selectedPos = -1;
    private Click click;

    public IssueListAdapter(BaseActivity context, List<String> issueList, Click click) {
        this.issueList = issueList;
        this.context = context;
        this.click = click;
    }

    public interface Click {
        void getClick(int position);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = context.getLayoutInflater().inflate(R.layout.layout_issue, viewGroup, false);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        holder.mTvIssue.setText(issueList.get(position));

        // Rows are recycled, so both branches set a colour; otherwise a reused row could keep the
        // blue of an earlier selection.
        if (selectedPos == position) {
            holder.mTvIssue.setTextColor(ContextCompat.getColor(context, R.color.blue_color1));
        } else {
            holder.mTvIssue.setTextColor(ContextCompat.getColor(context, R.color.gray_646464));
        }

        holder.itemView.setOnClickListener(v -> {
            selectedPos = position;
            // A full refresh is needed because the previously selected row, wherever it sits, has
            // to turn gray again. For example, tapping row 3 after row 1 rebinds both rows.
            notifyDataSetChanged();

            click.getClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return issueList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the stable id that the activity turns on with setHasStableIds.
        // This holds only while the order of the list stays the same.
        return position;
    }

    String getSelectedIssue() {
        // Returns null until a row has been tapped. For example, selectedPos 2 gives the third
        // string.
        return selectedPos == -1 ? null : issueList.get(selectedPos);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_issue)
        RelativeLayout mlBase;
        @BindView(R.id.tv_issue)
        CustomTextView mTvIssue;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
