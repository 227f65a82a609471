/*
 * Shows the signed-in user's profile screen and sends its taps on to other screens. onViewCreated
 * first lays out the rows from the role stored in UserPreferences. onResume then, when the network
 * is up, asks ApiManager for the profile (code 14), the notification count (157) and the profile
 * bar (161), and successful answers come back through isSuccess, which branches on that code. The
 * code 14 answer stores profileFragmentModel and resendEmailVerification, redraws the rows from
 * the server role and then requests code 137, whose handler reads profileFragmentModel, so 137
 * must come after 14. Tapping the refer row requests code 175, whose answer builds a share
 * chooser.
 */
package com.brasato.activity.profilemodules;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.genie_pocket_home.ActivityGenieHome;
import com.brasato.activity.home.CopyToClipboardActivity;
import com.brasato.activity.notify.NotificationActivity2;
import com.brasato.activity.pip.PersonalInsightActivity;
import com.brasato.activity.pip.ResultActivity;
import com.brasato.activity.pip.model.AnswerData;
import com.brasato.activity.profilemodules.model.GetEqPqResponse;
import com.brasato.activity.profilemodules.model.ProfileResult;
import com.brasato.activity.profilemodules.model.UserProfile;
import com.brasato.activity.setting.PostActivity;
import com.brasato.activity.setting.SettingActivity;
import com.brasato.activity.setting.model.AppInviteResult;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.fragment.BaseFragment;
import com.brasato.model.CountResultResponse;
import com.brasato.model.ProfileBarResponse;
import com.brasato.modules.forum.activity.ForumActivity;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import de.hdodenhof.circleimageview.CircleImageView;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Calendar;

/**
 * Acts as the ResponseInterface given to its own ApiManager, so isSuccess and isError receive the
 * answers to the requests it sends; each request carries an integer code that isSuccess uses to
 * choose the cast and the handler.
 */
public class ProfileFragment extends BaseFragment implements ResponseInterface {
    @BindView(R.id.user_iv)
    CircleImageView ivUser;
    @BindView(R.id.tv_profile_incomplete)
    CustomTextView tvProfileIncomplete;
    @BindView(R.id.user_name_tv)
    CustomTextView tvUsername;
    @BindView(R.id.myparentschild_tv)
    CustomTextView tvMyParentChild;
    @BindView(R.id.tv_personal_insight)
    CustomTextView tvPersonalInsight;
    @BindView(R.id.leadership_tv)
    CustomTextView tvLeadership;
    @BindView(R.id.linev)
    ImageView ivLine;
    @BindView(R.id.line7)
    ImageView ivLine7;
    @BindView(R.id.line4)
    ImageView ivLine4;
    @BindView(R.id.linked_agency_rl)
    RelativeLayout linked_agency_rl;
    @BindView(R.id.create_transcript_rl)
    RelativeLayout create_transcript_rl;
    @BindView(R.id.reward_tv)
    CustomTextView tvReward;
    @BindView(R.id.rl_reward_center)
    RelativeLayout rl_reward_center;
    @BindView(R.id.line12)
    ImageView line12;

    @BindView(R.id.tv_grade)
    CustomTextView tvGrade;

    @BindView(R.id.rl_result)
    RelativeLayout mlResult;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.tv_percentage)
    CustomTextView tvPercentage;

    @BindView(R.id.iv_badge)
    ImageView ivBadge;

    @BindView(R.id.iv_notification)
    ImageView ivNotification;
    @BindView(R.id.notification_count_new)
    CustomTextView notificationCountNew;
    @BindView(R.id.mybadges_rl)
    RelativeLayout rlMyBadges;
    @BindView(R.id.location_rl)
    RelativeLayout rlLocation;
    @BindView(R.id.leadership_rl)
    RelativeLayout rlLeadership;

    @BindView(R.id.rl_genie_pocket)
    RelativeLayout rlGeniePocket;

    /**
     * Created in onViewCreated with this fragment as listener; onResume and refer both use it, so
     * they rely on onViewCreated having run first.
     */
    private ApiManager apiManager;
    /**
     * Set by the code 14 answer and read later by the code 137 handler and by the result row's
     * click listener.
     */
    ProfileResult profileFragmentModel;
    /**
     * Holds the server's email-verified flag; it stays false until a code 14 answer carries a
     * non-null value, and it is handed to SettingActivity as is_email_verified.
     */
    private Boolean resendEmailVerification = false;
    /**
     * Elapsed-realtime time of the last accepted code 175 answer; answers arriving within 1000 ms
     * of it are dropped.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profileio, container, false);
        // Binds the @BindView fields and @OnClick methods to the inflated view; every field use
        // below needs this binding to have run.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Answers to requests sent through this ApiManager come back to isSuccess or isError on
        // this fragment.
        apiManager = new ApiManager(getContext(), this);
        // The first layout pass uses the role cached in UserPreferences, so the rows are set
        // before the network answers; isSuccess repeats this from the server role once code 14
        // arrives.
        if (UserPreferences.getPersonRole() == 1) {
            tvMyParentChild.setText(getActivity().getString(R.string.my_child));
            rlLeadership.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
            rlMyBadges.setVisibility(View.GONE);
            ivLine7.setVisibility(View.GONE);
            tvPersonalInsight.setVisibility(View.GONE);
            ivBadge.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the row still takes up its space in the layout.
            rlGeniePocket.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            tvPercentage.setVisibility(View.VISIBLE);

        } else {
            rlGeniePocket.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            tvPercentage.setVisibility(View.VISIBLE);
            // Role 2 is the only case here that shows the leadership row and the badge icon; any
            // role other than 1 or 2 hides them.
            if (UserPreferences.getPersonRole() == 2) {
                tvMyParentChild.setText(getActivity().getString(R.string.my_parents_guardian));
                rlLeadership.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the line's space while hiding it, unlike the GONE used for the
                // other roles.
                ivLine.setVisibility(View.INVISIBLE);
                rlMyBadges.setVisibility(View.GONE);
                ivLine7.setVisibility(View.VISIBLE);
                tvPersonalInsight.setVisibility(View.GONE);
                ivBadge.setVisibility(View.VISIBLE);
            } else {
                tvMyParentChild.setText(getActivity().getString(R.string.my_parents_guardian));
                rlLeadership.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
                rlMyBadges.setVisibility(View.GONE);
                ivLine7.setVisibility(View.GONE);
                tvPersonalInsight.setVisibility(View.GONE);
                ivBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on requestCode and casts response to the model that request returns; a code not
     * listed here is ignored. Codes 14, 157 and 161 come from onResume, 137 from the code 14
     * branch, and 175 from refer.
     */
    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 14) {
            profileFragmentModel = (ProfileResult) response;
            if (profileFragmentModel.getUser() != null) {
                UserProfile user = profileFragmentModel.getUser();
                // A null flag leaves the previous value in place.
                if (user.getEmailVerified() != null) {
                    resendEmailVerification = user.getEmailVerified();
                }
                // Loads the picture with the application context; if the load fails, R.mipmap.pic
                // is shown instead.
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(user.getProfilePic())
                        .apply(new RequestOptions().error(R.mipmap.pic))
                        .into(ivUser);
                String name = user.getFirstName() + " " + user.getLastName();
                tvUsername.setText("Hi, " + name + "!");
                user.getUserBrasatoRank();
                user.getTotalPoints();
                // The notice shows only for role 2 with profileCompleted false; the null check
                // comes first, so a null role is never unboxed.
                tvProfileIncomplete.setVisibility(user.getRole() != null && user.getRole() == 2 && !user.getProfileCompleted() ? View.VISIBLE : View.GONE);
                // Repeats the onViewCreated layout using the server role, and also sets the
                // location, transcript and reward rows; a role other than 1 or 2 leaves all of
                // these views as they were.
                if (user.getRole() != null) {
                    if (user.getRole().equals(1)) {
                        tvMyParentChild.setText(R.string.my_child);
                        rlLeadership.setVisibility(View.GONE);
                        ivLine.setVisibility(View.GONE);
                        rlMyBadges.setVisibility(View.GONE);
                        ivLine7.setVisibility(View.GONE);
                        tvPersonalInsight.setVisibility(View.GONE);
                        ivBadge.setVisibility(View.GONE);
                        rlLocation.setVisibility(View.GONE);
                        ivLine4.setVisibility(View.GONE);
                        create_transcript_rl.setVisibility(View.GONE);
                        line12.setVisibility(View.GONE);
                        rl_reward_center.setVisibility(View.GONE);
                    } else if (user.getRole().equals(2)) {
                        tvMyParentChild.setText(R.string.my_parents_guardian);
                        rlLeadership.setVisibility(View.VISIBLE);
                        ivLine.setVisibility(View.INVISIBLE);
                        rlMyBadges.setVisibility(View.GONE);
                        ivLine7.setVisibility(View.VISIBLE);
                        tvPersonalInsight.setVisibility(View.GONE);
                        ivBadge.setVisibility(View.VISIBLE);
                        rlLocation.setVisibility(View.GONE);
                        ivLine4.setVisibility(View.VISIBLE);
                        // The current badge is read only for role 2; if its icon fails to load,
                        // brasato_holder is shown.
                        Glide.with(requireContext()).load(profileFragmentModel.getCurrentBadge().getIcon())
                                .apply(new RequestOptions().error(R.drawable.brasato_holder)).into(ivBadge);
                        create_transcript_rl.setVisibility(View.GONE);
                        line12.setVisibility(View.VISIBLE);
                        rl_reward_center.setVisibility(View.GONE);
                    }
                    // With at least one insight result, each grade is appended after a space, so
                    // grades A and B give the text " A B" in tvGrade.
                    if (profileFragmentModel.getInsightResult() != null && profileFragmentModel.getInsightResult().size() != 0) {
                        tvPersonalInsight.setVisibility(View.GONE);
                        mlResult.setVisibility(View.GONE);
                        String grade = "";
                        for (AnswerData gradeList : profileFragmentModel.getInsightResult())
                            grade = grade + " " + gradeList.getGrade();
                        tvGrade.setText(grade);

                        // Passes the whole insight result list to ResultActivity as the resultData
                        // parcelable extra.
                        mlResult.setOnClickListener(view -> {
                            startActivity(new Intent(activity, ResultActivity.class)
                                    .putParcelableArrayListExtra("resultData", profileFragmentModel.getInsightResult()));
                        });
                    } else {
                        mlResult.setVisibility(View.GONE);
                        if (user.getRole() == 2) {
                            tvPersonalInsight.setVisibility(View.GONE);
                        } else {
                            tvPersonalInsight.setVisibility(View.GONE);
                        }
                    }
                }
                // Sent only once profileFragmentModel holds a user, because the 137 handler reads
                // the role from it.
                apiManager.getEqPqResult(137);
            }
        } else if (requestCode == 137) {
            // The personal insight entry shows only for role 2 users whose answer has PITTaken
            // false; every other case hides it.
            if (profileFragmentModel.getUser().getRole().equals(2)) {
                if (((GetEqPqResponse) response).PITTaken) {
                    tvPersonalInsight.setVisibility(View.GONE);
                } else {
                    tvPersonalInsight.setVisibility(View.VISIBLE);
                }
            } else {
                tvPersonalInsight.setVisibility(View.GONE);
            }
        } else if (requestCode == 157) {
            CountResultResponse notificationCountData = (CountResultResponse) response;
            // A zero count hides the badge; any other count is shown as its decimal text.
            if (notificationCountData.getNotCcount() != 0) {
                notificationCountNew.setVisibility(View.VISIBLE);
                notificationCountNew.setText(notificationCountData.getNotCcount() + "");
            } else {
                notificationCountNew.setVisibility(View.GONE);
            }
        } else if (requestCode == 161) {
            ProfileBarResponse levelBarIndicesResult = (ProfileBarResponse) response;
            // A null response or a null getNewResult leaves the bar and the text unchanged.
            if (levelBarIndicesResult != null && levelBarIndicesResult.getNewResult() != null) {
                int totalProgressBar = levelBarIndicesResult.getNewResult().getDeno();
                int currentProgressBar = levelBarIndicesResult.getNewResult().getNum();
                progressBar.setMax(totalProgressBar);
                progressBar.setProgress(currentProgressBar);
                // Multiplying before dividing keeps integer division from truncating to zero; for
                // example, num 3 and deno 8 give 300 / 8 = 37, shown as "37% profile completed!".
                int progress = (currentProgressBar * 100 / totalProgressBar);
                tvPercentage.setText(progress + "% profile completed!");
            }
        } else if (requestCode == 175) {
            AppInviteResult appInviteResult = (AppInviteResult) response;
            // this is to prevent double click of button
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            // Records the accepted time, so a second answer within one second returns early.
            mLastClickTime = SystemClock.elapsedRealtime();

            // Describes the content for the Branch short link; the link is generated
            // asynchronously, and its result arrives in the callback below.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("item/12345")
                    .setTitle("My Content Title")
                    .setContentDescription("My Content Description")
                    .setContentImageUrl("https://example.com/mycontent-12345.png")
                    .setContentMetadata(new ContentMetadata()
                            .addCustomMetadata("property1", "blue")
                            .addCustomMetadata("property2", "red"));

            // custom_random takes the current time in milliseconds, so each generated link carries
            // a different value.
            LinkProperties lp = new LinkProperties()
                    .setChannel("facebook")
                    .setFeature("sharing")
                    .setCampaign("content 123 launch")
                    .setStage("new user")
                    .addControlParameter("$desktop_url", "http://example.com/home")
                    .addControlParameter("custom", "data")
                    .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis()));

            // The callback receives either a url or an error; the chooser opens in both cases, but
            // the copy option is added only when error is null and url is non-null.
            buo.generateShortUrl(requireContext(), lp, (url, error) -> {
                Log.d("BRANCH SDK", "got my Branch link to share: " + url);

                Intent sendIntent;
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                String shareSubText;
                // A stored full name is put in front of the invite_subject text; otherwise the
                // generic invite_Brasato_App text is used.
                if(!TextUtils.isEmpty(UserPreferences.getFullName())){
                    shareSubText = UserPreferences.getFullName()+ getString(R.string.invite_subject);
                }else {
                    shareSubText = getString(R.string.invite_Brasato_App);
                }
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubText);
                // The shared body starts with the invite link from the code 175 answer, not the
                // Branch url, followed by a blank line and then the two invite body lines.
                String title = appInviteResult.getAppInvite().getLink();
                String shareBody = title + " \n\n" + getString(R.string.invite_body_line)+""+"\n"+getString(R.string.invite_body_line_last);
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubText);
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                // The copy intent carries the Branch url, so choosing the copy option hands over
                // that url rather than the share body.
                Intent copyIntent = new Intent(getActivity(), CopyToClipboardActivity.class);
                copyIntent.setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url);

                // EXTRA_INITIAL_INTENTS puts the copy activity ahead of the apps that match the
                // send intent.
                Intent chooserIntent = Intent.createChooser(sendIntent, "");
                if (error == null && url != null) {
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{copyIntent});
                }
                startActivity(chooserIntent);


            });
        }
    }

    /**
     * Shows the server message as a toast for any request code, so a failed request leaves its
     * views as they were last set.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error response, int requestCode) {
        showToast(getContext(), response.getMsg());
    }

    /**
     * Runs on every return to the screen, so all three requests are sent again each time. Each one
     * checks the connection separately, so being offline produces one toast per request, and the
     * count request is also skipped when the user is not logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (NetworkConnection.getInstance(FacebookSdk.getApplicationContext()).isConnected()) {
            apiManager.getProfileRequestio(14);
        } else {
            showToast(getActivity(), getString(R.string.network_connection_failed));
        }

        if (NetworkConnection.getInstance(FacebookSdk.getApplicationContext()).isConnected()) {
            if (UserPreferences.isLogin()) {
                apiManager.getCount(157);
            }
        } else {
            Toast.makeText(FacebookSdk.getApplicationContext(), "Please check network connection", Toast.LENGTH_SHORT).show();
        }

        if (NetworkConnection.getInstance(FacebookSdk.getApplicationContext()).isConnected()) {
            apiManager.getProfileBar(161);
        } else {
            showToast(getActivity(), getString(R.string.network_connection_failed));
        }

    }

    /**
     * This handler and most of those below only launch one screen through
     * BaseActivity.launchActivity, so the cast needs the host activity to be a BaseActivity.
     */
    @OnClick(R.id.tv_personal_insight)
    void clickpersonalInsight() {
        ((BaseActivity) requireActivity()).launchActivity(PersonalInsightActivity.class);
    }

    @OnClick(R.id.leadership_rl)
    void onLeadershipClick() {
        ((BaseActivity) requireActivity()).launchActivity(LeadershipBoardActivity.class);
    }

    /**
     * Passes the last known email-verified flag, which is false if no code 14 answer has carried
     * one yet.
     */
    @OnClick(R.id.setting_iv)
    void settings() {
        Intent intent = new Intent(requireActivity(), SettingActivity.class);
        intent.putExtra("is_email_verified", resendEmailVerification);
        startActivity(intent);
    }

    @OnClick(R.id.rl_locationio)
    void clickMySavedLocation() {
        ((BaseActivity) requireActivity()).launchActivity(SavedPlacesActivity.class);
    }

    /**
     * Both the wallet row and the reward center row send a Wallet event through AppAWSPinpoint and
     * then open MyWalletActivity.
     */
    @OnClick({R.id.rl_walletio, R.id.rl_reward_center})
    void clickWallet() {
        AppAWSPinpoint.submitEvent("Wallet");
        ((BaseActivity) requireActivity()).launchActivity(MyWalletActivity.class);
    }

    /**
     * The same screen opens from the badges row and from the badge icon below.
     */
    @OnClick(R.id.mybadges_rl)
    void clickBadge() {
        ((BaseActivity) requireActivity()).launchActivity(MyBadgesActivity.class);
    }

    @OnClick(R.id.rl_forum)
    void clickForum() {
        ((BaseActivity) requireActivity()).launchActivity(ForumActivity.class);
    }

    @OnClick(R.id.rl_infoio)
    void clickInfo() {
        ((BaseActivity) requireActivity()).launchActivity(EditProfileActivity.class);
    }

    @OnClick(R.id.iv_badge)
    void clickIvBadge() {
        ((BaseActivity) requireActivity()).launchActivity(MyBadgesActivity.class);
    }

    @OnClick(R.id.myparentschild_rl)
    void clickMyParentChild() {
        ((BaseActivity) requireActivity()).launchActivity(MyParentChildActivity.class);
    }

    @OnClick(R.id.my_linked_providerio)
    void OnAgencyClick() {
        ((BaseActivity) requireActivity()).launchActivity(MyLinkedProvidersActivity.class);
    }

    @OnClick(R.id.myDocument)
    void files() {
        ((BaseActivity) requireActivity()).launchActivity(AgencyListActivity.class);
    }

    @OnClick(R.id.transcriptio)
    void OnTranscriptClick() {
        ((BaseActivity) requireActivity()).launchActivity(ChildTranscript.class);
    }

    @OnClick(R.id.rewards_center_rl)
    void rewardsCenter() {
        ((BaseActivity) requireActivity()).launchActivity(RewardsCenterActivity.class);
    }

    @OnClick(R.id.my_post)
    void post() {
        ((BaseActivity) requireActivity()).launchActivity(PostActivity.class);
    }

    @OnClick(R.id.iv_notification)
    void ivNotification() {
        ((BaseActivity) requireActivity()).launchActivity(NotificationActivity2.class);
    }

    /**
     * Sends the invite request with code 175 only when connected and logged in; when offline
     * nothing happens here, and the share sheet is built once the answer reaches isSuccess.
     */
    @OnClick(R.id.rl_refer_and_earn)
    void refer() {
        if (NetworkConnection.getInstance(FacebookSdk.getApplicationContext()).isConnected()) {
            if (UserPreferences.isLogin()) {
                apiManager.appInviteRequest(175);
            } else {
                showToast(getActivity(), getString(R.string.network_connection_failed));
            }
        }
    }

    /**
     * onViewCreated sets this row to VISIBLE only when the stored role is not 1.
     */
    @OnClick(R.id.rl_genie_pocket)
    void setRlGeniePocket() {
        ((BaseActivity) requireActivity()).launchActivity(ActivityGenieHome.class);
    }
}
