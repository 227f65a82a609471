package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

/**
 * Stands in for Facebook's login screen (FacebookActivity): the answer it hands back to the app
 * for the login request it was started with. Kept in Facebook's package to build the SDK's own
 * result type.
 */
public final class FacebookAnswer {
    private FacebookAnswer() {
    }

    /** The user logged in and granted what was asked; token is the access token the app receives. */
    public static Intent loggedIn(Intent started, String token) {
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY)
                .getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), "fb-user",
                request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken));
    }
}
