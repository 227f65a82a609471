package com.brasato.retrofit;

import com.brasato.R;
import com.brasato.database.UserPreferences;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's single Retrofit instance. The base URL is the base_url string resource, read
 * through the context given to UserPreferences.setContext(), so that call must come first.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ApiInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(UserPreferences.getContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static ApiInterface getRequest() {
        return getClient().create(ApiInterface.class);
    }
}
