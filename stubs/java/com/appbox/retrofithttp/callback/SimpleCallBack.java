// Stand-in for appbox-http SimpleCallBack: gets the body String or the error.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public void onSuccess(T t) {
    }

    public abstract void onError(ApiException e);
}
