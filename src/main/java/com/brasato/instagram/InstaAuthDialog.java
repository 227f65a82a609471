/*
 * Full-screen dialog that runs an Instagram token-in-fragment authorization inside a WebView. On
 * create, it clears the cache, history and cookies, then loads the authorize URL. The
 * WebViewClient watches each navigation for the redirect prefix and pulls the token from the URL
 * fragment. It reports the outcome through AuthenticationListener and then dismisses itself. A
 * back press reports a cancel instead.
 */
package com.brasato.instagram;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brasato.R;
import com.brasato.custom_views.DialogPopup;
import com.brasato.utils.AppUtils;

public class InstaAuthDialog extends Dialog {

    /**
     * This must be declared before AUTH_URL, because instance field initializers run in textual
     * order and AUTH_URL reads it.
     */
    private String REDIRECT_URI = "https://stag.app.example";
    private final String AUTH_URL =
            "https://api.instagram.com/oauth/authorize/?client_id=YOUR_INSTAGRAM_CLIENT_ID"
                    + "&redirect_uri=" + REDIRECT_URI + "&response_type=token&display=touch&scope=basic";
    private Context context;
    private AuthenticationListener listener;
    private DialogPopup dialogPopup;

    public InstaAuthDialog(Context context, AuthenticationListener listener) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        this.context = context;
        this.listener = listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_dialog);
        initializeWebView();
    }

    @Override
    public void onBackPressed() {
        // The listener hears the cancel before the dialog closes.
        listener.onCancel();
        super.onBackPressed();
    }

    private void initializeWebView() {
        dialogPopup = new DialogPopup(context);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Clearing the cache, history and cookies stops an earlier login session from being reused
        // silently.
        webView.clearCache(true);
        webView.clearHistory();
        AppUtils.clearCookies(context);
        // The client is set before loadUrl, so events from the very first page reach it.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(AUTH_URL);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Guards against a page event arriving before initializeWebView has created the popup.
            if (dialogPopup != null) {
                dialogPopup.showLoadingDialog(context, context.getString(R.string.processing));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This is a prefix match, so any redirect URL that carries a fragment or a query still
            // counts as the redirect.
            if (url.startsWith(REDIRECT_URI)) {
                // The redirect carries the token (or the error) and is not loaded, so it is read here.
                onPageFinished(view, url);
                dismiss();
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (dialogPopup != null) {
                dialogPopup.dismissLoadingDialog();
            }
            if (url.contains("access_token=")) {
                Uri uri = Uri.parse(url);
                String accessToken = uri.getEncodedFragment();

                if (!TextUtils.isEmpty(accessToken)) {
                    // Takes everything after the final '=' in the fragment as the token.
                    accessToken = accessToken.substring(accessToken.lastIndexOf("=") + 1);
                    Log.e("insta_access_token", "access token received");
                    listener.onTokenReceived(accessToken);
                } else {
                    // A URL that mentions access_token but has an empty fragment is reported as an
                    // error.
                    listener.onError();
                }

                dismiss();
            } else if (url.contains("?error")) {
                listener.onError();
                Log.e("insta_access_token", "getting error fetching access token");
                dismiss();
            }
        }
    };
}
