package com.garraro.android.activity.map;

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
 * One shared cache of decoded icons, keyed by resource ID or by a random custom ID. Values are
 * soft references, so the garbage collector may reclaim them. Every access locks this instance.
 */
@Singleton
public class MapIconCache {
    private static final String LOG_TAG = "redfin-mapIcon";
    /**
     * One-pixel fallback shared by all callers, so getBitmapById never returns null.
     */
    private static final Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    private final SparseArray<SoftReference<Bitmap>> bitmaps;
    private final Map<String, Integer> customNameIdMap;
    private Random random;

    @Inject
    public MapIconCache() {
        super();
        bitmaps = new SparseArray<>();
        customNameIdMap = new HashMap<>();
    }

    public Bitmap getBitmapById(Resources resources, Integer iconId) {
        Bitmap bitmap;
        synchronized (this) {
            if (bitmaps.get(iconId) == null) {
                bitmap = BitmapFactory.decodeResource(resources, iconId);
                bitmaps.put(iconId, new SoftReference<>(bitmap));
            } else {
                bitmap = bitmaps.get(iconId).get();

                // If the cached bitmap was collected or recycled, decode a new one.
                if (bitmap == null || bitmap.isRecycled()) {
                    bitmap = BitmapFactory.decodeResource(resources, iconId);
                    bitmaps.put(iconId, new SoftReference<>(bitmap));
                }
            }

            // decodeResource returns null when the resource can't be decoded. The blank bitmap is
            // returned in that case but is not cached.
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
        // customNameIdMap is kept, so afterwards getCustomIconById returns null for those names
        // until the icons are added again.
        bitmaps.clear();
    }
}
