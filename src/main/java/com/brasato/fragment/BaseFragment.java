/*
 * Base class for the app's fragments. It casts the host context to BaseActivity when attached, and
 * it keeps one progress dialog that is created on first use and discarded on hide. It also gives
 * subclasses a toast helper and an empty tab-selection hook that they can override.
 */
package com.brasato.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brasato.activity.BaseActivity;

public class BaseFragment extends Fragment {
    protected BaseActivity activity;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    public void showProgressBar(String message) {
        // The dialog is built on the first call and reused by later calls until hideProgressBar
        // clears it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
        }
        progressDialog.setTitle(message);
        // The title is always updated, but the dialog only appears while the fragment is visible.
        if (isVisible()) {
            progressDialog.show();
        }
    }

    public void hideProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the reference makes the next showProgressBar build a new dialog.
            progressDialog = null;
        }
    }

    public void showToast(Context context, String message) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(message))
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void onTabSelected() {

    }
}
