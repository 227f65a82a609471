/*
 * Lets the user pick buckets from a two-column grid and save the selection to the server. onCreate
 * binds views, builds the ApiManager and adapter, then requests the bucket list with code 13, and
 * isSuccess refills the grid when that reply arrives. Saving sends the selected ids with code 18.
 * A successful save shows the server message, records an analytics event and reloads the list.
 * Item clicks re-check the selection to enable or fade the save button.
 */
package com.brasato.activity.changebucket;

import android.os.Bundle;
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
import com.brasato.activity.select_interest.BucketListAdapter;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.activity.select_interest.model.SaveResult;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;

import java.util.ArrayList;
import java.util.List;

public class ChangeBucketActivity extends BaseActivity implements ResponseInterface,BucketItemClick{
    @BindView(R.id.recyclerView)
    RecyclerView mRvContent;
    @BindView(R.id.save_btn)
    CustomTextView mBtnContinue;
    @BindView(R.id.relative_main)
    RelativeLayout mlMain;

    private BucketListAdapter bucketListAdapter;
    /**
     * Passed to the adapter at creation; isSuccess clears and refills this same list rather than
     * replacing it, then notifies the adapter.
     */
    private ArrayList<Bucket> bucketList = new ArrayList<>();
    private ApiManager apiManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bucket);
        ButterKnife.bind(this);

        // initViews must run before getBucketList, since it creates the ApiManager that the
        // request uses.
        initViews();

        getBucketList();

    }


    public void initViews() {

        apiManager = new ApiManager(this,  this);

        mRvContent.setLayoutManager(new GridLayoutManager(this, 2));
        mRvContent.setItemAnimator(new DefaultItemAnimator());
        bucketListAdapter = new BucketListAdapter(this,  bucketList, this);
        mRvContent.setAdapter(bucketListAdapter);

    }


    public void getBucketList() {
        if (AppUtils.isNetworkAvailable(this)) {

            // Request code 13 is the value isSuccess and isError match to recognise the
            // bucket-list reply.
            apiManager.getBucketList(13);

        } else {
            CustomSnackbar.showToast(mlMain, R.string.internet_connection_error);
        }


    }


    @OnClick(R.id.save_btn)
    void onContinueBtnClick() {
        // The fade plays on every tap, including when nothing is selected and no request is sent.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        mBtnContinue.startAnimation(animation);
        ArrayList<String> selectedBucketIds = bucketListAdapter.getSelectedBucketIds();
        // An empty selection stops here with a message, before any network check.
        if (selectedBucketIds.size() == 0) {
            CustomSnackbar.showToast(mlMain, getString(R.string.select_atleast_buckets));
            return;
        }
        if (AppUtils.isNetworkAvailable(this)) {

            apiManager.saveBuckets(18,selectedBucketIds);

        } else {
            CustomSnackbar.showToast(mlMain, R.string.internet_connection_error);
        }
    }

    @OnClick(R.id.back_view)
    void back() {
        finish();
    }


    @Override
    public void isSuccess(Object response, int requestCode) {
        if(requestCode==13){
            // The cast assumes a code-13 reply is a BucketListResult. A null or empty list leaves
            // the current grid unchanged instead of clearing it.
            List<Bucket> bucket = ((BucketListResult) response).getBucket();
            if(bucket!=null&&bucket.size()>0){
                bucketList.clear();
                bucketList.addAll(bucket);
                if(bucketListAdapter!=null){
                    bucketListAdapter.notifyDataSetChanged();
                }
            }
        }

        if(requestCode==18){
            SaveResult saveResult = (SaveResult) response;
            showMsgToast(saveResult.getMessage());
            AppAWSPinpoint.submitEvent("User_Intrest");

            // Reloading after a save refreshes the grid from the server.
            getBucketList();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Only codes 13, 6 and 18 show an error message.
        if (requestCode == 13 || requestCode == 6 || requestCode == 18) {
            CustomSnackbar.showToast(mlMain, error.getMsg());
        }
    }


    @Override
    public void onItemClick(int position) {

        ArrayList<String> selectedBucketIds = bucketListAdapter.getSelectedBucketIds();
        checkRequiredFields(selectedBucketIds);

    }

    private void checkRequiredFields(ArrayList<String> selectedBucketIds) {
        // At least one selected id enables the button with the normal background; none disables it
        // with the faded one.
        if (selectedBucketIds.size() != 0) {
            mBtnContinue.setEnabled(true);
            mBtnContinue.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
        } else {
            mBtnContinue.setEnabled(false);
            mBtnContinue.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
        }
    }
}
