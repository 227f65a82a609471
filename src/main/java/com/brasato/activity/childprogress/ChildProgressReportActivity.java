/*
 * Shows the progress reports for one child in one program and lets the user download a report's
 * file. onCreate binds the views, reads the child and program ids from the launching intent and
 * attaches the adapter to reportLists. Each onResume requests the reports again under request code
 * 114, and isSuccess copies the returned rows into reportLists or shows the empty-state text.
 * Tapping a row stores that row's docUrl and docKey in fields. checkPermissions then either
 * downloads at once or asks for storage access, and onRequestPermissionsResult resumes the
 * download from those same fields.
 */
package com.brasato.activity.childprogress;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.cardlist.ClickListener;
import com.brasato.activity.childprogress.adapter.AdapterReports;
import com.brasato.activity.childprogress.model.ProgressReport;
import com.brasato.activity.childprogress.model.ReportList;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class ChildProgressReportActivity extends BaseActivity implements ResponseInterface, ClickListener {

    AdapterReports adapterReports;
    /**
     * Last successful response. ClickListener indexes into its reportLists, and the rows line up
     * with the adapter because reportLists below is filled from it in the same order.
     */
    ProgressReport progressReport;
    /**
     * Backing list for the adapter. It is cleared and refilled in place rather than replaced, and
     * the adapter is then notified.
     */
    ArrayList<ReportList> reportLists = new ArrayList<>();
    @BindView(R.id.rvProgressReports)
    RecyclerView rvProgressReports;
    @BindView(R.id.no_data_found_tv)
    CustomTextView no_data_found_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_progress);
        // Binding has to follow setContentView so the annotated views exist, and it has to precede
        // initRecyclerView, which uses rvProgressReports.
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        // Either extra may be absent, which leaves the field null; childId is only sent on the
        // non-2 role branch in onResume.
        childId = getIntent().getStringExtra("enrolledChildId");
        programId = getIntent().getStringExtra("program_id");
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the reports are fetched again each time. A role
        // of 2 calls the request that takes only programId, and any other role also sends childId.
        // Both use code 114, the only code isSuccess handles.
        if (UserPreferences.getPersonRole() == 2)
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.getChildProgressReportsThroughChild(programId, 114);
            } else
                showToast(this, getString(R.string.network_connection_failed));

        else
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.getChildProgressReports(childId, programId, 114);
            } else
                showToast(this, getString(R.string.network_connection_failed));

    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 114) {
            progressReport = (ProgressReport) response;
            // A null response or an empty list shows the empty-state text. Earlier rows stay in
            // reportLists, but the list view is hidden.
            if (progressReport != null && progressReport.reportLists.size() > 0) {
                rvProgressReports.setVisibility(View.VISIBLE);
                no_data_found_tv.setVisibility(View.GONE);
                // Clearing first makes a refetch on resume replace the rows instead of appending
                // to them.
                reportLists.clear();
                reportLists.addAll(progressReport.reportLists);
                adapterReports.notifyDataSetChanged();
            } else {
                rvProgressReports.setVisibility(View.GONE);
                no_data_found_tv.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Every failure, whatever its request code, only shows the message; the views keep their
        // current state.
        showMsgToast(error.getMsg());
    }

    public void initRecyclerView() {
        rvProgressReports.setLayoutManager(new LinearLayoutManager(this));
        rvProgressReports.setItemAnimator(new DefaultItemAnimator());
        // This activity is passed as the adapter's ClickListener, so row taps arrive in
        // ClickListener below.
        adapterReports = new AdapterReports(ChildProgressReportActivity.this, reportLists, this);
        rvProgressReports.setAdapter(adapterReports);
    }


    @OnClick(R.id.back_view)
    void clickBack() {
        finish();
    }

    ApiManager apiManager;
    String childId, programId;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int Permission_Storage_Code = 1000;
    /**
     * Set by ClickListener just before checkPermissions; downloadFile reads them, including after
     * the permission dialog returns.
     */
    String docUrl, docName;

    public void checkPermissions() {
        // Below API 23, storage permission is granted at install time, so the download starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // The download then waits for onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Permission_Storage_Code);
            } else {
                downloadFile();
            }
        } else {
            downloadFile();
        }
    }

    public void downloadFile() {
        Uri uri = Uri.parse(docUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setTitle("Download");
        request.setDescription(docName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the current time in milliseconds as a decimal string, so repeated
        // downloads get distinct names; docName appears only as the notification description.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "" + System.currentTimeMillis());
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // The returned download id is not kept, so completion is reported only through the system
        // notification.
        downloadManager.enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case Permission_Storage_Code:
                // An empty grantResults, as when the request is interrupted, is treated as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadFile();
                } else {
                    showMsgToast(R.string.denied_permission);
                }
                break;
        }
    }

    @Override
    public void ClickListener(View view, int position) {
        // position indexes progressReport.reportLists directly, which matches the adapter rows.
        docUrl = progressReport.reportLists.get(position).docUrl;
        docName = progressReport.reportLists.get(position).docKey;
        checkPermissions();
    }
}
