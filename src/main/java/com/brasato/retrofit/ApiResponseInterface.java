/*
 * Callback pair that reports an API call's success or failure, tagged with that request's
 * ApiServiceCode value.
 */
package com.brasato.retrofit;

import org.json.JSONException;

public interface ApiResponseInterface {
    void isSuccess(Object object, final int apiServiceCode);

    void isError(int errorCode, Object errorMessage, final int apiServiceCode) throws JSONException;
}
