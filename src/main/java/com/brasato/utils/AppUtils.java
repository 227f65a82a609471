package com.brasato.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;

import com.brasato.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AppUtils {
    /**
     * At least one lower-case letter, one upper-case letter, one digit and one character that is
     * neither; the minimum length is checked separately by the callers.
     */
    private static final Pattern PASSWORD_PATTERN =
            Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z\\d]).+$");
    private static final String HEX_DIGITS = "0123456789ABCDEF";

    private AppUtils() {
    }

    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default locale and
     * time zone.
     */
    public static String formatDate(String pattern, long timeInMillis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInMillis));
    }

    public static String convertDateFormat(String pattern, long timeInMillis) {
        return formatDate(pattern, timeInMillis);
    }

    /**
     * Medium date style of the locale, e.g. "Jan 5, 2020" for US English.
     */
    public static String formatDateAccordingToLocale(Date date, Locale locale) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date);
    }

    /**
     * Reads the hex digits of value (either case) as one number; other characters are skipped.
     */
    public static int hex2Decimal(String value) {
        int result = 0;
        if (value == null) {
            return result;
        }
        for (char c : value.toUpperCase(Locale.ROOT).toCharArray()) {
            int digit = HEX_DIGITS.indexOf(c);
            if (digit >= 0) {
                result = 16 * result + digit;
            }
        }
        return result;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkConnection.getInstance(context).isConnected();
    }

    public static boolean verifyEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean verifyPassword(String password) {
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }

    /**
     * The new-password rules of set-password and change-password (those of sign-up): shows the
     * first broken rule's message on view and focuses its field; true when all of them hold.
     */
    public static boolean checkNewPassword(View view, EditText edtPassword, EditText edtConfirmPassword) {
        String password = edtPassword.getText().toString().trim();
        Context context = view.getContext();
        if (TextUtils.isEmpty(password)) {
            CustomSnackbar.showToast(view, context.getString(R.string.password_empty_error));
            edtPassword.requestFocus();
        } else if (password.length() < 8) {
            CustomSnackbar.showToast(view, context.getString(R.string.password_length_error));
            edtPassword.requestFocus();
        } else if (!verifyPassword(password)) {
            CustomSnackbar.showLongToast(view, R.string.password_pattern_error);
            edtPassword.requestFocus();
        } else if (!password.equals(edtConfirmPassword.getText().toString().trim())) {
            CustomSnackbar.showToast(view, context.getString(R.string.password_different_error));
            edtConfirmPassword.requestFocus();
        } else {
            return true;
        }
        return false;
    }

    /**
     * A phone-shaped string (digits with optional +, spaces, dashes, dots or brackets) holding 7
     * to 15 digits.
     */
    public static boolean verifyMobileNumber(String number) {
        if (TextUtils.isEmpty(number) || !Patterns.PHONE.matcher(number).matches()) {
            return false;
        }
        int digits = number.replaceAll("\\D", "").length();
        return digits >= 7 && digits <= 15;
    }

    /**
     * Removes every WebView cookie, so a web login dialog starts without an old session.
     */
    public static void clearCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    public static void mHideKeyboardOutsideTouch(View root, Activity activity) {
        KeyBoardUtils.hideKeyboardOutsideTouch(activity, root);
    }
}
