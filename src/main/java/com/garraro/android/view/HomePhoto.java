/*
 * Binds one result-list item into an inflated layout: a photo whose container height is derived
 * from the screen width, three icon images, an optional status sash and a footer label. The photo
 * is fetched through the shared ImageLoader singleton, with photoViewAware as the download target
 * and photoLoadingListener tracking progress and loaded state. setData must run before
 * downloadPhoto, because it sets the photoUrl and noPhotoType that downloadPhoto reads and
 * installs a fresh listener. The footer setters act only on footerText and can be called in any
 * order.
 */
package com.garraro.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.garraro.android.R;
import com.garraro.android.model.ResultListItemData;
import com.garraro.android.core.net.InMemoryBitmapCache;
import com.garraro.android.util.BasicImageLoadingListener;
import com.garraro.android.util.ImageAdapter;

import java.lang.ref.Reference;

/**
 * View showing a "Home Photo" and "Home Sash" (SOLD, BACKUP, etc.)
 * Used when displaying the results list.
 */
public class HomePhoto extends RelativeLayout {
    
    /**
     * Caller-assigned identifier; nothing in this view reads it.
     */
    private Long longId;
    
    private RelativeLayout homePhotoLayout;
    private ImageView homeIconBackground;
    private ImageView homeIcon;
    private ImageView homeIconBadge;
    private ImageView sash;
    private TextView footerText;
    
    private ImageView photoView;
    private View photoContainer;
    private ProgressBar photoProgress;
    private ImageButton photoRefreshButton;
    
    /**
     * Wraps photoView; the same instance is passed to displayImage and cancelDisplayTask, so a
     * cancel targets this view's current task.
     */
    private ImageViewAware photoViewAware;
    /**
     * Reports whether the current photo has loaded; setData replaces it for each bound item.
     */
    private BasicImageLoadingListener photoLoadingListener;
    
    private String photoUrl;
    private ImageAdapter.NoPhotoType noPhotoType;
    
    /**
     * Width-to-height ratio of the photo container.
     */
    private static float PHOTO_ASPECT_RATIO = 1.3f;
    /**
     * Read once at construction, so later width changes are not picked up here.
     */
    private int screenWidthPixels;
    

    public HomePhoto(Context context) {
        super(context);
    
        // Inflate from layout
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_photo, this, true);
        
        homePhotoLayout = (RelativeLayout) findViewById(R.id.home_photo_layout);
        
        homeIconBackground = (ImageView) findViewById(R.id.home_icon_background);
        homeIcon = (ImageView) findViewById(R.id.home_icon);
        homeIconBadge = (ImageView) findViewById(R.id.home_icon_badge);
        sash = (ImageView) findViewById(R.id.home_sash);
        
        footerText = (TextView) findViewById(R.id.home_footer_text);
        
        photoView = (ImageView) findViewById(R.id.image_view_async_image_view);
        // Crops to fill the container whose height setData fixes.
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
        photoContainer = findViewById(R.id.home_photo_container);
        
        photoProgress = (ProgressBar) findViewById(R.id.image_view_async_progress);
        photoRefreshButton = (ImageButton) findViewById(R.id.image_view_async_refresh_button);
        
        photoViewAware = new ImageViewAware(photoView);
        photoLoadingListener = new BasicImageLoadingListener(photoProgress, photoRefreshButton);
        
        screenWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
    }


    public Long getLongId() {
        return this.longId;
    }
    
    public void setLongId(Long longId) {
        this.longId = longId;
    }
    
    
    /**
     * Binds the photo, icons and sash of the given result list item.
     */
    public void setData(ResultListItemData rlid, Reference<InMemoryBitmapCache> photoCacheRef) {
        
        photoUrl = rlid.getPhotoUrl();
        // Null or whitespace-only URLs become "", so "   " is treated as empty and the loader
        // falls back to the empty-URI image.
        photoUrl = (photoUrl == null || photoUrl.trim().length() <= 0) ? "" : photoUrl;
        
        // The only value ever set; downloadPhoto uses its small resource as the image for an empty
        // URI.
        noPhotoType = ImageAdapter.NoPhotoType.TOUR_NO_PHOTO;
        
        // A fresh listener starts not loaded, so the photo of this item is requested.
        photoLoadingListener = new BasicImageLoadingListener(photoProgress, photoRefreshButton);
        
        // Init image
        if (photoContainer != null) {
            
            ViewGroup.LayoutParams lp = photoContainer.getLayoutParams();
            
            if (lp != null) {
                // Height is 45% of screen width over the ratio, truncated; for a 1080 px screen,
                // 1080 × 0.45 = 486, and 486 / 1.3 ≈ 373.8 gives 373.
                lp.height = (int) ((screenWidthPixels * .45) / PHOTO_ASPECT_RATIO);
            }
            
            // Reassigning the params makes the view lay itself out again at the new height.
            photoContainer.setLayoutParams(lp);
            
            // If photo url not empty and has already been scrolled call down photo.
            // or if delayImageDownload is false, request photo to start downloading
            if (photoUrl != null && photoUrl.trim().length() > 0) {
                // A delayed item only shows the spinner and hides the photo; fetching is left to a
                // later downloadPhoto call.
                if (!rlid.isDelayImageDownload()) {
                    downloadPhoto();
                } else {
                    showPhotoSpinner();
                }
            } else {
                // Image url is empty, go ahead and download, existing 'no photo' logic will take
                // over
                downloadPhoto();
            }
            
            // Shown for empty, delayed and immediate URLs alike.
            photoContainer.setVisibility(View.VISIBLE);
        }
        
        // Initialize icon
        if (homeIconBackground != null) {
            homeIconBackground.setImageResource(rlid.getHomeIconBackground());
        }
        
        if (homeIcon != null) {
            homeIcon.setImageResource(rlid.getHomeIcon());
        }
        
        if (homeIconBadge != null) {
            homeIconBadge.setImageResource(rlid.getHomeIconBadge());
        }
        
        // SOLD, CANCELLED, etc.
        if (sash != null && rlid.getStatus() != null && rlid.getStatus() != -1) {
            // Status holds a drawable resource id; null or -1 means no sash.
            sash.setImageResource(rlid.getStatus());
            sash.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the sash's space in the layout, unlike GONE.
            sash.setVisibility(View.INVISIBLE);
        }
    }
    
    
    /**
     * Starts loading only when the listener has not yet loaded, so repeated calls for the same
     * bound item do not refetch.
     */
    public void downloadPhoto() {
        
        // If not loaded, cancel any previous download, and start loading this one
        if (!photoLoadingListener.isLoaded()) {
            // Cancels any task still running on this view before starting the new one.
            cancelPhotoDownload();
            
            // Subsamples by an integer factor while decoding and caches in memory and on disk; an
            // empty URL shows the no-photo resource.
            DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(this.noPhotoType.getSmallResourceId())
                .build();

            ImageLoader.getInstance()
                .displayImage(photoUrl, photoViewAware, displayOptions, photoLoadingListener);
        }
    }
    
    
    public void cancelPhotoDownload() {
        // Matches the task by photoViewAware; a call with nothing pending has no visible effect
        // here.
        ImageLoader.getInstance().cancelDisplayTask(photoViewAware);
    }


    /**
     * Returns photo ImageViewAware reference
     */
    public ImageViewAware getPhotoViewAware() {
        // Exposes the loader target so callers can cancel or inspect this view's task.
        return this.photoViewAware;
    }
    
    
    /**
     * Shows spinner and hides photo view
     */
    private void showPhotoSpinner() {
        // Uses GONE, so the photo takes no space while the spinner shows.
        photoProgress.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);
    }
    
    /**
     * Shows the footer text, or hides the footer when the text is empty.
     */
    public void setFooterText(String footerText) {
        // No-op when the inflated layout has no footer view.
        if (null != this.footerText) {
            // Both null and "" hide the footer instead of showing empty text.
            if (footerText == null || footerText.length() == 0) {
                this.footerText.setVisibility(View.GONE);
            } else {
                this.footerText.setText(footerText);
                this.footerText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies only when the footer view exists; the color is an ARGB int.
     */
    public void setFooterTextColor(int footerTextColor) {
        if (null != footerText) {
            this.footerText.setTextColor(footerTextColor);
        }
    }
    
    /**
     * Sets the background on the footer text view alone, not the whole layout.
     */
    public void setFooterBackground(int backgroundColor) {
        if (null != footerText) {
            this.footerText.setBackgroundColor(backgroundColor);
        }
    }
}
