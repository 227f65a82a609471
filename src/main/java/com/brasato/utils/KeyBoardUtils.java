package com.brasato.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A touch that reaches root itself (one no child consumed, so not one on an EditText) hides
     * the keyboard. Only root gets the listener, so listeners set on its children stay in place.
     * The touch is not consumed, so scrolling still works.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void hideKeyboardOutsideTouch(Activity activity, View root) {
        if (root == null || root instanceof EditText) {
            return;
        }
        root.setOnTouchListener((v, event) -> {
            hideSoftKeyboard(activity);
            return false;
        });
    }
}
