/*
 * Downloads an image synchronously with OkHttp, decodes it into a Bitmap at a sample scale, and
 * lets subclasses turn the bitmap into their own result type through formatBitmapResult. call
 * makes up to DOWNLOAD_RETRIES attempts, moving on after a non-2xx status, an unknown body length,
 * a failed decode or any exception, and stops at the first decoded bitmap. When no scale is given,
 * the first decode derives one from the requested width and height and stores it for later
 * attempts. A null URL or exhausted attempts yield a null result.
 */
package com.garraro.android.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.ImageUtil;
import com.garraro.android.util.Util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an image over HTTP, retrying on failure, and formats the decoded bitmap into the result.
 */
@Deprecated
public abstract class AbstractDownloadImageTask<ResultType> extends HttpRequestTask<ResultType> {
    /**
     * Total attempts, not extra attempts after the first: the loop runs tries 1 through 4 and then
     * gives up.
     */
    private static final int DOWNLOAD_RETRIES = 4;

    protected final String urlString;
    protected final int width;
    protected final int height;

    /**
     * A value of -1 means no scale has been chosen yet; call replaces it with a computed value and
     * keeps it, so later attempts and later calls reuse that scale.
     */
    protected int scale;
    protected OkHttpClient httpClient;

    public AbstractDownloadImageTask(Context context, Callback<ResultType> callback, int width,
                                        int height, String urlString){
        this(context, callback, width, height, urlString, (int)-1);
    }

    public AbstractDownloadImageTask(Context context, Callback<ResultType> callback, int width,
            int height, String urlString, int scale) {
        super(context, callback, urlString);
        this.width  = width;
        this.height = height;
        Util.isWireMockEnabled(getContext().getResources());
        this.urlString = urlString;
        this.scale = scale;
        this.httpClient = GenericEntryPointsKt.getDependency().getOkHttpClient();

    }

    /**
     * Invoked at most once per call, only with a non-null decoded bitmap; its return value becomes
     * the task result.
     */
    protected abstract ResultType formatBitmapResult(Bitmap results);

    @Override
    public ResultType call() throws Exception {
        // Without a URL there is nothing to load; return no image rather than clearing an existing one.
        if (urlString == null) {
            Logger.exception("redfin", "The url given to DownloadImageTask was null");
            return null;
        }
        Logger.d("redfin", "Attempting to download image: " + urlString);
        ResultType result = null;

        for (int tries = 1; tries <= DOWNLOAD_RETRIES; ++tries) {
            try {
                Request request = new Request.Builder()
                        .url(urlString)
                        .build();
                // FirebasePerfOkHttpClient.execute runs the call synchronously on the current
                // thread while recording network performance around it.
                Response response= FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
                if (response.isSuccessful()) {
                    // OkHttp reports -1 when the body length is unknown; that response is closed
                    // and the attempt counts as a failed try.
                    int length = (int)response.body().contentLength();
                    if (length < 0) {
                        Logger.d("redfin", "Failed download, length was less than zero, trying again (try " + tries + ")");
                        response.close();
                        continue;
                    }
                    InputStream is = response.body().byteStream();

                    Bitmap bitmap = null;
                    BufferedInputStream bis = null;

                    try {
                        // The buffer is sized to the whole body so the full image can be held
                        // while calculateScale reads ahead. A zero length makes this constructor
                        // throw IllegalArgumentException, which the outer catch logs before the
                        // next try.
                        bis = new BufferedInputStream(is, length);

                        if (scale == -1) {
                            scale = ImageUtil.calculateScale(bis, width, height);
                            // calculateScale has consumed bytes from the stream, so it is rewound
                            // before the decode reads the image from the start.
                            resetInputStream(bis);
                        }
                        bitmap = BitmapFactory.decodeStream(bis, null, ImageUtil.makeScaleOptions(scale, true));
                    } finally {
                        is.close();
                        if (bis != null) {
                            bis.close();
                        }
                    }
                    // A null bitmap means decoding failed; the loop goes on to the next try
                    // without logging this attempt.
                    if (bitmap != null) {
                        Logger.d("redfin", "Image download successful: " + urlString);
                        result = formatBitmapResult(bitmap);
                        break;
                    }

                } else {
                    Logger.d("redfin", "Failed download http execute with code " + response.code() + ", trying again (try " + tries + ")");
                    response.close();
                }
            } catch (Exception e) {
                // Any exception ends only the current try; the loop continues until the attempt
                // count is used up.
                Logger.exception("redfin", "Image download failed for " + urlString + ": " + e.getMessage(), e);
            }
        }

        // For example, four failed tries leave result null, so this logs once and the caller
        // receives null.
        if (result == null) {
            Logger.exception("redfin", "Image download failed after " + DOWNLOAD_RETRIES + " retries for: " + urlString);
        }

        return result;
    }

    private void resetInputStream(InputStream is) throws IOException {
        if(is.markSupported()) {
            is.reset();
        } else {
            Logger.exception("redfin", "Found the following inputstream type: " + is.getClass().getCanonicalName() + " for the URL: " + urlString);
            // The stream cannot be rewound, so close it.
            is.close();
        }
    }
}
