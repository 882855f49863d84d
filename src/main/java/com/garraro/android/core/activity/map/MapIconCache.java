package com.garraro.android.core.activity.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import com.garraro.android.logging.Logger;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Soft cache of icon bitmaps keyed by resource id. Bitmaps are shared across markers and held through soft
 * references, so they can be reclaimed when memory runs low.
 */
@Singleton
public class MapIconCache {
    private static final String LOG_TAG = "redfin-mapIcon";

    private Random random;
    private final SparseArray<SoftReference<Bitmap>> bitmaps;
    /**
     * One shared 1x1 blank bitmap is returned whenever decoding yields null, so callers never
     * receive null from getBitmapById.
     */
    private static final Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    private final Map<String, Integer> customNameIdMap;

    @Inject
    public MapIconCache() {
        this.bitmaps = new SparseArray<>();
        this.customNameIdMap = new HashMap<>();
    }

    /**
     * Get the bitmap by resource id, decoding it again if it is not cached or has been reclaimed.
     * Falls back to a blank 1x1 bitmap if decoding fails.
     */
    public Bitmap getBitmapById(Resources res, Integer resourceId) {
        Bitmap bitmap;
        // The lock covers the lookup, the decode and the store, so two threads asking for the same
        // id never decode it twice. clearCache holds the same lock.
        synchronized (this) {
            // The Integer id is unboxed here, so a null resourceId throws before anything is
            // decoded.
            if (bitmaps.get(resourceId) == null) {
                bitmap = BitmapFactory.decodeResource(res, resourceId);
                bitmaps.put(resourceId, new SoftReference<>(bitmap));
            } else {
                bitmap = bitmaps.get(resourceId).get();
                // The soft reference may have been cleared by the collector, or the bitmap
                // recycled elsewhere. Either way it is decoded again and the entry replaced.
                if (bitmap == null || bitmap.isRecycled()) {
                    bitmap = BitmapFactory.decodeResource(res, resourceId);
                    bitmaps.put(resourceId, new SoftReference<>(bitmap));
                }
            }

            // A failed decode still stores a reference to null, so the next call tries decoding
            // again instead of caching the failure.
            if (bitmap == null) {
                bitmap = blankBitmap;
            }
        }
        return bitmap;
    }

    /**
     * Returns null for an unknown name, a missing entry or a reclaimed bitmap. It never decodes,
     * because custom icons have no resource behind them.
     */
    public synchronized Bitmap getCustomIconById(String nameId) {
        Bitmap bitmap = null;
        Integer iconId = customNameIdMap.get(nameId);
        if (iconId == null) {
            Logger.d(LOG_TAG, "Couldn't find the ID for string identifier \"" + nameId + "\"");
            return null;
        }
        SoftReference<Bitmap> bitmapSoftReference = bitmaps.get(iconId);
        if (bitmapSoftReference == null) {
            // Bitmap not in cache
            return null;
        }
        bitmap = bitmapSoftReference.get();
        if (bitmap == null || bitmap.isRecycled()) {
            // If bitmap recycled or not available
            return null;
        }
        return bitmap;
    }

    public synchronized int addCustomIcon(String nameId, Bitmap bitmap) {
        // Create a random integer ID
        if (random == null) random = new Random();
        // Returns 0 to Integer.MAX_VALUE - 1. The loop below only avoids IDs already present in
        // bitmaps.
        int randomIntegerId = random.nextInt(Integer.MAX_VALUE);
        // Check to make sure the ID isn't already being used - loop through until we get an ID we can use
        while (bitmaps.get(randomIntegerId) != null) {
            randomIntegerId = random.nextInt(Integer.MAX_VALUE);
        }
        // Add the mapping for the nameId and the newly generated random integer
        customNameIdMap.put(nameId, randomIntegerId);
        bitmaps.put(randomIntegerId, new SoftReference<>(bitmap));
        return randomIntegerId;
    }

    public synchronized void clearCache() {
        Logger.w(LOG_TAG, "Clearing map icon cache");
        bitmaps.clear();
    }
}
