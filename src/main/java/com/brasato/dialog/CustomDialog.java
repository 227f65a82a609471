package com.brasato.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.StringRes;

import com.brasato.R;

/**
 * Prompts a guest to sign up or sign in before using a member-only feature.
 */
public final class CustomDialog {

    private CustomDialog() {
    }

    /**
     * Shows messageId with Sign up and Sign in buttons; the chosen one is reported to listener
     * after the dialog closes. Back or a tap outside closes it without a call.
     */
    public static void showLoginDialog(Context context, @StringRes int messageId, OnOptionClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.sign_up, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onSignUpClick();
                })
                .setNegativeButton(R.string.sign_in, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onSignInClick();
                })
                .show();
    }

    public interface OnOptionClickListener {
        void onSignUpClick();

        void onSignInClick();
    }
}
