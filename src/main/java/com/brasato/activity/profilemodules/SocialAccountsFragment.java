/*
 * Wires the three provider rows to a SocialConnector that gathers tokens into one shared
 * SocialAccConnect, then posts that object through ApiManager when the connector calls back.
 * onCreateView must run first because it creates both helpers. pendingTv carries the tapped row
 * from connect to the success callback, which relabels it.
 */
package com.brasato.activity.profilemodules;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.add_acc.SocialConnector;
import com.brasato.activity.add_acc.model.SocialAccConnect;
import com.brasato.custom_views.CustomTextView;
import com.brasato.fragment.BaseFragment;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

/**
 * Social accounts tab of the profile editor. Each provider row fetches that provider's token and
 * sends every token collected so far in one social/connect_disconnect call. The Facebook login
 * result reaches this fragment through EditProfileActivity.onActivityResult.
 */
public class SocialAccountsFragment extends BaseFragment implements ResponseInterface {

    @BindView(R.id.fb_tv)
    CustomTextView fbTv;
    @BindView(R.id.insta_tv)
    CustomTextView instaTv;
    @BindView(R.id.linkedin_tv)
    CustomTextView linkedinTv;

    /**
     * Final and shared: the connector fills it and connect sends this same instance, so tokens
     * from earlier rows go along with each later request.
     */
    private final SocialAccConnect socialAccConnect = new SocialAccConnect();
    private ApiManager apiManager;
    private SocialConnector connector;
    /**
     * Set just before each request and read in isSuccess, so it holds only the row of the latest
     * request sent.
     */
    private CustomTextView pendingTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_accounts, container, false);
        ButterKnife.bind(this, view);
        apiManager = new ApiManager(activity, this);
        // The connector gets this::connect to call with a row's text view; connect then sends the
        // request.
        connector = new SocialConnector(activity, socialAccConnect, this::connect);
        return view;
    }

    /** Login runs on the host activity, which forwards its result here. */
    @OnClick(R.id.fb_tv)
    void connectFacebook() {
        connector.connectFacebook(fbTv);
    }

    @OnClick(R.id.insta_tv)
    void connectInstagram() {
        connector.connectInstagram(instaTv);
    }

    @OnClick(R.id.linkedin_tv)
    void connectLinkedin() {
        connector.connectLinkedin(linkedinTv);
    }

    private void connect(CustomTextView providerTv) {
        if (NetworkConnection.getInstance(activity).isConnected()) {
            pendingTv = providerTv;
            // Request code 36 comes back to isSuccess, which acts only on that code.
            apiManager.socialRequest(socialAccConnect, 36);
        } else {
            // Offline: nothing is sent and pendingTv keeps its previous row.
            activity.showMsgToast(R.string.network_connection_failed);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // connector is null until onCreateView runs, so a result arriving earlier is ignored
        // instead of throwing.
        if (connector != null) {
            connector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 36 && pendingTv != null) {
            pendingTv.setText(R.string.connected);
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        if (error != null) {
            showToast(activity, error.getMsg());
        }
    }
}
