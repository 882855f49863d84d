/*
 * A RelativeLayout that loads one photo from a URL and switches its child views between a loading
 * spinner, the full image, an optional scaled preview and a refresh button. setImage records the
 * URL and an optional bitmap cache, inflates the children on first use and resets to the loading
 * state. It then either shows a cached bitmap at once or starts a DownloadImageTask, unless
 * loading is delayed. The task reports to handleCallback, which shows the bitmap, caches full-size
 * results or reveals the refresh button, whose click runs the download again. The crop, border,
 * scale and expand-icon flags are read when the download starts or when its bitmap is shown, so
 * they must be set before then.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garraro.android.core.R;
import com.garraro.android.core.model.homes.ListingPhotoType;
import com.garraro.android.core.net.InMemoryBitmapCache;
import com.garraro.android.core.task.DownloadImageTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.ref.Reference;

public class RedfinPhotoLayout extends RelativeLayout implements Callback<Bitmap> {

    /**
     * Passed to DownloadImageTask as its extra argument when scaling is on.
     */
    public static final int SCALE_VALUE = 8;

    private String url;

    /**
     * width and height are set only by the sized constructor. After the XML constructor both stay
     * 0, and they are the values DownloadImageTask receives.
     */
    private int width;

    private int height;

    private ProgressBar progressBar;

    private ImageButton refreshButton;

    private ImageView imageView;

    private ImageView scaledImage;

    private ImageView expandIcon;

    private DownloadImageTask downloadTask;

    private boolean addBorder = false;

    private boolean crop = false;

    private boolean showExpandIcon = false;

    private boolean toScale = false;

    // when set, setImage does not start the download; executeDownload must be called explicitly
    private boolean delayLoading = false;

    /**
     * Set once a scaled bitmap arrives; showScaledImage uses it to choose between the preview and
     * the spinner.
     */
    private boolean hasScaledImage = false;

    /**
     * The referent may be gone, so each use calls get() and checks for null.
     */
    private Reference<InMemoryBitmapCache> cacheRef;

    public RedfinPhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A gallery page of the given size (the oldest ImageAdapter's form); noPhotoResId is shown when
     * the url is blank.
     */
    public RedfinPhotoLayout(Context context, int width, int height, boolean addBorder, int noPhotoResId) {
        super(context);
        this.width = width;
        this.height = height;
        this.addBorder = addBorder;
        this.noPhotoResId = noPhotoResId;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    /**
     * Field initializers run before the constructor body, so this 0 does not overwrite the value
     * set by the sized constructor. A value of 0 means no placeholder image.
     */
    private int noPhotoResId = 0;

    /**
     * Uses no cache and passes useProdAPI as false.
     */
    public void setImage(String url) {
        setImage(url, null, false);
    }

    public void executeDownload() {
        executeDownload(false);
    }

    /**
     * Only the full-size image counts; a visible scaled preview does not.
     */
    public boolean isImageLoaded() {
        return imageView != null && imageView.getVisibility() == VISIBLE && imageView.getDrawable() != null;
    }

    public boolean isShowingRefreshButton() {
        return refreshButton != null && refreshButton.getVisibility() == VISIBLE;
    }

    public void recycleBitmap() {
        if (imageView != null) {
            imageView.setImageBitmap(null);
        }
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void showExpandIcon(boolean show) {
        this.showExpandIcon = show;
    }

    /**
     * handleCallback reads the cacheRef field, set by every setImage overload, to cache
     * downloaded bitmaps.
     */
    public void setImage(String url, boolean addBorder, boolean doCropping, boolean delayLoading,
                         Reference<InMemoryBitmapCache> cacheRef, boolean useProdAPI) {
        // Stores the flags before delegating, so the download and setImageView read the new
        // values.
        this.addBorder = addBorder;
        crop = doCropping;
        this.delayLoading = delayLoading;
        this.cacheRef = cacheRef;
        setImage(url, cacheRef, useProdAPI);
    }

    public void setImage(String url, boolean useProdAPI) {
        setImage(url, null, useProdAPI);
    }

    public void setImage(final String url, final Reference<InMemoryBitmapCache> cacheRef,
                         final boolean useProdAPI) {
        this.url = url;
        this.cacheRef = cacheRef;

        // Children are inflated once and then reused. The refresh listener captures the useProdAPI
        // of this first call, so later retries use that value.
        if(imageView == null || progressBar == null) {
            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.redfin_photo_layout, this, true);
            imageView = (ImageView) view.findViewById(R.id.redfin_photo_layout_photo);
            scaledImage = (ImageView) view.findViewById(R.id.scaled_photo);
            progressBar = (ProgressBar) view.findViewById(R.id.redfin_photo_layout_progressbar);
            refreshButton = (ImageButton) view.findViewById(R.id.refresh_photo_button);
            refreshButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    retryDownload(useProdAPI);
                }
            });
            expandIcon = (ImageView) view.findViewById(R.id.gallery_expand_icon);

            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            // The spinner is capped at the FULL_SIZE photo width, then made square from its
            // smaller side, so params of 200 by 120 become 120 by 120.
            if(width > ListingPhotoType.FULL_SIZE.getWidth()) {
                layoutParams.width = ListingPhotoType.FULL_SIZE.getWidth();
            }
            if(layoutParams.width > layoutParams.height) {
                layoutParams.width = layoutParams.height;
            } else if(layoutParams.height > layoutParams.width) {
                layoutParams.height = layoutParams.width;
            }
            progressBar.setLayoutParams(layoutParams);
        }
        // Every call resets to the loading state first, before the cache lookup decides what comes
        // next.
        imageView.setVisibility(INVISIBLE);
        scaledImage.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
        refreshButton.setVisibility(INVISIBLE);

        // A missing reference, a cleared referent or no entry for the URL all count as a miss. A
        // hit shows the bitmap without starting any task.
        if (cacheRef == null || cacheRef.get() == null || cacheRef.get().get(url) == null) {
            if(!delayLoading) {
                executeDownload(useProdAPI);
            }
        }
        else {
            InMemoryBitmapCache cache = cacheRef.get();
            setImageView(imageView, cache.get(url));
            showFullImage();
        }
    }

    /**
     * Any earlier task is cancelled and dropped before a new one starts, so downloadTask holds
     * only the newest task.
     */
    public void executeDownload(boolean useProdAPI) {
        cancelDownloadImageTask();

        // A null or blank URL shows the placeholder, if one was given, instead of downloading, and
        // turns off the expand icon. Before the children are inflated it does nothing.
        if(url == null || url.trim().length() == 0) {
            if(imageView == null) {
                return;
            }
            showExpandIcon = false;
            setImageView(imageView, null);
            if (noPhotoResId != 0) {
                imageView.setImageResource(noPhotoResId);
            }
            showFullImage();
            return;
        }

        // Scaling picks the constructor that also takes SCALE_VALUE.
        if(toScale) {
            downloadTask = new DownloadImageTask(this.getContext(), this, width, height, url, SCALE_VALUE, useProdAPI);
        } else {
            downloadTask = new DownloadImageTask(this.getContext(), this, width, height, url, useProdAPI);
        }
        downloadTask.execute();
    }

    /**
     * Relies on setImage having inflated the children.
     */
    public void retryDownload(boolean useProdAPI) {
        refreshButton.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
        executeDownload(useProdAPI);
    }

    public void setDelayLoading(boolean delayLoading) {
        this.delayLoading = delayLoading;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setScale(boolean toScale) {
        this.toScale = toScale;
    }

    /**
     * With a scaled bitmap, shows only the preview; otherwise shows the spinner and hides the full
     * image. In both cases the expand icon is hidden when it is enabled.
     */
    public void showScaledImage() {

        if (hasScaledImage) {
            progressBar.setVisibility(INVISIBLE);
            refreshButton.setVisibility(INVISIBLE);
            imageView.setVisibility(INVISIBLE);
            scaledImage.setVisibility(VISIBLE);
            if(showExpandIcon) {
                expandIcon.setVisibility(INVISIBLE);
            }
        }
        else {
            progressBar.setVisibility(VISIBLE);
            imageView.setVisibility(INVISIBLE);
            if(showExpandIcon) {
                expandIcon.setVisibility(INVISIBLE);
            }
        }

     }



    public void showFullImage() {
        progressBar.setVisibility(INVISIBLE);
        refreshButton.setVisibility(INVISIBLE);
        imageView.setVisibility(VISIBLE);
        scaledImage.setVisibility(INVISIBLE);

        if(showExpandIcon) {
            expandIcon.setVisibility(VISIBLE);
        }

    }

    /**
     * Applies the scale type and the expand-icon position for the bitmap before setting it; used
     * for both the full view and the scaled view.
     */
    public void setImageView(final ImageView imageView, final Bitmap bitmap) {
        // Pin the parent frame's height to its current height
        if (imageView.getHeight() > 0 && imageView.getParent().getClass().isAssignableFrom(RelativeLayout.class)) {
            // Reached only once the view has a nonzero height and its parent's runtime class is
            // RelativeLayout itself, not a subclass. Fixing the frame's height stops it from
            // resizing to the new bitmap.
            RelativeLayout frame = (RelativeLayout) imageView.getParent();
            if (frame.getLayoutParams().getClass().isAssignableFrom(LayoutParams.class)) {
                LayoutParams params = (LayoutParams) frame.getLayoutParams();
                params.height = frame.getHeight();
                frame.setLayoutParams(params);
            }
        }

        // The border takes precedence over crop: it forces center-crop and gives the parent a
        // 1-pixel dark gray padding.
        if (addBorder) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RelativeLayout frame = (RelativeLayout) imageView.getParent();

            frame.setPadding(1, 1, 1, 1);
            frame.setBackgroundColor(Color.DKGRAY);
        }
        else if (crop) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        // Moves the expand icon onto the corner of the fitted bitmap. For a 400 by 300 view and an
        // 800 by 400 bitmap, the horizontal inset is (400 - 600) / 2 = -100 and is skipped. The
        // vertical inset is (300 - 200) / 2 = 50 and becomes the bottom margin.
        if(showExpandIcon && imageView.getWidth() > 0) {
            LayoutParams params = (LayoutParams) expandIcon.getLayoutParams();
            int inset = (int) (imageView.getWidth() - (bitmap.getWidth() * ((double)imageView.getHeight()/bitmap.getHeight()))) / 2;
            if (inset > 0) {
                params.rightMargin = inset;

            }
            inset = (int) (imageView.getHeight() - (bitmap.getHeight() * ((double)imageView.getWidth()/bitmap.getWidth()))) / 2;
            if (inset > 0) {
                params.bottomMargin = inset;
            }
            expandIcon.setLayoutParams(params);
            expandIcon.setVisibility(VISIBLE);
        }

        imageView.setImageBitmap(bitmap);
    }

    /**
     * When no task is running, this only clears the field.
     */
    public void cancelDownloadImageTask() {
        if(downloadTask != null) {
            downloadTask.cancel();
        }
        downloadTask = null;
    }

    /**
     * Only response decides the outcome; the error argument is not read.
     */
    @Override
    public void handleCallback(Bitmap response, Throwable error) {
        // Scaled results go to scaledImage and are never cached. Full-size results are cached
        // under the current url. A null response shows the retry button.
        if (response != null) {
            if (toScale) {
                hasScaledImage = true;
                setImageView(scaledImage, response);
                showScaledImage();
            } else {
                setImageView(imageView, response);
                showFullImage();

                // The bitmap is stored under the url held when the callback runs.
                if (cacheRef != null && cacheRef.get() != null) {
                    cacheRef.get().put(url, response);
                }
            }
        } else {
            // when bitmap fail to be downloaded
            refreshButton.setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
            imageView.setVisibility(INVISIBLE);
            scaledImage.setVisibility(INVISIBLE);
            expandIcon.setVisibility(INVISIBLE);
        }

    }
}
