package com.brasato.retrofit;

import com.brasato.model.base_request.Error;

/**
 * Callback for ApiObserver-based requests; requestCode tells the caller which request finished.
 */
public interface ResponseInterface {
    void isSuccess(Object response, int requestCode);

    void isError(Error error, int requestCode);
}
