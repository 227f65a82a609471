/*
 * Lets a user report an issue about a program. It reads the agency name and program id from the
 * launching intent and shows a fixed list of issue categories through IssueListAdapter. On a
 * report tap it checks that a category and a description are present, then sends them through
 * ApiManager. A success on the report tag shows the server message and closes the screen, and any
 * error is shown as a toast.
 */
package com.brasato.activity.report;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.common.MessageResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.Arrays;
import java.util.List;

public class ReportProgramActivity extends BaseActivity implements ResponseInterface {
    @BindView(R.id.agency_name_tv)
    CustomTextView tvAgencyName;
    @BindView(R.id.rv_report_issue)
    RecyclerView rvReportIssues;
    @BindView(R.id.edt_desc)
    CustomEditText edtDesc;

    private IssueListAdapter adapter;
    private ApiManager apiManager;
    private String programId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_program);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // With no extras, setup stops here and programId, apiManager and adapter stay unset.
        if (extras == null)
            return;

        String agencyName = extras.getString("AGENCY_NAME");
        programId = extras.getString("program_id");
        // The activity acts as both context and response listener, so results arrive in isSuccess
        // and isError below.
        apiManager = new ApiManager(this, this);

        tvAgencyName.setText(getString(R.string.txt_report_agency, agencyName));

        List<String> list = Arrays.asList("Questions/Issues regarding published scheduling", "Questions/Issues regarding upcoming events",
                "Questions/Issues regarding the Team Store", "Questions/Issues regarding notifications",
                "Questions/Issues regarding brasato points", "Questions/Issues regarding leadership",
                "Helpful insights", "Questions from a Parent/Guardian", "Program Suggestions", "Other");
        // The tap callback does nothing. The chosen category is read from getSelectedIssue only
        // when Report is pressed.
        adapter = new IssueListAdapter(this, list, position -> {
        });
        adapter.setHasStableIds(true);
        rvReportIssues.setLayoutManager(new LinearLayoutManager(this));
        rvReportIssues.setAdapter(adapter);
    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_report)
    void onReportClick() {
        // Checks run in order: a missing category first, then an empty description, and the
        // request goes out only when both pass. TextUtils.isEmpty treats null as empty, which
        // covers the case where no row has been tapped.
        if (TextUtils.isEmpty(adapter.getSelectedIssue())) showMsgToast(R.string.txt_err_select_issue);
        else if (TextUtils.isEmpty(edtDesc.getText())) showMsgToast(R.string.txt_err_enter_desc);
        else {
            // The keyboard is hidden before the network check, so it closes even when the offline
            // toast follows.
            hideSoftKeyboard(this);
            // 71 is the request tag, and isSuccess matches the same value to recognise this reply.
            if (NetworkConnection.getInstance(this).isConnected())
                apiManager.reportProgramIssue(programId, adapter.getSelectedIssue(), edtDesc.getText().toString(), 71);
            else showMsgToast(R.string.network_connection_failed);
        }
    }

    @Override
    public void isSuccess(Object response, int tag) {
        // Only the report reply is handled here; a success with any other tag does nothing.
        if (tag == 71) {
            // Program Issue reported, finish this activity
            showMsgToast(((MessageResult) response).getMessage());
            // Finishing returns to the previous screen once the report has been accepted.
            finish();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int tag) {
        // The error message is shown whatever the tag, since this screen sends only the report
        // request.
        showMsgToast(error.getMsg());
    }
}
