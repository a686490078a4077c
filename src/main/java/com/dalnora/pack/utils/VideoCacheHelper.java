/*
 * Downloads remote videos to the app cache directory on one background thread, naming each file
 * from the URL's hash so that cacheFile() can find it later.
 */
package com.dalnora.pack.utils;

import com.appbox.baseutils.LogUtils;
import com.dalnora.pack.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoCacheHelper {
    private static VideoCacheHelper instance;
    /**
     * One thread runs the downloads in order, so two requests for the same URL never write at
     * once, and the second finds the file already there.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized VideoCacheHelper getInstance() {
        if (instance == null) {
            instance = new VideoCacheHelper();
        }
        return instance;
    }

    /** 该地址的视频缓存后所在的文件 */
    public static File cacheFile(String url) {
        return new File(BaseApplication.getContext().getCacheDir(), "video_" + Integer.toHexString(url.hashCode()) + ".mp4");
    }

    public void cache(String url) {
        if (url.startsWith("file:")) {
            return; // 已是缓存的本地文件
        }
        File file = cacheFile(url);
        executor.execute(() -> {
            if (file.exists()) {
                return;
            }
            // Writing to a .tmp file and renaming it only at the end keeps a partial download from
            // ever appearing under the final name.
            File tmp = new File(file.getPath() + ".tmp");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                LogUtils.logException(e);
                // The partial file is removed so that a later cache() call starts over.
                tmp.delete();
                return;
            }
            tmp.renameTo(file);
        });
    }
}
