/*
 * Shows and hides one modal loading dialog with a message, and dismisses any dialog already
 * showing before it opens a new one. Callers reach the shared instance through getInstance;
 * showLoadingDialog and dismissLoadingDialog both work on the progressDialog field it holds.
 * Exceptions are caught and logged, so a failure never reaches the caller.
 */
package com.brasato.custom_views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasato.R;

public class DialogPopup {
    private static DialogPopup instance;
    private static Context context;

    private ProgressDialog progressDialog;

    /**
     * Builds the instance with whatever the static context holds, which only the constructor sets;
     * the dialog methods take their own context instead.
     */
    public static synchronized DialogPopup getInstance() {
        if (instance == null) {
            instance = new DialogPopup(context);
        }
        return instance;
    }

    public DialogPopup(Context context) {
        DialogPopup.context = context;
    }

    public void showLoadingDialog(Context context, String message) {

        try {
            // Dismissing first keeps at most one dialog open and avoids losing the reference to
            // one that is still showing.
            if (isDialogShowing()) {
                dismissLoadingDialog();
            }

            // A finishing activity cannot host a new window, so the method returns without showing
            // anything.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
            }

            progressDialog = new ProgressDialog(context, R.style.DialogTheme);

            if (context != null) {
                // The dialog is shown before setContentView so that the custom layout replaces the
                // one ProgressDialog installs while it is being shown. It is not cancelable, so
                // only dismissLoadingDialog closes it.
                progressDialog.show();
                progressDialog.getWindow().getAttributes().dimAmount = .5f;
                progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                progressDialog.setCancelable(false);
                progressDialog.setContentView(R.layout.dialog_loading_box);
                ProgressBar progressWheel = progressDialog.findViewById(R.id.progress_wheel);
                progressWheel.setProgress(10);
                TextView tvProgress = progressDialog.findViewById(R.id.tvProgress);
                tvProgress.setText(message);
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Returns false when no dialog exists or when the check throws.
     */
    public boolean isDialogShowing() {
        boolean isShowing = false;
        try {
            if (progressDialog == null) {
                return isShowing;
            }
            isShowing = progressDialog.isShowing();
        } catch (Exception e) {
            isShowing = false;
        }
        return isShowing;
    }

    public void dismissLoadingDialog() {
        try {
            // The field is cleared only when the dialog was showing; a dialog that was created but
            // never shown stays referenced.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            Log.e("e", "=" + e);
        }
    }
}
