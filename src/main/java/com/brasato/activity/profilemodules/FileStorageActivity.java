/*
 * Shows one agency's shared feedback notes, its enrolled programs, its shared videos, reports and
 * images, and the user's transcripts, and lets the user download any file or send it to Dropbox or
 * Google Drive. Each onResume refreshes the Dropbox token and requests agency info (108). Whether
 * that succeeds or fails, the transcript request (112) follows, so the two sections always fill in
 * that order. Item taps come back through onItemClickListener. A download stores fileUrl and
 * fileName, passes the storage permission check and goes to DownloadManager. A cloud button either
 * starts a login or sends upload request 109 with a saved token; a Google token comes from
 * sign-in, a background fetch and sometimes a consent screen marked by consentAccount.
 */
package com.brasato.activity.profilemodules;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dropbox.core.android.Auth;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.adapter.ImageAdapter;
import com.brasato.activity.profilemodules.adapter.ProgramListAdapter;
import com.brasato.activity.profilemodules.adapter.ReportAdapter;
import com.brasato.activity.profilemodules.adapter.TranscriptAdapter;
import com.brasato.activity.profilemodules.adapter.VideoAdapter;
import com.brasato.activity.profilemodules.model.Agencyinfo;
import com.brasato.activity.profilemodules.model.Image;
import com.brasato.activity.profilemodules.model.Report;
import com.brasato.activity.profilemodules.model.Transcript;
import com.brasato.activity.profilemodules.model.UploadFileRequest;
import com.brasato.activity.profilemodules.model.Video;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.io.IOException;

/**
 * Acts as the response listener for its own ApiManager and as the click listener for every file
 * adapter, so all network results and item taps come back into this class.
 */
public class FileStorageActivity extends BaseActivity implements ResponseInterface, ItemClickListener {

    @BindView(R.id.back_view_agency)
    View back;

    @BindView(R.id.tv_file_agency_name)
    CustomTextView tvAgencyName;

    /**
     * Read from the launching intent's extras in initViews; both stay null when the intent has no
     * extras.
     */
    private String agencyId;
    private String agencyName;

    @BindView(R.id.rv_agency_prog_list)
    RecyclerView rvRrogramList;

    @BindView(R.id.rv_Videos)
    RecyclerView rv_Videos;

    @BindView(R.id.iv_line_agency_videos)
    ImageView iv_line_agency_videos;

    @BindView(R.id.tv_videos_file)
    CustomTextView tv_videos_file;

    @BindView(R.id.tv_program_agency)
    CustomTextView tv_program_agency;

    @BindView(R.id.rv_Images)
    RecyclerView rv_Images;

    @BindView(R.id.tv_files_shared)
    CustomTextView tv_files_shared;

    @BindView(R.id.tv_images_file)
    CustomTextView tv_images_file;

    @BindView(R.id.iv_line_agency_3)
    ImageView iv_line_agency_3;

    @BindView(R.id.rv_Reports)
    RecyclerView rv_Reports;

    @BindView(R.id.tv_reports_file)
    CustomTextView tv_reports_file;

    private ApiManager apiManager;

    @BindView(R.id.iv_line_agency_1)
    ImageView iv_line_agency_1;

    @BindView(R.id.iv_line_agency_reports)
    ImageView iv_line_agency_reports;

    @BindView(R.id.tv_transcripts)
    CustomTextView tv_transcripts;

    @BindView(R.id.iv_line_transcript_reports)
    ImageView iv_line_transcript_reports;

    @BindView(R.id.rv_Transcripts)
    RecyclerView rv_Transcripts;

    @BindView(R.id.ll_transcripts)
    LinearLayout ll_transcripts;

    /**
     * Latest agency info response. onItemClickListener indexes its lists by the tapped position,
     * so they must be the same lists the adapters were built from.
     */
    Agencyinfo agencyinfo;

    /**
     * Latest transcript response; stays null until a 112 request succeeds, which isError checks
     * before reading it.
     */
    Transcript transcript;

    @BindView(R.id.tv_feedback_head)
    CustomTextView tv_feedback_head;

    @BindView(R.id.iv_line_agency_feedback_2)
    ImageView iv_line_agency_feedback_2;

    @BindView(R.id.iv_line_agency_feedback_3)
    ImageView iv_line_agency_feedback_3;

    @BindView(R.id.tv_notes)
    CustomTextView tv_notes;

    @BindView(R.id.tv_notes_content)
    CustomTextView tv_notes_content;

    @BindView(R.id.tv_improvements_head)
    CustomTextView tv_improvements_head;

    @BindView(R.id.tv_improvements_content)
    CustomTextView tv_improvements_content;

    @BindView(R.id.tv_strengths_head)
    CustomTextView tv_strengths_head;

    @BindView(R.id.tv_strengths_content)
    CustomTextView tv_strengths_content;

    @BindView(R.id.rl_program_list)
    LinearLayout rl_program_list;
    /**
     * Shares the value 1000 with GOOGLE_SIGNIN without clashing, because permission results arrive
     * in onRequestPermissionsResult and activity results arrive in onActivityResult.
     */
    private static final int Permission_Storage_Code = 1000;

    /**
     * Replaced after every token fetch in onPostExecute, so code must not hold an older reference.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private static final int GOOGLE_SIGNIN = 1000;
    /**
     * Kept so the sign-in client can be rebuilt with the same options after each sign-out.
     */
    private GoogleSignInOptions gso;
    /**
     * Account waiting on the consent screen, so its result is told apart from a sign-in result.
     */
    private volatile GoogleSignInAccount consentAccount;


    /**
     * ButterKnife must bind before initViews, which touches the bound views, and initGPlus must
     * run before any Drive tap calls googleToken().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_storage);
        ButterKnife.bind(this);
        initViews();
        initGPlus();
    }

    /**
     * Creates apiManager here so that onResume, which always runs after onCreate, can use it. The
     * program list scrolls vertically; the four file lists scroll horizontally.
     */
    public void initViews() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            agencyId = bundle.getString("agency_id");
            agencyName = bundle.getString("agency_name");
        }
        apiManager = new ApiManager(this, this);

        tvAgencyName.setText(agencyName);
        rvRrogramList.setLayoutManager(new LinearLayoutManager(this));
        rv_Videos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_Reports.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_Images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_Transcripts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    /**
     * Runs again whenever the user comes back from the Dropbox login screen, so getAccessToken
     * picks up a fresh token at that point. Agency info is reloaded on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAccessToken();
        if (NetworkConnection.getInstance(this).isConnected()) {
            // 108: agency info request
            apiManager.getAgencyInfo(108, agencyId);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    /**
     * Dispatches on the request code with separate if blocks; the 108 block itself triggers the
     * 112 request, whose result arrives in a later call.
     */
    @Override
    public void isSuccess(Object object, int requestCode) {

        if (requestCode == 108) {
            agencyinfo = ((Agencyinfo) object);
            if (agencyinfo != null) {
                rl_program_list.setVisibility(View.VISIBLE);
                // The feedback header and its two lines are hidden only when strengths,
                // improvements and notes are all null or empty. For example, notes "x" with the
                // other two empty shows the header plus the notes pair only.
                if ((agencyinfo.getSharedNotes().getStrengths() == null || agencyinfo.getSharedNotes().getStrengths().isEmpty())
                        && (agencyinfo.getSharedNotes().getImprovments() == null || agencyinfo.getSharedNotes().getImprovments().isEmpty())
                        && (agencyinfo.getSharedNotes().getNotes() == null || agencyinfo.getSharedNotes().getNotes().isEmpty())) {
                    tv_feedback_head.setVisibility(View.GONE);
                    iv_line_agency_feedback_2.setVisibility(View.GONE);
                    iv_line_agency_feedback_3.setVisibility(View.GONE);
                } else {
                    tv_feedback_head.setVisibility(View.VISIBLE);
                    iv_line_agency_feedback_2.setVisibility(View.VISIBLE);
                    iv_line_agency_feedback_3.setVisibility(View.VISIBLE);
                }


                if (agencyinfo.getSharedNotes().getNotes() != null && !agencyinfo.getSharedNotes().getNotes().isEmpty()) {
                    tv_notes.setVisibility(View.VISIBLE);
                    tv_notes_content.setVisibility(View.VISIBLE);
                    tv_notes_content.setText(agencyinfo.getSharedNotes().getNotes());
                } else {
                    tv_notes.setVisibility(View.GONE);
                    tv_notes_content.setVisibility(View.GONE);
                }


                if (agencyinfo.getSharedNotes().getImprovments() != null && !agencyinfo.getSharedNotes().getImprovments().isEmpty()) {
                    tv_improvements_head.setVisibility(View.VISIBLE);
                    tv_improvements_content.setVisibility(View.VISIBLE);
                    tv_improvements_content.setText(agencyinfo.getSharedNotes().getImprovments());
                } else {
                    tv_improvements_head.setVisibility(View.GONE);
                    tv_improvements_content.setVisibility(View.GONE);
                }


                if (agencyinfo.getSharedNotes().getStrengths() != null && !agencyinfo.getSharedNotes().getStrengths().isEmpty()) {
                    tv_strengths_head.setVisibility(View.VISIBLE);
                    tv_strengths_content.setVisibility(View.VISIBLE);
                    tv_strengths_content.setText(agencyinfo.getSharedNotes().getStrengths());
                } else {
                    tv_strengths_head.setVisibility(View.GONE);
                    tv_strengths_content.setVisibility(View.GONE);
                }
                // The programs title and its divider follow the enrolled programs list; with no
                // programs the list keeps any adapter it already had.
                if (agencyinfo.getAgencyEnrolledPrograms() != null && !agencyinfo.getAgencyEnrolledPrograms().isEmpty()) {
                    tv_program_agency.setVisibility(View.VISIBLE);
                    iv_line_agency_1.setVisibility(View.VISIBLE);
                    ProgramListAdapter programListAdapter = new ProgramListAdapter(this, agencyinfo.getAgencyEnrolledPrograms());
                    rvRrogramList.setAdapter(programListAdapter);
                } else {
                    tv_program_agency.setVisibility(View.GONE);
                    iv_line_agency_1.setVisibility(View.GONE);
                }

                // Each file adapter gets this activity as its listener, so download and upload
                // taps return positions into these same sharedNotes lists.
                if (agencyinfo.getSharedNotes().getVideos() != null && !agencyinfo.getSharedNotes().getVideos().isEmpty()) {
                    tv_videos_file.setVisibility(View.VISIBLE);
                    iv_line_agency_videos.setVisibility(View.VISIBLE);
                    VideoAdapter videoAdapter = new VideoAdapter(this, agencyinfo.getSharedNotes().getVideos(), this);
                    rv_Videos.setAdapter(videoAdapter);
                } else {
                    iv_line_agency_videos.setVisibility(View.GONE);
                    tv_videos_file.setVisibility(View.GONE);
                }
                if (agencyinfo.getSharedNotes().getReports() != null && !agencyinfo.getSharedNotes().getReports().isEmpty()) {
                    tv_reports_file.setVisibility(View.VISIBLE);
                    iv_line_agency_reports.setVisibility(View.VISIBLE);
                    ReportAdapter reportAdapter = new ReportAdapter(this, agencyinfo.getSharedNotes().getReports(), this);
                    rv_Reports.setAdapter(reportAdapter);
                } else {
                    iv_line_agency_reports.setVisibility(View.GONE);
                    tv_reports_file.setVisibility(View.GONE);
                }
                // Unlike videos and reports, the images section toggles only its title here, with
                // no divider line.
                if (agencyinfo.getSharedNotes().getImages() != null && !agencyinfo.getSharedNotes().getImages().isEmpty()) {
                    tv_images_file.setVisibility(View.VISIBLE);
                    ImageAdapter imageAdapter = new ImageAdapter(this, agencyinfo.getSharedNotes().getImages(), this);
                    rv_Images.setAdapter(imageAdapter);
                } else {
                    tv_images_file.setVisibility(View.GONE);
                }
                // The "files shared" header is hidden only when all three lists are null. An empty
                // but non-null list keeps it visible: an empty images list with null videos and
                // reports shows the header while the images title stays hidden.
                if (agencyinfo.getSharedNotes().getImages() == null && agencyinfo.getSharedNotes().getVideos() == null && agencyinfo.getSharedNotes().getReports() == null) {
                    tv_files_shared.setVisibility(View.GONE);
                    iv_line_agency_3.setVisibility(View.GONE);
                } else {
                    tv_files_shared.setVisibility(View.VISIBLE);
                    iv_line_agency_3.setVisibility(View.VISIBLE);
                }
            }

            // 112: transcript info request
            apiManager.getTranscriptInfo(112);

        }
        // Transcripts are handled after agency info, whether that request succeeded or failed, so
        // agencyinfo may be null here.
        if (requestCode == 112) {
            transcript = ((Transcript) object);

            if (transcript.list != null && !transcript.list.isEmpty()) {
                // The divider above transcripts shows only when agency info exists and its images
                // list is non-null.
                if(agencyinfo == null) {
                    iv_line_transcript_reports.setVisibility(View.GONE);
                } else{
                        if(agencyinfo.getSharedNotes().getImages() == null)
                        {
                        iv_line_transcript_reports.setVisibility(View.GONE);
                    } else {
                        iv_line_transcript_reports.setVisibility(View.VISIBLE);
                    }
                }
               // Turns the container back on, since an earlier 112 error may have hidden it.
               ll_transcripts.setVisibility(View.VISIBLE);
                tv_transcripts.setVisibility(View.VISIBLE);
                rv_Transcripts.setVisibility(View.VISIBLE);
                TranscriptAdapter transcriptAdapter = new TranscriptAdapter(this, transcript.list, this);
                rv_Transcripts.setAdapter(transcriptAdapter);
            } else {
                tv_transcripts.setVisibility(View.GONE);
                iv_line_transcript_reports.setVisibility(View.GONE);
                rv_Transcripts.setVisibility(View.GONE);
            }

            // The no-data toast appears only when agency info is missing and there are no
            // transcripts either.
            if(agencyinfo==null&&(transcript.list == null || transcript.list.isEmpty()))
            {
                showMsgToast(R.string.no_data);
            }
        }
        // 109: file upload to Drive / Dropbox
        if(requestCode==109){
            showMsgToast(getResources().getString(R.string.upload_sucess));
        }
    }

    /**
     * A failed agency request hides the program section and still asks for transcripts, so the
     * transcript section loads either way.
     */
    @Override
    public void isError(Error error, int requestCode) {
        if (requestCode == 108) {
            rl_program_list.setVisibility(View.GONE);
            apiManager.getTranscriptInfo(112);
        }
        else if(requestCode==109){
            showMsgToast(error.getMsg());
        }
        else if(requestCode==112)
        {
            ll_transcripts.setVisibility(View.GONE);
            // transcript is null if no 112 request has succeeded, so it is checked before its
            // list.
            if(agencyinfo==null&&(transcript == null || transcript.list == null || transcript.list.isEmpty()))
            {
                showMsgToast(R.string.no_data);
            }
        }
    }

    @OnClick(R.id.back_view_agency)
    void backProceed() {
        finish();
    }

    /**
     * position indexes the list behind the tapped adapter. Download cases store the URL and name
     * in fields because a permission prompt may delay downloadFile until a later callback.
     */
    @Override
    public void onItemClickListener(View view, int position, int pos) {
        switch (view.getId()) {
            case R.id.iv_images_download:
                fileUrl = agencyinfo.getSharedNotes().getImages().get(position).getUrl();
                fileName = agencyinfo.getSharedNotes().getImages().get(position).getKey();
                checkPermissions();
                break;
            case R.id.iv_reports_download:
                fileUrl = agencyinfo.getSharedNotes().getReports().get(position).getUrl();
                fileName = agencyinfo.getSharedNotes().getReports().get(position).getKey();
                checkPermissions();
                break;
            case R.id.iv_video_download:
                fileUrl = agencyinfo.getSharedNotes().getVideos().get(position).getUrl();
                fileName = agencyinfo.getSharedNotes().getVideos().get(position).getKey();
                checkPermissions();
                break;
            case R.id.iv_reports_transcript_download:
                // Transcripts use their id as the download description in place of a key.
                fileUrl = transcript.list.get(position).docUrl;
                fileName = transcript.list.get(position).id;
                checkPermissions();
                break;
            // Dropbox uploads send share_on 2. With no token, the tap only starts login; after the
            // user returns, onResume loads the token and a second tap sends the upload.
            case R.id.iv_video_dropbox:
                if (accessToken == null || accessToken.isEmpty()) {
                    dropBoxLogin();
                }
                else {
                    UploadFileRequest request = new UploadFileRequest();
                    request.share_on = 2;
                    request.token = accessToken;
                    request.key = agencyinfo.getSharedNotes().getVideos().get(position).getKey();
                    apiManager.uploadFileOnDrive(109, request);
                }
                break;
            case R.id.iv_reports_dropbox:
                if (accessToken == null || accessToken.isEmpty()) {
                    dropBoxLogin();
                } else {
                    UploadFileRequest request = new UploadFileRequest();
                    request.share_on = 2;
                    request.token = accessToken;
                    request.key = agencyinfo.getSharedNotes().getReports().get(position).getKey();
                    apiManager.uploadFileOnDrive(109, request);
                }
                break;
            case R.id.iv_dropbox_image:
                if (accessToken == null || accessToken.isEmpty()) {
                    dropBoxLogin();
                } else {
                    UploadFileRequest request = new UploadFileRequest();
                    request.share_on = 2;
                    request.token = accessToken;
                    request.key = agencyinfo.getSharedNotes().getImages().get(position).getKey();
                    apiManager.uploadFileOnDrive(109, request);
                }
                break;
            // Drive uploads send share_on 1. With no token, the tap only starts Google sign-in;
            // once onPostExecute stores the token, a second tap uploads.
            case R.id.iv_drive_image:
                if (googleToken == null || googleToken.isEmpty()) {
                    googleToken();
                }
                else
                {
                    UploadFileRequest request = new UploadFileRequest();
                    request.share_on=1;
                    request.token=googleToken;
                    request.key = agencyinfo.getSharedNotes().getImages().get(position).getKey();
                    apiManager.uploadFileOnDrive(109, request);
                }
                break;
            case R.id.iv_drive_report:
                if (googleToken == null || googleToken.isEmpty()) {
                    googleToken();
                }
                else
                {
                    UploadFileRequest request = new UploadFileRequest();
                    request.share_on=1;
                    request.token=googleToken;
                    request.key = agencyinfo.getSharedNotes().getReports().get(position).getKey();
                    apiManager.uploadFileOnDrive(109, request);
                }
                break;
            case R.id.iv_drive_video:
                if (googleToken == null || googleToken.isEmpty()) {
                    googleToken();
                }
                else
                {
                    UploadFileRequest request = new UploadFileRequest();
                    request.share_on=1;
                    request.token=googleToken;
                    request.key = agencyinfo.getSharedNotes().getVideos().get(position).getKey();
                    apiManager.uploadFileOnDrive(109, request);
                }
                break;

        }
    }

    /**
     * Set by onItemClickListener just before checkPermissions and read by downloadFile, which may
     * run later after the permission dialog.
     */
    String fileUrl="";

    String fileName = "";

    /**
     * Runtime permission checks apply only from API 23; below that, storage permission is granted
     * at install time, so the download starts at once.
     */
    public void checkPermissions(){
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Permission_Storage_Code);
            } else {
                downloadFile();
            }
        } else {
            downloadFile();
        }

    }

    /**
     * Only one permission is requested, so index 0 holds its result. An empty grantResults counts
     * as a denial. A grant downloads whatever fileUrl holds, which is the last file tapped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case Permission_Storage_Code: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadFile();
                } else {
                    showMsgToast("Permission Denied");
                }
                return;
            }
        }
    }

    /**
     * The saved file is named from the current time in milliseconds, so repeated downloads of the
     * same file never overwrite each other. fileName appears only as the notification description.
     */
    public void downloadFile(){
        Uri uri= Uri.parse(fileUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle("Download");
        request.setDescription(fileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The destination name is just a string of digits with no extension, so the file type is
        // not shown by its name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "" + System.currentTimeMillis());

        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    /**
     * Only opens the Dropbox authorization screen; the token is read later, when onResume calls
     * getAccessToken.
     */
    public void dropBoxLogin(){
        Auth.startOAuth2Authentication(getApplicationContext(), "YOUR_DROPBOX_APP_KEY");
    }

    /**
     * Starts as an empty string but can become null from getAccessToken, which is why the click
     * handlers test for both null and empty.
     */
    String accessToken = "";
    /**
     * Filled only by onPostExecute after a successful token fetch; it lives in memory for this
     * activity instance.
     */
    String googleToken="";
    /**
     * The field takes whatever token the Dropbox SDK returns, null included. Only a non-null token
     * is saved to UserPreferences.
     */
    public void getAccessToken(){
        accessToken = Auth.getOAuth2Token();
        if(accessToken!=null){
            UserPreferences.setDropBoxToken(accessToken);
        }
    }

    /**
     * GOOGLE_SIGNIN is used for both the account picker and the consent screen. A non-null
     * consentAccount marks the consent case, and it is cleared before use so a later picker result
     * is not mistaken for consent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGNIN) {
            GoogleSignInAccount consented = consentAccount;
            consentAccount = null;
            if (consented != null) {
                // On consent, the token fetch is retried for the same account; a cancelled consent
                // screen only shows an error toast.
                if (resultCode == RESULT_OK) {
                    getGoogleAccessToken(consented);
                } else {
                    showToast(this, getString(R.string.something_wrong_msg));
                }
                return;
            }
            // Picker path: a failed sign-in can still give a result whose account is null.
            // getGoogleAccessToken skips getToken for a null account and returns null, so nothing
            // is stored.
            GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                getGoogleAccessToken(result.getSignInAccount());
            } else {
                showToast(this, getString(R.string.something_wrong_msg));
            }

        }
    }
    /**
     * Opens the Google account picker; its result returns to onActivityResult under GOOGLE_SIGNIN.
     */
    public void googleToken(){
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, GOOGLE_SIGNIN);
    }
    /**
     * Basic sign-in with email only. The Drive scope is not part of sign-in; getGoogleAccessToken
     * requests it per account.
     */
    private void initGPlus() {
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }
    /**
     * GoogleAuthUtil.getToken blocks on the network, so it runs in doInBackground. The result is
     * handed to onPostExecute on the main thread.
     */
    private void getGoogleAccessToken(final GoogleSignInAccount acct) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String accessToken = null;
                try {
                    if (acct != null)
                        accessToken = GoogleAuthUtil.getToken(FileStorageActivity.this, acct.getAccount(), "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/drive.file");

                } catch (IOException e) {
                    Log.e(getString(R.string.google_token), e.toString());
                } catch (UserRecoverableAuthException e) {
                    // Consent is still needed. The account is remembered before the consent screen
                    // is launched, and this round returns null. consentAccount is volatile because
                    // it is written on this background thread and read on the main thread in
                    // onActivityResult.
                    consentAccount = acct;
                    startActivityForResult(e.getIntent(), GOOGLE_SIGNIN);
                } catch (GoogleAuthException e) {
                    Log.e(getString(R.string.google_token), e.toString());
                }
                return accessToken;
            }

            @Override
            protected void onPostExecute(String access_token) {
                // Logs only whether a token was obtained, never the token itself.
                Log.i(getString(R.string.google_token), "Access token retrieved:" + !TextUtils.isEmpty(access_token));
                if (!TextUtils.isEmpty(access_token)) {
                    googleToken = access_token;
                    showMsgToast(getResources().getString(R.string.success_authentication));
                }
                // Sign out so the account picker is shown again next time
                mGoogleSignInClient = GoogleSignIn.getClient(FileStorageActivity.this, gso);
                mGoogleSignInClient.signOut();
            }

        }.execute();
    }



}
