// Stand-in for JiaoZiVideoPlayer's JZDataSource: the URLs (the first is played) and looping.
package cn.jzvd;

import java.util.LinkedHashMap;

public class JZDataSource {
    public LinkedHashMap urlsMap;
    public boolean looping;

    public JZDataSource(LinkedHashMap urlsMap, String title) {
        this.urlsMap = urlsMap;
    }

    @SuppressWarnings("unchecked")
    public JZDataSource(String url, String title) {
        this(new LinkedHashMap(), title);
        urlsMap.put("URL_KEY_DEFAULT", url);
    }

    public Object getCurrentUrl() {
        return urlsMap.values().iterator().next();
    }
}
