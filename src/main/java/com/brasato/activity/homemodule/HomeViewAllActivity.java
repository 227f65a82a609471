/*
 * Shows every program of one home bucket in a vertical list, loading ten programs per request.
 * init reads the bucket id and title from the launching intent, resets the paging cursor and
 * requests the first page. After that, the scroll listener derives the cursor for each further
 * page from the last loaded item. Responses come back through isSuccess, where the request code
 * decides whether the shared programList is replaced or appended to before the adapter is
 * refreshed.
 */
package com.brasato.activity.homemodule;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.homemodule.model.HomeBase;
import com.brasato.activity.homemodule.model.HomeResult;
import com.brasato.activity.homemodule.model.Programs;
import com.brasato.activity.setting.adapter.ProgramAdapter;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class HomeViewAllActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.bucket_tv)
    CustomTextView tvBucket;

    @BindView(R.id.recycler_view_program_items)
    RecyclerView recyclerViewProgramItems;

    @BindView(R.id.no_data_found_tv)
    CustomTextView tvNoRecord;

    //==================================== Values ===========================

    private static int INIT_API_CODE = 1, REFRESH_API_CODE = 2;

    private ProgramAdapter adapterProgramList;
    /**
     * This single list backs the adapter. It is cleared and refilled in place and never
     * reassigned, so the object handed to the adapter when it is created stays the one being
     * updated.
     */
    private ArrayList<Programs> programList = new ArrayList<>();
    private ApiManager apiManager;
    private LinearLayoutManager linearLayoutManager;
    private String bucket_id;
    /**
     * programType, premiumType, timestamp and pageNo together form the paging cursor sent with
     * each request. The values 3, 2 and 0 are the ones used for the first page.
     */
    private int programType, premiumType;
    private long timestamp = 0;
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_view_all);
        ButterKnife.bind(this);
        init();
    }


    // ============================================Initilization==================================

    private void init() {
        apiManager = new ApiManager(this, this);
        // Without extras, bucket_id stays null and the title is left unset, yet a request is still
        // made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bucket_id = bundle.getString("bucket_id");
            String location_title = bundle.getString("location_title");
            tvBucket.setText(location_title);
        }
        linearLayoutManager = new LinearLayoutManager(HomeViewAllActivity.this, RecyclerView.VERTICAL, false);
        recyclerViewProgramItems.setItemAnimator(new DefaultItemAnimator());
        recyclerViewProgramItems.setLayoutManager(linearLayoutManager);
        paginationScrollListner();
        programType = 3;
        premiumType = 2;
        timestamp = 0;
        // Passing true selects INIT_API_CODE, so the response replaces the list and toggles the
        // empty-state view.
        mCallApi(true);
    }


    // ======================================== Pagination Scroll Listener =================================

    private void paginationScrollListner() {
        recyclerViewProgramItems.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(getApplicationContext()).isConnected()) {
                    pageNo = page;
                    // Only page 1 makes (pageNo - 1) * 10 equal zero, so the first page resets the
                    // cursor to the starting values used in init.
                    if (((pageNo - 1) * 10) == 0) {
                        timestamp = 0;
                        programType = 3;
                        premiumType = 2;
                    } else {
                        // Later pages continue from the last loaded item. With 10 items loaded and
                        // page 2 reported, pos is 9, and that item's program type and creation
                        // time become the cursor, along with its paid flag, or its free flag when
                        // paid is 0.
                        int pos = (totalItemsCount) - 1;

                        programType = programList.get(pos).getProgramType();
                        timestamp = programList.get(pos).getCreatedAt();
                        if (programList.get(pos).getPaid() != 0) {
                            premiumType = programList.get(pos).getPaid();
                        } else {
                            premiumType = programList.get(pos).getFree();
                        }
                    }
                    // Passing false selects REFRESH_API_CODE, so the result is appended instead of
                    // replacing the list.
                    mCallApi(false);
                } else {
                    showToast(getApplicationContext(), getString(R.string.network_connection_failed));
                }
            }
        });
    }


    //================================Method : CALL API==================================

    private void mCallApi(boolean isShowProgress) {
        // The request code only tells isSuccess how to merge the result. The page size is fixed at
        // 10, matching the multiplier in the scroll listener, and the latitude and longitude from
        // UserPreferences go with every request.
        int requestCode = isShowProgress ? INIT_API_CODE : REFRESH_API_CODE;
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getAllProgramsForBucket(timestamp, pageNo, 10, bucket_id, programType, premiumType, UserPreferences.getLatitude(), UserPreferences.getLongitude(), requestCode);
        } else {
            showMsgToast(R.string.internet_connection_error);
        }
    }


    //=======================================================Update Adapter =====================================

    private void mUpdateAdapter() {
        // The first call creates the adapter over programList with stable ids and attaches it;
        // later calls only notify it that the data changed.
        if (programList != null)
            if (adapterProgramList != null) {
                adapterProgramList.notifyDataSetChanged();
            } else {
                adapterProgramList = new ProgramAdapter(this, programList);
                adapterProgramList.setHasStableIds(true);
                recyclerViewProgramItems.setAdapter(adapterProgramList);

            }
    }


    //===============================on Back Click ======================================

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }


    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == INIT_API_CODE) {

            // Only the first element of getHome is read. A missing or empty home list leaves the
            // screen untouched, while an empty program list shows the no-record view.
            HomeBase homeBase = (HomeBase) response;
            if (homeBase != null) {
                if (homeBase.getHome() != null && homeBase.getHome().size() > 0) {
                    // This local programList shadows the field, hence the explicit this. on the
                    // lines that change the field.
                    ArrayList<Programs> programList = (ArrayList<Programs>) homeBase.getHome().get(0).getProgramList();
                    if (programList != null && programList.size() > 0) {
                        recyclerViewProgramItems.setVisibility(View.VISIBLE);
                        tvNoRecord.setVisibility(View.GONE);
                        this.programList.clear();
                        this.programList.addAll(programList);
                        mUpdateAdapter();
                    } else {
                        recyclerViewProgramItems.setVisibility(View.GONE);
                        tvNoRecord.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (requestCode == REFRESH_API_CODE) {
            HomeBase homeBase = (HomeBase) response;
            if (homeBase != null) {
                if (homeBase.getHome() != null && homeBase.getHome().size() > 0) {
                    ArrayList<Programs> programList = (ArrayList<Programs>) homeBase.getHome().get(0).getProgramList();
                    // An empty page appends nothing and leaves the visible views as they were.
                    if (programList != null && programList.size() > 0) {
                        this.programList.addAll(programList);
                        mUpdateAdapter();
                    }
                }
            }
        }

    }

    @Override
    public void isError(Error error, int requestCode) {
        // Errors from either request code only show the message and leave the list unchanged.
        showMsgToast(error.getMsg());
    }


    @Override
    public void onBackPressed() {
        finish();
    }

}
