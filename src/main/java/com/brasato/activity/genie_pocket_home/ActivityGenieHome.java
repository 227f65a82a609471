/*
 * Runs a three-screen flow inside one activity: a home panel, a list of polls, and a result table,
 * switched by toggling panel visibility. No separate state field tracks the current screen; the
 * start button's label is the state, and the start, back-icon and system back handlers each
 * compare it with string resources to pick the next screen. Poll flags are fetched through
 * ApiManager as call 162 on every resume and on each move into the list; isSuccess fills an
 * ordered map of poll title to flag, rebuilds the list adapter and sets pollResult. pollResult is
 * passed to the major, career and activity screens, which are started with request code 100; a
 * returned showDifferent of 1 brings this activity back to the list.
 */
package com.brasato.activity.genie_pocket_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.academicinfo.AcademicInfoActivity;
import com.brasato.activity.eqpq.EQActivity;
import com.brasato.activity.eqpq.PQActivity;
import com.brasato.activity.genie_activity.GenieActivityInsightActivity;
import com.brasato.activity.genie_career.ActivityCareer;
import com.brasato.activity.genie_major.ActivityMajor;
import com.brasato.activity.genie_pocket_home.adapter.AdapterToc;
import com.brasato.activity.genie_school.ActivitySchool;
import com.brasato.activity.physicalcharacters.ActivityPhysicalCharacters;
import com.brasato.activity.pip.PersonalInsightActivity;
import com.brasato.model.PollsResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ActivityGenieHome extends BaseActivity implements ResponseInterface, ItemClickListener {
    @BindView(R.id.btn_start)
    TextView btnStart;


    private ArrayList<String> genieTocLisr = new ArrayList<>();
    /**
     * Maps each poll title to its flag and feeds the adapter. Insertion order matters:
     * onItemClickListener turns a row position into a key by this order. Re-putting the same keys
     * on later responses replaces only the values and keeps the order.
     */
    private LinkedHashMap<String, Boolean> pollResultHashmap = new LinkedHashMap<>();
    @BindView(R.id.rl_toc)
    RelativeLayout rtToc;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.genie_logo)
    ImageView genieLogo;
    @BindView(R.id.rv_toc)
    RecyclerView rvToc;
    @BindView(R.id.rl_result_table)
    RelativeLayout rlResultTable;
    @BindView(R.id.txt_major)
    TextView txtMajor;
    private AdapterToc adapterToc;
    private ApiManager apiManager;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    /**
     * Stays INACTIVE until the first successful poll response reaches checkActiveStatus; it is
     * sent as the poll_status extra.
     */
    private String pollResult = "INACTIVE";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genie_home);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the poll flags whenever the activity returns to the foreground, including
        // after any poll screen opened from the list closes.
        callPollsApi();
    }

    private void initView() {
    }

    @OnClick(R.id.btn_start)
    void setBtnStart() {
        // Home label (txt_tets_start) means the home panel is showing; this branch moves to the
        // poll list and relabels the button for the next step.
        if (btnStart.getText().toString().equals(getResources().getString(R.string.txt_tets_start))) {
            rtToc.setVisibility(View.VISIBLE);
            rlHome.setVisibility(View.GONE);
            btnStart.setText(getResources().getString(R.string.txt_result_table));
            tvHeader.setText(getResources().getString(R.string.txt_polls));
            btnStart.setVisibility(View.VISIBLE);
            callPollsApi();
        } else if (btnStart.getText().toString().equals(getResources().getString(R.string.txt_result_table))) {
            rtToc.setVisibility(View.GONE);
            rlHome.setVisibility(View.GONE);
            rlResultTable.setVisibility(View.VISIBLE);
            btnStart.setText(getResources().getString(R.string.txt_got_it));
            btnStart.setVisibility(View.GONE);
            tvHeader.setText(getResources().getString(R.string.txt_genni_result));
            genieLogo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back_iv)
    void setBackIv() {
        // Undoes setBtnStart one step at a time: home closes the activity, the list returns to
        // home, and the result table (label txt_got_it) returns to the list and refreshes polls.
        if (btnStart.getText().toString().equals(getResources().getString(R.string.txt_tets_start))) {
            finish();
        } else if (btnStart.getText().toString().equals(getResources().getString(R.string.txt_result_table))) {
            rtToc.setVisibility(View.GONE);
            rlHome.setVisibility(View.VISIBLE);
            rlResultTable.setVisibility(View.GONE);
            genieLogo.setVisibility(View.GONE);
            btnStart.setText(getResources().getString(R.string.txt_tets_start));
            tvHeader.setText(getResources().getString(R.string.txt_pocket));
            btnStart.setVisibility(View.VISIBLE);
            genieLogo.setVisibility(View.GONE);
        } else if (btnStart.getText().toString().equals(getResources().getString(R.string.txt_got_it))) {
            rtToc.setVisibility(View.VISIBLE);
            rlHome.setVisibility(View.GONE);
            rlResultTable.setVisibility(View.GONE);
            genieLogo.setVisibility(View.GONE);
            btnStart.setText(getResources().getString(R.string.txt_result_table));
            tvHeader.setText(getResources().getString(R.string.txt_polls));
            btnStart.setVisibility(View.VISIBLE);
            callPollsApi();
        }
    }

    @Override
    public void onBackPressed() {
        // Repeats setBackIv's transitions. super.onBackPressed is not called, so system back
        // leaves the activity only through finish() on the home screen.
        if (btnStart.getText().toString().equals(getResources().getString(R.string.txt_tets_start))) {
            finish();
        } else if (btnStart.getText().toString().equals(getResources().getString(R.string.txt_result_table))) {
            rtToc.setVisibility(View.GONE);
            rlHome.setVisibility(View.VISIBLE);
            rlResultTable.setVisibility(View.GONE);
            genieLogo.setVisibility(View.GONE);
            btnStart.setText(getResources().getString(R.string.txt_tets_start));
            tvHeader.setText(getResources().getString(R.string.txt_pocket));
            btnStart.setVisibility(View.VISIBLE);
            genieLogo.setVisibility(View.GONE);
        } else if (btnStart.getText().toString().equals(getResources().getString(R.string.txt_got_it))) {
            rtToc.setVisibility(View.VISIBLE);
            rlHome.setVisibility(View.GONE);
            rlResultTable.setVisibility(View.GONE);
            genieLogo.setVisibility(View.GONE);
            btnStart.setText(getResources().getString(R.string.txt_result_table));
            tvHeader.setText(getResources().getString(R.string.txt_polls));
            btnStart.setVisibility(View.VISIBLE);
            callPollsApi();
        }
    }

    @OnClick(R.id.txt_major)
    void setTxtMajor() {
        Intent intent = new Intent(ActivityGenieHome.this, ActivityMajor.class);
        intent.putExtra("navigation_from", "MAJOR");
        intent.putExtra("poll_status", pollResult);
        // Request code 100 is the code onActivityResult checks before reading showDifferent.
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.tvSchoolPreferences)
    void openSchoolActivity() {
        launchActivity(ActivitySchool.class);
    }

    @OnClick(R.id.rlCareer)
    void openCareerActivity() {
        Intent intent = new Intent(ActivityGenieHome.this, ActivityCareer.class);
        intent.putExtra("navigation_from", "CAREER");
        intent.putExtra("poll_status", pollResult);
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.txt_activity)
    void openUserActivity() {
        Intent intent = new Intent(ActivityGenieHome.this, GenieActivityInsightActivity.class);
        intent.putExtra("navigation_from", "ACTIVITY");
        intent.putExtra("poll_status", pollResult);
        startActivityForResult(intent, 100);
    }

    void callPollsApi() {
        // A new ApiManager is built on each call, with this activity receiving its callbacks. The
        // 162 is the call number that isSuccess checks. When offline, only a toast is shown, and
        // the map and list keep their previous data.
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getPolls(162);
        } else
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int CallNo) {
        // Responses for any other call number are ignored.
        if (CallNo == 162) {
            PollsResult pollsResult = (PollsResult) response;
            // A null response leaves the map, adapter and pollResult unchanged.
            if (pollsResult != null) {
                pollResultHashmap.put("Personal Insight", pollsResult.getPIT());
                pollResultHashmap.put("Emotional Insight", pollsResult.getEQ());
                pollResultHashmap.put("Positivity Insight", pollsResult.getPQ());
                pollResultHashmap.put("Academic Information", pollsResult.getAcademic());
                pollResultHashmap.put("Personal Information", pollsResult.getPhysicalCharacterstics());
                // This key comes from a string resource, and onItemClickListener compares against
                // the same resource, so the two stay in step.
                pollResultHashmap.put(getApplicationContext().getString(R.string.genie_school_insights),
                        pollsResult.getUniversityPreferences());
                checkActiveStatus(pollsResult);
                // The adapter is rebuilt on each response around the same map, with this activity
                // as its click listener.
                adapterToc = new AdapterToc(ActivityGenieHome.this, pollResultHashmap, this);
                rvToc.setAdapter(adapterToc);
                adapterToc.notifyDataSetChanged();
            }
        }
    }

    /**
     * ACTIVE if any of the six flags is true, otherwise INACTIVE; the order of checks does not
     * change the result. Example: only the academic flag true gives ACTIVE; all six false gives
     * INACTIVE.
     */
    private void checkActiveStatus(PollsResult pollsResult) {
        if (pollsResult.getPIT()) {
            pollResult = "ACTIVE";
        } else if (pollsResult.getEQ()) {
            pollResult = "ACTIVE";
        } else if (pollsResult.getPQ()) {
            pollResult = "ACTIVE";
        } else if (pollsResult.getPhysicalCharacterstics()) {
            pollResult = "ACTIVE";
        } else if (pollsResult.getAcademic()) {
            pollResult = "ACTIVE";
        } else if (pollsResult.getUniversityPreferences()) {
            pollResult = "ACTIVE";
        }  else
            pollResult = "INACTIVE";
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int callNo) {
        // Errors without a message are dropped silently; others are shown in a snackbar anchored
        // to rlMain.
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int clickType) {
        // Only click type 100 is handled. The row position indexes the map's keys in insertion
        // order, for example position 2 gives "Positivity Insight" and opens PQActivity.
        if (clickType == 100) {
            Object[] keySetArray = pollResultHashmap.keySet().toArray();
            if (keySetArray[position].toString().equals("Personal Insight")) {
                launchActivity(PersonalInsightActivity.class);
            } else if (keySetArray[position].toString().equals("Emotional Insight")) {
                launchActivity(EQActivity.class);
            } else if (keySetArray[position].toString().equals("Positivity Insight")) {
                launchActivity(PQActivity.class);
            } else if (keySetArray[position].toString().equals("Academic Information")) {
                launchActivity(AcademicInfoActivity.class);
            } else if (keySetArray[position].toString().equals("Personal Information")) {
                launchActivity(ActivityPhysicalCharacters.class);
            }else if (keySetArray[position].toString().equals(getApplicationContext().getString(R.string.genie_school_insights))) {
                // Opens the school screen with isPrefrenceOpen set to true, unlike
                // openSchoolActivity, which passes no extras.
                Intent intentGenieHome = new Intent(ActivityGenieHome.this, ActivitySchool.class);
                intentGenieHome.putExtra("isPrefrenceOpen", true);
                startActivity(intentGenieHome);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 100 with RESULT_OK. A missing showDifferent extra reads as 0
        // and leaves the screen unchanged. A value of 1 shows the poll list, as setBtnStart does
        // from home, and refreshes polls.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                int showDifferent = Integer.valueOf(data.getIntExtra("showDifferent", 0));
                if (showDifferent == 1) {
                    rtToc.setVisibility(View.VISIBLE);
                    rlHome.setVisibility(View.GONE);
                    btnStart.setText(getResources().getString(R.string.txt_result_table));
                    tvHeader.setText(getResources().getString(R.string.txt_polls));
                    rlResultTable.setVisibility(View.GONE);
                    btnStart.setVisibility(View.VISIBLE);
                    callPollsApi();
                }
            }
        }
    }
}
