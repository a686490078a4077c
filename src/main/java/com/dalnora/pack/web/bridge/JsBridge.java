/*
 * Gives the page's JavaScript three calls into the app. Such calls run on a WebView background
 * thread, not the UI thread, so the two that touch the UI post their work: closeWebView through
 * the WebView's queue and showToast through the activity. getUserId returns its value straight to
 * the script.
 */
package com.dalnora.pack.web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.dialog.CommonDialogs;

/**
 * Methods the app's web pages call through window.JSObj.
 */
public class JsBridge {
    private final Activity activity;
    private final WebView webView;

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void closeWebView() {
        webView.post(() -> {
            // The static dialog is checked when the posted task runs; with none set the call does
            // nothing.
            if (CommonDialogs.webDialog != null) {
                CommonDialogs.webDialog.dismiss();
            }
        });
    }

    @JavascriptInterface
    public String getUserId() {
        return AccountManager.getInstance().getUserId();
    }

    @JavascriptInterface
    public void showToast(String msg) {
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }
}
