/*
 * Shows one row per subject type, each holding a nested list of that type's topics. Each bind
 * titles the row with the type. It then installs a new GetSubjectDetailsAdapter over the type's
 * subject list and passes the same records response, so the inner rows can look up their scores.
 */
package com.brasato.activity.academicinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.academicinfo.model.GetRecordsResponse;
import com.brasato.activity.academicinfo.model.SubjectDetails;
import com.brasato.custom_views.CustomTextView;

import java.util.ArrayList;

public class GetSubjectsAdapter extends RecyclerView.Adapter<GetSubjectsAdapter.ViewHolder> {
    Context context;

    /**
     * One entry per row; each entry's subjectType and subjectList feed the row title and its
     * nested adapter.
     */
    ArrayList<SubjectDetails> subjectDetails;

    /**
     * Handed unchanged to every nested adapter, which leaves the score fields empty when it is
     * null.
     */
    GetRecordsResponse getRecordsResponse;


    public GetSubjectsAdapter(Context context, ArrayList<SubjectDetails> subjectDetails, GetRecordsResponse getRecordsResponse) {
        this.context = context;
        this.subjectDetails = subjectDetails;
        this.getRecordsResponse = getRecordsResponse;

    }

    @Override
    public GetSubjectsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_subjects, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final GetSubjectsAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.tvSubjectName.setText(subjectDetails.get(position).subjectType);

        // A recycled row gets a fresh nested adapter and layout manager on every bind, replacing
        // whatever the inner list showed for its previous subject type.
        GetSubjectDetailsAdapter getSubjectsAdapter = new GetSubjectDetailsAdapter(context, subjectDetails.get(position).subjectList, subjectDetails.get(position).subjectType, getRecordsResponse);
        viewHolder.rvSubjectDetails.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rvSubjectDetails.setAdapter(getSubjectsAdapter);

    }

    @Override
    public int getItemCount() {
        return subjectDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSubjectName)
        CustomTextView tvSubjectName;

        @BindView(R.id.rvSubjectDetails)
        RecyclerView rvSubjectDetails;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
