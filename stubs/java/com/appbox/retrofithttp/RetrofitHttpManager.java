// Stand-in for appbox-http RetrofitHttpManager: POST requests; property appbox.http.base replaces every
// http(s) URL's scheme and host.
package com.appbox.retrofithttp;

import com.appbox.retrofithttp.request.PostRequest;

public class RetrofitHttpManager {

    public static PostRequest post(String url) {
        return new PostRequest(mapUrl(url));
    }

    public static String mapUrl(String url) {
        String base = System.getProperty("appbox.http.base");
        if (base == null || url == null || !url.matches("(?is)https?://.*")) {
            return url;
        }
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        return base + (slash < 0 ? "" : url.substring(slash));
    }
}
