/*
 * Copies every outgoing request and adds a fixed "platform" header. It also adds the Firebase
 * token as "registration-id" and the login token as "Authorization" when each is stored, then
 * passes the copy on.
 */
package com.brasato.retrofit;

import android.text.TextUtils;

import com.brasato.database.UserPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.addHeader("platform", String.valueOf("2"));
        // Both tokens are read from UserPreferences on every request, so a new login applies to
        // the next call. A null or empty value adds no header.
        if (!TextUtils.isEmpty(UserPreferences.getFireBaseToken())) {
            requestBuilder.addHeader("registration-id",
                    UserPreferences.getFireBaseToken());
        }

        if(!TextUtils.isEmpty(UserPreferences.getLoginToken())){
            requestBuilder.addHeader("Authorization", UserPreferences.getLoginToken());
        }


        Request request = requestBuilder.build();
        return chain.proceed(request);

    }
}
