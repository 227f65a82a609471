package com.brasato.activity.signin;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for Google Play services' token service: hands out the token a test sets. */
@Implements(GoogleAuthUtil.class)
public class ShadowGoogleAuthUtil {
    static String token;

    @Implementation
    protected static String getToken(Context context, Account account, String scope) {
        return token;
    }
}
