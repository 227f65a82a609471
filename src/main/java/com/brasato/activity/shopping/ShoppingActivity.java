/*
 * Shows the user's orders in a list that loads page by page. onCreate gives the RecyclerView an
 * OrderAdapter that shares the orders list, then asks for page 1. Scrolling near the bottom asks
 * for the next page through getOrders. ApiManager reports back through isSuccess or isError, and
 * both clear the loading flag so paging can continue. A successful reply also updates the cart
 * count kept in BrasatoApplication and the badge that shows it.
 */
package com.brasato.activity.shopping;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.cart.CartActivity;
import com.brasato.activity.shopping.adapter.OrderAdapter;
import com.brasato.activity.shopping.model.OrdersResult;
import com.brasato.application.BrasatoApplication;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.CartProduct;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class ShoppingActivity extends BaseActivity implements ResponseInterface {

    /**
     * The page asked for most recently. It is raised before a request and lowered again if that
     * request fails, so the next attempt asks for the same page.
     */
    private int pageNo = 1;
    private List<CartProduct> orders = new ArrayList<>();
    private OrderAdapter orderAdapter;
    private ApiManager apiManager;

    @BindView(R.id.rv_shopping)
    RecyclerView rvShopping;

    @BindView(R.id.cartLength)
    CustomTextView tvCartLength;

    @BindView(R.id.tv_no_order)
    CustomTextView tvNoOrders;

    private LinearLayoutManager layoutManager;
    /**
     * loading blocks overlapping requests. reachedEnd stops paging once a reply has no order
     * history or an empty one, and nothing here resets it.
     */
    private boolean loading;
    private boolean reachedEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);

        ButterKnife.bind(this);

        apiManager = new ApiManager(this, this);
        layoutManager = new LinearLayoutManager(this);
        rvShopping.setLayoutManager(layoutManager);
        orderAdapter = new OrderAdapter(orders, this);
        rvShopping.setAdapter(orderAdapter);

        rvShopping.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    if (!reachedEnd && !loading) {
                        // Loads when the last visible row is within one of the end. With the first
                        // visible row at 5, 4 rows visible and 10 items, 5 + 4 + 1 = 10 >= 10, so
                        // the next page is requested.
                        if (firstVisibleItem + visibleItemCount + 1 >= totalItemCount) {

                            pageNo += 1;
                            getOrders();
                        }
                    }
                }
            }
        });
        getOrders();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume, so the badge always shows the count currently stored in
        // BrasatoApplication.
        tvCartLength.setText(getString(R.string.int_value, BrasatoApplication.getCartLength()));
    }

    private void getOrders() {
        // Cleared when the request completes or cannot be sent. While it is true, the scroll
        // listener requests no further pages.
        loading = true;
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getOrderList(pageNo, 10, 75);
        } else {
            loading = false;
            // Undoes the increment made by the scroll listener; on the first load pageNo stays 1.
            if (pageNo > 1) pageNo -= 1;
            showMsgToast(R.string.network_connection_failed);
        }
    }

    @OnClick(R.id.back_view)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.iv_cart)
    public void onCartClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSED_FROM", 1);
        launchActivity(CartActivity.class, bundle);
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // Cleared before the request code is checked, so a reply with any code frees paging.
        loading = false;
        if (requestCode == 75) {
            OrdersResult ordersResult = (OrdersResult) response;

            if (ordersResult.getOrderHistory() != null) {

                // Page 1 replaces the list instead of appending to it.
                if (pageNo == 1) orders.clear();

                orders.addAll(ordersResult.getOrderHistory());

                // An empty page means no more orders: the list keeps what it has and paging stops.
                if (ordersResult.getOrderHistory().isEmpty()) {
                    reachedEnd = true;
                }
            } else {
                reachedEnd = true;
            }
            // The empty-state text follows the whole list, not just the latest page.
            if (orders.isEmpty()) {
                tvNoOrders.setVisibility(View.VISIBLE);
            } else {
                tvNoOrders.setVisibility(View.GONE);
            }
            orderAdapter.notifyDataSetChanged();

            // Stored first, so onResume later shows the same value.
            BrasatoApplication.setCartLength(ordersResult.getCartLength());
            tvCartLength.setText(getString(R.string.int_value, BrasatoApplication.getCartLength()));
        }
    }

    @Override
    public void isError(Error error, int requestCode) {
        loading = false;
        // Steps back so the next scroll asks for the failed page again; page 1 is never lowered.
        if (pageNo > 1) pageNo -= 1;
        showMsgToast(error.getMsg());
    }
}
