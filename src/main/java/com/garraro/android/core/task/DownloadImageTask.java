/*
 * Bitmap variant of AbstractDownloadImageTask that hands the decoded bitmap to the callback as it
 * is.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.garraro.android.core.task.core.Callback;

/**
 * {@link AbstractDownloadImageTask} implementation that returns Bitmap.
 */
@Deprecated
public class DownloadImageTask extends AbstractDownloadImageTask<Bitmap> {

    public DownloadImageTask(Context context, Callback<Bitmap> callback, int height, int scaledWidth,
                             String url, boolean fastThumb) {
        // Delegates with a sampleSizePassedIn of -1.
        this(context, callback, height, scaledWidth, url, -1, fastThumb);
    }

    public DownloadImageTask(Context context, Callback<Bitmap> callback, int height, int scaledWidth,
                             String url, int sampleSizePassedIn, boolean fastThumb) {
        super(context, callback, height, scaledWidth, url, sampleSizePassedIn, fastThumb);
    }


    @Override
    protected Bitmap formatBitmapResult(Bitmap bitmap) {
        // The result type is the decoded type, so no conversion is applied.
        return bitmap;
    }
}
