/*
 * Paged list of videos for one program. init reads program_id and AGENCY_NAME from the intent,
 * builds the adapter over videoList and adds an endless-scroll listener. onResume requests the
 * first page under request code 119, and scrolling requests further pages under 128. isSuccess
 * uses the code to decide whether a response replaces the list and toggles the empty-state text,
 * or only appends to it. Tapping a row opens ActivityVideoPlayScreen with that row's id.
 */
package com.brasato.activity.videogallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.videogallery.adapter.VideoListAdapter;
import com.brasato.activity.videogallery.model.VideoListInner;
import com.brasato.activity.videogallery.model.VideoListResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class ActivityVideoList extends BaseActivity implements ResponseInterface, ItemClickListener {

    @BindView(R.id.rvVideosList)
    RecyclerView rvVideosList;
    @BindView(R.id.tv_video_list_name)
    CustomTextView tv_video_list_name;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.tvNoResults)
    CustomTextView tvNoResults;
    /**
     * Passed to VideoListAdapter and only ever changed in place, with each change followed by
     * notifyDataSetChanged.
     */
    private ArrayList<VideoListInner> videoList = new ArrayList<>();
    private VideoListAdapter videoListAdapter;
    private String programId;
    private LinearLayoutManager linearLayoutManager;
    private ApiManager apiManager;
    private String agencyName;

    /**
     * skip is the offset sent to the server and limit is the page size. skip starts at 0 and is
     * set by getSkip before each request.
     */
    private int skip, limit = 10;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        init();

    }


    private void init() {
        apiManager = new ApiManager(this, this);
        programId = getIntent().getStringExtra("program_id");
        agencyName = getIntent().getStringExtra("AGENCY_NAME");
        // If the AGENCY_NAME extra is missing, string concatenation puts the text "null" in the
        // title.
        tv_video_list_name.setText(agencyName + " " + getString(R.string.video_gallery));
        linearLayoutManager = new LinearLayoutManager(this);
        rvVideosList.setLayoutManager(linearLayoutManager);
        videoListAdapter = new VideoListAdapter(this, videoList, this);
        rvVideosList.setAdapter(videoListAdapter);
        paginationScrollListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init runs here as well as in onCreate. On each resume it rebuilds the ApiManager, layout
        // manager and adapter and adds another scroll listener.
        init();
        // getSkip(1) gives 0, so every resume reloads from the first page.
        skip = getSkip(1);
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getVideoList(programId, skip, limit, 119);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        // Code 119 is the first-page load: a non-empty list replaces videoList, while an empty or
        // null list hides the RecyclerView and shows tvNoResults. Code 128 is a later page and
        // only appends, so an empty later page leaves the screen as it is.
        if (requestCode == 119) {
            VideoListResponse videoListResponse = (VideoListResponse) object;
            if (videoListResponse.list != null && videoListResponse.list.size() > 0) {
                rvVideosList.setVisibility(View.VISIBLE);
                tvNoResults.setVisibility(View.GONE);
                videoList.clear();
                videoList.addAll(videoListResponse.list);
                videoListAdapter.notifyDataSetChanged();
            } else {
                rvVideosList.setVisibility(View.GONE);
                tvNoResults.setVisibility(View.VISIBLE);
            }
        }else if(requestCode == 128){
            VideoListResponse videoListResponse = (VideoListResponse) object;
            if (videoListResponse.list != null && videoListResponse.list.size() > 0) {
                videoList.addAll(videoListResponse.list);
                videoListAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Display server error message
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rl_main, error.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View v, int position, int type) {
        Intent intent = new Intent(this, ActivityVideoPlayScreen.class);
        intent.putExtra("AGENCY_NAME", agencyName);
        intent.putExtra("VIDEO_ID", videoList.get(position)._id);
        startActivity(intent);
    }

    @OnClick(R.id.back_view_video_list)
    public void back() {
        finish();
    }

    private void paginationScrollListener() {
        rvVideosList.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
                    skip = getSkip(page);
                    apiManager.getVideoList(programId,skip, limit, 128);
                } else {
                    showToast(getApplicationContext(), getString(R.string.network_connection_failed));
                }

            }
        });
    }

    /**
     * Converts a page number to an offset in which page 1 starts at 0: page 1 gives 0 and page 2
     * gives 10.
     */
    public int getSkip(int page) {
        return ((page - 1) * limit);
    }

}
