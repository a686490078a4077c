// Stand-in for appbox ImageLoader: fetch (host mapped as in RetrofitHttpManager) and decode off the main thread,
// corners rounded in px; the placeholder stays on failure.
package com.appbox.baseutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.LruCache;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.appbox.retrofithttp.RetrofitHttpManager;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageLoader {
    private static final LruCache<String, Bitmap> cache = new LruCache<>(64);

    public static void loadImage(ImageView view, String url) {
        load(view, url, 0, 0);
    }

    public static void loadWithPlaceholder(ImageView view, String url, int placeholder) {
        load(view, url, 0, placeholder);
    }

    public static void loadRounded(ImageView view, String url, int radius) {
        load(view, url, radius, 0);
    }

    public static void loadRoundedWithPlaceholder(ImageView view, String url, int radius, int placeholder) {
        load(view, url, radius, placeholder);
    }

    private static void load(final ImageView view, final String url, final int radius, int placeholder) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        Bitmap cached = cache.get(url);
        if (cached != null) {
            view.setImageBitmap(radius > 0 ? round(cached, radius) : cached);
            return;
        }
        new Thread(() -> {
            Bitmap bitmap;
            try {
                URLConnection c = new URL(RetrofitHttpManager.mapUrl(url)).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                try (InputStream in = c.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                LogUtils.log("ImageLoader", url + ": " + e);
                return;
            }
            if (bitmap == null) {
                return;
            }
            cache.put(url, bitmap);
            final Bitmap shown = radius > 0 ? round(bitmap, radius) : bitmap;
            new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(shown));
        }).start();
    }

    private static Bitmap round(Bitmap src, int radius) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        return out;
    }
}
