/*
 * Shows one remote photo in a RelativeLayout, switching its children between a loading spinner,
 * the full image, a scaled image and a refresh button. setImage inflates the child views on first
 * use and resets to the loading state. It then either serves the bitmap from an optional in-memory
 * cache keyed by URL, or starts a DownloadImageTask whose result comes back through
 * handleCallback. setImageView applies scale type, border and expand-icon placement before a
 * bitmap is shown. executeDownload, showFullImage and showScaledImage need setImage to have run
 * first, since the child views stay null until then, and setScale and setDelayLoading must be set
 * before the calls that read them.
 */
package com.garraro.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garraro.android.R;
import com.garraro.android.model.homes.ListingPhotoType;
import com.garraro.android.net.InMemoryBitmapCache;
import com.garraro.android.task.DownloadImageTask;
import com.garraro.android.task.core.Callback;

import java.lang.ref.Reference;

public class RedfinPhotoLayout extends RelativeLayout implements Callback<Bitmap> {
	/**
	 * Factor passed to DownloadImageTask only when setScale(true) is on.
	 */
	public final static int SCALE_VALUE = 8;
	private ProgressBar progressBar;
	private ImageView imageView;
	private ImageView scaledImage;
	private ImageView expandIcon;
	private DownloadImageTask dit;
	private boolean addBorder = false;
	private boolean crop = false;
	private boolean showExpandIcon = false;
	private boolean toScale = false;
	private boolean delayLoading = false;
	private ImageButton refreshButton;
	private int width;
	private int height;
	private String url;
	private boolean hasScaledImage = false;
	private Reference<InMemoryBitmapCache> cacheRef;

	public RedfinPhotoLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

    /**
     * Stores the border, crop and delay flags before loading, because setImageView reads addBorder
     * and crop when the bitmap arrives and the two-argument setImage reads delayLoading.
     */
    public void setImage(
            final String url, 
            final boolean addTheBorder, 
            final boolean cropThePhoto, 
            final boolean delayLoadingPhoto, 
            final Reference<InMemoryBitmapCache> bitmapCacheRef) {
        this.addBorder = addTheBorder;
        this.crop = cropThePhoto;
        this.delayLoading = delayLoadingPhoto;
        this.cacheRef = bitmapCacheRef;
    
        setImage(url, bitmapCacheRef);
    }


	/**
	 * Loads without a cache, so unless delayLoading is set this always starts a download.
	 */
	public void setImage(final String url) {
	    setImage(url, null);
	}

    /**
     * Each call replaces the URL and cache reference; the child views are inflated only while
     * imageView or progressBar is still null, so later calls reuse them.
     */
    public void setImage(final String url, final Reference<InMemoryBitmapCache> bitmapCacheRef) {
		this.url = url;
		this.cacheRef = bitmapCacheRef;
		
		if (imageView == null || progressBar == null) {
			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(R.layout.redfin_photo_layout, this, true);
			imageView = (ImageView)findViewById(R.id.redfin_photo_layout_photo);
			scaledImage = (ImageView)findViewById(R.id.scaled_photo);
			progressBar = (ProgressBar)findViewById(R.id.redfin_photo_layout_progressbar);
			refreshButton = (ImageButton)findViewById(R.id.refresh_photo_button);
			refreshButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					retryDownload();
				}
			});
			expandIcon = (ImageView)findViewById(R.id.gallery_expand_icon);
			
			// The spinner is made square by shrinking its larger layout dimension to the smaller
			// one, e.g. 200 wide by 120 high becomes 120 by 120.
			ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
			// determine the smallest square we can apply to the horizontal gallery.
        	//if we pass in an absurdly large width, adjust to a proper size
        	if (width > ListingPhotoType.FULL_SIZE.getWidth()) {
        		layoutParams.width = ListingPhotoType.FULL_SIZE.getWidth();
        	}

        	if (layoutParams.width > layoutParams.height) {
				layoutParams.width = layoutParams.height;
			} else if (layoutParams.height > layoutParams.width) {
				layoutParams.height = layoutParams.width;
			}

			progressBar.setLayoutParams(layoutParams);
		}
		// Every call starts from the loading state, with only the spinner visible.
		imageView.setVisibility(INVISIBLE);
		scaledImage.setVisibility(INVISIBLE);
		progressBar.setVisibility(VISIBLE);
		refreshButton.setVisibility(INVISIBLE);

        // check for the cached image
        if (bitmapCacheRef != null && bitmapCacheRef.get() != null) {
            // A reference whose target has been cleared counts as no cache. On a hit the image is
            // shown at once and the method returns before the delayLoading check, so no download
            // starts.
            InMemoryBitmapCache cache = bitmapCacheRef.get();

            if (cache.get(url) != null) {
                setImageView(imageView, cache.get(url));
                showFullImage();

                return;
            }
        }

		// With delayLoading set, the view stays in the loading state until a caller invokes
		// executeDownload.
		if (!delayLoading) {
			executeDownload();
		}
	}

	/**
	 * Cancels and drops any previous task first, so at most one DownloadImageTask is held. A null
	 * or blank URL starts nothing and instead shows an empty image in the full-image state, with
	 * the expand icon turned off. toScale chooses between the two task constructors, passing
	 * SCALE_VALUE only for scaled loads.
	 */
	public void executeDownload() {
		//try to cancel outstanding downloads
		cancelDownloadImageTask();
		
		//if no image, skip the download
		if (url == null || url.trim().length() == 0) {
			if (imageView != null) {
				showExpandIcon = false;
				setImageView(imageView, null);
				showFullImage();
			}
			return;
		} 
		
		if (toScale) {
			dit = new DownloadImageTask(getContext(), this, width, height, url, SCALE_VALUE);
		} else {
			dit = new DownloadImageTask(getContext(), this, width, height, url);
		}
		
		dit.execute();
	}
	
	/**
	 * Bound to the refresh button, which appears when a download ends without a bitmap.
	 */
	public void retryDownload() {
		// Return to the loading state before starting the new download.
		refreshButton.setVisibility(INVISIBLE);
		progressBar.setVisibility(VISIBLE);
		executeDownload();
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
	
	public void showScaledImage() {
		// Without a scaled bitmap yet, the spinner stays up rather than an empty scaled view; the
		// expand icon is hidden in both branches.
		if (hasScaledImage) {
			progressBar.setVisibility(INVISIBLE);
			refreshButton.setVisibility(INVISIBLE);
			imageView.setVisibility(INVISIBLE);
			scaledImage.setVisibility(VISIBLE);
			if (showExpandIcon) {
				expandIcon.setVisibility(INVISIBLE);
			}
		} else {
			progressBar.setVisibility(VISIBLE);
			imageView.setVisibility(INVISIBLE);
			if (showExpandIcon) {
				expandIcon.setVisibility(INVISIBLE);
			}
		}
	}
	
	public void showFullImage() {
		progressBar.setVisibility(INVISIBLE);
		refreshButton.setVisibility(INVISIBLE);
		imageView.setVisibility(VISIBLE);
		scaledImage.setVisibility(INVISIBLE);
		if (showExpandIcon) {
			expandIcon.setVisibility(VISIBLE);
		}
	}
	
	public void setImageView(ImageView imageView, Bitmap bitmap) {
		// Once the image view has been laid out, its parent's layout height is pinned to its
		// current height so the container keeps its size when the bitmap changes. The class check
		// passes for a plain RelativeLayout parent but not for a subclass such as this class.
		if (imageView.getHeight() > 0 && imageView.getParent().getClass().isAssignableFrom(RelativeLayout.class)) {
			RelativeLayout rl = (RelativeLayout) imageView.getParent();
			if (rl.getLayoutParams().getClass().isAssignableFrom(RelativeLayout.LayoutParams.class)) {
				RelativeLayout.LayoutParams lp = (LayoutParams) rl.getLayoutParams();
				lp.height = rl.getHeight();
				rl.setLayoutParams(lp);
			}
		}
		
		//manipulate the view to get scale type/padding/etc done right
		if (addBorder) {
			// addBorder wins over crop: both center-crop, but the border case also pads the parent
			// by 1 pixel on each side and fills it dark gray, so that strip shows as a frame.
			imageView.setScaleType(ScaleType.CENTER_CROP);
			RelativeLayout containingLayout = (RelativeLayout)imageView.getParent();
			containingLayout.setPadding(1,1,1,1);
			containingLayout.setBackgroundColor(Color.DKGRAY);
		} else if (crop){
			imageView.setScaleType(ScaleType.CENTER_CROP);
		} else {
			imageView.setScaleType(ScaleType.FIT_CENTER);
		}
		
		//manipulate the image to get the padding right if need be
		if (showExpandIcon && imageView.getWidth() > 0) {
			// Moves the expand icon in by the empty band around a fit-centered bitmap. For a
			// 400x300 view and an 800x400 bitmap, hw is 0.75 and imageWidth 600, so rlWidth is
			// -100 and the right margin is left alone. wh is 0.5 and imageHeight 200, so rlHeight
			// is 50 and becomes the bottom margin. The int cast applies before the division by 2,
			// which then truncates.
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)expandIcon.getLayoutParams();
			
			//figure out right margin
			double hw = (imageView.getHeight() / (bitmap.getHeight()*1.0));
			double imageWidth = bitmap.getWidth() * hw;
			int rlWidth = (int) (imageView.getWidth() - imageWidth) / 2;
			if (rlWidth > 0) {
				lp.rightMargin = rlWidth;
			}
			//figure out bottom margin
			double wh = (imageView.getWidth() / (bitmap.getWidth()*1.0));
			double imageHeight = bitmap.getHeight() * wh;
			int rlHeight = (int) (imageView.getHeight() - imageHeight) / 2;
			if (rlHeight > 0) {
				lp.bottomMargin = rlHeight;
			}
			expandIcon.setLayoutParams(lp);
			expandIcon.setVisibility(VISIBLE);
		}
		
		imageView.setImageBitmap(bitmap);
	}
	
	public void cancelDownloadImageTask() {
		// Clearing dit afterwards makes a second call do nothing.
		if (dit != null) {
			dit.cancel();
		}
		dit = null;
	}

    /**
     * A null result, with or without a throwable, shows the retry button.
     * Scaled results are never cached.
     */
    @Override
    public void handleCallback(Bitmap result, Throwable t) {
        // Full-size results are cached under the url field as it stands when the callback runs,
        // and only if the reference still holds a cache.
        if (result != null) {
            if (toScale) {
                hasScaledImage = true;
                setImageView(scaledImage, result);
                showScaledImage();
    
            } else {
                setImageView(imageView, result);
                showFullImage();
    
                // cache the image
                if (cacheRef != null && cacheRef.get() != null) {
                    cacheRef.get().put(this.url, result);
                }
            }
        } else {
            refreshButton.setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
            imageView.setVisibility(INVISIBLE);
            scaledImage.setVisibility(INVISIBLE);
            expandIcon.setVisibility(INVISIBLE);
        }
    }
}
