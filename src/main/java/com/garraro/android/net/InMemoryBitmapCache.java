/*
 * Keeps decoded bitmaps in memory keyed by URL, evicting the least recently used entries once
 * their total size passes a limit in kilobytes. All public methods are synchronized on the
 * instance.
 */
package com.garraro.android.net;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.garraro.android.logging.Logger;

public class InMemoryBitmapCache {
    private static final String LOG_TAG = "redfin-bitmapCache";
    private final LruCache<String, Bitmap> bitmapCache;

    public InMemoryBitmapCache(
    ) {
        // The default limit is one eighth of the heap in KB: a 256 MB maxMemory gives 262144 / 8 =
        // 32768 KB, which is logged as 32.0MB.
        this((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
    }

    /**
     * @param maxsize Cache maximum size in kb
     */
    public InMemoryBitmapCache(int maxsize) {
        Logger.d(LOG_TAG,
                "Creating cache of size " + (float) maxsize / 1024 + "MB");
        this.bitmapCache = new LruCache<String, Bitmap>(maxsize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Weighs each entry in KB to match the unit of maxsize, so the limit compares like
                // with like.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public synchronized void put(String url, Bitmap bitmap) {
        if (url == null) {
            return;
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmapCache.put(url, bitmap);
        }
    }

    public synchronized Bitmap get(String url) {
        Bitmap bitmap = bitmapCache.get(url);
        // TODO Need to find a way to remove this from the cache when it gets
        // recycled
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        } else {
            return bitmap;
        }
    }

    public synchronized void clear() {
        Logger.w(LOG_TAG, "Evicting in-memory bitmap LRU cache");
        bitmapCache.evictAll();
    }
}
