package com.brasato.utils;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages shown as a Snackbar on the given view. An empty message shows nothing.
 */
public final class CustomSnackbar {
    /**
     * Snackbar's manager holds a message that waits behind the one on screen only weakly; the
     * latest one is kept here so that it is not collected (and never shown) before its turn.
     */
    private static Snackbar latest;

    private CustomSnackbar() {
    }

    public static void showToast(View view, String message) {
        show(view, message, Snackbar.LENGTH_SHORT);
    }

    public static void showToast(View view, @StringRes int messageId) {
        if (view != null) {
            show(view, view.getContext().getString(messageId), Snackbar.LENGTH_SHORT);
        }
    }

    public static void showLongToast(View view, @StringRes int messageId) {
        if (view != null) {
            show(view, view.getContext().getString(messageId), Snackbar.LENGTH_LONG);
        }
    }

    private static void show(View view, String message, int duration) {
        if (view == null || TextUtils.isEmpty(message)) {
            return;
        }
        latest = Snackbar.make(view, message, duration);
        latest.show();
    }
}
