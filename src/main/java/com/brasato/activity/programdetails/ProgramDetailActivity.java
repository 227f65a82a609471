/*
 * Shows the details of one program, fetched by the id in the launching intent, and handles what a
 * user can do with it: like, bookmark, share, check in, enroll, rate, report, send a question and
 * contact the program. onCreate binds the views and calls initViews, which reads the id, creates
 * the ApiManager with this activity as callback and starts the location permission flow. Each
 * onResume asks Firestore whether the user may see the chat icon and requests the details again.
 * Every server reply comes back through isSuccess or isError and is dispatched on its request
 * code. The details reply (code 24) runs mSetProgramData, which fills the program field that most
 * click handlers read, so those handlers assume a details reply has already arrived. The rating
 * dialog keeps its progress in pos, arrayList and arrayListRatingNumber, and several static fields
 * expose the current program's video and image data through static getters.
 */
package com.brasato.activity.programdetails;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.agencyproduct.ProductListActivity;
import com.brasato.activity.bookmark.model.Program;
import com.brasato.activity.childprogress.ChildProgressReportActivity;
import com.brasato.activity.home.program_list.Tab1;
import com.brasato.activity.home.program_list.Tab2;
import com.brasato.activity.inAppChat.InAppChatActivity;
import com.brasato.activity.inAppChat.model.ProgramListModel;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.activity.programdetails.adapter.AgencyProductAdapter;
import com.brasato.activity.programdetails.adapter.BucketListAdapter;
import com.brasato.activity.programdetails.model.AddChildResult;
import com.brasato.activity.programdetails.model.AddRateResult;
import com.brasato.activity.programdetails.model.CheckinResult;
import com.brasato.activity.programdetails.model.EnrollmentRequest;
import com.brasato.activity.programdetails.model.GetRatingQuestions;
import com.brasato.activity.programdetails.model.ProgramDetailsResult;
import com.brasato.activity.programdetails.model.ProgramMessageResult;
import com.brasato.activity.programdetails.model.ProgramShareResult;
import com.brasato.activity.programdetails.model.RatingInfoRequest;
import com.brasato.activity.programdetails.model.User;
import com.brasato.activity.programdetails.parentcheckin.FragmentChildListForParentCheckIn;
import com.brasato.activity.report.IssueListAdapter;
import com.brasato.activity.report.ReportProgramActivity;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.activity.videogallery.ActivityVideoList;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.aws.Attribute;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppConstant;
import com.brasato.utils.AppUtils;
import com.brasato.utils.GsonUtils;
import com.brasato.utils.NetworkConnection;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements ResponseInterface so that ApiManager replies arrive in isSuccess and isError, and
 * implements LocationListener so that requestLatLong can register this activity for a single
 * location fix, which onLocationChanged then saves.
 */
public class ProgramDetailActivity extends BaseActivity implements ResponseInterface, LocationListener {

    @BindView(R.id.checkin_tv)
    CustomTextView tvCheckin;

    @BindView(R.id.premium_rl)
    RelativeLayout rlPremium;

    @BindView(R.id.event_name_tv)
    CustomTextView tvEventName;


    @BindView(R.id.tvVideosList)
    CustomTextView tvVideosList;

    @BindView(R.id.agency_name_tv)
    CustomTextView tvAgencyName;

    @BindView(R.id.pgm_desc_tv)
    CustomTextView tvPgmDesc;

    @BindView(R.id.like_tv)
    CustomTextView tvLike;

    @BindView(R.id.like_tv_text)
    CustomTextView tvLikeText;

    @BindView(R.id.program_tittle_tv)
    CustomTextView tvProgramTitle;

    @BindView(R.id.favorite_tv)
    CustomTextView tvFavourite;

    @BindView(R.id.rlChildProgress)
    RelativeLayout rlChildProgress;

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;

    @BindView(R.id.review_rl)
    LinearLayout rlReview;

    @BindView(R.id.rl_agency)
    RelativeLayout rlAgencyProduct;

    @BindView(R.id.rating_bar_new)
    RatingBar rating_bar_new;

    @BindView(R.id.tv_about)
    CustomTextView tv_about;

    @BindView(R.id.tvStore)
    CustomTextView tvStore;

    @BindView(R.id.location_tv)
    ImageView tvLocation;

    @BindView(R.id.forward_img)
    ImageView ivForward;

    @BindView(R.id.rl_chat)
    ImageView rl_chat;

    @BindView(R.id.rl_chat_new)
    RelativeLayout rl_chat_new;

    @BindView(R.id.rv_agency)
    RecyclerView rvAgency;

    @BindView(R.id.back_img)
    ImageView ivBack;

    @BindView(R.id.fav_iv)
    ImageView ivFav;

    @BindView(R.id.head_tv)
    CustomTextView tvHead;

    @BindView(R.id.share_rll)
    RelativeLayout share_rll;

    @BindView(R.id.favorite_rl)
    ImageView rlFav;

    @BindView(R.id.favorite_rll)
    RelativeLayout favorite_rll;

    @BindView(R.id.tvEnrollNow)
    CustomTextView tvEnrollNow;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set to true only when the NAME extra is "program_list". onBackClick then returns the
     * bookmark state as the activity result before finishing.
     */
    private boolean isCallFromProgramList;
    /**
     * Created in initViews with this activity as both the context and the ResponseInterface. Every
     * request it sends reports back to isSuccess or isError with the code passed in.
     */
    private ApiManager apiManager;
    /**
     * Taken from the "referralCode" extra when present, otherwise from "program_id". It is the
     * Firestore document id read in onResume and the id sent with every request this screen makes.
     */
    private String programId;
    /**
     * Mirrors the loaded program's favourite flag. The code 26 reply flips it and picks the
     * bookmark icon from its old value, and UpdateRecyclerviewData returns it as the "isFavourite"
     * result.
     */
    private boolean isFav;
    /**
     * Holds the program from the latest details reply that carried one. Contact, share, schedule,
     * check-in and dialog code all read it.
     */
    private Program program;
    /**
     * Set together with agencyName, only when the program has at least one agency product. viewAll
     * passes both to ProductListActivity.
     */
    private String programOwner;
    private String agencyName;
    /**
     * Link from the latest details reply. Whether it is empty decides if the tab layout gets one
     * or two tabs.
     */
    private String video_url = "";
    /**
     * Static, so the value is shared by every instance and readable through the static getters
     * without a reference to the activity. Each details load overwrites it, so the last loaded
     * program wins.
     */
    private static String video_id = "";
    private static String img_url = "";
    private static String videoUrl = "";
    /**
     * Index of the fragment last shown in the viewpager container: 0 after the back arrow loads
     * Tab1, 1 after the forward arrow loads Tab2.
     */
    private static int loadedFragment;
    private TabLayout tabLayout;
    private BucketListAdapter bucketListAdapter;
    /**
     * Backing list of bucketListAdapter. mSetProgramData clears and refills it on each details
     * load, placing a "Premium" bucket first when the program type is 3.
     */
    private ArrayList<Bucket> bucketList = new ArrayList<>();
    /**
     * Sent as is with each check-in request. The null check in mCheckin recreates it when needed.
     */
    private ArrayList<String> childIds = new ArrayList<>();
    private LocationManager locationManager;
    /**
     * Copied from UserPreferences in mCheckin just before a check-in. onLocationChanged writes the
     * preferences, not these fields, so a new fix only reaches them on the next check-in.
     */
    private double latitude, longitude;
    /**
     * Local like counter. It is reset from the program on each details load and moved by one on
     * each code 25 reply, so the label changes without a reload.
     */
    private int likeCount;
    /**
     * Zone id of the device default zone, captured once in initViews and sent with check-in
     * requests and to the child check-in fragment.
     */
    private String timeZone;
    /**
     * This stays null until the first details reply that carries a program. enrollNow checks it
     * before reading it.
     */
    private ProgramDetailsResult programDetailsResultModel;
    /**
     * The static accessors read and write the same static fields that mSetProgramData assigns
     * directly. Each setter call there therefore stores the value that was just assigned.
     */
    public static String getVideo_id() {
        return video_id;

    }

    public static void setVideo_id(String video_id) {
        ProgramDetailActivity.video_id = video_id;
    }

    public static String getImg_url() {
        return img_url;
    }

    public static void setImg_url(String img_url) {
        ProgramDetailActivity.img_url = img_url;
    }

    public static String getVideoUrl() {
        return videoUrl;
    }

    public static void setVideoUrl(String videoUrl) {
        ProgramDetailActivity.videoUrl = videoUrl;
    }

    /**
     * Set by showRateDialog and shown as the title of the rating dialog built for the code 105
     * reply.
     */
    private String programName;

    public static int getLoadedFragment() {
        return loadedFragment;
    }

    public static void setLoadedFragment(int loadedFragment) {
        ProgramDetailActivity.loadedFragment = loadedFragment;
    }

    /**
     * setContentView must come before ButterKnife.bind so the bound views exist, and bind must
     * come before initViews because initViews configures the bound recyclerView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_detail_new);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Keeps only the digits of the stored number, so "(555) 010-2000" becomes "5550102000". A null
     * number, or one with no digits at all such as "N/A", shows the N/A toast instead. ACTION_DIAL
     * only opens the dialer with the number filled in and does not place the call.
     */
    @OnClick(R.id.rlPhone)
    void goToDialer() {
        String phoneNo = program.getPhoneNumber();
        if (phoneNo != null) {
            String phoneNumber = phoneNo.replaceAll("[^0-9]+", "");

            if (phoneNumber.isEmpty()) {
                showMsgToast("N/A");
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        } else {
            showMsgToast("N/A");
        }

    }

    /**
     * URLUtil.guessUrl adds a scheme and normalises the stored address, so a plain host name still
     * opens in a browser. An empty or null address shows the N/A toast.
     */
    @OnClick(R.id.rlWeb)
    void goToWeb() {
        if (!TextUtils.isEmpty(program.getUrlAddress())) {
            String url = URLUtil.guessUrl(program.getUrlAddress());
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        } else {
            showMsgToast("N/A");
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses, with
     * the program's contact address as the recipient.
     */
    @OnClick(R.id.rlEmail)
    void goToEmail() {
        if (!TextUtils.isEmpty(program.getContactEmailAddress())) {
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + program.getContactEmailAddress()));
            startActivity(Intent.createChooser(intent, "Send feedback"));
        } else {
            showMsgToast("N/A");
        }
    }

    /**
     * Opens the review list for this program, passing its id and name. Like the other launchers
     * below, it reads program and needs a details reply first.
     */
    @OnClick(R.id.favorite_rll)
    void goToRatingList(){
        Intent videoIntent = new Intent(ProgramDetailActivity
                .this, ReviewsListingActivity.class);
        videoIntent.putExtra("program_id", programId);
        videoIntent.putExtra("PROGRAM_NAME", program.getProgramName());
        startActivity(videoIntent);
    }

    /**
     * Opens the video list with the program id and agency name. The link that triggers it is
     * visible only when the enrollment status is Accepted.
     */
    @OnClick(R.id.tvVideosList)
    void goToVideosList(){
        Intent videoIntent = new Intent(ProgramDetailActivity
                .this, ActivityVideoList.class);
        videoIntent.putExtra("program_id", programId);
        videoIntent.putExtra("AGENCY_NAME", program.getAgencyName());
        startActivity(videoIntent);
    }


   /**
    * Passes the same program_id and PROGRAM_NAME extras as the review and chat launchers.
    */
   @OnClick(R.id.rlChildProgress)
   void goToChildProgress(){
        Intent intent = new Intent(this,ChildProgressReportActivity.class);
        intent.putExtra("program_id", programId);
        intent.putExtra("PROGRAM_NAME", program.getProgramName());
        startActivity(intent);
   }
    /**
     * Adapter for the topic list in the question dialog. A new adapter is built each time
     * onReportClick runs.
     */
    private IssueListAdapter adapter ;

   /**
    * Kept as a field so that sendEmailSucess and the code 147 error path can dismiss the question
    * dialog after onReportClick returns.
    */
   Dialog curious;
   CustomTextView btn1,btn2,btn4,btn5;
   CustomTextView dot1,dot2,dot3,dot4,dot5,dot6,dot7;
   Dialog curiousSuccess;
   /**
    * Index of the question shown in the rating dialog. It is reset to 0 when questions arrive,
    * after a review reply (success or error) and when the dialog is closed.
    */
   int pos = 0;
   /**
    * One entry per question, holding the value of the chosen option (ratings._1, _2, _4 or _5).
    * setReviewState matches this value to decide which button is highlighted.
    */
   ArrayList<Double>arrayList = new ArrayList<>();
   /**
    * Parallel to arrayList, holding the chosen option number (1, 2, 4 or 5) per question. Submit
    * sends these numbers, not the values in arrayList.
    */
   ArrayList<Integer>arrayListRatingNumber = new ArrayList<>();


    /**
     * Opens ReportProgramActivity with the agency name and program id through the BaseActivity
     * launcher.
     */
    @OnClick(R.id.report_rl)
    void goToReportProgram() {
        Bundle bundle = new Bundle();
        bundle.putString("AGENCY_NAME", program.getAgencyName());
        bundle.putString("program_id", programId);
        launchActivity(ReportProgramActivity.class, bundle);
    }

    /**
     * Builds and shows the question dialog. The topic list stays hidden until the question field
     * is tapped, and picking a topic copies its text into that field and hides the list again.
     * Confirm is enabled only while both the topic and the reason are non-empty. Both text
     * watchers test both fields, because either one may be the last to change.
     */
    @OnClick(R.id.tv_report)
    void onReportClick() {
        curious = new Dialog(ProgramDetailActivity. this, R.style.ListingDilogue);
        final View view = getLayoutInflater().inflate(R.layout.dilogue_im_curious, null);
        curious.requestWindowFeature(Window.FEATURE_NO_TITLE);
        curious.setContentView(view);
        curious.setCanceledOnTouchOutside(true);
        curious.show();

        CustomTextView tvHead = view.findViewById(R.id.tvHead);
        RecyclerView rvQuestions = view.findViewById(R.id.rvQuestions);
        CustomTextView tvQuestion = view.findViewById(R.id.question);
        CustomTextView btnConfirm = view.findViewById(R.id.btnConfirm);
        CustomEditText etReason = view.findViewById(R.id.etReason);

        tvQuestion.setOnClickListener(v -> rvQuestions.setVisibility(View.VISIBLE));
        // Dialog text is built from the program name, so this also needs a loaded program.
        tvHead.setText("Great, we will let " +program.getProgramName() + " know you are curious. Got a question? ");

        // Fixed list of ten topics. The adapter callback gets a position into this list, and the
        // chosen string becomes both the question text and the first line of the email body.
        List<String> list = Arrays.asList("Questions/Issues regarding published scheduling",
                "Questions/Issues regarding upcoming events", "Questions/Issues regarding the Team Store",
                "Questions/Issues regarding notifications", "Questions/Issues regarding kidventure points",
                "Questions/Issues regarding leadership", "Helpful insights", "Questions from a Parent/Guardian",
                "Program Suggestions",
                        "Other");


        adapter = new IssueListAdapter(this, list, position -> {
            tvQuestion.setText(list.get(position));

            rvQuestions.setVisibility(View.INVISIBLE);

        });
        // Stable ids let the RecyclerView keep item identity across rebinds. The adapter is
        // expected to return a distinct id per row.
        adapter.setHasStableIds(true);
        rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        rvQuestions.setAdapter(adapter);

        // This watcher also fires when the topic picker calls setText, so choosing a topic after
        // typing a reason enables Confirm straight away.
        tvQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!tvQuestion.getText().toString().isEmpty() && !(etReason.getText().toString().isEmpty())) {
                    btnConfirm.setEnabled(true);
                    btnConfirm.setBackground(ContextCompat.getDrawable(ProgramDetailActivity. this, R.drawable.round_corner1));
                } else {
                    btnConfirm.setEnabled(false);
                    btnConfirm.setBackground(ContextCompat.getDrawable(ProgramDetailActivity. this, R.drawable.rounded_corner_grey));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!tvQuestion.getText().toString().isEmpty() && !(etReason.getText().toString().isEmpty())) {
                    btnConfirm.setEnabled(true);
                    btnConfirm.setBackground(ContextCompat.getDrawable(ProgramDetailActivity. this, R.drawable.round_corner1));
                } else {
                    btnConfirm.setEnabled(false);
                    btnConfirm.setBackground(ContextCompat.getDrawable(ProgramDetailActivity. this, R.drawable.rounded_corner_grey));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The watchers test the untrimmed reason but this check trims it, so a reason of only
        // spaces passes the watcher yet is refused here with a toast. When the network is
        // available, the mail app is opened and the success dialog replaces the question dialog.
        // Without a network a toast is shown and the dialog stays open.
        btnConfirm.setOnClickListener(v -> {
            if (etReason.getText().toString().trim().isEmpty()) {
                showMsgToast("Enter reason to proceed");
            } else {
                if (AppUtils.isNetworkAvailable(ProgramDetailActivity. this)) {

                    if (tvQuestion.getText().toString().isEmpty()) {
                        sendEmail(tvQuestion.getText().toString(), etReason.getText().toString());
                        sendEmailSucess();
                    } else {
                        sendEmail(tvQuestion.getText().toString(), etReason.getText().toString());
                        sendEmailSucess();
                    }
                } else {
                    showMsgToast(getString(R.string.network_connection_failed));
                }

            }

        });

    }


    /**
     * Dismisses the question dialog before showing the confirmation, which cannot be closed by
     * touching outside. The contact line has four wordings, chosen by which of the email address
     * and phone number are non-empty; with neither, it ends with "directly".
     */
    private void sendEmailSucess(){
        curious.dismiss();
        curiousSuccess = new Dialog(this, R.style.ListingDilogue);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dilogue_curious_info, null);
        curiousSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        curiousSuccess.setContentView(view);
        curiousSuccess.setCanceledOnTouchOutside(false);
        curiousSuccess.show();
        CustomTextView tv_curious_1 = view.findViewById(R.id.tv_curious_1);
        CustomTextView tv_curious_2 = view.findViewById(R.id.tv_curious_2);

        tv_curious_1.setText("Awesome! " + program.getProgramName() + " has been notified and will get back to you soon.");

        if(!TextUtils.isEmpty(program.getContactEmailAddress()) && !TextUtils.isEmpty(program.getPhoneNumber())){
            tv_curious_2.setText("Check your alerts for a reply within 3 days. If no reply by then please contact " + program.getProgramName() + " directly via " + program.getContactEmailAddress() + " or " + program.getPhoneNumber());

        }else if(!TextUtils.isEmpty(program.getContactEmailAddress()) && TextUtils.isEmpty(program.getPhoneNumber())){
            tv_curious_2.setText("Check your alerts for a reply within 3 days. If no reply by then please contact " + program.getProgramName() + " directly via " + program.getContactEmailAddress());

        }else if(TextUtils.isEmpty(program.getContactEmailAddress()) && !TextUtils.isEmpty(program.getPhoneNumber())){
            tv_curious_2.setText("Check your alerts for a reply within 3 days. If no reply by then please contact " + program.getProgramName() + " directly via " + program.getPhoneNumber());

        }else{
            tv_curious_2.setText("Check your alerts for a reply within 3 days. If no reply by then please contact " + program.getProgramName() + " directly");
        }
        CustomTextView btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(v -> curiousSuccess.dismiss());
    }



    /**
     * Hands a plain-text message to any app that accepts ACTION_SEND through a chooser. The
     * recipient goes in EXTRA_EMAIL, the subject is fixed, and the body is the topic, a newline,
     * then the reason. If no app can take it, the ActivityNotFoundException is caught and a toast
     * is shown.
     */
    private void sendEmail(String subject,String message) {
        String to = program.getContactEmailAddress();
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"+program.getContactEmailAddress()));
        emailIntent.setType("text/plain");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I’m Curious!");
        emailIntent.putExtra(Intent.EXTRA_TEXT, subject + "\n"+ message);

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(ProgramDetailActivity. this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reads the program id from the intent extras. A "referralCode" extra wins and skips the NAME
     * check, so referral launches keep isCallFromProgramList false. Otherwise NAME sets the flag,
     * with true only for "program_list", and program_id supplies the id. With no extras at all,
     * programId stays null. The adapter and location setup run in every case.
     */
    private void initViews() {

        tabLayout =  findViewById(R.id.tabLayout);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            programId = bundle.getString("referralCode");

            if (programId == null) {

                String callingScreen = bundle.getString("NAME");

                if (callingScreen.equals("program_search")) {
                    isCallFromProgramList = false;
                } else if (callingScreen.equals("program_list")) {
                    isCallFromProgramList = true;
                } else if (callingScreen.equals("cluster_item_click")) {
                    isCallFromProgramList = false;
                }

                programId = bundle.getString("program_id");

            }

        }
        timeZone = TimeZone.getDefault().getID();
        apiManager = new ApiManager(this, this);
        bucketListAdapter = new BucketListAdapter(this, bucketList);
        // The bucket chips scroll horizontally. The adapter is attached while bucketList is still
        // empty, and mSetProgramData fills the list later.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(bucketListAdapter);
        // Started last so the location flow begins only after the views and ApiManager are ready.
        checkPermissions();
    }
    /**
     * Firestore document for this program read in onResume. Its member list decides whether the
     * chat icon is shown.
     */
    ProgramListModel programListModel;
    /**
     * For callers from the program list, the bookmark state is set as the result first; setResult
     * must run before finish for the caller to receive it.
     */
    @OnClick(R.id.back_img)
    void onBackClick() {
        if (isCallFromProgramList) {
            UpdateRecyclerviewData();
        }

        finish();
    }
    /**
     * The back and forward arrows switch the viewpager container between Tab1 and Tab2, record the
     * index in loadedFragment, and show only the arrow that leads to the other tab.
     */
    @OnClick(R.id.back_imgg)
    void onbackimg() {
        loadFragment(R.id.viewpager, new Tab1(), "Tab1");
        loadedFragment = 0;
        setLoadedFragment(loadedFragment);
        ivForward.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);
    }

    @OnClick(R.id.forward_img)
    void onforwardimg() {
        loadFragment(R.id.viewpager, new Tab2(), "Tab2");
        loadedFragment = 1;
        setLoadedFragment(loadedFragment);
        ivBack.setVisibility(View.VISIBLE);
        ivForward.setVisibility(View.GONE);
    }

    /**
     * Puts the current bookmark flag in the result intent under "isFavourite" with RESULT_OK, so
     * the program list can refresh that row.
     */
    private void UpdateRecyclerviewData() {
        Intent intent = new Intent();
        intent.putExtra("isFavourite", isFav);
        setResult(RESULT_OK, intent);

    }

    /**
     * Requests the opposite of the program's current like state with code 25. The reply carries
     * the new state, and isSuccess updates the count and icon.
     */
    @OnClick(R.id.like_rl)
    void onLikeBtnClick() {

        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.programLikeRequestio(programId, !program.isLike(), 25);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }

    }

    /**
     * Re-reads isFav from the program before each request, so the request always asks for the
     * opposite of the server's last known state. The AppAWSPinpoint event is submitted before the
     * network check, so it is sent even when the request is not.
     */
    @OnClick(R.id.favorite_rl)
    void onFavouriteBtnClick() {

        isFav = program.getIsFavourite();
        AppAWSPinpoint.submitEvent("Favorite Programs",
                new Attribute("Program_Id", programId));
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.programFavRequestio(programId, !isFav);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }

    }

    /**
     * Reveals the product strip, hides the store button and animates scrollY from the current
     * offset to the scroll view's bottom edge over 1000 ms. For example, from 0 to a bottom of
     * 1800 it moves 1800 px, and NestedScrollView limits the offset to its scroll range.
     */
    @OnClick(R.id.tvStore)
    void goToStore(){
            tvStore.setVisibility(View.GONE);
            rlAgencyProduct.setVisibility(View.VISIBLE);
        int from = scroll_view.getScrollY();
        int to = scroll_view.getBottom();
        ObjectAnimator scroll_animator = ObjectAnimator.ofInt(scroll_view, "scrollY", from, to);
        scroll_animator.setDuration(1000);
        scroll_animator.start();
    }

    /**
     * Asks the Branch SDK for a short link, which arrives asynchronously in the callback. Only
     * when error1 is null does it build the share text: the link, "/program-share/", the program
     * id, and a tag line. The subject uses the user's full name with share_msg when a name is
     * stored, otherwise a fixed app name. The custom_random parameter uses the current time, so
     * each generated link carries a different value.
     */
    @OnClick(R.id.share_rll)
    void onShareBtnClick() {
        BranchUniversalObject buo = new BranchUniversalObject()

                .setCanonicalIdentifier("item/12345")
                .setTitle("My Content Title")
                .setContentDescription("My Content Description")
                .setContentImageUrl("https://example.com/mycontent-12345.png")
                .setContentMetadata(new ContentMetadata().addCustomMetadata("property1", "blue")
                        .addCustomMetadata("property2", "red"));

        LinkProperties lp = new LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .setCampaign("content 123 launch")
                .setStage("new user")
                .addControlParameter("$desktop_url", "http://example.com/home")
                .addControlParameter("custom", "data")
                .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis()));


        buo.generateShortUrl(this, lp, (url, error1) -> {
            if (error1 == null) {
                Log.d("BRANCH SDK", "got my Branch link to share: " + url);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                final String description;
                if (!TextUtils.isEmpty(UserPreferences.getFullName())) {
                    description = UserPreferences.getFullName() + getString(R.string.share_msg, program.getProgramName());
                } else {
                    description = "Kidventure App";
                }

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, description);
                shareIntent.putExtra(Intent.EXTRA_TEXT, url + "/program-share/" + programId
                        + " \n\n" + getString(R.string.spot_ur_activity) + " #spotyourspot @kidventureapp");

                ProgramDetailActivity.this.startActivity(Intent.createChooser(shareIntent, ""));

            }
        });
    }








    /**
     * Passes the schedule to ScheduleActivity: the program dates serialised to JSON with
     * GsonUtils, the names, a premium flag that is true only for program type 3, and the start and
     * end dates and times as longs.
     */
    @OnClick(R.id.bookmark_iv)
    void onSeeScheduleClick() {
        Bundle bundle = new Bundle();
        bundle.putString("schedule", GsonUtils.getJson(program.getDates()));
        bundle.putString("PROGRAM_NAME", program.getProgramName());
        bundle.putString("AGENCY_NAME", program.getAgencyName());
        bundle.putBoolean("is_premium", program.getProgramType() == 3);
        bundle.putLong("start_date", program.getStartDate());
        bundle.putLong("start_time", program.getStartTime());
        bundle.putLong("end_date", program.getEndDate());
        bundle.putLong("end_time", program.getEndTime());
        launchActivity(ScheduleActivity.class, bundle);
    }

    /**
     * Uses programOwner and agencyName, which are set only when the program has agency products,
     * matching the visibility of the store section.
     */
    @OnClick(R.id.viewAll)
    void viewAll(){
        Bundle store = new Bundle();
        store.putString("program_owner", programOwner);
        store.putString("AGENCY_NAME", agencyName);
        launchActivity(ProductListActivity.class, store);
    }

    /**
     * The guard returns until a details reply with a program has been stored. RequestNotSent and
     * Rejected open the enrollment dialog when online. Accepted shows the already-enrolled toast,
     * and any other status shows the not-accepted message.
     */
    @OnClick(R.id.enroll_event_rl)
    public void enrollNow(){

        if (programDetailsResultModel == null) {
            return;
        }

        if (programDetailsResultModel.getEnrollmentStatus().equals(AppConstant.INTENT_EXTRAS.ENROLLMENT_TYPES.RequestNotSent) || programDetailsResultModel.getEnrollmentStatus().equals(AppConstant.INTENT_EXTRAS.ENROLLMENT_TYPES.Rejected)) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                showEnrollmentDilogue();
            } else {
                showMsgToast(R.string.network_connection_failed);
            }
        } else {
            if(programDetailsResultModel.getEnrollmentStatus().equals(AppConstant.INTENT_EXTRAS.ENROLLMENT_TYPES.Accepted)) {
                showMsgToast(R.string.already_enrolled);
            } else {
                showMsgToast(getResources().getString(R.string.enrollment_not_accepted));
            }
        }
    }


    /**
     * Runs on every return to the screen, and isSuccess also calls it directly after a review is
     * posted. The chat icon is hidden first and shown only if the Firestore "ProgramList" document
     * for this id lists the current user id among its members; the loop returns at the first
     * match. This lookup is asynchronous, so the icon may appear before or after the details
     * reply. The details request (code 24) is sent after the lookup starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        rl_chat.setVisibility(View.GONE);


        FirebaseFirestore.getInstance().collection("ProgramList").document(programId)
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    programListModel = documentSnapshot.toObject(ProgramListModel.class);

                    if (programListModel != null) {

                        for (int i = 0;i<programListModel.getMembers().size();i++){

                            if (programListModel.getMembers().get(i).equals(UserPreferences.getUserId())){
                                rl_chat.setVisibility(View.VISIBLE);
                                return;

                            }


                        }
                    }

                })
                .addOnFailureListener(e -> Log.d("firebase", e.getMessage()));



        // The check-in button is hidden whenever UserPreferences.isNull reports true and shown
        // otherwise.
        if (UserPreferences.isNull()) {
            tvCheckin.setVisibility(View.GONE);
        } else {
            tvCheckin.setVisibility(View.VISIBLE);
        }
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.programDetailsioParam(programId, 24);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    /**
     * Forwards to mCheckin, which fades the button and chooses between the child list request and
     * a direct check-in.
     */
    @OnClick(R.id.checkin_tv)
    void onChekinBtnClick() {
        mCheckin();
    }

    /**
     * Opens the in-app chat with the program id and name.
     */
    @OnClick(R.id.rlChat)
    void goToChat() {
        Intent videoIntent = new Intent(ProgramDetailActivity
                .this, InAppChatActivity.class);
        videoIntent.putExtra("program_id", programId);
        videoIntent.putExtra("PROGRAM_NAME", program.getProgramName());
        startActivity(videoIntent);
    }

    /**
     * Builds the listing-issue dialog. Confirm is enabled while the reason is non-empty, and a
     * trimmed-empty reason is refused on click. A valid reason is sent with listIssue under code
     * 146. The dialog is stored in dialogListIssue so that both the success and error handlers for
     * code 146 can dismiss it.
     */
    @OnClick(R.id.rl_chat)
    void goToListingIssue() {

        Dialog dialog = new Dialog(this, R.style.ListingDilogue);
        final View view = getLayoutInflater().inflate(R.layout.dilogue_listing_issue, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        CustomTextView btnConfirm = view.findViewById(R.id.btnConfirm);
        CustomEditText etReason = view.findViewById(R.id.etReason);

        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!etReason.getText().toString().isEmpty()) {
                    btnConfirm.setEnabled(true);
                    btnConfirm.setBackground(ContextCompat.getDrawable(ProgramDetailActivity.this, R.drawable.round_corner1));
                } else {
                    btnConfirm.setEnabled(false);
                    btnConfirm.setBackground(ContextCompat.getDrawable(ProgramDetailActivity.this, R.drawable.rounded_corner_grey));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        btnConfirm.setOnClickListener(v -> {
            if (etReason.getText().toString().trim().isEmpty()) {
                showMsgToast("Enter reason to proceed");
            } else {
                if (AppUtils.isNetworkAvailable(ProgramDetailActivity.this)) {
                    apiManager.listIssue(etReason.getText().toString(), programId, 146);
                } else {
                    showMsgToast(getString(R.string.network_connection_failed));
                }

            }

        });

        dialogListIssue = dialog;
    }
        Dialog dialogListIssue;
    Dialog dialogListIssueSucess;

    /**
     * Dispatches each successful reply on the request code given when the request was sent. Each
     * branch casts request to the type that request returns, so a code must never be reused for a
     * different call.
     */
    @Override
    public void isSuccess(Object request, int reqCode) {

        if (reqCode == 24) {
            // This local shadows the field of the same name. mSetProgramData assigns the field,
            // and only when the reply carries a program.
            ProgramDetailsResult programDetailsResultModel = (ProgramDetailsResult) request;
            mSetProgramData(programDetailsResultModel);

            // The analytics event is sent only when the reply contains a program, matching the
            // guard in mSetProgramData.
            if (programDetailsResultModel.getProgram() != null) {
                AppAWSPinpoint.submitEvent("Program_Detail",
                        new Attribute("Program_Name", programDetailsResultModel.getProgram().getProgramName()));
            }
        } else if (reqCode == 25) {
            // The reply is the new like state. The count moves by one in the same direction, for
            // example 10 likes and a true reply show 11. A null reply leaves everything unchanged.
            Boolean isLike = (Boolean) request;
            if (isLike != null) {
                program.setLike(isLike);
                likeCount = isLike ? likeCount + 1 : likeCount - 1;
                tvLikeText.setText(getString(R.string.likes, likeCount));
                setLikeDrawable(isLike);
            }
        } else if (reqCode == 102) {
            // A non-null message is shown unless TextUtils.isDigitsOnly reports it as all digits.
            // The rating state is then reset and onResume reloads the details, so the new rating
            // and review state come from the server.
            AddRateResult addRateResult = (AddRateResult) request;
            if (addRateResult != null && !TextUtils.isDigitsOnly(addRateResult.getMessage()))
                showMsgToast(addRateResult.getMessage());
            arrayList.clear();
            arrayListRatingNumber.clear();
            pos = 0;

            onResume();
        } else if(reqCode == 104){
            // A successful enrollment request shows the confirmation popup, whose button reloads
            // the details to refresh the enroll label.
            showEnrollmentNewPopup();
        }else if (reqCode == 28) {
            // A successful check-in shows a dialog on a transparent window, built from fixed
            // string resources, that only the close icon dismisses.
            CheckinResult checkinResult = (CheckinResult) request;
            String message = checkinResult.getMessage();
            final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_check_in, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            CustomTextView tvMsg = view.findViewById(R.id.msg_tv);
            tvMsg.setText(getString(R.string.checkin_successful) + getString(R.string.reward_points_credit) + "\n" + getString(R.string.acc_soon));
            ImageView ivClose = view.findViewById(R.id.close_iv);
            ivClose.setOnClickListener(v -> dialog.dismiss());
        } else if (reqCode == 26) {

            // Flips the bookmark from the old isFav value rather than reading a state from the
            // reply, and updates the icon, the program and isFav together. Nothing changes when
            // the reply message is null.
            ProgramMessageResult programMessageResult = (ProgramMessageResult) request;
            if (programMessageResult.getMessage() != null) {
                String message = programMessageResult.getMessage();
                if (!isFav) {
                    rlFav.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_video_selected));
                    program.setIsFavourite(true);
                    isFav = true;
                } else {
                    rlFav.setImageDrawable(getResources().getDrawable(R.drawable.detail_bookmark));
                    program.setIsFavourite(false);
                    isFav = false;
                }
            }

        } else if (reqCode == 30) {
            // Rewrites the "program-share/" path segment of the returned link to
            // "andriodProgramShare/" and appends the program id. The subject follows the same rule
            // as in onShareBtnClick.
            ProgramShareResult programShareResult = (ProgramShareResult) request;
            if (programShareResult.getShare() != null) {

                String shareLink = programShareResult.getShare().getLink().replace("program-share/", "andriodProgramShare/") ;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String title;
                if (!TextUtils.isEmpty(UserPreferences.getFullName())) {
                    title = UserPreferences.getFullName() + getString(R.string.share_msg, program.getProgramName());
                } else {
                    title = "Kidventure App";
                }
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink + programId + " \n\n" + getString(R.string.spot_ur_activity) + " #spotyourspot @kidventureapp");
                startActivity(Intent.createChooser(shareIntent, ""));

            }

        } else if (reqCode == 41) {
            // Answer to the child list request from mCheckin. With at least one child, the parent
            // check-in fragment is shown with the program, children, coordinates, current time and
            // zone. With an empty list, the check-in is sent directly under code 28. A null user
            // list does nothing.
            AddChildResult addChildResult = (AddChildResult) request;
            if (addChildResult.getUsers() != null) {
                ArrayList<User> list = addChildResult.getUsers();
                if (list != null && list.size() > 0) {
                    FragmentChildListForParentCheckIn fragmentChildList = new FragmentChildListForParentCheckIn();
                    Bundle bundle = new Bundle();
                    bundle.putString("program_id", programId);
                    bundle.putString("PROGRAM_NAME", program.getProgramName());
                    bundle.putParcelableArrayList("child_list", list);
                    bundle.putDouble("latitude", latitude);
                    bundle.putDouble("longitude", longitude);
                    bundle.putLong("timestamp", System.currentTimeMillis());
                    bundle.putString("time_zone", timeZone);
                    fragmentChildList.setArguments(bundle);
                    fragmentChildList.show(getSupportFragmentManager(), fragmentChildList.getTag());
                } else {
                    if (NetworkConnection.getInstance(this).isConnected()) {
                        apiManager.checkInRequestio(programId, program.getProgramName(), childIds, latitude, longitude, System.currentTimeMillis(), timeZone, 28);
                    } else {
                        showToast(this, getString(R.string.network_connection_failed));
                    }
                }
            }
        }else if (reqCode == 105) {
                // The questions are kept in a field because the button listeners and
                // setReviewState read them after this method returns.
                getRatingQuestions = (GetRatingQuestions) request;

            arrayList.clear();
            arrayListRatingNumber.clear();
            pos = 0;
            // every question starts with rating 4 preselected
            for (int i = 0 ; i < getRatingQuestions.qustionnaireList.size();i++){
                arrayList.add(i,getRatingQuestions.qustionnaireList.get(i).ratings._4);
                arrayListRatingNumber.add(i,4);
            }

            // The option buttons and dots are stored in fields because setReviewButton,
            // setReviewState and setDotState reach them from outside this block. Touching outside
            // does not close the dialog, but the back key can, and only the close icon resets the
            // rating state.
            final Dialog dialogg = new Dialog(ProgramDetailActivity.this);
            dialogg.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogg.setCancelable(true);
            dialogg.setCanceledOnTouchOutside(false);
            dialogg.setContentView(R.layout.inflater_rate_dialog);
            RatingBar ratingBar = dialogg.findViewById(R.id.rating_bar);
            ImageView iv_close = dialogg.findViewById(R.id.iv_close);
            CardView cv_submit = dialogg.findViewById(R.id.cv_submit);
            CustomTextView tv_program_name = dialogg.findViewById(R.id.tv_program_name);
            CustomEditText edt_comment = dialogg.findViewById(R.id.edt_comment);
            CustomTextView tvQuestions = dialogg.findViewById(R.id.tv_review_questions);
            CustomTextView btnPrev = dialogg.findViewById(R.id.btn_previous);
            CustomTextView btnNext = dialogg.findViewById(R.id.btn_next);
            btn1 = dialogg.findViewById(R.id.btn_one);
            btn2 = dialogg.findViewById(R.id.btn_two);
            btn4 = dialogg.findViewById(R.id.btn_four);
            btn5 = dialogg.findViewById(R.id.btn_five);

            dot1 = dialogg.findViewById(R.id.dot_1);
            dot2 = dialogg.findViewById(R.id.dot_2);
            dot3 = dialogg.findViewById(R.id.dot_3);
            dot4 = dialogg.findViewById(R.id.dot_4);
            dot5 = dialogg.findViewById(R.id.dot_5);
            dot6 = dialogg.findViewById(R.id.dot_6);
            dot7 = dialogg.findViewById(R.id.dot_7);

            // pos is 0 here, so the first question is shown and setReviewState highlights its
            // preselected option.
            tvQuestions.setText(getRatingQuestions.qustionnaireList.get(pos).question);

            setReviewState();

            // Next either submits or advances. Stepping onto the last question relabels the button
            // "Submit". For example, with three questions pos goes 0 to 1, then 1 to 2 with the
            // label Submit, and the third tap submits. Submit builds one RatingInfoRequest per
            // question from the question id and the chosen number. The dialog is dismissed only
            // when online, so offline the answers stay in place for a retry.
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btnPrev.setVisibility(View.VISIBLE);

                    if(pos == arrayList.size()-1){
                        ArrayList<RatingInfoRequest> ratingInfoRequest = new ArrayList<>();
                        for(int i = 0 ; i < getRatingQuestions.qustionnaireList.size();i++){
                            RatingInfoRequest ratings = new RatingInfoRequest();
                            ratings.questionId = getRatingQuestions.qustionnaireList.get(i).id;
                            ratings.rating = arrayListRatingNumber.get(i);
                            ratingInfoRequest.add(i,ratings);
                        }

                        if (NetworkConnection.getInstance(ProgramDetailActivity.this).isConnected()) {
                            dialogg.dismiss();
                            apiManager.addReview(programId,102,ratingInfoRequest,edt_comment.getText().toString().trim());
                        } else {
                            showMsgToast(R.string.network_connection_failed);
                        }


                    }else{
                        if(pos == arrayList.size()-2){
                            btnNext.setText("Submit");
                            pos = pos+1;
                            tvQuestions.setText(getRatingQuestions.qustionnaireList.get(pos).question);
                        }else{
                            pos = pos+1;
                            tvQuestions.setText(getRatingQuestions.qustionnaireList.get(pos).question);
                        }
                    }

                    setReviewState();

                    setDotState();



                }
            });

            // Back from pos 1 returns to the first question and hides Previous. Back from the last
            // question restores the "Next" label, and any other position just steps back. The pos
            // == 1 test runs before the last-question test.
            btnPrev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if(pos == 1){
                        pos = pos-1;
                        tvQuestions.setText(getRatingQuestions.qustionnaireList.get(pos).question);
                        btnPrev.setVisibility(View.INVISIBLE);
                    }else {
                        if(pos == arrayList.size()-1){
                            pos = pos-1;
                            tvQuestions.setText(getRatingQuestions.qustionnaireList.get(pos).question);
                            btnNext.setText("Next");
                        }
                        else{
                            pos = pos-1;
                            tvQuestions.setText(getRatingQuestions.qustionnaireList.get(pos).question);
                        }
                    }

                    setReviewState();
                    setDotState();
                }
            });

            // Each option button highlights itself, then records both the option's value and its
            // number for the current question. There is no button for option 3.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setReviewButton(1);
                    Double arrayA = getRatingQuestions.qustionnaireList.get(pos).ratings._1;

                    arrayList.set(pos,arrayA);
                    arrayListRatingNumber.set(pos,1);


                }
            });
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setReviewButton(2);
                    Double arrayA = getRatingQuestions.qustionnaireList.get(pos).ratings._2;

                    arrayList.set(pos,arrayA);
                    arrayListRatingNumber.set(pos,2);


                }
            });
            btn4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setReviewButton(4);
                    Double arrayA = getRatingQuestions.qustionnaireList.get(pos).ratings._4;

                    arrayList.set(pos,arrayA);
                    arrayListRatingNumber.set(pos,4);

                }
            });
            btn5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setReviewButton(5);
                    Double arrayA = getRatingQuestions.qustionnaireList.get(pos).ratings._5;

                    arrayList.set(pos,arrayA);
                    arrayListRatingNumber.set(pos,5);


                }
            });


            // The dialog is shown after all listeners are attached.
            if (!dialogg.isShowing()) {
                dialogg.show();
            }
            tv_program_name.setText(programName) ;
            // Closing clears the answers and position. The next code 105 reply rebuilds them
            // anyway, but the reset keeps later button calls off stale data.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    dialogg.dismiss();
                    pos = 0;
                    arrayList.clear();
                    arrayListRatingNumber.clear();
                }
            });



        } else if ( reqCode == 146) {
            // Replaces the listing-issue dialog with a confirmation that only its button closes.
            // It relies on dialogListIssue having been set by goToListingIssue.
            AddSchoolResponse addSchoolResponse = (AddSchoolResponse) request;
            dialogListIssue.dismiss();
            dialogListIssueSucess = new Dialog(this, R.style.ListingDilogue);
            final View view = getLayoutInflater().inflate(R.layout.dilogue_listing_info, null);
            dialogListIssueSucess.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogListIssueSucess.setContentView(view);
            dialogListIssueSucess.setCanceledOnTouchOutside(false);
            dialogListIssueSucess.show();
            CustomTextView btnConfirm = view.findViewById(R.id.btnConfirm);

            btnConfirm.setOnClickListener(v -> dialogListIssueSucess.dismiss());
        }
    }

    /**
     * Latest code 105 reply. Read by the rating dialog listeners, setReviewState and submit.
     */
    GetRatingQuestions getRatingQuestions;
    /**
     * Sets the left compound drawable of the like label to the filled or plain icon, with its
     * intrinsic bounds.
     */
    private void setLikeDrawable(Boolean liked) {
        Drawable drawable = ContextCompat.getDrawable(this, liked ? R.mipmap.like_select : R.mipmap.like);
        tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Most listed codes just show the server message. Code 102 also resets the rating state, and
     * codes 146 and 147 first dismiss the dialog that started the request. Errors for any other
     * code, for example 25, 41 or 105, are not handled here and show nothing.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int reqCode) {

        if (reqCode == 28) {
            showMsgToast(error.getMsg());
        } else if (reqCode == 26) {
            // A failed favourite call restores isFav from program. The next tap also
            // re-reads the flag from program, so the stored value here does not drive the next
            // request.
            isFav = program.getIsFavourite();
            showMsgToast(error.getMsg());
        } else if (reqCode == 30) {
            showMsgToast(error.getMsg());
        } else if (reqCode == 24) {
            showMsgToast(error.getMsg());
        }else if (reqCode == 104) {
            showMsgToast(error.getMsg());
        }else if (reqCode == 102) {
            showMsgToast(error.getMsg());
            arrayList.clear();
            arrayListRatingNumber.clear();
            pos = 0;
        }else if (reqCode == 146) {
            dialogListIssue.dismiss();
            showMsgToast(error.getMsg());
        }else if (reqCode == 147) {
            curious.dismiss();
            showMsgToast(error.getMsg());
        }

    }

    /**
     * Does nothing for a reply without a program except the rating check at the end. program and
     * the stored reply are assigned first because every later step reads them. The visible fields
     * are then rebuilt from this reply on each resume.
     */
    private void mSetProgramData(ProgramDetailsResult programDetailsResultModel) {

        if (programDetailsResultModel.getProgram() != null) {

            this.program = programDetailsResultModel.getProgram();
            this.programDetailsResultModel=programDetailsResultModel;

            if(UserPreferences.getPersonRole()==2){
                rlChildProgress.setVisibility(View.GONE);
            }else{
                rlChildProgress.setVisibility(View.GONE);
            }
            // The enrollment status sets the enroll label and whether the videos link is shown.
            // Only Accepted shows the link, RequestNotSent and Rejected read "enroll now", and any
            // other status reads "pending".
            if(this.programDetailsResultModel.getEnrollmentStatus().equals(AppConstant.INTENT_EXTRAS.ENROLLMENT_TYPES.RequestNotSent)) {
                tvVideosList.setVisibility(View.GONE);
                tvEnrollNow.setText(getResources().getString(R.string.enroll_now));
            } else if(this.programDetailsResultModel.getEnrollmentStatus().equals(AppConstant.INTENT_EXTRAS.ENROLLMENT_TYPES.Accepted)) {
                tvVideosList.setVisibility(View.VISIBLE);
                tvEnrollNow.setText(R.string.enrolled);
            } else if(this.programDetailsResultModel.getEnrollmentStatus().equals(AppConstant.INTENT_EXTRAS.ENROLLMENT_TYPES.Rejected)) {
                tvVideosList.setVisibility(View.GONE);
                tvEnrollNow.setText(getResources().getString(R.string.enroll_now));
            } else {
                tvVideosList.setVisibility(View. GONE);
                tvEnrollNow.setText(getResources().getString(R.string.pending));
            }
            if (!TextUtils.isEmpty(program.getProgramName())) {
                tvProgramTitle.setText(program.getProgramName());
                tvHead.setText(program.getProgramName());
            }
            if (program.getLikeCount() != null) {
                tvLikeText.setText(program.getLikeCount() + " Likes");
            }

            // The click listener is attached only when the address is non-empty. latlng is read as
            // longitude at index 0 and latitude at index 1, so a stored [-0.12, 51.5] opens
            // "geo:51.5,-0.12".
            if (!TextUtils.isEmpty(program.getAddress())) {
                tvLocation.setOnClickListener(v -> {
                    String uri = String.format(Locale.ENGLISH, "geo:" + program.getLatlng().get(1) + "," + program.getLatlng().get(0), latitude, longitude);
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri)));
                });
            }
            if (program.getVideoUrl() != null) {
                // The full link is stored in video_url whether or not an id can be taken from it,
                // so the two-tab layout depends only on a link being present.
                video_url = program.getVideoUrl();
                // extracts the video id from common video link formats
                String pattern = "(?:(?:\\.be\\/|embed\\/|v\\/|\\?v=|\\&v=|\\/videos\\/)|(?:[\\w+]+#\\w\\/\\w(?:\\/[\\w]+)?\\/\\w\\/))([\\w-_]+)";
                Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                Matcher matcher = compiledPattern.matcher(video_url);
                video_id = "";
                setVideo_id(video_id);
                if (matcher.find()) {
                    // Group 1 is the run of word characters after markers such as "?v=", "&v=",
                    // "embed/", "v/" or "/videos/", for example "abc123" from a link containing
                    // "?v=abc123".
                    video_id = matcher.group(1);
                    setVideo_id(video_id);
                }
                // video_id is static and is cleared before matching. When this link does not
                // match, it stays empty and the full link is stored in videoUrl.
                if (TextUtils.isEmpty(video_id)) {
                    videoUrl = video_url;
                    setVideoUrl(videoUrl);
                }
            }

            // Overwritten on every load that carries a program, even with a null image URL.
            img_url = program.getImageUrl();
            setImg_url(img_url);

            // Tabs are rebuilt from scratch on each load. A video link gives two tabs and shows
            // the forward arrow; otherwise there is one tab and no arrows. The tabs have empty
            // labels.
            tabLayout.removeAllTabs();
            if (video_url != null && !video_url.equals("") && video_url.length() > 0) {
                tabLayout.addTab(tabLayout.newTab().setText(""));
                tabLayout.addTab(tabLayout.newTab().setText(""));
                ivBack.setVisibility(View.GONE);
                ivForward.setVisibility(View.VISIBLE);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(""));
                ivBack.setVisibility(View.GONE);
                ivForward.setVisibility(View.GONE);
            }
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            // Tab1 is loaded again on every details reply. Each load goes through loadFragment,
            // which adds a back stack entry.
            loadFragment(R.id.viewpager, new Tab1(), "Tab1");

            final String urlAddress = program.getUrlAddress();
            if (!TextUtils.isEmpty(urlAddress)) {

            }

            // For program type 3 the "Premium" bucket is added before the program's buckets, so it
            // appears first in the strip.
            if (program.getBuckets() != null) {
                List<Bucket> buckets = program.getBuckets();
                bucketList.clear();
                if (program.getProgramType() == 3) {
                    bucketList.add(new Bucket("", "Premium", ""));
                    bucketListAdapter.notifyDataSetChanged();
                }
                for (int i = 0; i < buckets.size(); i++) {
                    bucketList.add(buckets.get(i));
                    bucketListAdapter.notifyDataSetChanged();
                }
            }
            if (!TextUtils.isEmpty(program.getAgencyName())) {
                tvAgencyName.setText(program.getAgencyName());
            }
            // The description and its heading are made visible only for a non-empty description.
            // The text is set either way.
            if (!TextUtils.isEmpty(program.getDescription())){
                tvPgmDesc.setVisibility(View.VISIBLE);
                tv_about.setVisibility(View.VISIBLE);
            }
            tvPgmDesc.setText(program.getDescription());

            if (!TextUtils.isEmpty(program.getContactEmailAddress())) {

            }

            String phoneNumber = "";
            if (!TextUtils.isEmpty(program.getPhoneNumber())) {

                phoneNumber = program.getPhoneNumber().replaceAll("[^0-9]+", "");
            }

            // The bookmark icon and isFav are re-synced from the server on every load, which
            // undoes any local flip that the server did not keep.
            if (program.getIsFavourite()) {
                rlFav.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_video_selected));
                isFav = true;
            } else {
                rlFav.setImageDrawable(getResources().getDrawable(R.drawable.detail_bookmark));
                isFav = false;
            }

            // likeCount is reset from the server count here, so the ±1 changes from code 25
            // replies last only until the next reload.
            if (program.getLikeCount() != null) {
                likeCount = program.getLikeCount();
                tvLikeText.setText(getString(R.string.likes,program.getLikeCount()));
                setLikeDrawable(program.isLike());
            }
            // The store owner comes from the first product. The store button is shown and the
            // product strip stays hidden until goToStore reveals it. With no products, both are
            // hidden.
            if (program.getAgencyProducts() != null && program.getAgencyProducts().size() > 0) {
                programOwner = program.getAgencyProducts().get(0).getProgramOwner();
                agencyName = program.getAgencyName();
                tvAgencyName.setText(agencyName);

                rvAgency.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                AgencyProductAdapter agencyProductAdapter = new AgencyProductAdapter(this, program.getAgencyProducts(),agencyName);
                agencyProductAdapter.setHasStableIds(true);
                rvAgency.setAdapter(agencyProductAdapter);
                tvStore.setVisibility(View.VISIBLE);
                rlAgencyProduct.setVisibility(View.GONE);
            } else {
                rlAgencyProduct.setVisibility(View.GONE);
                tvStore.setVisibility(View.GONE);
            }

            // The average rating arrives as a string and must parse as a float; for example "4.5"
            // fills four and a half stars. An empty or null value shows zero stars.
            if (!TextUtils.isEmpty(program.getAvg_rating())){
                rating_bar_new.setRating(Float.parseFloat(program.getAvg_rating()));
            }else{
                rating_bar_new.setRating(0f);
            }





        }

        // The questions (code 105) are requested whenever the details carry a program and report
        // isRateProgram. Because details reload on each resume, this can repeat.
        if (programDetailsResultModel.isRateProgram() && programDetailsResultModel.getProgram() != null) {
            showRateDialog(programDetailsResultModel.getProgram().getProgramName());
        }


    }




    /**
     * Stores the program name for the dialog title and requests the questions under code 105. The
     * dialog itself is built when that reply reaches isSuccess.
     */
    private void showRateDialog(String name) {
        programName = name;
        apiManager.getReviewQuestions(105);

    }


    /**
     * Replaces whatever is in the container and adds the transaction to the back stack, so each
     * call adds one back stack entry.
     */
    private void loadFragment(int layoutId, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutId, fragment, tag).addToBackStack(null);
        fragmentTransaction.commit();
    }



    /**
     * Unlike onBackClick, this path does not set an activity result.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    /**
     * Highlights the chosen option with the selected drawable and white text, and resets the other
     * three to the plain drawable with black text. Values other than 1, 2, 4 and 5 change nothing.
     */
    private void setReviewButton(int i){
        if(i==1){
            btn1.setBackground(getResources().getDrawable(R.drawable.rounded_review_button_selected));
            btn1.setTextColor(getResources().getColor(R.color.white));
            btn2.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn4.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn5.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn2.setTextColor(getResources().getColor(R.color.black));
            btn4.setTextColor(getResources().getColor(R.color.black));
            btn5.setTextColor(getResources().getColor(R.color.black));
        }else if(i==2){
            btn2.setBackground(getResources().getDrawable(R.drawable.rounded_review_button_selected));
            btn2.setTextColor(getResources().getColor(R.color.white));
            btn1.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn4.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn5.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn1.setTextColor(getResources().getColor(R.color.black));
            btn4.setTextColor(getResources().getColor(R.color.black));
            btn5.setTextColor(getResources().getColor(R.color.black));
        }else if(i == 4){
            btn4.setBackground(getResources().getDrawable(R.drawable.rounded_review_button_selected));
            btn4.setTextColor(getResources().getColor(R.color.white));
            btn2.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn1.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn5.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn2.setTextColor(getResources().getColor(R.color.black));
            btn1.setTextColor(getResources().getColor(R.color.black));
            btn5.setTextColor(getResources().getColor(R.color.black));
        }else if(i == 5){
            btn5.setBackground(getResources().getDrawable(R.drawable.rounded_review_button_selected));
            btn5.setTextColor(getResources().getColor(R.color.white));
            btn2.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn4.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn1.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
            btn2.setTextColor(getResources().getColor(R.color.black));
            btn4.setTextColor(getResources().getColor(R.color.black));
            btn1.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Finds the button for the current question by comparing the stored value with the question's
     * option values in the order _1, _2, _4, _5, using Double.equals. The first equal option is
     * highlighted, so if two options share a value the lower one wins. With no match, all four
     * buttons are cleared. For example, a stored 4.0 that equals only _4 highlights btn4.
     */
    private void setReviewState() {
        for(int j =0 ; j < arrayList.size();j++) {
            if (arrayList.get(pos).equals(getRatingQuestions.qustionnaireList.get(pos).ratings._1)) {
                btn1.setBackground(getResources().getDrawable(R.drawable.rounded_review_button_selected));
                btn1.setTextColor(getResources().getColor(R.color.white));
                btn2.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn4.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn5.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn2.setTextColor(getResources().getColor(R.color.black));
                btn4.setTextColor(getResources().getColor(R.color.black));
                btn5.setTextColor(getResources().getColor(R.color.black));
            } else if (arrayList.get(pos).equals(getRatingQuestions.qustionnaireList.get(pos).ratings._2)) {
                btn2.setBackground(getResources().getDrawable(R.drawable.rounded_review_button_selected));
                btn2.setTextColor(getResources().getColor(R.color.white));
                btn1.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn4.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn5.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn1.setTextColor(getResources().getColor(R.color.black));
                btn4.setTextColor(getResources().getColor(R.color.black));
                btn5.setTextColor(getResources().getColor(R.color.black));
            } else if (arrayList.get(pos).equals(getRatingQuestions.qustionnaireList.get(pos).ratings._4)) {
                btn4.setBackground(getResources().getDrawable(R.drawable.rounded_review_button_selected));
                btn4.setTextColor(getResources().getColor(R.color.white));
                btn2.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn1.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn5.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn2.setTextColor(getResources().getColor(R.color.black));
                btn1.setTextColor(getResources().getColor(R.color.black));
                btn5.setTextColor(getResources().getColor(R.color.black));
            } else if (arrayList.get(pos).equals(getRatingQuestions.qustionnaireList.get(pos).ratings._5)) {
                btn5.setBackground(getResources().getDrawable(R.drawable.rounded_review_button_selected));
                btn5.setTextColor(getResources().getColor(R.color.white));
                btn2.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn4.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn1.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn2.setTextColor(getResources().getColor(R.color.black));
                btn4.setTextColor(getResources().getColor(R.color.black));
                btn1.setTextColor(getResources().getColor(R.color.black));
            } else {
                btn5.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn5.setTextColor(getResources().getColor(R.color.black));
                btn2.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn4.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn1.setBackground(getResources().getDrawable(R.drawable.rounded_review_button));
                btn2.setTextColor(getResources().getColor(R.color.black));
                btn4.setTextColor(getResources().getColor(R.color.black));
                btn1.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Marks dot pos+1 in blue and the rest plain. Only positions 0 to 6 have a dot; at any other
     * position the dots keep their previous state.
     */
    private void setDotState() {
        if(pos == 0){
            dot1.setBackground(getResources().getDrawable(R.drawable.background_dots_blue));
            dot2.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot3.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot4.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot5.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot6.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot7.setBackground(getResources().getDrawable(R.drawable.background_dots));
        }else if(pos == 1){
            dot1.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot2.setBackground(getResources().getDrawable(R.drawable.background_dots_blue));
            dot3.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot4.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot5.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot6.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot7.setBackground(getResources().getDrawable(R.drawable.background_dots));
        }else if(pos == 2){
            dot1.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot2.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot3.setBackground(getResources().getDrawable(R.drawable.background_dots_blue));
            dot4.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot5.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot6.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot7.setBackground(getResources().getDrawable(R.drawable.background_dots));
        }else if(pos == 3){
            dot1.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot2.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot3.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot4.setBackground(getResources().getDrawable(R.drawable.background_dots_blue));
            dot5.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot6.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot7.setBackground(getResources().getDrawable(R.drawable.background_dots));
        }else if(pos == 4){
            dot1.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot2.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot3.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot4.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot5.setBackground(getResources().getDrawable(R.drawable.background_dots_blue));
            dot6.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot7.setBackground(getResources().getDrawable(R.drawable.background_dots));
        }else if(pos == 5){
            dot1.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot2.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot3.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot4.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot5.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot6.setBackground(getResources().getDrawable(R.drawable.background_dots_blue));
            dot7.setBackground(getResources().getDrawable(R.drawable.background_dots));
        }else if(pos==6){
            dot1.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot2.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot3.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot4.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot5.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot6.setBackground(getResources().getDrawable(R.drawable.background_dots));
            dot7.setBackground(getResources().getDrawable(R.drawable.background_dots_blue));
        }

    }

    /**
     * Fades the button out, then takes coordinates from UserPreferences. For person role 1 it
     * first requests the child list (code 41) and lets that reply decide; for any other role it
     * sends the check-in (code 28) straight away with the stored child ids.
     */
    private void mCheckin() {
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        tvCheckin.startAnimation(fadeOut);
        if (childIds == null) {
            childIds = new ArrayList<>();
        }
        latitude = UserPreferences.getLatitude();
        longitude = UserPreferences.getLongitude();
        if (UserPreferences.getPersonRole() == 1) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.childListRequestio(41);
            } else {
                showMsgToast(R.string.network_connection_failed);
            }

        } else {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.checkInRequestio(programId, program.getProgramName(), childIds, latitude, longitude, System.currentTimeMillis(), timeZone, 28);
            } else {
                showMsgToast(R.string.network_connection_failed);
            }

        }
    }

    /**
     * Back and outside touches cannot dismiss this dialog; only cancel, the close icon or enroll
     * can. Enroll sends the request under code 104 and closes the dialog at once, before any
     * reply. The reply then shows the success popup or an error toast.
     */
    public void showEnrollmentDilogue() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_enrollment_request);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        CustomTextView tvProgramName = dialog.findViewById(R.id.tv_program_name);
        CustomTextView tvAgencyName = dialog.findViewById(R.id.tv_agency_name);
        CustomTextView enroll = dialog.findViewById(R.id.enroll_tv);
        CustomTextView cancel = dialog.findViewById(R.id.cancel_tv);
        ImageView ivClose = dialog.findViewById(R.id.img_cross);


        tvProgramName.setText(program.getProgramName());
        tvAgencyName.setText(program.getAgencyName());
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        enroll.setOnClickListener(view -> {
            EnrollmentRequest request = new EnrollmentRequest();
            request.setProgramId(programId);
            apiManager.enrollNow(request, 104);
            dialog.dismiss();
        });
        ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED. Request code 100 is matched in
     * onRequestPermissionsResult, which continues with requestLatLong once permission is granted.
     */
    private void checkPermissions() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck == -1) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        } else {
            requestLatLong();
        }
    }

    /**
     * Runs only when the GPS provider is enabled, and then registers this activity with both the
     * GPS and network providers with no time or distance limits. The first fix from either one
     * ends updates from both. When GPS is off, a warning toast is shown and no location is
     * requested. A SecurityException from the registration is caught and logged.
     */
    private void requestLatLong() {
        try {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            boolean isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (isGPS) {

                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);

            } else {
                showMsgToast(getString(R.string.gps_warning));

            }
        } catch (SecurityException e) {

            Log.d("Exception", e.getMessage());
        }
    }

    /**
     * Saves the fix to UserPreferences, where mCheckin reads it, and removes this listener from
     * every provider so that only one fix is taken.
     */
    @Override
    public void onLocationChanged(Location location) {
        UserPreferences.setLatLong(location.getLatitude(), location.getLongitude());
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Removes the listener in case no fix arrived before the screen was closed, so no callback
     * reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Only request code 100 is handled. A granted first result starts the location request, and a
     * denial or an empty result shows the allow-location toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLatLong();
            } else {
                showMsgToast(R.string.allow_location);
            }
        }
    }
    /**
     * Shown for a successful code 104 reply. Touching outside does not close it, and its button
     * closes it and requests the details again (code 24), so the enroll label reflects the new
     * status. The dialog is also stored in enrollSucess.
     */
    public void showEnrollmentNewPopup() {
        final Dialog dialog = new Dialog(this, R.style.ListingDilogue);
        final View view = getLayoutInflater().inflate(R.layout.dilogue_enroll_sucess, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        CustomTextView btnConfirm = view.findViewById(R.id.btnConfirm);
        CustomTextView tvSucess = view.findViewById(R.id.tvSucess);

        tvSucess.setText("Awesome. " + program.getProgramName() + " has been notified of your request for enrollment. Expect to hear from them shortly on next steps. If you do not hear anything after three days please reach out to kidventure at enrollment@kidventure.example");
        btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();

        });
        btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.programDetailsioParam(programId, 24);
            } else {
                showMsgToast(R.string.network_connection_failed);
            }
        });

        enrollSucess = dialog;
    }
    Dialog enrollSucess;

}
