/*
 * Unwraps BaseResponse: status 1 passes the result to onSuccess, and any other status passes the
 * response's own Error to onError. Stream failures become an Error carrying
 * ApiServiceCode.ERROR_CODE and the exception message, so subclasses handle both kinds of failure
 * through one onError(Error).
 */
package com.brasato.retrofit;

import com.brasato.model.base_request.BaseResponse;
import com.brasato.model.base_request.Error;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T> implements Observer<BaseResponse<T>> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> value) {
        if (value.getSc() == 1) {
            onSuccess(value.getResult());
        } else {
            onError(value.getError());
        }
    }

    @Override
    public void onError(Throwable t) {
        Error error = new Error();
        error.setErrorCode(ApiServiceCode.ERROR_CODE);
        error.setMsg(t.getMessage());
        onError(error);

    }

    @Override
    public void onComplete() {

    }

    public abstract void onError(Error e);

    public abstract void onSuccess(T result);

}
