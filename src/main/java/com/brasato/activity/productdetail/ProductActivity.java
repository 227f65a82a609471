/*
 * Shows one product's details and lets the user add it to the cart. onCreate reads the product id
 * and agency name from the intent and requests the detail with code 65. ApiManager answers through
 * isSuccess or isError, which tell requests apart by code; 66 is the add-to-cart call.
 * setProductData builds the size and color adapters that the add-to-cart click later reads. The
 * cart badge shows a count kept in BrasatoApplication.
 */
package com.brasato.activity.productdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.cart.CartActivity;
import com.brasato.activity.otp.resend_otp.Result;
import com.brasato.activity.productdetail.adapter.AdapterColorProduct;
import com.brasato.activity.productdetail.adapter.AdapterPhotoProductProfile;
import com.brasato.activity.productdetail.adapter.ProductSizeAdapter;
import com.brasato.activity.productdetail.model.ProductDetail;
import com.brasato.application.BrasatoApplication;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

public class ProductActivity extends BaseActivity implements ResponseInterface {


    @BindView(R.id.tv_agency_name)
    CustomTextView tvAgencyName;
    @BindView(R.id.tv_product_name)
    CustomTextView tvProductName;
    @BindView(R.id.tv_product_price)
    CustomTextView productPrice;
    @BindView(R.id.tv_desc)
    CustomTextView tvDesc;
    @BindView(R.id.tv_desc_head)
    CustomTextView tv_desc_head;
    @BindView(R.id.vp_photo)
    ViewPager vpPhoto;
    @BindView(R.id.tl_product)
    TabLayout tlProduct;
    @BindView(R.id.rv_size)
    RecyclerView rvSize;
    @BindView(R.id.rv_color)
    RecyclerView rvColor;

    @BindView(R.id.cartLength)
    CustomTextView lengthCart;

    /**
     * Both stay null until a detail response with size or color arrays arrives; setTvAddToCart
     * treats null as nothing selected.
     */
    private AdapterColorProduct adapterColorProduct;
    private ProductSizeAdapter adapterSizeProduct;

    private ApiManager apiManager;

    /**
     * Null when the intent has no extras or no "product_id" key; it is still passed to both API
     * calls.
     */
    private String productId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_profile);
        ButterKnife.bind(this);

        String agencyName = null;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = bundle.getString("product_id");
            agencyName = bundle.getString("AGENCY_NAME");
        }

        tvAgencyName.setText(agencyName);

        // The activity is both the context and the response listener, so results come back to
        // isSuccess and isError.
        apiManager = new ApiManager(this, this);

        // When offline, no request is made and the screen keeps its layout defaults.
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getProductDetail(productId, 65);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        // Code 65 is the detail request from onCreate, and the object is cast directly, so
        // ApiManager must deliver a ProductDetail for it.
        if (requestCode == 65) {
            ProductDetail productDetail = (ProductDetail) object;
            setProductData(productDetail);
        }
        // Code 66 is add-to-cart. On success the shared count is raised locally and the badge
        // redrawn, for example from 3 to 4.
        if (requestCode == 66) {
            Result result = (Result) object;
            showMsgToast(result.getMessage());
            BrasatoApplication.increaseCartLength();
            lengthCart.setText(getString(R.string.int_value, BrasatoApplication.getCartLength()));
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Both known codes show the server message; any other code is ignored.
        if (requestCode == 66) {
            showMsgToast(error.getMsg());
        }
        if (requestCode == 65) {
            showMsgToast(error.getMsg());
        }
    }

    private void setProductData(ProductDetail productDetail) {

        // Each part is filled only when its data is present, so views with no data keep their
        // layout defaults. A null detail changes nothing.
        if (productDetail != null) {
            if (!TextUtils.isEmpty(productDetail.getName())) {
                tvProductName.setText(productDetail.getName());
            }

            if (productDetail.getPrice() != null) {
                productPrice.setText(getString(R.string.txt_price, productDetail.getPrice()));
            }

            // The pager and tabs are set only for a non-empty image list, and the TabLayout builds
            // one tab per pager page.
            if (productDetail.getImages() != null && productDetail.getImages().size() > 0) {
                AdapterPhotoProductProfile adapterPhotoProduct = new AdapterPhotoProductProfile(getSupportFragmentManager(), productDetail);
                vpPhoto.setAdapter(adapterPhotoProduct);
                tlProduct.setupWithViewPager(vpPhoto);
            }

            if (!TextUtils.isEmpty(productDetail.getDescription())) {
                tvDesc.setText(productDetail.getDescription());
                tv_desc_head.setVisibility(View.VISIBLE);
            } else {
                tv_desc_head.setVisibility(View.GONE);
            }

            //setting sizes data

            if (productDetail.getSizeArray() != null) {
                adapterSizeProduct = new ProductSizeAdapter(this, productDetail.getSizeArray());
                rvSize.setAdapter(adapterSizeProduct);
                rvSize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            }

            //setting colors data

            if (productDetail.getColorsArray() != null) {
                adapterColorProduct = new AdapterColorProduct(this, productDetail.getColorsArray());
                rvColor.setAdapter(adapterColorProduct);
                rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            }

            // The server's count replaces the shared value, overriding any local increments made
            // before.
            if (productDetail.getCartLength() != null) {
                BrasatoApplication.setCartLength(productDetail.getCartLength());
                lengthCart.setText(getString(R.string.int_value, BrasatoApplication.getCartLength()));
            }
        }
    }


    @OnClick(R.id.iv_back_button)
    public void setBackButton() {
        finish();
    }

    @OnClick(R.id.tv_add_to_cart)
    public void setTvAddToCart() {
        // Size is checked before color, so with neither chosen only the size message shows. A
        // missing adapter counts as no selection.
        if (adapterSizeProduct == null || adapterSizeProduct.getSize() == null) {
            showMsgToast("select a size");
        } else if (adapterColorProduct == null || adapterColorProduct.getColor() == null) {
            showMsgToast("select color");
        } else {
            if (NetworkConnection.getInstance(this).isConnected()) {
                // Adds a quantity of 1.0 of the chosen size and color under request code 66.
                apiManager.addToCart(productId, adapterSizeProduct.getSize(), adapterColorProduct.getColor(), 1.0, 66);
            } else {
                showMsgToast(R.string.network_connection_failed);
            }
        }
    }

    @OnClick(R.id.iv_cart)
    public void ivCart() {
        Bundle bundle = new Bundle();
        // Tells CartActivity, with the value 2, that it was opened from this screen.
        bundle.putInt("ACCESSED_FROM",2);
        launchActivity(CartActivity.class,bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the shared count each time the activity returns to the foreground, so a value
        // changed elsewhere through BrasatoApplication shows here.
        lengthCart.setText(getString(R.string.int_value, BrasatoApplication.getCartLength()));
    }
}
