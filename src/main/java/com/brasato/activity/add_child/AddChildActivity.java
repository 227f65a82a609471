/*
 * The role extra sets the title, and it travels on to the next screen. A tap on search trims the
 * entered number and keeps it in the phone field. It is sent only when the number is non-empty and
 * the device is online. ApiManager answers through isSuccess or isError. isSuccess builds the next
 * screen's bundle from that stored number, the picker's current country code, and the user
 * returned, if any.
 */
package com.brasato.activity.add_child;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.add_child.bean.Result;
import com.brasato.activity.add_child.bean.SearchUser;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

/**
 * First step of adding a child (role 1) or a parent (other roles): the phone number is searched
 * with POST user/search_user (code 38). A registered user opens CreateChildParentActivity in its
 * read-only link flow (editable "false"), an unknown number opens its create-account form.
 */
public class AddChildActivity extends BaseActivity implements ApiResponseInterface {

    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.title_tv)
    CustomTextView titleTv;
    @BindView(R.id.ccp)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.phone_et)
    CustomEditText phoneEt;

    private ApiManager apiManager;
    /**
     * Taken from the extras once in onCreate; a missing extra or a missing bundle both give 0,
     * which shows the parent title.
     */
    private int role;
    /**
     * Holds the number that was actually searched, so later edits to the field do not change what
     * gets forwarded.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_child);
        ButterKnife.bind(this);
        KeyBoardUtils.hideKeyboardOutsideTouch(this, parentLayout);
        Bundle extras = getIntent().getExtras();
        role = extras != null ? extras.getInt("role", 0) : 0;
        // Only role 1 means a child; every other value, 0 included, selects the parent title.
        titleTv.setText(role == 1 ? R.string.add_your_child : R.string.add_your_parent);
        apiManager = new ApiManager(this, this);
    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.search_tv)
    void onSearchClick() {
        // Trimming makes an entry of only spaces count as blank.
        phone = phoneEt.getText().toString().trim();
        if (phone.isEmpty()) {
            showMsgToast(R.string.phone_number_blank);
        } else if (NetworkConnection.getInstance(this).isConnected()) {
            // The keyboard is hidden only when a request is actually sent.
            hideKeyboard(phoneEt);
            apiManager.SearchUer(phone);
        } else {
            showMsgToast(R.string.network_connection_failed);
        }
    }

    /**
     * Sends the extras CreateChildParentActivity reads; "dob" is epoch milliseconds as text, or
     * "null" when unknown.
     */
    @Override
    public void isSuccess(Object object, int apiServiceCode) {
        // Replies with any other service code are ignored.
        if (apiServiceCode == 38) {
            Result user = ((SearchUser) object).getResult();
            Bundle bundle = new Bundle();
            bundle.putString("from", "profile");
            bundle.putInt("role", role);
            // The key "phone_no." ends with a dot, and the receiving screen has to read the exact
            // same string.
            bundle.putString("phone_no.", phone);
            // The country code is read when the reply arrives, not when search was tapped, so it
            // follows the picker's state at that moment.
            bundle.putString("country_code", countryCodePicker.getSelectedCountryCode());
            // A reply with no user, or a user without an id, is treated as an unknown number.
            if (user != null && user.getId() != null) {
                bundle.putString("editable", "false");
                bundle.putString("user_id", user.getId());
                bundle.putString("fname", user.getFirstName());
                bundle.putString("lname", user.getLastName());
                bundle.putString("email", user.getEmail());
                bundle.putString("dob", String.valueOf(user.getDob()));
                // A null gender is sent as 0.
                bundle.putInt("gender", user.getGender() != null ? user.getGender() : 0);
                bundle.putString("user_img", user.getProfilePic());
            } else {
                bundle.putString("editable", "true");
            }
            launchActivity(CreateChildParentActivity.class, bundle);
        }
    }

    @Override
    public void isError(int errorCode, Object errorMessage, int apiServiceCode) {
        // The error object is turned into text with String.valueOf and shown as is; the user stays
        // on this screen and can search again.
        showToast(this, String.valueOf(errorMessage));
    }
}
