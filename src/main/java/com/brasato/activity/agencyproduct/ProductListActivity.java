/*
 * Shows an agency's products, filtered by a horizontally scrolled list of buckets. onCreate reads
 * the program owner and agency name from the intent, then requests the bucket list. When that
 * succeeds, the first bucket is selected and page 1 of its products is loaded. Picking another
 * bucket, or scrolling near the end of the list, requests more pages through onLoad. Both replies
 * come back to isSuccess and are routed by request code. pageNo is shared by every path, and it
 * decides whether a reply replaces the product list or appends to it.
 */
package com.brasato.activity.agencyproduct;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.agencyproduct.adapter.BucketListAdapter;
import com.brasato.activity.agencyproduct.adapter.ProductListAdapter;
import com.brasato.activity.agencyproduct.model.AgencyProduct;
import com.brasato.activity.agencyproduct.model.ProductListResult;
import com.brasato.activity.cart.CartActivity;
import com.brasato.activity.select_interest.model.Bucket;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.application.BrasatoApplication;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity implements ResponseInterface {
    @BindView(R.id.rv_buckets)
    RecyclerView rvBuckets;
    @BindView(R.id.rv_product_list)
    RecyclerView rvProductList;
    @BindView(R.id.tv_agency_name)
    CustomTextView tvAgencyName;
    @BindView(R.id.cartLength)
    CustomTextView tvCartLength;

    /**
     * The adapters are given these list objects, so they are changed in place and then followed by
     * a notify call, never reassigned.
     */
    private List<Bucket> buckets = new ArrayList<>();
    private List<AgencyProduct> productList = new ArrayList<>();

    private BucketListAdapter mBucketAdapter;
    private ProductListAdapter mAdapter;

    private String bucket_id;
    private String programOwner;
    private String agencyName;
    /**
     * Value 1 means the next product reply replaces the list; any other value means the reply is
     * appended.
     */
    private int pageNo;

    private ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // If the extras are absent, programOwner and agencyName stay null and are passed on
        // unchanged to the adapter and to the product request.
        if (bundle != null) {
            programOwner = bundle.getString("program_owner");
            agencyName = bundle.getString("AGENCY_NAME");
        }

        // The activity implements ResponseInterface, so results of calls made through apiManager
        // arrive in isSuccess or isError with their request code.
        apiManager = new ApiManager(this, this);

        tvAgencyName.setText(agencyName);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvProductList.setLayoutManager(linearLayoutManager);
        mAdapter = new ProductListAdapter(this, productList, agencyName);
        // Stable ids are correct only if the adapter's getItemId gives each product a unique id
        // that does not change between notifies.
        mAdapter.setHasStableIds(true);
        rvProductList.setAdapter(mAdapter);

        rvProductList.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // pageNo is set before the request because isSuccess reads it when the reply
                // arrives, not when the request was sent.
                pageNo = page;
                onLoad(pageNo);
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false);
        rvBuckets.setLayoutManager(linearLayoutManager1);
        mBucketAdapter = new BucketListAdapter(this, buckets, bucket_id -> {
            // A new bucket restarts at page 1, so its first reply clears the previous bucket's
            // products.
            pageNo = 1;
            this.bucket_id = bucket_id;
            onLoad(pageNo);
        });
        getBuckets();

        rvBuckets.setAdapter(mBucketAdapter);
    }

    private void getBuckets() {
        // When offline, a toast is shown and no request is made, so no callback follows.
        if (NetworkConnection.getInstance(this).isConnected()) {
            // 13: request code of the bucket list call
            apiManager.getBucketList(13);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    private void onLoad(int page) {
        if (NetworkConnection.getInstance(this).isConnected()) {
            // 64: request code of the product list call
            apiManager.productList(page, 10, programOwner, bucket_id,
                    64);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    @Override
    public void isSuccess(Object response, int reqCode) {
        if (reqCode == 13) {
            BucketListResult result = (BucketListResult) response;
            List<Bucket> bucketList = result.getBucket();
            // A null or empty bucket list leaves the existing buckets in place and starts no
            // product load.
            if (bucketList != null && !bucketList.isEmpty()) {
                buckets.clear();
                buckets.addAll(bucketList);
                mBucketAdapter.notifyDataSetChanged();
                mBucketAdapter.setSelected(0);
                // Selecting the first bucket and loading its page 1 gives the screen its initial
                // products without a user tap.
                bucket_id = bucketList.get(0).getId();
                pageNo = 1;
                onLoad(pageNo);
            }
        }

        if (reqCode == 64) {
            ProductListResult result = (ProductListResult) response;
            // Example: picking a bucket sets pageNo to 1, and that reply clears the list and adds
            // up to 10 products; a scroll that sets pageNo to 2 then appends the next batch.
            if (pageNo == 1) {
                productList.clear();
            }
            // A null reply on page 1 still clears the list and notifies the adapter, so the list
            // appears empty.
            if (result != null) {
                if (result.getProducts() != null) {
                    productList.addAll(result.getProducts());
                }
                if (result.getCartLength() != null){
                    // The count is stored in the application object, so onResume and other screens
                    // read the same value.
                    BrasatoApplication.setCartLength(result.getCartLength());
                    tvCartLength.setText(getString(R.string.int_value, BrasatoApplication.getCartLength()));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error errorBean, int reqCode) {
        // Errors from both request codes are handled alike: the message is shown and no state is
        // reset.
        showMsgToast(errorBean.getMsg());
    }

    @OnClick({R.id.iv_back_button})
    void backButton() {
        finish();
    }

    @OnClick(R.id.iv_cart)
    public void ivCart() {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSED_FROM", 2);
        launchActivity(CartActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the shared cart count, so a count changed while another screen was in front
        // shows up when this one resumes.
        tvCartLength.setText(getString(R.string.int_value, BrasatoApplication.getCartLength()));
    }

}
