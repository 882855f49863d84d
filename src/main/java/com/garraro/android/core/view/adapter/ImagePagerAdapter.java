/*
 * Shows a pager of images, one page per URL, where each URL carries a display level that decides
 * whether the page shows a picture or a sign-in/verify screen. Accessible pages inflate an image
 * layout (zoomable or plain) and start a Glide load into its ImageView; gated pages inflate one of
 * two ViewStubs chosen by noPhotoSize and start no load. Each load adds its URL to inProgressUris,
 * and ImageRequestListener later moves it out, into failedUris on failure; click handlers read
 * those sets at tap time to report load state. Page 0 can be built early and detached through
 * preloadFirstImage, then reused once by instantiateItemForPosition until releasePhotos or
 * destroyItem resets the cache. setTransitionImageLoadedListener must be called before a page is
 * built, because downloadImage checks it to decide whether to cross-fade.
 */
package com.garraro.android.core.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garraro.android.core.R;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.NoPhotoSize;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SignInVerifyViewStyler;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.SwipeDownDismissGestureDetector;
import com.garraro.android.core.view.CarouselViewPager;
import com.garraro.android.core.view.SashView;
import com.garraro.android.core.view.ZoomableImageView;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Pages are plain Views: isViewFromObject compares by identity, so whatever
 * instantiateItemForPosition returns must be the page view itself.
 */
public class ImagePagerAdapter extends CarouselPagerAdapter {

	private static final String LOG_TAG = "redfinimagePagerAdapter";

	/**
	 * onItemClick gets hiResAvailable true only when the URL is in neither status set, and
	 * imageLoading true while it is still in inProgressUris; the listener is also handed to
	 * SignInVerifyViewStyler for SIGN_IN pages, and the two CTA methods are not called directly in
	 * this class.
	 */
	public interface OnItemClickListener {
		void onItemClick(View view, int position, boolean hiResAvailable, boolean imageLoading);

		void onEmptyItemClick(View view);

		void onLoginCtaClick(View view);

		void onJoinCtaClick(View view);
	}

	/**
	 * Called at most once, with the ImageView, when the page-0 load finishes, whether it succeeded
	 * or failed, and then cleared.
	 */
	public interface FirstImagePreloadListener {
		void onFirstItemPreloaded(View view);
	}

	/**
	 * Fired once for transitionImageIndex, right away for a gated page or when its load ends, then
	 * cleared; while it is set, that page loads without a cross-fade.
	 */
	public interface TransitionImageLoadedListener {
		void onTransitionImageLoaded(View view);
	}

	/**
	 * Null until setImageUrls runs; every method that reads it null-checks and falls back to an
	 * empty accessible entry.
	 */
	protected List<DisplayLevelValue<String>> imageUrls;
	protected Context context;
	protected OnItemClickListener onItemClickListener;
	/**
	 * Used as the Glide error drawable, and getItemCount needs it to be positive before it reports
	 * the single empty page.
	 */
	protected Integer noPhotosResourceId = R.drawable.empty_nophoto;
	protected ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
	protected int maxWidth;
	protected int maxHeight;
	protected boolean zoomable;

	/**
	 * Keyed by URL string, so two pages with the same URL share one load status.
	 */
	protected Set<String> inProgressUris;
	protected Set<String> failedUris;

	private final RequestManager glideRequestManager;
	protected NoPhotoSize noPhotoSize;
	/**
	 * Cached page-0 view and the URL it was built for, so a preloaded page can be attached instead
	 * of being built again.
	 */
	private View firstView = null;
	private String firstViewUrl;
	private FirstImagePreloadListener preloadListener = null;
	private TransitionImageLoadedListener transitionImageLoadedListener;
	private SwipeDownDismissGestureDetector.OnDismissListener swipeDismissListener;
	/**
	 * Keeps the cached page from being reused more than once; releasePhotos sets it back to false.
	 */
	private boolean hasUsedPreloadededView = false;
	private int transitionImageIndex;
	private boolean sashIsVisible = false;
	private SashData sashData;
	private boolean showHotHomeSash = false;
	/**
	 * Copied from the ImageView size on every downloadImage call and reused by prefetchImage; a
	 * view not yet laid out reports 0, which makes prefetchImage skip.
	 */
	private int preloadImageWidth = Integer.MIN_VALUE;
	private int preloadImageHeight = Integer.MIN_VALUE;
	/**
	 * Set while finishUpdate forces a measure and layout, so nested finishUpdate calls do not
	 * start another pass.
	 */
	private boolean fixingLayout = false;
	Bouncer bouncer;
	AppState appState;
	DisplayUtil displayUtil;


	public ImagePagerAdapter(
		Context context,
		RequestManager glideRequestManager,
		OnItemClickListener onItemClickListener,
		NoPhotoSize noPhotoSize,
		CarouselViewPager viewPager,
		Bouncer bouncer,
		AppState appState,
		DisplayUtil displayUtil
	) {
		super(viewPager);
		this.context = context;
		this.bouncer = bouncer;
		this.appState = appState;
		this.displayUtil = displayUtil;
		this.glideRequestManager = glideRequestManager;
		this.onItemClickListener = onItemClickListener;
		inProgressUris = new HashSet<>();
		failedUris = new HashSet<>();
		this.noPhotoSize = noPhotoSize;
	}

	public void setSwipeDismissListener(SwipeDownDismissGestureDetector.OnDismissListener swipeDismissListener) {
		this.swipeDismissListener = swipeDismissListener;
	}

	/**
	 * The index is compared with page positions both when a page is built and when its load ends,
	 * so it has to be set before that page is instantiated.
	 */
	public void setTransitionImageLoadedListener(int index, TransitionImageLoadedListener transitionImageLoadedListener) {
		this.transitionImageIndex = index;
		this.transitionImageLoadedListener = transitionImageLoadedListener;
	}

	/**
	 * Null entries are dropped, so [a, null, b] gives two pages; the status sets are cleared
	 * because they describe the old list's URLs.
	 */
	public void setImageUrls(@Nullable List<DisplayLevelValue<String>> urls) {
		// if the url list is null, add 1 empty element to show no photo icon
		if (urls == null) {
			// be sure to null check any class field lists
			imageUrls = new ArrayList<>(1);
			imageUrls.add(new DisplayLevelValue<>("", DisplayLevel.ACCESSIBLE));
			notifyDataSetChanged();
			return;
		}

		imageUrls = new ArrayList<>(urls.size());
		for (DisplayLevelValue<String> displayLevelUrl : urls) {
			if (displayLevelUrl != null) {
				imageUrls.add(displayLevelUrl);
			}
		}

		// reset any state for showing after an updated call
		if (inProgressUris != null) {
			inProgressUris.clear();
		}
		if (failedUris != null) {
			failedUris.clear();
		}

		notifyDataSetChanged();
	}

	/**
	 * Get current image urls
	 *
	 * @return image urls
	 */
	public List<DisplayLevelValue<String>> getImageUrls() {
		return imageUrls;
	}

	/**
	 * With zero or one entry every page is reported as gone, so notifyDataSetChanged rebuilds the
	 * placeholder page; with two or more, existing pages keep their content unless rebound, for
	 * example through instantiatePhoto.
	 */
	@Override
	public int getItemPosition(Object object) {
		if (imageUrls != null && imageUrls.size() <= 1) {
			return POSITION_NONE;
		}
		return POSITION_UNCHANGED;
	}

	public void setNoPhotosResourceId(int id) {
		this.noPhotosResourceId = id;
	}

	/**
	 * notifyDataSetChanged runs only on a real change, to avoid needless page rebuilds.
	 */
	public void setScaleType(ImageView.ScaleType scaleType) {
		if (this.scaleType != scaleType) {
			this.scaleType = scaleType;
			notifyDataSetChanged();
		}
	}

	/**
	 * A value of 0 or less leaves the ImageView's own maximum in place, as setupImageView checks.
	 */
	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public void setZoomable(boolean isZoomable) {
		this.zoomable = isZoomable;
	}

	/**
	 * Builds page 0 with no container, so it stays detached and is cached as firstView; a gated
	 * page 0 starts no load, so the listener is not called in that case.
	 */
	public void preloadFirstImage(FirstImagePreloadListener preloadListener) {
		this.preloadListener = preloadListener;
		instantiateItemForPosition(null, 0);
	}

	public void setSashData(SashData sashData) {
		this.sashData = sashData;
	}

	public void setSashVisible(boolean isSashVisible) {
		sashIsVisible = isSashVisible;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void setShowHotHomeSash(boolean showHotHomeSash) {
		this.showHotHomeSash = showHotHomeSash;
	}

	/**
	 * Works with a null container, as preloadFirstImage does; positions past the list end get an
	 * empty accessible URL.
	 */
	@Override
	public Object instantiateItemForPosition(@Nullable ViewGroup container, int position) {
		DisplayLevelValue<String> displayLevelUrl = null;
		if (imageUrls != null && position < imageUrls.size()) {
			displayLevelUrl = imageUrls.get(position);
		} else {
			displayLevelUrl = new DisplayLevelValue<>("", DisplayLevel.ACCESSIBLE);
		}
		final String imageUrl = displayLevelUrl.getValue();

		//If we are the first view (e.g. first visible page) and we have already preloaded this view, just use the preloaded
		//view so that we don't have to reload it.
		if (!hasUsedPreloadededView && position == 0 && firstView != null && firstViewUrl != null &&
		                                                                     firstViewUrl.equals(imageUrl) &&
		                                                                     firstView.getParent() == null) {
			if (container != null) {
				container.addView(firstView, 0);
			}

			hasUsedPreloadededView = true;
			return firstView;
		}

		boolean isAccessible = displayLevelUrl.isAccessible();
		View view;

		// Only the zoomable layout gets the swipe-down dismiss listener.
		if (zoomable) {
			view = LayoutInflater.from(context).inflate(R.layout.image_view_async_zoomable, null);
			ZoomableImageView zoomableImageView = (ZoomableImageView) view.findViewById(R.id.image_view_async_image_view);
			zoomableImageView.setOnDismissListener(swipeDismissListener);
		} else {
			view = LayoutInflater.from(context).inflate(R.layout.image_view_async, null);
		}

		// Both the page and its ImageView are tagged with the position: instantiatePhoto matches
		// children by the page tag, and downloadImage reads the ImageView tag.
		view.setTag(position);
		ImageView imageView = view.findViewById(R.id.image_view_async_image_view);
		setupImageView(imageView, position);
		View signInVerifyLayout = view.findViewById(R.id.sign_in_verify_layout);
		// Gated pages start no download, so a pending transition listener is fired at once rather
		// than waiting for a load.
		if (!isAccessible) {
			instantiateSignInVerifyLayout(view, displayLevelUrl);

			if (container != null) {
				container.addView(view);
			}

			//save the first view so that we don't recreate it if it is the current view
			if (position == 0) {
				firstView = view;
				firstViewUrl = imageUrl;
			}

			if (position == transitionImageIndex && transitionImageLoadedListener != null) {
				transitionImageLoadedListener.onTransitionImageLoaded(view);
				transitionImageLoadedListener = null;
			}

			return view;
		}

		if (signInVerifyLayout != null) {
			signInVerifyLayout.setVisibility(View.GONE);
		}
		imageView.setVisibility(View.VISIBLE);

		// Only page 0 can show sashes: with sashData the primary sash shows it, plus a second
		// hot-home sash when one is asked for and the primary is not already HOT_HOME; with no
		// sashData the primary shows hot home or is cleared.
		if (position == 0 && sashIsVisible) {
			SashView sashView = view.findViewById(R.id.image_view_primary_sash);

			if (sashData != null) {
				sashView.setSashData(sashData, true);

				if (showHotHomeSash && sashData.getSashType() != SashType.HOT_HOME) {
					SashView hotHomeSashView = view.findViewById(R.id.image_view_hot_home_sash);
					displayHotHomeSash(hotHomeSashView);
				}
			} else if (showHotHomeSash) {
				displayHotHomeSash(sashView);
			} else {
				sashView.clearSashData();
			}
		}

		if (onItemClickListener != null) {

			// Status is read when the tap happens, not when the page is bound; a URL in failedUris
			// reports hiResAvailable false and imageLoading false.
			final View.OnClickListener imageViewOnClickListener = (View clickedView) -> {
				if (hasImages()) {
					boolean imageIsLoaded = !inProgressUris.contains(imageUrl) &&
					                                !failedUris.contains(imageUrl);
					boolean imageIsLoading = inProgressUris.contains(imageUrl);
					onItemClickListener.onItemClick(clickedView, position, imageIsLoaded,
							imageIsLoading);
				} else {
					if (imageUrl != null) {
						onItemClickListener.onEmptyItemClick(clickedView);
					}
				}
			};

			view.setOnClickListener(imageViewOnClickListener);
			// The zoomable image gets the same handler, so taps on it are reported like taps on
			// the page.
			if (imageView instanceof ZoomableImageView) {
				imageView.setOnClickListener(imageViewOnClickListener);
			}

			ImageButton refreshImageButton =
					view.findViewById(R.id.image_view_async_refresh_button);
		}

		// Runs after setupImageView because downloadImage reads the position from the ImageView
		// tag.
		downloadImage(imageUrl, imageView);
		if (container != null) {
			container.addView(view);
		}

		//save the first view so that we don't recreate it if it is the current view
		if (position == 0) {
			firstView = view;
			firstViewUrl = imageUrl;
		}
		return view;
	}

	/**
	 * Builds hot-home sash data from the type id alone, with every other field false or null.
	 */
	private void displayHotHomeSash(SashView sashView) {
		sashView.setSashData(new SashData(SashType.HOT_HOME.getId(), false, false, null, null, null, null, null, null), true);
		sashView.setVisibility(View.VISIBLE);
	}

	/**
	 * Tags the ImageView with the position for downloadImage and its listener; a max size is
	 * applied only when positive.
	 */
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

	/**
	 * A ViewStub can be inflated only once, so a stub is used only when no sign_in_verify_layout
	 * is found yet. The level picks the styling: RE_ENTER_PASSWORD and ACCEPT_TOS share the
	 * re-auth screen, SIGN_IN gets the sign-in screen, and every other level gets the verify
	 * screen.
	 */
	private void instantiateSignInVerifyLayout(View view, DisplayLevelValue<String> displayLevelUrl ) {
		View signInVerifyLayout = view.findViewById(R.id.sign_in_verify_layout);
		View imageView = view.findViewById(R.id.image_view_async_image_view);
		if (signInVerifyLayout == null) {
			if (noPhotoSize == NoPhotoSize.FULL_SIZE) {
				ViewStub stub = (ViewStub) view.findViewById(R.id.sign_in_verify_full_stub);
				signInVerifyLayout = stub.inflate();
			} else {
				ViewStub stub = (ViewStub) view.findViewById(R.id.sign_in_verify_compressed_stub);
				signInVerifyLayout = stub.inflate();
			}
		}
		signInVerifyLayout.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);

		if (displayLevelUrl.getLevel() == DisplayLevel.RE_ENTER_PASSWORD || displayLevelUrl.getLevel() == DisplayLevel.ACCEPT_TOS) {
			SignInVerifyViewStyler.styleReAuthScreen(view, displayLevelUrl.getLevel(), noPhotoSize);
		} else if (displayLevelUrl.getLevel() == DisplayLevel.SIGN_IN) {
			SignInVerifyViewStyler.styleSignInScreen(view, noPhotoSize, onItemClickListener);
		} else {
			SignInVerifyViewStyler.styleVerifyScreen(view, noPhotoSize);
		}

		// Replaces any earlier click handler on the page, so taps on a gated page report
		// onEmptyItemClick.
		if (onItemClickListener != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onItemClickListener.onEmptyItemClick(view);
				}
			});
		}
	}

	/**
	 * Warms Glide's cache for a neighbouring page at the size of the last loaded image; positions
	 * out of range or empty URLs are ignored.
	 */
	public void prefetchImage(int position) {
		if (imageUrls == null || position >= imageUrls.size() || position < 0) {
			return;
		}
		DisplayLevelValue<String> displayLevelUrl = imageUrls.get(position);

		if (preloadImageWidth != 0 && preloadImageHeight != 0 &&  displayLevelUrl != null && !StringUtil.isNullOrEmpty(displayLevelUrl.getValue())){
			try {
				glideRequestManager.load(displayLevelUrl.getValue())
						.preload(preloadImageWidth, preloadImageHeight);
			} catch (IllegalArgumentException e) {
			// This is just a prefetch, so the error is only logged.
			Logger.exception(LOG_TAG, "Error prefetching image", e);
		}
		}
	}

	/**
	 * Rebinds an existing pager child rather than building a new one. Negative positions are
	 * ignored; past the end only a non-empty list is ignored, while a null or empty list shows the
	 * placeholder. The first child whose tag is null (freed by releasePhotos) or equals the
	 * position is used, so tags [2, 3] with position 3 pick child 1. With no children it only
	 * preloads page 0 and returns.
	 */
	public void instantiatePhoto(ViewPager viewPager, int position) {
		if (position < 0 || (imageUrls != null && position >= imageUrls.size() && imageUrls.size() > 0)) {
			return;
		}
		DisplayLevelValue<String> displayLevelUrl;
		if (imageUrls == null || imageUrls.size() == 0) {
			displayLevelUrl = new DisplayLevelValue<>("", DisplayLevel.ACCESSIBLE);
		} else {
			displayLevelUrl = imageUrls.get(position);
		}
		boolean viewsReady = false;
		int readyChildIndex = 0;
		int views = viewPager.getChildCount();
		if (views > 0) {
			for (int i = 0; i < views; i++) {
				if (viewPager.getChildAt(i) != null && (viewPager.getChildAt(i).getTag() == null || viewPager.getChildAt(i).getTag().equals(position))) {
					viewsReady = true;
					readyChildIndex = i;
					break;
				}
			}
		} else {
			preloadFirstImage(null);
		}
		if (!viewsReady) {
			return;
		}

		View view = viewPager.getChildAt(readyChildIndex);
		if (view == null) {
			return;
		}

		// Re-tags the page so later lookups by position match it.
		view.setTag(position);
		if (displayLevelUrl.isAccessible()) {
			ImageView imageView = view.findViewById(R.id.image_view_async_image_view);
			imageView.setVisibility(View.VISIBLE);
			downloadImage(displayLevelUrl.getValue(), imageView);
			View signInVerifyLayout = view.findViewById(R.id.sign_in_verify_layout);
			if (signInVerifyLayout != null) {
				signInVerifyLayout.setVisibility(View.GONE);
			}
		} else {
			instantiateSignInVerifyLayout(view, displayLevelUrl);
		}
	}

	public void instantiateCurrentPhoto(ViewPager viewPager) {
		instantiatePhoto(viewPager, viewPager.getCurrentItem());
	}

	/**
	 * nextIsRight true prefetches position + 1, otherwise position - 1; prefetchImage ignores an
	 * index outside the list.
	 */
	public void instantiatePhotoAndDownloadNext(ViewPager viewPager, int position, boolean nextIsRight) {
		instantiatePhoto(viewPager, position);
		prefetchImage(position + (nextIsRight ? 1 : -1));
	}

	public void instantiateCurrentPhotoAndDownloadNext(ViewPager viewPager, boolean nextIsRight) {
		instantiateCurrentPhoto(viewPager);
		prefetchImage(viewPager.getCurrentItem() + (nextIsRight ? 1 : -1));
	}

	/**
	 * Clearing the tags marks every child as free for instantiatePhoto; the cached page 0 is
	 * dropped as well.
	 */
	public void releasePhotos(ViewPager viewPager) {
		if(viewPager == null) {
			return;
		}
		int viewCount = viewPager.getChildCount();
		for(int i = 0; i < viewCount; i++) {
			View view = viewPager.getChildAt(i);
			if(view != null) {
				view.setTag(null);
				ImageView imageView = view.findViewById(R.id.image_view_async_image_view);
				imageView.setImageURI(null);
			}
		}
		hasUsedPreloadededView = false;
		firstView = null;
	}

	/**
	 * The URL goes into inProgressUris before the request starts, so a tap during the load sees it
	 * as loading. The position is -1 when the ImageView has no tag. The cross-fade is skipped only
	 * for the transition page while its listener is still pending.
	 */
	private void downloadImage(final String url, final ImageView imageView) {

		preloadImageWidth = imageView.getWidth();
        preloadImageHeight = imageView.getHeight();

		int position;
		if (imageView.getTag() != null) {
			position = (int) imageView.getTag();
		} else {
			position = -1;
		}

		inProgressUris.add(url);
		failedUris.remove(url);
		boolean applyCrossFadeAnimation = !(position == this.transitionImageIndex && transitionImageLoadedListener != null);

		//set the request options
		RequestOptions requestOptions = new RequestOptions().error(noPhotosResourceId);
		glideRequestManager.load(url)
				.apply(requestOptions)
				.transition(applyCrossFadeAnimation ? DrawableTransitionOptions.withCrossFade() : GenericTransitionOptions.withNoTransition())
				.listener(new ImageRequestListener(position, url, imageView))
				.into(imageView);
	}

	/**
	 * One listener per request, holding the URL, position and view that request was started with.
	 */
	private class ImageRequestListener implements RequestListener<Drawable> {

		private final String imageUrl;
		private final int position;
		private final ImageView imageView;

		public ImageRequestListener(int position, String imageUrl, ImageView imageView) {
			this.imageUrl = imageUrl;
			this.position = position;
			this.imageView = imageView;
		}

		/**
		 * Moves the URL out of inProgressUris and records failure; both page listeners are
		 * one-shot and cleared after firing.
		 */
		private void onFinalImageSet(boolean success, Drawable resource) {
			inProgressUris.remove(imageUrl);
			if (success) {
				failedUris.remove(imageUrl);
			} else {
				failedUris.add(imageUrl);
			}

			if (position == 0 && preloadListener != null) {
				preloadListener.onFirstItemPreloaded(imageView);
				preloadListener = null;
			}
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
			return false;
		}

		@Override
		public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
			onFinalImageSet(true, resource);
			// Returning false lets Glide set the resource into the ImageView itself.
			return false;
		}
	}

	/**
	 * Falls back to an empty accessible URL for positions past the list end, as
	 * instantiateItemForPosition does; the caller passes the page view.
	 */
	public void retryDownload(View containerView, final int position) {
		DisplayLevelValue<String> displayLevelUrl = null;
		if (imageUrls != null && position < imageUrls.size()) {
			displayLevelUrl = imageUrls.get(position);
		} else {
			displayLevelUrl = new DisplayLevelValue<>("", DisplayLevel.ACCESSIBLE);
		}
		ImageView imageView = containerView.findViewById(R.id.image_view_async_image_view);
		downloadImage(displayLevelUrl.getValue(), imageView);
	}

	/**
	 * Drops the page-0 cache when the ImageView is tagged 0 or the position is 0, clears the URL's
	 * status, and clears Glide's request for the ImageView before removing the page.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		View view = (View) object;
		View imageView = view.findViewById(R.id.image_view_async_image_view);
		if (imageView != null) {
			if (imageView.getTag() instanceof Integer && imageView.getTag().equals(0)) {
				firstView = null;
				firstViewUrl = null;
			}
			String imageUrl = "";
			if (imageUrls != null && position < imageUrls.size()) {
				imageUrl = imageUrls.get(position).getValue();
			}
			if (imageUrl != null && imageUrl.length() > 0) {
				inProgressUris.remove(imageUrl);
				failedUris.remove(imageUrl);
			}
			if (imageView instanceof ImageView) {
				glideRequestManager.clear(imageView);
			}
		}
		container.removeView(view);
		if (position == 0) {
			firstView = null;
			firstViewUrl = null;
		}
	}

	/**
	 * An empty list with the default no-photo resource gives one page; after
	 * setNoPhotosResourceId(0) it gives none. setImageUrls(null) stores one entry, so it counts 1
	 * either way.
	 */
	@Override
	public int getItemCount() {
		// if we are not empty or null return the size
		if (imageUrls != null && imageUrls.size() != 0) {
			return imageUrls != null ? imageUrls.size() : 0;
		}
		// otherwise return 1 for single empty view if we have a valid icon resource
		else if (noPhotosResourceId != null && noPhotosResourceId > 0) {
			return 1;
		}

		return 0;
	}

	/**
	 * On tablets, forces a new measure and layout pass of the container when one of its
	 * children has not been laid out yet (right and bottom are both 0).
	 */
	@Override
	public void finishUpdate(ViewGroup container) {

		super.finishUpdate(container);

		if (displayUtil.isTablet()) {
			if (!fixingLayout) {

				int childCount = container.getChildCount();
				boolean needsReFix = false;

				for (int i = 0; i < childCount; i++) {
					View child = container.getChildAt(i);
					// A right and bottom both at 0 mark a child that has not been laid out yet.
					if (child.getRight() == 0 && child.getBottom() == 0) {
						needsReFix = true;
					}
				}

				if (needsReFix) {
					fixingLayout = true;
					container.requestLayout();
					// Measures with AT_MOST at the container's current measured size, then lays it
					// out at its current bounds.
					container.measure(View.MeasureSpec.makeMeasureSpec(container.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
							View.MeasureSpec.makeMeasureSpec(container.getMeasuredHeight(), View.MeasureSpec.AT_MOST));
					container.layout(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
					fixingLayout = false;
				}
			}
		}
	}

	/**
	 * The one-entry list built by setImageUrls(null) counts as having images.
	 */
	public boolean hasImages() {
		return imageUrls != null && imageUrls.size() > 0;
	}

	/**
	 * Identity comparison, since the page object is the page view itself.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == (object);
	}
}
