/*
 * Downloads an image at a given size and wraps the decoded bitmap, together with a property id,
 * into a HomePhoto for the callback.
 */
package com.garraro.android.task.notifications;

import android.content.Context;
import android.graphics.Bitmap;

import com.garraro.android.guice.Callback;
import com.garraro.android.model.HomePhoto;
import com.garraro.android.task.AbstractDownloadImageTask;

public class DownloadHomePhotoTask extends AbstractDownloadImageTask<HomePhoto> {

	private long propertyId;

	public DownloadHomePhotoTask(final Context context, final Callback<HomePhoto> callback, final long propertyId, final int bitmapWidth, final int bitmapHeight, final String imageUrlString) {
		super(context, callback, bitmapWidth, bitmapHeight, imageUrlString);
		this.propertyId = propertyId;
	}

	@Override
	protected HomePhoto formatBitmapResult(Bitmap bm) {
		// Pairs the bitmap with the id passed to the constructor; the id is not changed after
		// that.
		return new HomePhoto(bm, propertyId);
	}
}
