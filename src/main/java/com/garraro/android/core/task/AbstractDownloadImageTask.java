/*
 * Downloads an image over HTTP with the shared OkHttp client, decodes it into a Bitmap scaled to
 * fit a maximum width and height, and hands the Bitmap to subclasses through formatBitmapResult to
 * build the task's result. call() makes up to four attempts and retries after a non-success
 * status, an unknown body length, a failed decode or any exception. It returns null if no attempt
 * succeeds or if the URL is null. The scale is either passed in or worked out on the first read,
 * then kept for later attempts.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.ImageUtil;
import com.garraro.android.logging.Logger;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@Deprecated()
public abstract class AbstractDownloadImageTask<ResultType> extends HttpRequestTask<ResultType> {

	/**
	 * Counts total attempts, not extra retries: tries runs from 1 to 4, so a failing URL is
	 * requested four times before the task gives up.
	 */
	private static final int DOWNLOAD_RETRIES = 4;

	protected final int width;
	protected final int height;
	protected final String urlString;
	/**
	 * A value of -1 means the scale is not yet known; call() replaces it with the computed value,
	 * which then stays for later attempts.
	 */
	protected int scale;

	protected OkHttpClient httpClient;

	public AbstractDownloadImageTask(Context context, Callback<ResultType> callback, int maxWidth, int maxHeight,
	                                 String urlString, int scale, boolean useUserAgent) {
		super(context, callback, urlString);
		this.width = maxWidth;
		this.height = maxHeight;
		this.urlString = urlString;
		this.scale = scale;
		this.httpClient = GenericEntryPointsKt.getDependency().getOkHttpClient();
	}

	public AbstractDownloadImageTask(Context context, Callback<ResultType> callback, int maxWidth, int maxHeight,
	                                 String urlString, boolean useUserAgent) {
		this(context, callback, maxWidth, maxHeight, urlString, -1, useUserAgent);
	}

	@Override
	public ResultType call() throws Exception {
		ResultType result = null;

		if (urlString == null) {
			Logger.exception("listingapp", "The url given to DownloadImageTask was null");
		} else {
			Logger.d("listingapp", "Attempting to download image: " + urlString);

			int tries = 1;
			int length = 0;

			while (tries <= DOWNLOAD_RETRIES) {
				try {
					Request request = new Request.Builder().url(urlString).build();
					Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
					boolean success = response.isSuccessful();
					if (success) {
						// OkHttp reports -1 when the body length is unknown; such responses are
						// closed and retried rather than decoded.
						length = (int) response.body().contentLength();
						if (length >= 0) {
							InputStream responseStream = response.body().byteStream();
							BufferedInputStream inputStream = null;

							// Take the now streaming data and, if we haven't already, calculate the scale
							// and decode the image bytes into the Bitmap
							Bitmap downloadedBitmap = null;

							try {
								inputStream = new BufferedInputStream(responseStream, length);
								// Measuring reads bytes from the stream, so the stream must be
								// rewound before decoding, or the decoder would start after the
								// bytes already read.
								if (scale == -1) {
									scale = ImageUtil.calculateScale(inputStream, width, height);

									resetInputStream(inputStream);
								}

								downloadedBitmap = BitmapFactory.decodeStream(inputStream, null,
										ImageUtil.makeScaleOptions(scale, true));
							} finally {
								// Both streams are closed in finally, so each attempt releases the
								// response even when decoding throws.
								responseStream.close();
								if (inputStream != null) {
									inputStream.close();
								}
							}

							// If the Bitmap is defined, load the result into the ResultType
							if (downloadedBitmap != null) {
								Logger.d("listingapp", "Image download successful: " + urlString);
								result = formatBitmapResult(downloadedBitmap);
								break;
							}
						} else {
							Logger.d("listingapp", "Failed download, length was less than zero, " +
									"trying again (try " + tries + ")");
							response.close();
						}
					} else {
						Logger.d("listingapp", "Failed download http execute with code " + response.code()
								+ ", trying again (try " + tries + ")");
						response.close();
					}
				} catch (Exception e) {
					Logger.exception("listingapp", "Image download failed for " + urlString + ": " + e.getMessage(), e);
				}

				tries++;
			}

			// True only when no attempt reached the break, which leaves tries at 5, for example
			// after four HTTP 404 responses.
			if (tries > DOWNLOAD_RETRIES) {
				Logger.exception("listingapp", "Image download failed after " + DOWNLOAD_RETRIES + " retries for: " + urlString);
			}
		}

		return result;
	}

	/**
	 * Rewinds the stream for decoding when it supports mark and reset; otherwise it logs the
	 * stream's type and closes it.
	 */
	private void resetInputStream(InputStream is) throws IOException {
		if (is.markSupported()) {
			is.reset();
		} else {
			Logger.exception("listingapp",
					"Found the following inputstream type: " + is.getClass().getCanonicalName() + " for the URL: "
							+ urlString);
			is.close();
		}
	}

	/**
	 * Called only with a non-null Bitmap; its return value becomes the task result.
	 */
	protected abstract ResultType formatBitmapResult(Bitmap bitmap);
}
