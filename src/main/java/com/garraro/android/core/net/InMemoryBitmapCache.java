/*
 * Keeps bitmaps in memory keyed by image URI, bounded by total size in kilobytes with
 * least-recently-used eviction. Every public method works under the instance lock, and recycled
 * bitmaps are neither stored nor returned.
 */
package com.garraro.android.core.net;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.garraro.android.logging.Logger;

public class InMemoryBitmapCache {

    private static final String LOG_TAG = "redfin-bitmapCache";

    private final LruCache<String, Bitmap> bitmapCache;

    public InMemoryBitmapCache() {
        // The default budget is one eighth of the heap limit in KB; for example, a 256 MB max heap
        // gives 262144 KB / 8 = 32768 KB.
        this((int) (Runtime.getRuntime().maxMemory() / 1024) / 8); // by default only use 1/8
        // of the available memory
    }

    public InMemoryBitmapCache(int cacheSizeKb) {
        Logger.d(LOG_TAG, "Creating cache of size " + cacheSizeKb / 1024f + "MB");
        bitmapCache = new LruCache<String, Bitmap>(cacheSizeKb) {
            @Override
            protected int sizeOf(@NonNull String key, Bitmap bitmap) {
                // Sizes must be in KB to match the budget; integer division counts any bitmap
                // under 1024 bytes as 0.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public synchronized void put(String imageUri, Bitmap bitmap) {
        if (imageUri == null) return;
        if (bitmap == null || bitmap.isRecycled()) return;

        bitmapCache.put(imageUri, bitmap);
    }

    @Nullable
    public Bitmap get(String imageUri) {
        synchronized (this) {
            Bitmap bitmap = bitmapCache.get(imageUri);

            // A bitmap that was recycled while cached is reported as a miss (null), though it
            // stays in the cache.
            return bitmap != null && !bitmap.isRecycled() ? bitmap : null;
        }
    }

    public synchronized void clear() {
        Logger.w(LOG_TAG, "Evicting in-memory bitmap LRU cache");
        bitmapCache.evictAll();
    }

}
