/*
 * Keeps one process-wide image loader for the PhotoView code. getInstance builds the Volley queue
 * and its memory cache on the first call, and returns the same instance on every later call. The
 * loader reads and fills that cache under each bitmap's URL.
 */
package yt.DeepHost.PhotoView.libary.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import yt.DeepHost.PhotoView.libary.volley.toolbox.ImageLoader;

/**
 * The app's one Volley request queue, started when it is made, and its image loader, which keeps
 * the bitmaps it fetched in memory.
 */
public class CustomVolleyRequestQueue {
    private static CustomVolleyRequestQueue mInstance;
    private final ImageLoader mImageLoader;

    private CustomVolleyRequestQueue(Context context) {
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        mImageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // LruCache counts entries here, because sizeOf is not overridden, so it holds at most
            // 20 bitmaps whatever their size, and the least recently used one is dropped first.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public static synchronized CustomVolleyRequestQueue getInstance(Context context) {
        if (mInstance == null) {
            // The application context is kept rather than the caller's, so the long-lived
            // singleton holds no reference to one screen.
            mInstance = new CustomVolleyRequestQueue(context.getApplicationContext());
        }
        return mInstance;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
