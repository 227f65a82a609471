/*
 * Lets a user pick interest buckets before moving on to zip code entry. On start it fetches
 * buckets through ApiManager, and the reply, matched by tag in isSuccess, refills the list the
 * BucketListAdapter already holds and refreshes the grid. Each tap reported through onItemClick
 * re-reads the selected ids to enable or dim the save button. Save sends those ids, and a success
 * opens ZipCodeActivity and closes this screen. Skip goes to the same screen without saving.
 */
package com.brasato.activity.select_interest;

import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.changebucket.BucketItemClick;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.activity.select_interest.model.SaveResult;
import com.brasato.activity.zipcode.ZipCodeActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;

import java.util.ArrayList;
import java.util.List;

public class SelectInterestActivity extends BaseActivity implements ResponseInterface, BucketItemClick {

    private ApiManager apiManager;
    private BucketListAdapter bucketListAdapter;
    /**
     * Created here and never replaced, because the adapter keeps this same list; each refresh
     * clears and refills it in place.
     */
    private ArrayList<Bucket> bucketList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView mRvContent;
    @BindView(R.id.save_btn)
    CustomTextView mBtnContinue;
    @BindView(R.id.relative_main)
    RelativeLayout mlMain;
    @BindView(R.id.skip_tv)
    CustomTextView skipTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_interest);
        //Bind all views at once.
        ButterKnife.bind(this);
        initViews();
        getBucketList();
    }

    private void initViews() {
        apiManager = new ApiManager(this, this);
        //Set Recycle View properties
        mRvContent.setLayoutManager(new GridLayoutManager(this, 2));
        mRvContent.setItemAnimator(new DefaultItemAnimator());
        // Passing this activity as the BucketItemClick listener sends every cell tap back to
        // onItemClick.
        bucketListAdapter = new BucketListAdapter(this, bucketList, this);
        mRvContent.setAdapter(bucketListAdapter);
    }

    /**
     * <p>To get all bucket List, using 'getBucketList' method of ApiManager.
     */
    private void getBucketList() {
        // The request tag 13 must match the checks in isSuccess and isError.
        if (AppUtils.isNetworkAvailable(this)) {
            //If Network is available From API, else Show Error Message.
            apiManager.getBucketList(13);
        } else {
            CustomSnackbar.showToast(mlMain, R.string.internet_connection_error);
        }
    }

    @OnClick(R.id.skip_tv)
    public void gotoZipCode() {
        launchActivity(ZipCodeActivity.class);
        // finish removes this screen from the back stack, so pressing back on the zip code screen
        // does not return here.
        finish();
    }

    @OnClick(R.id.save_btn)
    void onContinueBtnClick() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        // The fade plays on every tap, including taps that fail the check below.
        mBtnContinue.startAnimation(animation);

        ArrayList<String> finalIds = bucketListAdapter.getSelectedBucketIds();
        // An empty selection shows a prompt instead of sending a request.
        if (finalIds.size() == 0) {
            CustomSnackbar.showToast(mlMain, getString(R.string.select_atleast_buckets));
        } else {
            //If Network is available From API, else Show Error Message.
            if (AppUtils.isNetworkAvailable(this)) {
                // The tag 18 marks the save request, and its success handler moves on to zip code
                // entry.
                apiManager.saveBuckets(18, finalIds);
            } else {
                CustomSnackbar.showToast(mlMain, R.string.internet_connection_error);
            }
        }
    }


    @Override
    public void isSuccess(Object response, int tag) {
        if (tag == 13) {
            BucketListResult results = (BucketListResult) response;
            List<Bucket> data = results.getBucket();
            // A null or empty reply leaves the current list and grid as they were.
            if (data != null && data.size() > 0) {
                bucketList.clear();
                bucketList.addAll(data);
                if (bucketListAdapter != null) {
                    bucketListAdapter.notifyDataSetChanged();
                }
            }
        }
        if (tag == 18) {
            SaveResult success = (SaveResult) response;
            String saveBucModel = success.getMessage();
            // Navigation happens before logging, and the server message is only logged, never
            // shown.
            gotoZipCode();
            Log.d("SelectBucketModel", saveBucModel);
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int tag) {
        // Errors from either request show in the snackbar; errors with any other tag are ignored.
        if (tag == 13 || tag == 18) {
            CustomSnackbar.showToast(mlMain, error.getMsg());
        }

    }

    @Override
    public void onItemClick(int position) {
        ArrayList<String> selectedIds = bucketListAdapter.getSelectedBucketIds();
        checkRequiredFields(selectedIds);
    }

    private void checkRequiredFields(ArrayList<String> selectedBucketIds) {
        // One or more selected ids enable the button with round_corner1; zero ids disable it and
        // switch to the faded background.
        if (selectedBucketIds.size() != 0) {
            mBtnContinue.setEnabled(true);
            mBtnContinue.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
        } else {
            mBtnContinue.setEnabled(false);
            mBtnContinue.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
        }
    }
}
