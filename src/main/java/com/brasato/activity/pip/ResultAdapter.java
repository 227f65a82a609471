/*
 * Shows each AnswerData of the result list as one row with its grade and description. Row holders
 * are inner classes, so they read straight from the adapter's list by position.
 */
package com.brasato.activity.pip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.pip.model.AnswerData;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.HotTopicViewHolder> {

    private List<AnswerData> resultDataList;

    /**
     * Keeps the caller's list as it is; a null list is allowed and shows no rows.
     */
    ResultAdapter(List<AnswerData> resultDataList) {
        this.resultDataList = resultDataList;
    }

    @Override
    public HotTopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.answer_data_item, viewGroup, false);
        return new HotTopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HotTopicViewHolder HotTopicViewHolder, int position) {
        // The holder reads the row from the adapter's list by position.
        HotTopicViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder in that case.
        return resultDataList != null ? resultDataList.size() : 0;
    }

    public class HotTopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_grade)
        TextView tv_grade;
        @BindView(R.id.tv_desc)
        TextView tv_desc;

        HotTopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Position comes from RecyclerView and is always below getItemCount, so the get calls stay
         * within the list.
         */
        public void setData(int position) {
            tv_grade.setText(resultDataList.get(position).getGrade());
            tv_desc.setText(resultDataList.get(position).getDesc());
        }
    }
}
