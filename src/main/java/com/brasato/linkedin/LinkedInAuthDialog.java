/*
 * Dialog that runs a LinkedIn authorization-code flow in a WebView and reports the result through
 * its own nested listener. It loads an authorization URL that carries the scopes, a fixed state
 * value and the redirect URI. Every navigation is intercepted. On the redirect, it checks the
 * state, reads the code and exchanges it for an access token through ApiManager under request code
 * 100. Any other URL is reloaded in the same WebView. No cancel callback exists here, and the
 * dialog does not dismiss itself in the code shown.
 */
package com.brasato.linkedin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brasato.R;
import com.brasato.custom_views.DialogPopup;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.utils.AppUtils;

import org.json.JSONException;

public class LinkedInAuthDialog extends Dialog {
    /**
     * The spaces are already encoded as %20, because the value is concatenated into the URL
     * unescaped.
     */
    private static final String SCOPES = "r_liteprofile%20r_emailaddress%20w_member_social";
    private static final String AUTHORIZATION_URL = "https://www.linkedin.com/oauth/v2/authorization";
    private static final String ACCESS_TOKEN_URL = "https://www.linkedin.com/oauth/v2/accessToken";
    private static final String RESPONSE_TYPE_PARAM = "response_type";
    /**
     * This doubles as the query parameter name that carries the authorization code, both on the
     * redirect and in the token request.
     */
    private static final String RESPONSE_TYPE_VALUE = "code";
    private static final String CLIENT_ID_PARAM = "client_id";
    private static final String STATE_PARAM = "state";
    private static final String REDIRECT_URI_PARAM = "redirect_uri";
    private static final String SCOPE_PARAM = "scope";
    private static final String GRANT_TYPE_PARAM = "grant_type";
    private static final String SECRET_KEY_PARAM = "client_secret";
    private static final String QUESTION_MARK = "?";
    private static final String AMPERSAND = "&";
    private static final String EQUALS = "=";
    private static final String GRANT_TYPE = "authorization_code";
    /**
     * The same value goes into both the authorization and the token URLs. Redirects are recognised
     * by a prefix match against it.
     */
    private static final String REDIRECT_URI = "https://www.app.example/user/editProfile/social-info";

    private AuthenticationListener listener;
    private DialogPopup dialogPopup;
    private Context context;
    /**
     * Kept as a field so shouldOverrideUrlLoading can reload intercepted non-redirect URLs.
     */
    private WebView webView;

    public LinkedInAuthDialog(Context context, AuthenticationListener listener) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        this.context = context;
        this.listener = listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_dialog);
        initializeWebView();
    }

    private void initializeWebView() {
        dialogPopup = new DialogPopup(context);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.clearCache(true);
        webView.clearHistory();
        AppUtils.clearCookies(context);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(getAuthorizationUrl());
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The loading popup appears only for pages on the authorization endpoint, not for
            // intermediate pages.
            if (url.startsWith(AUTHORIZATION_URL) && dialogPopup != null) {
                dialogPopup.showLoadingDialog(context, context.getString(R.string.processing));
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The popup is dismissed after every page, whether or not it was shown for that page.
            if (dialogPopup != null) {
                dialogPopup.dismissLoadingDialog();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(REDIRECT_URI)) {
                Uri uri = Uri.parse(url);
                String stateToken = uri.getQueryParameter(STATE_PARAM);
                // The state must equal the literal sent by getAuthorizationUrl. A missing or
                // different value is treated as an error, and the redirect is not loaded.
                if (stateToken == null || !stateToken.equals("MSuHLzaDNro6NNA")) {
                    listener.onError();
                    return true;
                }
                // if the user doesn't allow authorization to your application, the authorizationToken Will be null.
                final String authorizationToken = uri.getQueryParameter(RESPONSE_TYPE_VALUE);
                if (authorizationToken == null) {
                    listener.onError();
                    return true;
                }

                // The exchange runs through ApiManager. Its result reaches the listener later,
                // from the callbacks in getAccessToken.
                getAccessToken(authorizationToken);
            } else {
                // Default behaviour
                webView.loadUrl(url);
            }
            // Returning true for every URL stops the WebView from navigating on its own.
            // Non-redirect pages load only through the explicit loadUrl above.
            return true;
        }
    };

    private void getAccessToken(String authToken) {
        String urls = getAccessTokenUrl(authToken);
        try {
            // Both callbacks act only on request code 100, which is the code passed in the call
            // below.
            ApiManager apiManager = new ApiManager(context, new ApiResponseInterface() {
                @Override
                public void isError(int retryCount, Object error, int requestCode) throws JSONException {
                    if (requestCode == 100) {
                        listener.onError();
                    }
                }

                @Override
                public void isSuccess(Object response, int requestCode) {
                    if (requestCode == 100) {
                        // The cast relies on ApiManager delivering an AccessToken object for this
                        // request.
                        AccessToken accessToken = (AccessToken) response;
                        listener.onTokenReceived(accessToken.getAccess_token());
                    }
                }
            });
            apiManager.getAccessToken(urls, 100);
        } catch (Exception e) {
            // Failures while building or sending the request are only logged, so the listener gets
            // no callback in that case.
            Log.e("TAG", "Exception", e);
        }
    }

    private static String getAccessTokenUrl(String authToken) {
        // For example, the code "xyz" yields
        // accessToken?grant_type=authorization_code&code=xyz&client_id=…&redirect_uri=…&client_secret=…,
        // with the parameters in this order.
        String url = ACCESS_TOKEN_URL + QUESTION_MARK
                + GRANT_TYPE_PARAM + EQUALS + GRANT_TYPE
                + AMPERSAND
                + RESPONSE_TYPE_VALUE + EQUALS + authToken
                + AMPERSAND
                + CLIENT_ID_PARAM + EQUALS + "YOUR_LINKEDIN_CLIENT_ID"
                + AMPERSAND
                + REDIRECT_URI_PARAM + EQUALS + REDIRECT_URI
                + AMPERSAND
                + SECRET_KEY_PARAM + EQUALS + "YOUR_LINKEDIN_CLIENT_SECRET";
        // Only the base endpoint is logged, not the assembled URL.
        Log.i("accessToken URL", "" + ACCESS_TOKEN_URL);
        return url;
    }

    private static String getAuthorizationUrl() {
        // Produces authorization?response_type=code&client_id=…&scope=…&state=…&redirect_uri=…,
        // and the redirect handler checks the state value against this one.
        String authorizationURL = AUTHORIZATION_URL + QUESTION_MARK
                + RESPONSE_TYPE_PARAM + EQUALS + RESPONSE_TYPE_VALUE
                + AMPERSAND
                + CLIENT_ID_PARAM + EQUALS + "YOUR_LINKEDIN_CLIENT_ID"
                + AMPERSAND
                + SCOPE_PARAM + EQUALS + SCOPES
                + AMPERSAND
                + STATE_PARAM + EQUALS + "MSuHLzaDNro6NNA"
                + AMPERSAND
                + REDIRECT_URI_PARAM + EQUALS + REDIRECT_URI;
        Log.i("authorization URL", authorizationURL);
        return authorizationURL;
    }

    /**
     * A separate callback type from com.brasato.instagram.AuthenticationListener. It has no cancel
     * method.
     */
    public interface AuthenticationListener {
        public void onTokenReceived(String auth_token);

        public void onError();
    }


}
