/*
 * Center-crops each decoded bitmap to the fixed width and height given at construction, as a
 * post-processing step for the image loader. A source that already has that size, or is too small
 * in area or on either side, is returned unchanged. Otherwise the crop window is centered, and the
 * source is recycled once a distinct cropped bitmap has been made.
 */
package com.garraro.android.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.util.Date;

public class CroppingBitmapProcessor implements BitmapProcessor {
	private static final String LOG_TAG = "redfin-croppingBitmap";
	private final int width;
	private final int height;

	public CroppingBitmapProcessor(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public Bitmap process(Bitmap source) {
		new Date().getTime();
		if (source.getWidth() != width || source.getHeight() != height) {
			// If the requested images are bigger than the original, don't try cropping them
			if (source.getWidth() * source.getHeight() < width * height) {
				Log.w(LOG_TAG, "Thumbnail will be larger than original bitmap. Skipping cropping to avoid memory issues");
				return source;
			}
			else if (width > source.getWidth()) {
				Log.w(LOG_TAG, "Cropped width will be larger than original bitmap. Skipping cropping.");
				return source;
			}
			else if (height > source.getHeight()) {
				Log.w(LOG_TAG, "Cropped height will be larger than original bitmap. Skipping cropping.");
				return source;
			}

			// The offsets center the window; a 300x200 source cropped to 100x100 gives x = 100 and
			// y = 50. Integer division drops the odd pixel, so the crop sits one pixel nearer the
			// top-left edge.
			int x = Math.max(0, (source.getWidth() - width) / 2);
			int y = Math.max(0, (source.getHeight() - height) / 2);
			Bitmap result = source;
			try {
				result = Bitmap.createBitmap(source, x, y, width, height);
				// Recycling happens only when createBitmap returned a different object, so the
				// bitmap handed back is never the one that was freed.
				if (result != source) {
					source.recycle();
				}
			} catch (Exception e) {
				Log.e(LOG_TAG, "Error cropping bitmap", e);
				Crashlytics.logException(e);
			}
			// If createBitmap threw, result is still the source, so the uncropped bitmap is
			// returned after the error is logged.
			source = result;
		}
		return source;
	}

}
