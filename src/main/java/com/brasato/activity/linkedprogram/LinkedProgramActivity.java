/*
 * Shows a paginated list of linked programs fetched through ApiManager and opens a program's
 * detail screen when a row is tapped. Every onResume rebuilds the list, adapter and scroll
 * listener through initViews and then requests page one. The endless-scroll listener requests the
 * later pages. Both kinds of request use request code 153, and isSuccess appends each non-empty
 * page to linkedProgramList, which the adapter reads directly. isScroll separates an empty first
 * page, which shows the empty message, from an empty later page, which keeps the rows already
 * shown.
 */
package com.brasato.activity.linkedprogram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.LinkedProgramResponse;
import com.brasato.model.LinkedProgramResult;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class LinkedProgramActivity extends BaseActivity implements ResponseInterface, ItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView rv_programs;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    @BindView(R.id.no_linked_program_found_tv)
    CustomTextView tvNoLinkedProgramfound;

    /**
     * Built with this activity as both context and ResponseInterface, so request results come back
     * to isSuccess and isError below.
     */
    private ApiManager apiManager;
    /**
     * The same list object is handed to the adapter, so clearing it in initViews or appending to
     * it in isSuccess changes what the adapter shows.
     */
    private ArrayList<LinkedProgramResult> linkedProgramList = new ArrayList<>();
    private LinkedProgramAdapter linkedProgramAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set once a scroll page has been requested and reset by initViews; isSuccess reads it to
     * decide whether an empty page may hide the list.
     */
    private Boolean isScroll = false;
    /**
     * Offset sent with the next request, always derived from a page number through getSkip.
     */
    int skip;
    int limit = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linked_program);
        ButterKnife.bind(this);
        initViews();
    }
    @OnClick(R.id.back_iv)
    void back(){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here clears the list and resets isScroll, so a return to this screen starts
        // again from page one instead of appending to the old rows.
        initViews();
          // Page 1 gives skip 0, the start of the list.
          skip = getSkip(1);
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getLinkedPrograms(153,skip,limit);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }
    private void initViews() {
        isScroll = false;
        linkedProgramList.clear();
        apiManager = new ApiManager(this, this);
        linearLayoutManager = new LinearLayoutManager(this);
        rv_programs.setLayoutManager(linearLayoutManager);
        // The adapter holds a reference to linkedProgramList, not a copy, so rows added in
        // isSuccess appear after notifyDataSetChanged.
        linkedProgramAdapter = new LinkedProgramAdapter(this, linkedProgramList, this::onItemClickListener);
        rv_programs.setAdapter(linkedProgramAdapter);
        paginationScrollListner();
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // 153 is the code passed in both getLinkedPrograms calls, so first pages and scroll pages
        // both arrive here.
        if (requestCode == 153) {
            LinkedProgramResponse linkedProgramResponse = (LinkedProgramResponse) response;
            if (linkedProgramResponse.getData()!=null){
                ArrayList<LinkedProgramResult> data = (ArrayList<LinkedProgramResult>) linkedProgramResponse.getData();
                if (data!=null&&data.size()>0) {
                    rv_programs.setVisibility(View.VISIBLE);
                    tvNoLinkedProgramfound.setVisibility(View.GONE);
                    linkedProgramList.addAll(data);
                    linkedProgramAdapter.notifyDataSetChanged();
                } else if (!isScroll)  {
                    rv_programs.setVisibility(View.GONE);
                    tvNoLinkedProgramfound.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void isError(Error error, int requestCode) {
        // Errors without a message are dropped and nothing is shown.
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }

    //On Program Item Click
    @Override
    public void onItemClickListener(View view, int position, int isAdapterType) {
        Intent intent = new Intent(LinkedProgramActivity.this, ProgramDetailActivity.class);
        // position indexes linkedProgramList, the same list the adapter binds, so the tapped row's
        // program id is the one sent.
        intent.putExtra("program_id", linkedProgramList.get(position).getProgramId());
        intent.putExtra("position", position);
        intent.putExtra("NAME", "program_search");

       startActivity(intent);
    }
    private void paginationScrollListner (){
        // Removing old listeners first keeps exactly one pagination listener even though initViews
        // runs on every resume.
        rv_programs.clearOnScrollListeners();
        rv_programs.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
                    // page comes from the scroll listener; with limit 10, page 2 gives skip 10 and
                    // page 3 gives skip 20.
                    skip = getSkip(page);
                    isScroll = true;
                    apiManager.getLinkedPrograms(153,skip,limit);
                } else {
                    showToast(getApplicationContext(), getString(R.string.network_connection_failed));

                }
            }
        });
    }


    /**
     * Turns a 1-based page into an offset: (page - 1) * limit, so page 1 gives 0 and page 4 gives
     * 30 when limit is 10.
     */
    public int getSkip(int page) {
        return (page - 1) * limit;
    }
    }
