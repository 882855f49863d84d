package com.garraro.android.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garraro.android.R;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.NoPhotoSize;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SignInVerifyViewStyler;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.SwipeDownDismissGestureDetector;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.SashView;
import com.garraro.android.view.ZoomableImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This is the basic adapter for ImageViews. It deals specifically with Strings representing
 * Urls to images.
 */
public class ImagePagerAdapter extends CarouselPagerAdapter {

	protected List<DisplayLevelValue<String>> imageUrls;
	protected Context context;
	protected int maxWidth;
	protected int maxHeight;
	protected ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
	protected OnItemClickListener onItemClickListener;
	protected boolean zoomable;
	private SwipeDownDismissGestureDetector.OnDismissListener swipeDismissListener;
	protected Integer noPhotosResourceId = R.drawable.empty_nophoto;
	protected NoPhotoSize noPhotoSize;
	private static final String LOG_TAG = "redfinimagePagerAdapter";
	Bouncer bouncer;
	AppState appState;
	DisplayUtil displayUtil;
	private String firstViewUrl;
	private TransitionImageLoadedListener transitionImageLoadedListener;

	private int transitionImageIndex;

	private View firstView = null;
	private FirstImagePreloadListener preloadListener = null;
	/**
	 * This becomes true once the preloaded view is used and goes back to false only in
	 * releasePhotos.
	 */
	private boolean hasUsedPreloadededView = false;
	private boolean sashIsVisible = false;

	private SashData sashData;

	private boolean showHotHomeSash = false;

	private final RequestManager glideRequestManager;

	/** Keep track of image URLs that are in progress or have failed. */
	protected Set<String> inProgressUris;
	/**
	 * URLs are the keys. A URL enters inProgressUris when its download starts and leaves it when
	 * Glide reports back, landing in failedUris only on failure.
	 */
	protected Set<String> failedUris;
	/**
	 * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL. Until downloadImage has measured a view,
	 * prefetches ask for the original image size.
	 */
	private int preloadImageWidth = Integer.MIN_VALUE;
	private int preloadImageHeight = Integer.MIN_VALUE;
	private boolean fixingLayout = false;

	public ImagePagerAdapter(Context context,
                             RequestManager glideRequestManager,
							 OnItemClickListener imageClickListener,
							 NoPhotoSize noPhotoSize,
							 CarouselViewPager carouselViewPager,
                             Bouncer bouncer,
                             AppState appState,
                             DisplayUtil displayUtil) {
		super(carouselViewPager);
		this.context = context;
		this.bouncer = bouncer;
		this.appState = appState;
		this.displayUtil = displayUtil;
		this.glideRequestManager = glideRequestManager;
		this.onItemClickListener = imageClickListener;
		failedUris = new HashSet<String>();
		inProgressUris = new HashSet<String>();
		this.noPhotoSize = noPhotoSize;
	}

	/**
	 * Store a swipe listener to use for zoomable image views.
	 * @param listener - OnDismissListener
	 */
	public void setSwipeDismissListener(SwipeDownDismissGestureDetector.OnDismissListener listener) {
		this.swipeDismissListener = listener;
	}

	public void setTransitionImageLoadedListener(
			int transitionImageIndex,
			TransitionImageLoadedListener listener) {
		this.transitionImageIndex = transitionImageIndex;
		transitionImageLoadedListener = listener;
	}

	/**
	 * This method will accept a list of image URLs for the photo carousel
	 * @param imageUrlArray - list of string Urls
	 */
	public void setImageUrls(List<DisplayLevelValue<String>> imageUrlArray) {
		if (imageUrlArray == null) {
			// if the image array is null, that will be treated as if there are no
			// attached photos. this means that you should treat the empty_nophoto
			// as a photo. to do that, add an empty string into the imageUrls array.

			imageUrls = new ArrayList<DisplayLevelValue<String>>(1);
			imageUrls.add(new DisplayLevelValue<String>("", DisplayLevel.ACCESSIBLE));
			notifyDataSetChanged();
			return;
		}

		imageUrls = new ArrayList<DisplayLevelValue<String>>(imageUrlArray.size());

		for(DisplayLevelValue<String> url : imageUrlArray) {
			// Null entries are dropped, so positions here can be lower than in the list passed in.
			if (url != null) imageUrls.add(url);
		}

		// The tracking sets are keyed by URL, so entries from the previous list are discarded.
		if (inProgressUris != null) inProgressUris.clear();
		if (failedUris != null) failedUris.clear();
		notifyDataSetChanged();
	}

	/**
	 * This method will return the array of urls for the photo carousel
	 * @return array of string Urls
	 */
	public List<DisplayLevelValue<String>> getImageUrls() {
		return imageUrls;
	}


	// This makes it so that when you notifyDataSetChanged() on the adapter, it re-creates the views
	// otherwise, the views won't update if you change the photo at the same position
	@Override
	public int getItemPosition(Object object) {
		// This applies only to lists of zero or one item. With two or more, existing pages are
		// kept even if the URL at their position changed. A null list also returns
		// POSITION_UNCHANGED.
		if (imageUrls != null && imageUrls.size() <= 1) {
			return POSITION_NONE;
		}
		return POSITION_UNCHANGED;
	}

	/**
	 * @param resId - Resource id for the "no photos" icon
	 */
	public void setNoPhotosResourceId(int resId) {
		noPhotosResourceId = resId;
	}


	/**
	 * Set the intended scale type of the image view
	 *
	 * @param scaleType
	 */
	public void setScaleType(ImageView.ScaleType scaleType) {
		if (this.scaleType != scaleType) {
			this.scaleType = scaleType;
			notifyDataSetChanged();
		}
	}

	/**
	 * The max allowable width for photos
	 *
	 * @param maxWidth
	 */
	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	/**
	 * The max allowable height for photos
	 *
	 * @param maxHeight
	 */
	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	/**
	 * Enable the Pinch and Zoom capability on photos
	 *
	 * @param zoomable
	 */
	public void setZoomable(boolean zoomable) {
		this.zoomable = zoomable;
	}

	/**
	 * Cause the adapter to immediately instantiate the first item and report
	 * back via the callback once its image has loaded.
	 *
	 * @param listener
	 */
	public void preloadFirstImage(FirstImagePreloadListener listener) {
		preloadListener = listener;
		// With no container, the view is built but not attached. It is kept as firstView for the
		// pager to pick up at position 0.
		instantiateItemForPosition(null, 0);
	}

	public void setSashData(SashData sashData) {
		this.sashData = sashData;
	}

	public void setSashVisible(boolean sashIsVisible) {
		this.sashIsVisible = sashIsVisible;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.onItemClickListener = listener;
	}

	public void setShowHotHomeSash(boolean showHotHomeSash) {
		this.showHotHomeSash = showHotHomeSash;
	}

	public Object instantiateItemForPosition(ViewGroup container, int position) {
		final DisplayLevelValue<String> url;
		// Positions outside the list get an accessible placeholder with an empty URL, so they go
		// through the image path, not the login wall.
		if(imageUrls != null && position < imageUrls.size()) {
			url = imageUrls.get(position);
		}
		else {
			url = new DisplayLevelValue<String>("", DisplayLevel.ACCESSIBLE);
		}

		String actualContentUrl = url.getValue();

		// A view built ahead of time for position 0 is handed out at most once, and only if it was
		// built for the same URL. If it still has a parent, a fresh view is inflated below
		// instead.
		if (!hasUsedPreloadededView && position == 0 && firstView != null
				&& firstViewUrl != null && firstViewUrl.equals(actualContentUrl)) {
			// If there is a preloaded view, and it is for the correct URL, return it
			if (firstView.getParent() == null) {
				if (container != null) {
					container.addView(firstView, 0);
				}

				hasUsedPreloadededView = true;
				return firstView; // do not create a new one below.
			}
		}

		boolean isLoginWall = !url.isAccessible();
		View imageView;
		if (zoomable) {
			imageView = LayoutInflater.from(context).inflate(R.layout.image_view_async_zoomable, null);
			((ZoomableImageView)imageView.findViewById(R.id.image_view_async_image_view)).setOnDismissListener(swipeDismissListener);
		} else {
			imageView = LayoutInflater.from(context).inflate(R.layout.image_view_async, null);
		}

		// The root and the inner image view both carry the position. instantiatePhoto matches on
		// the root tag, and downloadImage reads the inner one.
		imageView.setTag(position);

		// Setup basic attributes
		ImageView imageViewAsync = (ImageView) imageView.findViewById(R.id.image_view_async_image_view);
		setupImageView(imageViewAsync, position);
		View signInVerifyView = imageView.findViewById(R.id.sign_in_verify_layout);

		if (!isLoginWall) {
			if (signInVerifyView != null) {
				signInVerifyView.setVisibility(View.GONE);
			}

			imageViewAsync.setVisibility(View.VISIBLE);

			// Sashes are shown only on the first page.
			if (position == 0 && sashIsVisible) {
				SashView primarySash = (SashView)imageView.findViewById(R.id.image_view_primary_sash);

				if (sashData != null) {
					primarySash.setSashData(sashData, true);
					// The second hot-home sash is added only when the primary sash is not already
					// of that type, so it never shows twice.
					if (showHotHomeSash && this.sashData.getSashType() != SashType.HOT_HOME) {
						SashView hotHomeSash = (SashView)imageView.findViewById(R.id.image_view_hot_home_sash);
						displayHotHomeSash(hotHomeSash);
					}
				}
				else if (showHotHomeSash) {
					displayHotHomeSash(primarySash);
				} else {
					primarySash.clearSashData();
				}
			}

			if (onItemClickListener != null) {
				View.OnClickListener clickListener = new View.OnClickListener() {
					public void onClick(View v) {
						if (hasImages()) {
							// Both states are read when the click happens, not when the page is
							// built. The item counts as available only if the URL is neither
							// loading nor failed.
							boolean available = !inProgressUris.contains(actualContentUrl) && !failedUris.contains(actualContentUrl);
							boolean inProgress = inProgressUris.contains(actualContentUrl);
							onItemClickListener.onItemClick(v, position, available, inProgress);
						}
						else if (actualContentUrl != null) {
							onItemClickListener.onEmptyItemClick(v);
						}
					}
				};

				imageView.setOnClickListener(clickListener);
				// zoomable image views also get the listener
				if (imageViewAsync instanceof ZoomableImageView) {
					imageViewAsync.setOnClickListener(clickListener);
				}
			}

			ImageButton refreshButton = (ImageButton) imageView.findViewById(R.id.image_view_async_refresh_button);

			// download image
			downloadImage(actualContentUrl, imageViewAsync);

		} else {
			instantiateSignInVerifyLayout(imageView, url);
		}

		if (container != null) {
			container.addView(imageView);
		}

		// Every build of position 0 replaces the remembered first view and its URL.
		if (position == 0) {
			this.firstView = imageView;
			firstViewUrl = actualContentUrl;
		}

		// login wall items have no image to load, so they report the transition here
		if (isLoginWall && position == transitionImageIndex && transitionImageLoadedListener != null) {
			transitionImageLoadedListener.onTransitionImageLoaded(imageView);
			transitionImageLoadedListener = null;
		}

		return imageView;
	}

	private void displayHotHomeSash(SashView hotHomeSash) {
		hotHomeSash.setSashData(new SashData(SashType.HOT_HOME.getId(), false, null, null, null, null), true);
		hotHomeSash.setVisibility(View.VISIBLE);
	}

	private void setupImageView(ImageView imageView, int position) {
		imageView.setScaleType(scaleType);
		imageView.setTag(position);
		if (maxWidth > 0) {
			imageView.setMaxWidth(maxWidth);
		}
		if (maxHeight > 0) {
			imageView.setMaxHeight(maxHeight);
		}
	}

	private void instantiateSignInVerifyLayout(View parentView, final DisplayLevelValue<String> url) {

		// inflate the sign in and verify screen.
		View signInVerifyLayout = parentView.findViewById(R.id.sign_in_verify_layout);
		View imageViewAsync = parentView.findViewById(R.id.image_view_async_image_view);



		// A layout already present in this view is reused. Otherwise one of the two stubs, chosen
		// by noPhotoSize, is inflated.
		if (signInVerifyLayout == null) {
			if (noPhotoSize == NoPhotoSize.FULL_SIZE) {
				ViewStub signInVerifyStub = (ViewStub) parentView.findViewById(R.id.sign_in_verify_full_stub);
				signInVerifyLayout = signInVerifyStub.inflate();
			} else {
				ViewStub signInVerifyStub = (ViewStub) parentView.findViewById(R.id.sign_in_verify_compressed_stub);
				signInVerifyLayout = signInVerifyStub.inflate();
			}
		}

		signInVerifyLayout.setVisibility(View.VISIBLE);
		imageViewAsync.setVisibility(View.GONE);

		// Any level other than re-auth, terms acceptance or sign-in gets the verify screen.
		if (url.getLevel() == DisplayLevel.RE_ENTER_PASSWORD || url.getLevel() == DisplayLevel.ACCEPT_TOS) {
			SignInVerifyViewStyler.styleReAuthScreen(parentView, url.getLevel(), noPhotoSize);
		} else if (url.getLevel() == DisplayLevel.SIGN_IN) {
			SignInVerifyViewStyler.styleSignInScreen(parentView, noPhotoSize, onItemClickListener);
		} else {
			SignInVerifyViewStyler.styleVerifyScreen(parentView, noPhotoSize);
		}

		// clicks on the login wall go to the empty item callback.
		if (onItemClickListener != null) {
			// The listener is set on the whole page so any tap on the wall reaches
			// onEmptyItemClick.
			parentView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					onItemClickListener.onEmptyItemClick(v);
				}
			});
		}
	}

	public void prefetchImage(int currentItem) {
		// make sure the position exists
		if (imageUrls == null || currentItem >= imageUrls.size() || currentItem < 0) {
			return;
		}

		DisplayLevelValue<String> displayLevelUrl = imageUrls.get(currentItem);

		// A zero size means the last measured view had not been laid out yet. Prefetching is
		// skipped rather than requesting a zero-sized image.
		if (preloadImageWidth == 0 || preloadImageHeight == 0 || displayLevelUrl == null
				|| StringUtil.isNullOrEmpty(displayLevelUrl.getValue())) {
			return;
		}

		try {
			glideRequestManager.load(displayLevelUrl.getValue()).preload(preloadImageWidth, preloadImageHeight);
		} catch (IllegalArgumentException e) {
			// Logged and not rethrown, so a failed prefetch never interrupts paging.
			Logger.exception(LOG_TAG, "Error prefetching image", e);
		}
	}

	public void instantiatePhoto(ViewPager carouselViewPager, int position) {
		final DisplayLevelValue<String> url;
		// The position has to be within the image list
		if (position < 0 || (imageUrls != null && !(position < imageUrls.size()) && imageUrls.size() > 0)) {
			return;
		}

		// Grab the right url
		if (imageUrls == null || imageUrls.size() == 0) {
			url = new DisplayLevelValue<String>("", DisplayLevel.ACCESSIBLE);
		} else {
			url = imageUrls.get(position);
		}

		final int viewPagerSize = carouselViewPager.getChildCount();
		if (viewPagerSize > 0) {
			// Get the view to set the image
			for (int i = 0; i < viewPagerSize; i++) {
				if (carouselViewPager.getChildAt(i) == null) continue;
				// Claims the first child tagged with this position, or the first untagged child,
				// such as one cleared by releasePhotos. It is retagged so later calls find it.
				// Only one child is updated per call.
				if (carouselViewPager.getChildAt(i).getTag() == null || carouselViewPager.getChildAt(i).getTag().equals(position)) {
					View mainView = carouselViewPager.getChildAt(i);
					if (mainView != null) {
						// Set the tag on the View
						mainView.setTag(position);
						if (url.isAccessible()) {
							ImageView imageView = (ImageView) mainView.findViewById(R.id.image_view_async_image_view);

							imageView.setVisibility(View.VISIBLE);

							downloadImage(url.getValue(), imageView);

							View signInVerifyLayout = mainView.findViewById(R.id.sign_in_verify_layout);
							if (signInVerifyLayout != null) {
								signInVerifyLayout.setVisibility(View.GONE);
							}
						}
						else {
							instantiateSignInVerifyLayout(mainView, url);
						}
					}
					break;
				}
			}
		} else {
			// At this point we have a Pager Size of zero
			// We pass null because there is no container view created
			preloadFirstImage(null);
		}
	}

	/**
	 * Instantiate the photo at the pager's current item.
	 * @param carouselViewPager
	 */
	public void instantiateCurrentPhoto(ViewPager carouselViewPager) {
		instantiatePhoto(carouselViewPager, carouselViewPager.getCurrentItem());
	}

	/**
	 * Update the photo and download the next one based on the direction.
	 * @param carouselViewPager The pager holding the photos.
	 * @param currentItem The position of the photo to update.
	 * @param moveToTheLeft If True pull the next Photo other wise pull the previous one.
	 */
	public void instantiatePhotoAndDownloadNext(ViewPager carouselViewPager,
	                                            int currentItem, boolean moveToTheLeft) {
		instantiatePhoto(carouselViewPager, currentItem);

		// Moving left prefetches the next item (+1) and otherwise the previous one (-1). At
		// position 4 moving left, 5 is fetched. prefetchImage ignores positions off either end.
		int directionOperator = -1;
		if (moveToTheLeft) {
			directionOperator = 1;
		}

		prefetchImage(currentItem + directionOperator);
	}

	/**
	 * Update the current photo and download the next one based on the direction.
	 * @param carouselViewPager The pager holding the photos.
	 * @param moveToTheLeft If True pull the next Photo other wise pull the previous one.
	 */
	public void instantiateCurrentPhotoAndDownloadNext(ViewPager carouselViewPager, boolean moveToTheLeft) {
		instantiateCurrentPhoto(carouselViewPager);

		int directionOperator = -1;
		if (moveToTheLeft) {
			directionOperator = 1;
		}

		prefetchImage(carouselViewPager.getCurrentItem() + directionOperator);
	}

	/**
	 * Clear the photos in the carousel
	 * @param carouselViewPager
	 */
	public void releasePhotos(ViewPager carouselViewPager) {
		if (carouselViewPager == null) {
			return;
		}
		for (int i = 0; i < carouselViewPager.getChildCount(); i++) {
			final View mainView = carouselViewPager.getChildAt(i);
			if (mainView == null) continue;
			// Set the tag on the View
			mainView.setTag(null);
			ImageView imageView = (ImageView) mainView.findViewById(R.id.image_view_async_image_view);
			imageView.setImageURI(null);
		}
		// With firstView dropped, nothing is reused until position 0 is built again.
		hasUsedPreloadededView = false;
		firstView = null;
	}

	private void downloadImage(String url, ImageView imageView) {
        // The size of the view being loaded is recorded as the size for later prefetches. It is 0
        // when the view has not been laid out.
        preloadImageWidth = imageView.getWidth();
		preloadImageHeight = imageView.getHeight();

		int viewPosition = -1;
		if(imageView.getTag() != null) {
			// Set by setupImageView. An untagged view uses -1, so it never matches position 0 for
			// the preload callback.
			viewPosition = (Integer)imageView.getTag();
		}

		// The URL is marked in progress before the request starts, so a click during loading
		// reports inProgress=true.
		inProgressUris.add(url);
		failedUris.remove(url);


		boolean animate = true;
		// The transition image is drawn without a cross-fade so it appears in full as soon as the
		// callback fires.
		if (viewPosition == transitionImageIndex && transitionImageLoadedListener != null) {
			animate = false;
		}

		glideRequestManager.load(url)
				.apply(new RequestOptions()
						.error(noPhotosResourceId)
				)
				.transition(animate ? DrawableTransitionOptions.withCrossFade() : GenericTransitionOptions.withNoTransition())
				.listener(new ImageRequestListener(viewPosition, url, imageView))
				.into(imageView);
	}

	private class ImageRequestListener implements RequestListener<Drawable> {
		private final String imageUrl;
		private final int position;
		private final ImageView imageView;

		public ImageRequestListener(int position, String imageUrl, ImageView imageView) {
			this.imageUrl = imageUrl;
			this.position = position;
			this.imageView = imageView;
		}

		private void onFinalImageSet(boolean success, Drawable resource) {
			inProgressUris.remove(imageUrl);
			if (success) {
				failedUris.remove(imageUrl);
			} else {
				failedUris.add(imageUrl);
			}

			// Fires on success or failure, only for a view tagged 0, and only once because the
			// listener is dropped afterwards.
			if (position == 0 && preloadListener != null) {
				preloadListener.onFirstItemPreloaded(imageView);
				preloadListener = null;
			}

			// The transition callback also fires only once; login-wall pages report it from
			// instantiateItemForPosition instead.
			if (position == transitionImageIndex && transitionImageLoadedListener != null) {
				if (imageView != null) {
					transitionImageLoadedListener.onTransitionImageLoaded(imageView);
				}
				transitionImageLoadedListener = null;
			}
		}

		@Override
		public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
			onFinalImageSet(false, null);
			// Returning false lets Glide go on to set the resource, or the error drawable, on the
			// view.
			return false;
		}

		@Override
		public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
			onFinalImageSet(true, resource);
			return false;
		}
	};

	/**
	 * Refresh the image without downloading the whole layout
	 * @param view
	 * @param currentItem
	 */
	public void retryDownload(View view, int currentItem) {
		final DisplayLevelValue<String> url;

		if(imageUrls != null && currentItem < imageUrls.size()) {
			url = imageUrls.get(currentItem);
		}
		else {
			url = new DisplayLevelValue<String>("", DisplayLevel.ACCESSIBLE);
		}

		ImageView imageView = (ImageView) view.findViewById(R.id.image_view_async_image_view);

		// Positions past the end retry with the same empty placeholder URL.
		downloadImage(url.getValue(), imageView);
	}

	public interface FirstImagePreloadListener {
		public void onFirstItemPreloaded(View firstView);
	} // interface FirstImagePreloadListener

	public interface TransitionImageLoadedListener {
		public void onTransitionImageLoaded(View imageView);
	}

	public interface OnItemClickListener {
		public void onItemClick(View view, int position, boolean available, boolean inProgress);
		public void onEmptyItemClick(View view);
		public void onLoginCtaClick(View view);
		public void onJoinCtaClick(View view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void destroyItem(ViewGroup carouselViewPager, int position, Object object) {
		View mainView = (View)object;
		View view = mainView.findViewById(R.id.image_view_async_image_view);

		if (view != null) {
			// if this view is the first one, drop the preloaded first view reference
			if (view.getTag() instanceof Integer && view.getTag().equals(0)) {
				firstView = null;
				firstViewUrl = null;
			}

			String url = "";
			if(imageUrls != null && position < imageUrls.size()) {
				url = imageUrls.get(position).getValue();
			}

			// remove the url from the download request tracker
			if (url != null && url.length() > 0) {
				inProgressUris.remove(url);
				failedUris.remove(url);
			}
			if (view instanceof ImageView) {
				glideRequestManager.clear((ImageView)view);
			}
		}

		carouselViewPager.removeView(mainView);

		// Cleared by position as well, covering views whose inner tag was not 0.
		if (position == 0) {
			this.firstView = null;
			this.firstViewUrl = null;
		}
	}

	public int getItemCount() {
		if ((imageUrls == null) || imageUrls.size() == 0) {
			// An empty list still shows one page when a no-photo resource is set, so the
			// placeholder can be displayed.
			return (noPhotosResourceId != null && noPhotosResourceId > 0) ? 1 : 0;
		} else {
			return (imageUrls != null) ? imageUrls.size() : 0;
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		super.finishUpdate(container);
        // The flag stops the fix from running again while its own measure and layout are in
        // progress.
        if (displayUtil.isTablet() && !fixingLayout) {
			// On tablets, children can end up laid out with a zero right and bottom edge.
			// When that happens, force the container to measure and lay out again.
			boolean fix = false;
			for (int x = 0, count = container.getChildCount(); x < count; x++) {
				View child = container.getChildAt(x);
				if (child.getRight() == 0 && child.getBottom() == 0) {
					fix = true;
				}
			}

			if(fix) {
				fixingLayout = true;
				container.requestLayout();
				// The container is measured within its current size and laid out again at its
				// current bounds.
				container.measure(
						View.MeasureSpec.makeMeasureSpec(container.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
						View.MeasureSpec.makeMeasureSpec(container.getMeasuredHeight(), View.MeasureSpec.AT_MOST));
				container.layout(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
				fixingLayout = false;
			}
		}
	}

	public boolean hasImages() {
		return imageUrls != null && imageUrls.size() > 0;
	}
}
