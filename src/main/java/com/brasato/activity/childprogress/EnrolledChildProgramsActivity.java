/*
 * Lists the programs that one enrolled child is in and opens the progress reports for the tapped
 * program. onCreate binds the views, sets the heading and attaches the adapter to
 * enrolledChildPrograms. Each onResume reads the child id from the intent and requests the
 * programs under code 113. isSuccess refills that list or shows the empty-state text. A row tap
 * passes the row's programId and the same child id to ChildProgressReportActivity under the extra
 * keys that activity reads.
 */
package com.brasato.activity.childprogress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.cardlist.ClickListener;
import com.brasato.activity.childprogress.adapter.AdapterEnrolledPrograms;
import com.brasato.activity.childprogress.model.EnrolledChild;
import com.brasato.activity.childprogress.model.EnrolledChildProgram;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class EnrolledChildProgramsActivity extends BaseActivity implements ResponseInterface, ClickListener {

    private AdapterEnrolledPrograms adapterEnrolledPrograms;
    /**
     * Backing list for the adapter; it is only cleared and refilled in place.
     */
    private ArrayList<EnrolledChildProgram> enrolledChildPrograms = new ArrayList<>();
    @BindView(R.id.recycler_view_program_items)
    RecyclerView recycler_view_interest;
    @BindView(R.id.bucket_tv)
    CustomTextView tvBucket;
    @BindView(R.id.no_data_found_tv)
    CustomTextView tvNoRecord;
    private ApiManager apiManager;
    /**
     * Set in onResume and read again in ClickListener when starting the report screen.
     */
    String childId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enrolled_childs_programs);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        tvBucket.setText(R.string.child_enrolled_programs);
        recycler_view_interest.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_interest.setItemAnimator(new DefaultItemAnimator());
        adapterEnrolledPrograms = new AdapterEnrolledPrograms(this, enrolledChildPrograms, this);
        recycler_view_interest.setAdapter(adapterEnrolledPrograms);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here so the id is set both for the request below and for any later row tap.
        childId = getIntent().getStringExtra("enrolledChildId");
        // Runs on every resume, so coming back from the report screen reloads the program list.
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getChildEnrolledPrograms(childId, 113);
        } else
            showToast(this, getString(R.string.network_connection_failed));

    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        switch (requestCode) {
            case 113:
                // Cleared before the checks, so old rows leave the backing list even when the
                // response is null or empty.
                enrolledChildPrograms.clear();
                EnrolledChild enrolledChild = (EnrolledChild) response;
                // The list is shown only when the response and its inner list are both non-null
                // and non-empty.
                if (enrolledChild != null && enrolledChild.getEnrolledChild() != null && enrolledChild.getEnrolledChild().size() > 0) {
                    recycler_view_interest.setVisibility(View.VISIBLE);
                    tvNoRecord.setVisibility(View.GONE);
                    enrolledChildPrograms.addAll(enrolledChild.getEnrolledChild());
                    adapterEnrolledPrograms.notifyDataSetChanged();
                } else {
                    recycler_view_interest.setVisibility(View.GONE);
                    tvNoRecord.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Any failure only shows the message; the list and empty-state views are left as they
        // were.
        showMsgToast(error.getMsg());
    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    @Override
    public void ClickListener(View view, int position) {
        // position indexes enrolledChildPrograms, the same list the adapter displays.
        String programId = enrolledChildPrograms.get(position).programId;

        Intent intentProgressReports = new Intent(this, ChildProgressReportActivity.class);
        // These keys must match the getStringExtra calls in ChildProgressReportActivity.onCreate.
        intentProgressReports.putExtra("program_id", programId);
        intentProgressReports.putExtra("enrolledChildId", childId);
        startActivity(intentProgressReports);

    }

}
