// Stand-in for appbox ApiErrorHandler: toasts the message through ToastUtils.
package com.appbox.baseutils;

import android.app.ActivityThread;
import android.widget.Toast;

import com.appbox.retrofithttp.exception.ApiException;

public class ApiErrorHandler {

    public static void handle(ApiException e) {
        ToastUtils.show(ActivityThread.currentApplication(), e.getMessage(), Toast.LENGTH_SHORT);
    }
}
