/*
 * Loads the user's cart a page at a time and shows the buyer's name, the shipping address and a
 * running item total. The user can change quantities, delete rows and go on to payment. Requests
 * to ApiManager carry a tag, and replies return to isSuccess or isError with it: 67 for a cart
 * page, 68 for the cart edit, 69 for the address save and 70 for a delete. Proceeding chains these
 * steps: a changed address is saved first, then the edited list is sent, and only then does
 * PaymentActivity open. pageNo, loading and reachedEnd together stop duplicate or extra page
 * requests while the user scrolls.
 */
package com.brasato.activity.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.productpayment.PaymentActivity;
import com.brasato.application.BrasatoApplication;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.CartProduct;
import com.brasato.model.ResultCartProduct;
import com.brasato.model.common.MessageResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

public class CartActivity extends BaseActivity implements ResponseInterface {


    @BindView(R.id.linell23)
    ImageView linell23;
    @BindView(R.id.linell24)
    ImageView linell24;
    @BindView(R.id.linell25)
    ImageView linell25;
    @BindView(R.id.linell26)
    ImageView linell26;
    @BindView(R.id.linell27)
    ImageView linell27;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tv_total_pay)
    CustomTextView tvTotalPay;
    @BindView(R.id.tv_total_pay_price)
    CustomTextView tvTotalPayPrice;
    @BindView(R.id.tv_item_total)
    CustomTextView tvItemTotal;
    @BindView(R.id.tv_total_price)
    CustomTextView tvTotalPrice;
    @BindView(R.id.tv_taxes)
    CustomTextView tvTaxes;
    @BindView(R.id.tv_taxes_price)
    CustomTextView tvTaxesPrices;
    @BindView(R.id.tv_proceed)
    CustomTextView tvProceed;
    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.edt_add)
    CustomEditText edtAddress;
    @BindView(R.id.tv_cart_empty)
    CustomTextView tvCartEmpty;
    @BindView(R.id.rl_payment)
    RelativeLayout rlPayment;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_add_head)
    CustomTextView tvAddHead;
    /**
     * The page last requested. The scroll listener raises it before a request, and each failure
     * path lowers it back.
     */
    private int pageNo = 1;
    private ApiManager apiManager;
    /**
     * loading is true while a page request is out. reachedEnd becomes true once a page comes back
     * with no products.
     */
    private boolean loading, reachedEnd;
    private LinearLayoutManager layoutManager;
    private AdapterCartItem adapterCartItem;
    private List<CartProduct> cartProduct = new ArrayList<>();
    /**
     * The last page reply, kept so that tvProceed can compare the saved address with the one
     * typed.
     */
    private ResultCartProduct resultcartProduct;
    /**
     * The cart's total: the server's item total of page 1, moved by each quantity tap.
     */
    private long itemTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        // Sets the adapter before the first request, so mSetData always has an adapter to notify.
        paginationScrollListener();
        callApi(pageNo);
        KeyBoardUtils.hideKeyboardOutsideTouch(this, rlParent);
    }

    private void paginationScrollListener() {
        layoutManager = new LinearLayoutManager(this);
        rvProduct.setLayoutManager(layoutManager);
        // The delete listener turns a row position into a product id. The total listener moves the
        // cart total and updates both price labels.
        adapterCartItem = new AdapterCartItem(cartProduct, this, position -> deleteProduct(cartProduct.get(position).getId()),
                total -> updateTotalPay(total));
        rvProduct.setAdapter(adapterCartItem);
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!reachedEnd && !loading) {
                        // Asks for the next page when the row after the last visible one is at or
                        // past the end. For example, first visible 0 with 3 visible and 3 items
                        // gives 0+3+1=4, which is at least 3, so page 2 is requested.
                        if ((pastVisibleItems + visibleItemCount + 1) >= totalItemCount) {
                            pageNo++;
                            callApi(pageNo);
                        }
                    }
                }
            }
        });
    }

    private void updateTotalPay(long change) {
        // change is negative for a minus tap, and zero when only the two labels need redrawing.
        itemTotal += change;
        tvTotalPrice.setText(getString(R.string.txt_price, itemTotal));
        tvTotalPayPrice.setText(getString(R.string.txt_price, itemTotal));
    }

    private void callApi(int pageNo) {
        // Set only when a request is sent. A tag-67 response or error clears it.
        if (NetworkConnection.getInstance(this).isConnected()) {
            loading = true;
            apiManager.cartList(pageNo, 3, 67);
        } else {
            showMsgToast(R.string.network_connection_failed);
            // Undoes the increment the scroll listener made, since no page went out. this.pageNo
            // is needed because the parameter shadows the field.
            if (this.pageNo > 1) this.pageNo--;
        }
    }

    @Override
    public void isSuccess(Object response, int tag) {
        if (tag == 67) {
            loading = false;
            resultcartProduct = (ResultCartProduct) response;

            mSetData(resultcartProduct);
        }
        if (tag == 68) {
            // Opens payment only after the server accepts the edited list, and passes on this
            // activity's own extras.
            launchActivity(PaymentActivity.class, getIntent().getExtras());
        }
        if (tag == 69) {
            // The address is now saved, so the list is sent just as it is when the address is
            // unchanged.
            updateCart();
        }
        if (tag == 70) {
            BrasatoApplication.decreaseCartLength();
            MessageResult result = (MessageResult) response;
            showMsgToast(result.getMessage());
            // A delete reloads the cart from page 1. This resets the total to the server's figure
            // and drops any quantity taps that were not sent.
            pageNo = 1;
            reachedEnd = false;
            callApi(pageNo);
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int tag) {
        showMsgToast(error.getMsg());
        if (tag == 67) {
            loading = false;
            // A failed page request frees the loader and steps pageNo back, so the next scroll
            // asks for the same page again.
            if (pageNo > 1) pageNo--;
        }
    }

    private void mSetData(ResultCartProduct result) {
        // A null result skips filling but still runs the empty check and the redraw below.
        if (result != null) {
            if (pageNo == 1) {
                if (!TextUtils.isEmpty(result.getFirstName())) {
                    // The first name is needed for the label, and the last name is added only when
                    // present.
                    tvName.setText(result.getFirstName() + " " + (TextUtils.isEmpty(result.getLastName()) ? "" : result.getLastName()));
                }
                if (!TextUtils.isEmpty(result.getShippingAddress())) {
                    edtAddress.setText(result.getShippingAddress());
                }
                cartProduct.clear();
                // Page 1 drops the quantity taps with the old rows, so the server's item total
                // holds; later pages keep the taps on the rows above.
                itemTotal = result.getItemTotal();
                updateTotalPay(0);
            }
            if (result.getCartProducts() != null) {
                cartProduct.addAll(result.getCartProducts());
                // Only a page with zero products marks the end, so a short page still lets one
                // more request go out.
                if (result.getCartProducts().size() == 0) {
                    reachedEnd = true;
                }
            }
        }
        // Checked after the page is merged, so an empty later page does not hide payment while
        // earlier rows remain.
        if (cartProduct.isEmpty()) {
            rlPayment.setVisibility(View.GONE);
            tvCartEmpty.setVisibility(View.VISIBLE);
        }
        adapterCartItem.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_proceed)
    public void tvProceed() {
        String address = edtAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showMsgToast(getString(R.string.enter_address));
            return;
        }
        // An unchanged address, compared ignoring case, skips the save and goes straight to
        // sending the list.
        if (resultcartProduct != null && resultcartProduct.getShippingAddress() != null && resultcartProduct.getShippingAddress().equalsIgnoreCase(address)) {
            updateCart();
        } else {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.setAddress(address, 69);
            } else {
                showMsgToast(R.string.network_connection_failed);
            }
        }
    }

    private void updateCart() {
        // An empty list sends nothing, so proceeding with no rows does nothing further.
        if (adapterCartItem.callUpdatedList().size() > 0) {
            if (NetworkConnection.getInstance(CartActivity.this).isConnected()) {
                // Sends the list the adapter edited in place, carrying the quantities from the
                // plus and minus taps.
                apiManager.editCart(adapterCartItem.callUpdatedList(), 68);
            } else {
                showMsgToast(R.string.network_connection_failed);
            }
        }
    }

    public void deleteProduct(String id) {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.deleteProduct(id, 70);
        } else showMsgToast(R.string.network_connection_failed);
    }

    @OnClick(R.id.iv_back)
    public void ivBackClick() {
        // Closes the screen without sending any quantity changes made on it.
        finish();
    }
}
