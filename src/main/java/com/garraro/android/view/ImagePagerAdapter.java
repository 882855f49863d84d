/*
 * Supplies the pages of an image carousel. Each page is a layout inflated per position, and its
 * image view is filled asynchronously by the shared ImageLoader from the URL list given to
 * setImageUrls. A per-page loading listener records each URL in an in-progress or failed set, and
 * item clicks report that status to the click listener. The page built for item 0 is cached, so a
 * page preloaded by preloadFirstImage can be handed to the carousel later, and the first image's
 * completion is reported once to the preload listener. Out-of-memory failures clear the memory
 * cache and retry up to two times before the page is marked failed.
 */
package com.garraro.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;


import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.garraro.android.R;
import com.garraro.android.util.BasicImageLoadingListener;
import com.garraro.android.core.view.CarouselViewPager;
import com.garraro.android.core.view.SashView;
import com.garraro.android.core.view.adapter.CarouselPagerAdapter;
import com.garraro.android.core.view.ZoomableImageView;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Setters return the adapter so configuration calls can be chained. Scale type, size limits and
 * zoomability are read only when a page is built, and setScaleType also notifies a data change
 * when the value actually differs.
 */
public class ImagePagerAdapter extends CarouselPagerAdapter {
    protected Context context;
    protected Integer noPhotosResourceId = null;
    protected DisplayImageOptions displayImageOptions;
    protected List<String> imageUrls;
    /**
     * URLs whose download has started and has not yet completed, failed or been cancelled; the
     * click handler reads it to report the downloading state.
     */
    protected Set<String> inProgressUris = new HashSet<String>();
    /**
     * URLs whose last download failed after any out-of-memory retries. Both status sets are
     * replaced when the URL list changes, and an item's entries are removed when its page is
     * destroyed.
     */
    protected Set<String> failedUris = new HashSet<String>();
    protected ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    protected int maxWidth;
    protected int maxHeight;
    protected boolean zoomable;
    /**
     * Loading listener for each inflated page root, so retryDownload can reuse the listener of the
     * page it is given, and with it the page's retry count; entries are removed in destroyItem.
     */
    protected Map<View, ImageLoadingListener> loadingListenerMap;
    
    /**
     * Page built for item 0, reused by instantiateItemForPosition while it has no parent and
     * cleared when that page is destroyed.
     */
    private View firstView = null;
    /**
     * Notified once, when item 0's image finishes loading, and then set back to null.
     */
    private FirstImagePreloadListener preloadListener = null;
    
    private static final String LOG_TAG = "redfin-imagePagerAdapter";
    
    protected OnItemClickListener onItemClickListener;

    private boolean sashIsVisible = false;
    private SashType sashType;
    private Boolean redfinListingAgent;
    private String openHouseSashText;
    private Date lastSaleDate;
    private boolean showHotHomeSash = false;

    /**
     * Guards finishUpdate against re-entering its forced measure and layout pass.
     */
    private boolean fixingLayout = false;

    
    public interface OnItemClickListener {
        void onItemClick(ImagePagerAdapter adapter, View view, int position,
                boolean success, boolean isDownloading);
    }
    
    public interface FirstImagePreloadListener {
        void onFirstItemPreloaded(View v);
    }
    
    public ImagePagerAdapter(Context context, CarouselViewPager viewPager) {
        this(context, null, viewPager);
    }
    
    public ImagePagerAdapter(Context context, OnItemClickListener onItemClickListener, CarouselViewPager viewPager) {
        super(viewPager);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.loadingListenerMap = new HashMap<View, ImageLoadingListener>(5);
        // Options are built up front so pages can be displayed even if setNoPhotosResourceId is
        // never called.
        createImageDisplayOptions();
    }
    
    public ImagePagerAdapter setImageUrls(List<String> imageUrls) {
        // Empty strings are dropped, so positions index only the non-empty URLs; for example ["a",
        // "", "b"] gives two pages, with "b" at position 1.
        this.imageUrls = new ArrayList<String>();
        for (String s : imageUrls) {
            if (s.length() > 0) {
                this.imageUrls.add(s);
            }
        }
        // The status sets are reset because they refer to the previous list's URLs.
        this.inProgressUris = new HashSet<String>(this.imageUrls.size());
        this.failedUris = new HashSet<String>(this.imageUrls.size());
        notifyDataSetChanged();
        return this;
    }
    
    public ImagePagerAdapter setNoPhotosResourceId(int r) {
        this.noPhotosResourceId = r;
        // Options are rebuilt so that an empty URL now shows the placeholder resource.
        createImageDisplayOptions();
        return this;
    }
    
    public ImagePagerAdapter setScaleType(ImageView.ScaleType scaleType) {
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            this.notifyDataSetChanged();
        }
        return this;
    }
    
    public ImagePagerAdapter setMaxWidth(int width) {
        this.maxWidth = width;
        return this;
    }
    
    public ImagePagerAdapter setMaxHeight(int height) {
        this.maxHeight = height;
        return this;
    }
    
    public ImagePagerAdapter setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        return this;
    }
    
    public void preloadFirstImage(FirstImagePreloadListener listenerCallback) {
        this.preloadListener = listenerCallback;
        // Builds the item-0 page with no container, so its image starts loading before the
        // carousel asks for it; the page is then kept as firstView for later reuse.
        instantiateItemForPosition(null, 0);
    }
    
    public void setSashData(SashType sashType, Boolean redfinListingAgent, String openHouseSashText, Date lastSaleDate) {
        this.sashType = sashType;
        this.redfinListingAgent = redfinListingAgent;
        this.openHouseSashText = openHouseSashText;
        this.lastSaleDate = lastSaleDate;
    }

    public void setSashVisible(boolean sashVisible) {
        sashIsVisible = sashVisible;
    }

    public void setShowHotHomeSash(boolean showHotHomeSash) {
        this.showHotHomeSash = showHotHomeSash;
    }

    @Override
    public Object instantiateItemForPosition(ViewGroup container, final int position) {
        View view;
        // Position 0 returns the cached view rather than building a new one (unless the carousel's
        // other page of item 0 holds it).
        if (position == 0 && this.firstView != null && this.firstView.getParent() == null) {
            container.addView(this.firstView, 0);
            return this.firstView;
        }

        // Both layouts must provide the image view, progress bar and refresh button ids looked up
        // below.
        if (zoomable) {
            view = LayoutInflater.from(context).inflate(R.layout.image_view_async_zoomable, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.image_view_async, null);
        }
        ImageView image = (ImageView) view.findViewById(R.id.image_view_async_image_view);
        image.setScaleType(this.scaleType);
        image.setMaxWidth(this.maxWidth);
        image.setMaxHeight(this.maxHeight);
        // The tag records the item position, and destroyItem reads it back instead of the position
        // the carousel passes.
        image.setTag(position);
        Log.d(LOG_TAG, "Setting max dimensions of image: maxWidth = " + maxWidth + ", maxHeight = " + maxHeight);

        // Sashes appear only on the first item's page; the last sale date is shown in the default
        // date format, or omitted when null.
        if (position == 0 && sashIsVisible) {
            SashView sash = (SashView) view.findViewById(R.id.image_view_primary_sash);
            sash.setSashData(new SashData(sashType.getId(), Boolean.TRUE.equals(redfinListingAgent), false, null,
                    lastSaleDate == null ? null : java.text.DateFormat.getDateInstance().format(lastSaleDate), openHouseSashText, null, null, null));
            if (showHotHomeSash) {
                sash = (SashView) view.findViewById(R.id.image_view_hot_home_sash);
                sash.setSashData(new SashData(SashType.HOT_HOME.getId(), false, false, null, null, null, null, null, null));
                sash.setVisibility(View.VISIBLE);
            }
        }
        
        final String imageUrl;
        // Out-of-range positions, including the single placeholder page of an empty list, get an
        // empty URL, which the loader options map to the no-photos resource when one is set.
        if (imageUrls != null && position < imageUrls.size()) {
            imageUrl = imageUrls.get(position);
        } else {
            imageUrl = "";
        }

        if (onItemClickListener != null) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on placeholder pages are ignored. A URL in neither set is reported as
                    // downloaded, so a page whose load has not started yet also counts as a
                    // success.
                    if (hasImages()) {
                        boolean isSuccessfullyDownloaded = !inProgressUris.contains(imageUrl)
                                && !failedUris.contains(imageUrl);
                        boolean isDownloading = inProgressUris.contains(imageUrl);
                        onItemClickListener.onItemClick(ImagePagerAdapter.this, v, position,
                                isSuccessfullyDownloaded, isDownloading);
                    }
                }
            };
            view.setOnClickListener(listener);
            if (image instanceof ZoomableImageView) {
                // the zoomable image view gets the click listener as well
                image.setOnClickListener(listener);
            }
        }
        ProgressBar imageProgressBar = (ProgressBar) view.findViewById(R.id.image_view_async_progress);
        ImageButton imageRefresh = (ImageButton) view.findViewById(R.id.image_view_async_refresh_button);
        ImageLoadingListener listener = new ImageLoadingListener(imageProgressBar, imageRefresh, position);
        // Keyed by the page root, which is the view that retryDownload looks up.
        loadingListenerMap.put(view, listener);
        downloadImage(imageUrl, image, listener);

        if (container != null) {
            // Index 0 puts the new page first among the container's children.
            container.addView(view, 0);
        }
        
        // Only the most recently built item-0 page is cached.
        if (position == 0) {
            this.firstView = view;
        }
        
        return view;
    }
    
    private void downloadImage(String imageUrl, ImageView image, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(imageUrl, image, displayImageOptions, listener);
    }
    
    /**
     * parentView should be a page root built by this adapter. Any pending display on its image
     * view is cancelled first, and the same listener is then reused, so its retry count carries
     * over.
     */
    public void retryDownload(View parentView, int position) {
        String imageUrl;
        if (imageUrls != null && position < imageUrls.size()) {
            imageUrl = imageUrls.get(position);
        } else {
            imageUrl = "";
        }
        ImageView image = (ImageView) parentView.findViewById(R.id.image_view_async_image_view);
        ImageLoader.getInstance().cancelDisplayTask(image);
        downloadImage(imageUrl, image, loadingListenerMap.get(parentView));
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ImageView image = (ImageView) view.findViewById(R.id.image_view_async_image_view);
        if (image != null) {
            // Cancelling keeps a late load from writing into a page that is being discarded.
            ImageLoader.getInstance().cancelDisplayTask(image);
            // The carousel hands its own page position; the image is tagged with the item's.
            position = (Integer) image.getTag();
        }
        
        String imageUrl;
        if (imageUrls != null && position < imageUrls.size()) {
            imageUrl = imageUrls.get(position);
        } else {
            imageUrl = "";
        }
        // Forgetting the URL's status means a rebuilt page starts fresh; an empty URL was never
        // tracked.
        if (imageUrl.length() > 0) {
            this.inProgressUris.remove(imageUrl);
            this.failedUris.remove(imageUrl);
        }
        container.removeView(view);
        this.loadingListenerMap.remove(view);
        
        Log.d(LOG_TAG, "Listener map cache size = " + this.loadingListenerMap.size());
        
        if (view == this.firstView) {
            this.firstView = null;
        }
    }

    @Override
    public int getItemCount() {
        // With no URLs, a single placeholder page exists only when a no-photos resource is set;
        // for example, an empty list gives 1 with the resource and 0 without it.
        if (imageUrls == null || imageUrls.size() == 0) {
            if (noPhotosResourceId != null && noPhotosResourceId > 0) {
                return 1;
            }
            return 0;
        }
        return (imageUrls == null) ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        
        // Runs only on tablets, and not while a fix is already in progress.
        if (new DisplayUtil(this.context).isTablet() && !this.fixingLayout) {
            // Children that have not been laid out yet force the pager to be
            // measured and laid out again.
            int childCount = container.getChildCount();
            boolean needsFix = false;
            for (int i = 0; i < childCount; i++) {
                View view = container.getChildAt(i);
                // A right and bottom of 0 means the child has not been given bounds yet.
                if (view.getRight() == 0 && view.getBottom() == 0) {
                    needsFix = true;
                }
            }
            if (needsFix) {
                this.fixingLayout = true;
                container.requestLayout();
                // The container's measured size is used as an upper bound, and it is laid out
                // again at its current bounds.
                container.measure(View.MeasureSpec.makeMeasureSpec(container.getMeasuredWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(container.getMeasuredHeight(), View.MeasureSpec.AT_MOST));
                container.layout(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
                this.fixingLayout = false;
            }
        }
    }

    
    /**
     * Extends the base listener, which receives the page's progress bar and refresh button, with
     * status bookkeeping, the first-item preload callback and out-of-memory retries.
     */
    private class ImageLoadingListener extends BasicImageLoadingListener {
        private int position;
        /**
         * Out-of-memory retries made for this page. It is never reset, so one page retries at most
         * twice over its life.
         */
        private int failCount;
        
        public ImageLoadingListener(ProgressBar progressBar, ImageButton refreshButton, int position) {
            super(progressBar, refreshButton);
            this.position = position;
        }
        
        @Override
        public void onLoadingStarted(String imageUri, View view) {
            super.onLoadingStarted(imageUri, view);
            inProgressUris.add(imageUri);
            failedUris.remove(imageUri);
        }
        
        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            super.onLoadingCancelled(imageUri, view);
            inProgressUris.remove(imageUri);
            failedUris.remove(imageUri);
        }
        
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            super.onLoadingComplete(imageUri, view, loadedImage);
            inProgressUris.remove(imageUri);
            failedUris.remove(imageUri);
            // position is the item position captured when the page was built, so only item 0's
            // first completion triggers the callback.
            if (position == 0 && preloadListener != null) {
                preloadListener.onFirstItemPreloaded(view);
                preloadListener = null;
            }
        }
        
        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            // For example, the first two out-of-memory failures clear the cache and retry. A third
            // one, or any other failure type, goes to the base listener and marks the URL failed.
            if (failCount < 2 && FailReason.FailType.OUT_OF_MEMORY.equals(failReason.getType())) {
                Log.w(LOG_TAG, "Ran out of memory in image pager, clearing cache and retrying download");
                ImageLoader.getInstance().clearMemoryCache();
                System.gc();
                failCount++;
                retryDownload((View) view.getParent(), position);
            } else {
                super.onLoadingFailed(imageUri, view, failReason);
                inProgressUris.remove(imageUri);
                failedUris.add(imageUri);
            }
        }
    }
    
    public boolean hasImages() {
        return imageUrls != null && imageUrls.size() > 0;
    }
    
    private void createImageDisplayOptions() {
        // Memory caching is off and disc caching is on, and images are subsampled by integer
        // factors when they are decoded.
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisc(true)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT);
        // Without a positive resource id, no placeholder is configured for empty URLs.
        if (noPhotosResourceId != null && noPhotosResourceId > 0) {
            optionsBuilder.showImageForEmptyUri(noPhotosResourceId);
        }
        displayImageOptions = optionsBuilder.build();
    }
}
