/*
 * Lists forum topics in a paged RecyclerView, opens TopicQuestionsActivity for a tapped topic and
 * lets a topic be renamed. Each resume resets to page 1, and initViews requests page 1 (code 1)
 * and then attaches the endless-scroll listener that fetches later pages (code 2). Renaming takes
 * two callbacks: getAnswerId stores the topic id and opens the edit dialog with this fragment as
 * listener, and onPoatQuestion sends the update with code 151, whose success reloads the list
 * through onResume.
 */
package com.brasato.modules.forum.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.fragment.BaseFragment;
import com.brasato.modules.forum.activity.ForumActivity;
import com.brasato.modules.forum.activity.TopicQuestionsActivity;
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

public class MyTopicsFragment extends BaseFragment implements ResponseInterface, ItemClickListener, OnPostQuestion, OnSubAnswerClick {

    @BindView(R.id.rv_topics)
    RecyclerView rvTopics;
    @BindView(R.id.tv_no_record)
    CustomTextView tvNoRecord;
    private ApiManager apiManager;
    private RecyclerView.LayoutManager layoutManager;
    private AdapterTopics adapterMyTopics;
    /**
     * Page sent with the next topics request; reset to 1 on resume and set by the scroll listener
     * before each later load.
     */
    private int pageNo;
    private List<MyTopicsData.TopicsBean> topicsData = new ArrayList<>();
    /**
     * Id of the topic being renamed, set in getAnswerId and read by onPoatQuestion; null until an
     * edit has begun.
     */
    private String topicID;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_topics, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        initViews();
    }


    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 1){
            // The local topicsData shadows the field, which is why the field is reached as
            // this.topicsData; code 1 replaces the list and sets the empty label, code 2 appends.
            MyTopicsData topicsData = (MyTopicsData) response;
            tvNoRecord.setVisibility(topicsData.getTopics().isEmpty() ? View.VISIBLE : View.GONE);
            this.topicsData.clear();
            this.topicsData.addAll(topicsData.getTopics());
            setAdapter();
        }else if (requestCode == 2){
            MyTopicsData topicsData = (MyTopicsData) response;
            this.topicsData.addAll(topicsData.getTopics());
            setAdapter();
        }else if (requestCode == 151){
            // A successful rename (151) reloads from page 1 through onResume so the new title
            // shows.
            AddSchoolResponse addSchoolResponse = (AddSchoolResponse) response;
            showToast(requireContext(),addSchoolResponse.message);
            onResume();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error errorMessage, int requestCode) {
        // List failures only toggle the empty label; any other failure, such as the rename, shows
        // the server's message.
        if (requestCode == 1) {
            tvNoRecord.setVisibility(View.VISIBLE);
        } else if (requestCode == 2) {
            tvNoRecord.setVisibility(View.GONE);
        } else {
            showToast(requireContext(), errorMessage.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int id) {
        // Rows without an id are skipped; the cast requires the host activity to be a
        // ForumActivity.
        if (topicsData.get(position).get_id() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("headingId", topicsData.get(position).getHeading_id());
            bundle.putString("topicId", topicsData.get(position).get_id());
            bundle.putString("page_heading",  topicsData.get(position).getTopic());
            ((ForumActivity) getActivity()).launchActivity(TopicQuestionsActivity.class, bundle);
        }
    }

    private void initViews() {
        layoutManager = new LinearLayoutManager(requireContext());
        try {
            apiManager = new ApiManager(requireContext(), this);
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }
        // Page 1 is requested before the listener is attached; paginationScrollListener is also
        // where the new layout manager is set on rvTopics.
        getAllTopicList(true);
        paginationScrollListener();
    }

    private void setAdapter() {
        // A later page refreshes the existing adapter; page 1 or a missing adapter gets a new one
        // bound to this fragment's callbacks.
        if (adapterMyTopics != null && pageNo > 1) {
            adapterMyTopics.notifyDataSetChanged();
        } else {
            adapterMyTopics = new AdapterTopics(topicsData, this, true,this);
            rvTopics.setAdapter(adapterMyTopics);
        }
    }

    private void paginationScrollListener() {
        rvTopics.setLayoutManager(layoutManager);
        // Cleared first because every resume attaches a new listener; stacked listeners could send
        // several requests for one scroll.
        rvTopics.clearOnScrollListeners();
        rvTopics.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int pageNo, int totalItemsCount) {
                if (NetworkConnection.getInstance(getContext()).isConnected()) {
                    // The listener's parameter shadows the field, hence the qualified
                    // MyTopicsFragment.this.pageNo.
                    MyTopicsFragment.this.pageNo = pageNo;
                    getAllTopicList(false);
                } else {
                    showToast(getContext(), getString(R.string.internet_connection_error));
                }
            }
        });
    }

    private void getAllTopicList(boolean isFirstTime) {
        int requestCode = 1;
        if (!isFirstTime){
            requestCode = 2;
        }
        if (NetworkConnection.getInstance(requireContext()).isConnected()) {
            // getTopics takes the page first and the request code second, the reverse order of the
            // list calls in the other two fragments.
            apiManager.getTopics(pageNo,requestCode);
        } else {
            showToast(requireContext(), getString(R.string.internet_connection_error));
        }
    }

    @Override
    public void onPoatQuestion(String name, boolean isanonymous) {
        if (AppUtils.isNetworkAvailable(requireContext())){
            // The dialog's text arrives as name and is sent as the new topic for the stored
            // topicID; isanonymous is not used.
            apiManager.updateTopic(topicID,name,151);
        }
        else {
            showToast(requireContext(), getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void getAnswerId(String id, int type,String previousTopic) {
       // type is not used here; previousTopic prefills the edit dialog.
       this.topicID = id;
       DialogManager.showEditTopic(requireContext(),previousTopic,this);
    }
}
