package com.brasato.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brasato.utils.KeyBoardUtils;

/**
 * Shared screen helpers: starting activities with the flag sets the app uses, toasts, the
 * keyboard, web pages and fragment swaps.
 */
public class BaseActivity extends AppCompatActivity {

    public void launchActivity(Class<?> activityClass) {
        launchActivity(activityClass, null);
    }

    public void launchActivity(Class<?> activityClass, Bundle bundle) {
        startActivity(createIntent(activityClass, bundle));
    }

    /**
     * CLEAR_TOP: an instance already in the task is brought back with everything above it
     * closed, and recreated with this intent's extras.
     */
    public void launchActivityTopFlags(Class<?> activityClass) {
        launchActivityTopFlags(activityClass, null);
    }

    public void launchActivityTopFlags(Class<?> activityClass, Bundle bundle) {
        Intent intent = createIntent(activityClass, bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Starts the activity as the only one in a new task, so Back cannot return to this screen.
     */
    public void launchActivityClearFlags(Class<?> activityClass) {
        Intent intent = createIntent(activityClass, null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void launchActivityForResult(Class<?> activityClass, int requestCode) {
        startActivityForResult(createIntent(activityClass, null), requestCode);
    }

    public void launchActivityTForResult(Class<?> activityClass, Bundle bundle, int requestCode) {
        startActivityForResult(createIntent(activityClass, bundle), requestCode);
    }

    private Intent createIntent(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Short toast; an empty or null message shows nothing.
     */
    public void showMsgToast(String message) {
        showToast(this, message);
    }

    public void showMsgToast(@StringRes int messageId) {
        showToast(this, getString(messageId));
    }

    public void showToast(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideSoftKeyboard(Activity activity) {
        KeyBoardUtils.hideSoftKeyboard(activity);
    }

    /**
     * Loads url inside webView with JavaScript on; links the page opens stay in the same view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void openURL(WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

    /**
     * Animation ids of 0 mean no animation. With addToBackStack the transaction is put on the back
     * stack under tag, so Back restores the previous fragment.
     */
    public void replaceFragment(int containerId, Fragment fragment, int enterAnim, int exitAnim,
                                int popEnterAnim, int popExitAnim, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
