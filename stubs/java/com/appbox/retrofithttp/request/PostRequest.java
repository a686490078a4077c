// Stand-in for appbox-http PostRequest: form POST with the cookies on a background thread; body (HTTP 200) or
// error delivered on the main thread.
package com.appbox.retrofithttp.request;

import android.os.Handler;
import android.os.Looper;

import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

public class PostRequest {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void execute(final SimpleCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                c.setRequestProperty("Cookie", CookieUtils.getCookieHeader());
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = c.getResponseCode();
                if (code != 200) {
                    c.disconnect();
                    main.post(() -> callBack.onError(new ApiException("HTTP " + code)));
                    return;
                }
                String text;
                try (Scanner body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                    text = body.hasNext() ? body.next() : "";
                }
                main.post(() -> callBack.onSuccess(text));
            } catch (Exception e) {
                main.post(() -> callBack.onError(new ApiException(String.valueOf(e.getMessage()))));
            }
        }).start();
    }
}
