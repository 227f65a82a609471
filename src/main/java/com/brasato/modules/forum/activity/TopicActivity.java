/*
 * Lists the topics under the heading named by the "headingId" and "page_heading" extras, and pages
 * through them with ApiManager. ApiManager answers through isSuccess and isError with a flag. Flag
 * 1 replaces the list, flag 2 appends a page and flag 148 confirms an added topic. onCreate only
 * binds views. onResume resets pageNo to 1 and reruns initViews, so each time the screen shows it
 * reloads from the first page. Tapping a topic opens TopicQuestionsActivity with the heading id,
 * topic id and title.
 */
package com.brasato.modules.forum.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.modules.forum.adapter.AdapterTopics;
import com.brasato.modules.forum.forum_listeners.OnPostQuestion;
import com.brasato.modules.forum.forum_listeners.OnSubAnswerClick;
import com.brasato.modules.forum.model.MyTopicsData;
import com.brasato.modules.walkthrough.DialogManager;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class TopicActivity extends BaseActivity implements ResponseInterface, ItemClickListener, OnPostQuestion, OnSubAnswerClick {

    @BindView(R.id.rv_topics)
    RecyclerView rvTopics;
    @BindView(R.id.tv_no_record)
    CustomTextView tvNoRecord;
    @BindView(R.id.back_view)
    View back_view;
    @BindView(R.id.txt_header)
    CustomTextView txtHeader;
    private RecyclerView.LayoutManager layoutManager;
    private ApiManager apiManager;
    private List<MyTopicsData.TopicsBean> topicsData = new ArrayList<>();
    private AdapterTopics adapterMyTopics;
    private String headingId;
    /**
     * Set to 1 on resume and to the scroll listener's page after that. It is sent with each
     * request, and setAdapter uses it to decide between rebuilding and refreshing.
     */
    private int pageNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        ButterKnife.bind(this);
    }

    private void initViews() {
        back_view.setOnClickListener(v -> finish());
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            headingId = bundle.getString("headingId");
            txtHeader.setText(bundle.getString("page_heading"));
        }
        layoutManager = new LinearLayoutManager(TopicActivity.this);
        try {
            // A new ApiManager is made on every resume, with this activity as its response
            // callback. A construction failure is only logged.
            apiManager = new ApiManager(this, this);
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }
        getAllTopicList(true);
        paginationScrollListener();

    }

    @Override
    public void isSuccess(Object response, int flag) {
        // The first page replaces the list, and the no-record text shows only when that page is
        // empty.
        if (flag == 1) {
            MyTopicsData data = (MyTopicsData) response;
            tvNoRecord.setVisibility(data.getTopics().isEmpty() ? View.VISIBLE : View.GONE);
            topicsData.clear();
            topicsData.addAll(data.getTopics());
            setAdapter();
        } else if (flag == 2) {
            // Later pages are appended, and the no-record text is left unchanged.
            MyTopicsData data = (MyTopicsData) response;
            topicsData.addAll(data.getTopics());
            setAdapter();
        } else if (flag == 148) {
            // After a topic is added, the server message is shown and onResume is called directly.
            // That resets pageNo to 1 and reloads the list so the new topic appears.
            AddSchoolResponse response1 = (AddSchoolResponse) response;
            showMsgToast(response1.message);
            onResume();

        }
    }

    /**
     * Set response to list adapter
     */
    private void setAdapter() {
        // With pageNo 1, as after a resume, a new adapter is built over topicsData. With pageNo 2
        // or more and an adapter in place, the existing adapter is just told the list grew.
        if (adapterMyTopics != null && pageNo > 1) {
            adapterMyTopics.notifyDataSetChanged();
        } else {
            adapterMyTopics = new AdapterTopics(topicsData, TopicActivity.this, false, this);
            rvTopics.setAdapter(adapterMyTopics);
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int flag) {
        // Of the errors, only a failed first load shows the empty-list message; others hide it.
        if (flag == 1) {
            tvNoRecord.setVisibility(View.VISIBLE);
        } else
            tvNoRecord.setVisibility(View.GONE);
    }

    /**
     * Set pagination under scroll listener
     */
    private void paginationScrollListener() {
        rvTopics.setLayoutManager(layoutManager);
        // Earlier listeners are removed first, because this runs on every resume and would
        // otherwise stack one listener per visit.
        rvTopics.clearOnScrollListeners();
        rvTopics.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int pageNo, int totalItemsCount) {
                if (NetworkConnection.getInstance(TopicActivity.this).isConnected()) {
                    // The page is stored before the request so that setAdapter sees it when the
                    // response arrives. Offline, the toast shows and pageNo stays as it was.
                    TopicActivity.this.pageNo = pageNo;
                    getAllTopicList(false);
                } else
                    showToast(TopicActivity.this, getString(R.string.internet_connection_error));
            }
        });
    }

    /**
     * Called method to get list data of all topics
     */
    private void getAllTopicList(boolean isFirstLoading) {
        int isRefresh;
        // The first load uses 1 and later pages use 2, the same values isSuccess handles as flags.
        isRefresh = isFirstLoading ? 1 : 2;
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getTopicList(headingId, isRefresh, pageNo);
        } else {
            showToast(TopicActivity.this, getString(R.string.internet_connection_error));
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int requestId) {
        // Rows without an id are ignored.
        if (topicsData.get(position).get_id() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("headingId", headingId);
            bundle.putString("topicId", topicsData.get(position).get_id());
            bundle.putString("page_heading",topicsData.get(position).getTopic());
            launchActivity(TopicQuestionsActivity.class, bundle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        initViews();
    }

    @OnClick(R.id.cv_ask_qstn)
    public void addTopic() {
        // Opens the add-topic dialog with empty starting text. The dialog reports back through
        // onPoatQuestion.
        DialogManager.showAddTopic(this, "", this);
    }

    @Override
    public void onPoatQuestion(String message, boolean anonymously) {
        // The anonymously choice is not used. The topic is sent under flag 148, which isSuccess
        // answers by reloading.
        if (AppUtils.isNetworkAvailable(this))
            apiManager.addTopic(headingId, message, 148);
        else
            showMsgToast(getString(R.string.network_connection_failed));
    }

    @Override
    public void getAnswerId(String ansId, int flag, String replay) {

    }
}
