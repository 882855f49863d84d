package com.garraro.android.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.crashlytics.android.Crashlytics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.garraro.android.R;
import com.garraro.android.core.model.Distance;
import com.garraro.android.model.HomeCardData;
import com.garraro.android.core.view.SashView;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.domain.model.home.SashType;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.util.CroppingBitmapProcessor;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.core.util.Util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Locale;

import roboguice.RoboGuice;

/**
 * A view that displays a single home: a photo of the home plus some
 * additional information.
 */
public class HomeCardView extends RelativeLayout implements View.OnClickListener {

	private static final String LOG_TAG = "redfin-homeCard";

	/**
	 * These flags are static, so every home card in the process shares them. Changing one affects
	 * cards already on screen, the next time they bind data or attach.
	 */
	private static boolean SHOW_FAVORITE_BUTTON = false;
	private static boolean HOME_CARD_EXPERIMENT_INITIALIZED = false;
	private static boolean HOME_CARD_EXPERIMENT_STARTED = false;
	private static final float ALPHA_GREY_OUT = 0.33f;

	public static final String HOME_CARD_VIEWED_INTENT = "HomeCardViewedIntent";


	protected HomeCardData data;
	private HomeCardPhotoLoadingListener imageLoadingListener;

	// Whether the home card is currently greyed out
	private boolean disabled;

	// Individual views. Some are initially hidden and will be inflated
	// when necessary.
	// Some views are never stubbed because they're always displayed.
	private ImageView homeIconBackground;
	private ImageView homeIcon;
	private ImageView homeIconBadge;
	private ImageView legacySash;
	private SashView primarySash;
	private SashView hotHomeSash;
	private ViewStub distanceStub;
	private ViewGroup distanceContainer;
	private ViewGroup checkmarkContainer;
	private TextView distanceValue;
	private TextView distanceUnit;
	private ViewStub favoriteButtonStub;
	private ToggleButton favoriteButton;
	private FavoriteButtonListener favoriteButtonListener;
	private HomeCardDetails detailsView;
	private ImageView photo;
	private ProgressBar photoProgress;
	private ViewStub refreshPhotoStub;
	private ImageButton refreshPhotoButton;
	private ViewStub noPhotosStub;
	private ViewGroup noPhotosContainer;
	private ViewStub signInVerifyStub;
	private ViewGroup signInVerifyContainer;
	private Size size;

	private ImageViewAware photoSizeAware;

	/**
	 * Each size sets exactly one of a screen-height fraction or a fixed height in dp. The
	 * constructor throws if both or neither are given.
	 */
	public static enum Size {
		SMALL(.24f, null),
		MEDIUM(.30f, null),
		LARGE(.36f, null),
		TABLET_LIST_VIEW(null, 175), // 175dp tall home card for list view on
										// tablet
		TABLET_MULTI_UNIT(.30f, null);

		private Float heightPercentage;
		private Integer fixedHeightDp;

		/**
		 * The second argument is stored as fixedHeightDp and used only as a height.
		 */
		private Size(Float heightPercentage, Integer fixedWidthDp) {
			if (heightPercentage == null && fixedWidthDp == null
					|| heightPercentage != null && fixedWidthDp != null) {
				throw new IllegalArgumentException(
						"Either a height as a percentage of the screen or a fixed height in DP must be passed in");
			}

			this.heightPercentage = heightPercentage;
			this.fixedHeightDp = fixedWidthDp;
		}

		public int getHeightPx(Context ctx) {
			if (heightPercentage != null) {
				int screenHeightPx;
				if (ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					// In landscape the percentage is taken of the screen width
					screenHeightPx = ctx.getResources().getDisplayMetrics().widthPixels;
				} else {
					screenHeightPx = ctx.getResources().getDisplayMetrics().heightPixels;
				}
				// The cast truncates. For MEDIUM on a 1920 px tall portrait screen the height is
				// 1920 * 0.30 = 576 px.
				return (int) (screenHeightPx * heightPercentage);
			}
			
			// Reached only for sizes built with a fixed dp height, such as TABLET_LIST_VIEW.
			return (int) Util.convertDpToPixel(fixedHeightDp, ctx);
		}
	};

	/**
	 * Callback triggered when a home card is viewed.
	 */
	public interface HomeCardViewedListener {
		public void onHomeCardViewed(IHome home);
	}

	/**
	 * Triggered when the user has toggled the favorite status of this home.
	 */
	public interface FavoriteButtonListener {
		public void onFavoriteChanged(HomeCardView view, long propertyId, boolean favorited);
	}

	public HomeCardView(Context context) {
		super(context);
		setupView();
	}

	public HomeCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupView();
	}

	public HomeCardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupView();
	}

	/**
	 * Enables or disables the favorites button that appears in place of the
	 * distance view.
	 * 
	 * @param showFavoriteButton
	 */
	public static void showFavoriteButton(boolean showFavoriteButton) {
		Log.d(LOG_TAG, String.format("%s the favorite toggle button on the home card",
				showFavoriteButton ? "Enabling" : "Disabling"));
		SHOW_FAVORITE_BUTTON = showFavoriteButton;
		HOME_CARD_EXPERIMENT_INITIALIZED = true;
	}

	/**
	 * Returns true if the favorite button should appear in place of the
	 * distance view.
	 */
	public static boolean isShowingFavoriteButton() {
		return SHOW_FAVORITE_BUTTON;
	}

	/**
	 * Marks the favorite button experiment as started, so attached home cards
	 * stop broadcasting the home card viewed intent.
	 */
	public static void markFavoriteButtonExperimentStarted() {
		HOME_CARD_EXPERIMENT_STARTED = true;
	}

	/**
	 * The oldest hot-homes experiment (HOT_HOMES_ON_ANDROID) is no bouncer flag of the current app,
	 * so no server turns it on: the hot home sash stays hidden, as in its control group.
	 */
	private boolean isHotnessFeatureEnabled() {
		return false;
	}

	protected void setupView() {
		// The oldest application started Universal Image Loader; here the first of its screens does (as PhotoGalleryActivity)
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getContext().getApplicationContext()));
		}
		createRootView();

		homeIconBackground = (ImageView) findViewById(R.id.home_card_home_icon_background);
		homeIcon = (ImageView) findViewById(R.id.home_card_home_icon);
		homeIconBadge = (ImageView) findViewById(R.id.home_card_home_icon_badge);
		legacySash = (ImageView) findViewById(R.id.home_card_legacy_sash);
		primarySash = (SashView) findViewById(R.id.home_card_primary_sash);
		hotHomeSash = (SashView) findViewById(R.id.home_card_hot_home_sash);
		distanceStub = (ViewStub) findViewById(R.id.home_card_distance_stub);
		favoriteButtonStub = (ViewStub) findViewById(R.id.home_card_favorite_stub);
		detailsView = (HomeCardDetails) findViewById(R.id.home_card_details);
		photo = (ImageView) findViewById(R.id.home_card_photo);
		photoSizeAware = new ImageViewAware(photo);
		photoProgress = (ProgressBar) findViewById(R.id.home_card_photo_progress);
		refreshPhotoStub = (ViewStub) findViewById(R.id.home_card_photo_refresh_stub);
		noPhotosStub = (ViewStub) findViewById(R.id.home_card_no_photos_stub);
		signInVerifyStub = (ViewStub) findViewById(R.id.home_card_sign_in_verify_stub);

		imageLoadingListener = new HomeCardPhotoLoadingListener();
	}

	/**
	 * Inflates the basic layout, with cells that will be populated when
	 * setData() is called.
	 * 
	 */
	protected void createRootView() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.older_home_card, this, true);
	}

	/**
	 * The size must be non-null whenever a context exists, because getHeightPx is called on it. It
	 * only constrains the photo view, so call it before downloadPhoto: the crop dimensions are
	 * read from that view.
	 */
	public void setSize(Size size) {
		Context ctx = getContext();
		if (ctx != null) {
			// The tablet list view uses a fixed width; everything else uses
			// the width of the entire screen.
			if (Size.TABLET_LIST_VIEW.equals(size)) {
				photo.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.tablet_list_width));
			} else {
				photo.setMaxWidth(ctx.getResources().getDisplayMetrics().widthPixels);
			}
			int heightPx = size.getHeightPx(ctx);
			photo.setMaxHeight(heightPx);
			photo.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, heightPx));
		}
	}

	/**
	 * Populates the home card with the given data. To set the size of the rendered photo
	 * you need to call setSize() in addition to this method.
	 * 
	 * @param data
	 */
	public void setData(HomeCardData data) {
		// The data must be non-null. It is stored before anything else because the helpers below
		// read this.data, not the argument.
		this.data = data;
		// The previous card's photo load is cancelled and its retry state cleared before the new
		// home is shown.
		resetPhoto();
		detailsView.setData(data);

		updateFavoriteDistanceView();
		if (data.useHorizontalSashes()) {
			homeIconBackground.setVisibility(GONE);
			homeIcon.setVisibility(GONE);
			homeIconBadge.setVisibility(GONE);
			primarySash.setSashData(new SashData(data.getSashType() != null ? data.getSashType().getId() : SashType.NONE.getId(),
					data.isRedfinListingAgent(), false, null,
					data.getLastSaleDate() != null ? DateFormat.getDateInstance(DateFormat.SHORT, Locale.US).format(data.getLastSaleDate()) : null,
					data.getOpenHouseSashText(), null, null, null), false);
			if (data.getHotnessDate() == null || !isHotnessFeatureEnabled()) {
				hotHomeSash.setVisibility(GONE);
			} else {
				hotHomeSash.setSashData(new SashData(SashType.HOT_HOME.getId(), false, false, null, null, null, null, null, null), false);
				hotHomeSash.setVisibility(VISIBLE);
			}
		} else {
			primarySash.setVisibility(GONE);
			hotHomeSash.setVisibility(GONE);
			homeIconBackground.setImageResource(data.getHomeIconBackgroundResourceId());
			homeIcon.setImageResource(data.getHomeIconResourceId());
			homeIconBadge.setImageResource(data.getHomeIconBadgeResourceId());

			if (data.getSashResourceId() > 0) {
				legacySash.setImageResource(data.getSashResourceId());
				legacySash.setVisibility(VISIBLE);
			} else {
				/*
				 * Don't use GONE here to make the layout more straight-forward
				 * to evaluate.
				 */
				legacySash.setVisibility(INVISIBLE);
			}
		}

		// setChecked also writes the value back into data, so isChecked always reports what is
		// displayed.
		setDisabled(data.isDisabled());
		setChecked(data.isChecked());

		// A null or empty URL shows a placeholder right away. Otherwise only the spinner is shown,
		// and loading starts when downloadPhoto is called.
		if (TextUtils.isEmpty(data.getPhotoUrl())) {
			switch (data.getNoPhotoType()) {
			case SIGN_IN_TO_SEE:
				showSignInVerifyForPhotos(false);
				break;
			case VERIFY_TO_SEE:
				showSignInVerifyForPhotos(true);
				break;
			default:
				showNoPhotos();
			}
		} else {
			showPhotoSpinner();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Keep the checkmark overlay as tall as the home card
		if (checkmarkContainer != null) {
			ViewGroup.LayoutParams lp = checkmarkContainer.getLayoutParams();
			if (lp != null) {
				lp.height = h;
				checkmarkContainer.setLayoutParams(lp);
			}
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Broadcasts on every attach, but only after showFavoriteButton has been called and before
		// markFavoriteButtonExperimentStarted.
		if (HOME_CARD_EXPERIMENT_INITIALIZED && !HOME_CARD_EXPERIMENT_STARTED) {
			LocalBroadcastManager.getInstance(getContext()).sendBroadcast(
					new Intent(HOME_CARD_VIEWED_INTENT));
		}
	}

	/**
	 * Updates the favorite/distance view with the correct data.
	 */
	private void updateFavoriteDistanceView() {
		if (data.hasNoMLS()) {
			// Without an MLS listing neither the favorite button nor the
			// distance is shown.
			if (favoriteButton != null) {
				favoriteButton.setVisibility(View.GONE);
			}
			if (distanceContainer != null) {
				distanceContainer.setVisibility(View.GONE);
			}
		} else {
			if (SHOW_FAVORITE_BUTTON) {
				// Hide the distance view and show the favorite button.
				if (distanceContainer != null) {
					distanceContainer.setVisibility(GONE);
				}
				// A ViewStub can inflate only once. Clearing the reference marks it as used, so
				// rebinding reuses the inflated button.
				if (favoriteButtonStub != null) {
					// Inflate the view
					favoriteButton = (ToggleButton) favoriteButtonStub.inflate();
					favoriteButtonStub = null;
				}
				// The button is non-null here because it was inflated either now or on an earlier
				// call.
				favoriteButton.setChecked(data.isFavorited());
				favoriteButton.setVisibility(View.VISIBLE);
				favoriteButton.setOnClickListener(this);
			} else {
				// Hide the favorite button and show the distance view.
				if (favoriteButton != null) {
					favoriteButton.setVisibility(GONE);
				}
				if (distanceStub != null) {
					// Inflate the view and configure the view references
					distanceContainer = (ViewGroup) distanceStub.inflate();
					distanceStub = null; // we only want to inflate this once

					// These ids exist only after the distance stub has been inflated.
					distanceValue = (TextView) findViewById(R.id.home_card_distance_value);
					distanceUnit = (TextView) findViewById(R.id.home_card_distance_unit);
				}
				if (data != null && (data.getDistance() != null)) {
					Pair<Double, Distance.Unit> distanceInfo = data.getDistance().getValueAndUnit();
					// Feet are shown as whole numbers and other units with at most one decimal.
					// For example, 312.6 ft shows "313", 1.47 mi shows "1.5", and 2.0 mi shows
					// "2".
					DecimalFormat formatter = new DecimalFormat(distanceInfo.second == Distance.Unit.FEET ? "#" : "#.#");
					String distanceString = formatter.format(distanceInfo.first);
					distanceUnit.setText(distanceInfo.second.getAbbreviation());
					distanceValue.setText(distanceString);
					distanceContainer.setVisibility(View.VISIBLE);
				} else {
					distanceContainer.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Toggles the state of the checkmark displayed over the home card
	 * @param checked
	 */
	public void setChecked(boolean checked) {
		data.setChecked(checked);
		if (checked) {
			if (checkmarkContainer != null) {
				checkmarkContainer.setVisibility(VISIBLE);
			} else {
				// Inflating with this as root attaches the layout and returns this view, so the
				// container is looked up inside it.
				checkmarkContainer = (ViewGroup) ((ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.home_card_checkmark, this)).findViewById(R.id.home_card_checkmark_container);
			}
		} else {
			if (checkmarkContainer != null) {
				checkmarkContainer.setVisibility(GONE);
			}
		}
	}

	/**
	 * @return true if this home card has been "selected" with the checkmark.
	 */
	public boolean isChecked() {
		return data.isChecked();
	}

	/**
	 * Greys out this home card when disabled, and restores it otherwise.
	 * 
	 * @param disable
	 */
	private void setDisabled(boolean disable) {
		// Skipping an unchanged state avoids restarting the animation on older platforms.
		if (disabled == disable) {
			// same state
			return;
		}
		
		disabled = disable;

		// View.setAlpha exists from API 11. Before that, a zero-length AlphaAnimation held with
		// fillAfter keeps the card greyed out, and clearAnimation restores it.
		if (Build.VERSION.SDK_INT >= 11) {
			setAlpha(disabled ? ALPHA_GREY_OUT : 1.0f);
		} else if (disabled) {
			AlphaAnimation alpha = new AlphaAnimation(ALPHA_GREY_OUT, ALPHA_GREY_OUT);
			alpha.setDuration(0); // Make animation instant
			alpha.setFillAfter(true); // Tell it to persist after the animation
										// ends
			startAnimation(alpha);
		} else {
			clearAnimation();
		}
	}

	/**
	 * Toggles the favorite state of this home. Note that this effectively
	 * overrides anything that might have been passed in via setData. Calling
	 * this method triggers a redraw of the favorite button on this card.
	 * 
	 * @param favorite
	 */
	public void setFavorite(boolean favorite) {
		// This updates data as well as the button, so a later setData with different data
		// overrides it again.
		data.setFavorited(favorite);
		updateFavoriteDistanceView();
	}

	public void setOnFavoriteChangedListener(FavoriteButtonListener favoriteButtonListener) {
		this.favoriteButtonListener = favoriteButtonListener;
	}

	private void resetPhoto() {
		// Resets the retry count and the completed flag so downloadPhoto will start a load for the
		// new home.
		imageLoadingListener.reset();

		// Need to kill this or else the prior imageAware's dimensions slips in.
		ImageLoader.getInstance().cancelDisplayTask(photoSizeAware);
		photoSizeAware = new ImageViewAware(photo);

		hideHomePhoto();
		hideSignInVerifyForPhotos();
		// needed to not flash to the previous image before going to the
		// spinner
		photo.setImageResource(0);
	}

	public void hidePhotoSpinner() {
		photoProgress.setVisibility(View.INVISIBLE);
	}

	private void showPhotoSpinner() {
		hideNoPhotos();
		hideSignInVerifyForPhotos();
		showBackground();
		photoProgress.setVisibility(View.VISIBLE);
		photo.setVisibility(View.INVISIBLE);
	}

	private void hideBackground() {
		// View.setBackground exists from API 16.
		if (Build.VERSION.SDK_INT >= 16) {
			setBackground(null);
		} else {
			setBackgroundDrawable(null);
		}
	}

	private void showBackground() {
		try {
			// An OutOfMemoryError while building the background only leaves the card without it.
			setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.home_card_bg_repeat));
		} catch (OutOfMemoryError e) {
			// Log it and carry on without the background.
			Crashlytics.logException(e);
		}
	}

	public void downloadPhoto() {
		// Does nothing once a load has completed, failed for good or been cancelled. The refresh
		// button clears the flag first to allow a retry.
		if (!TextUtils.isEmpty(data.getPhotoUrl()) && !imageLoadingListener.loadingCompleted) {
			showPhotoSpinner();
			DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
					.cacheInMemory(!new DisplayUtil(getContext()).isTablet())
					.cacheOnDisc(true)
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.preProcessor(new CroppingBitmapProcessor(photoSizeAware.getWidth(), photoSizeAware.getHeight())).build();
			ImageLoader imageLoader = ImageLoader.getInstance();
			imageLoader.cancelDisplayTask(photoSizeAware); // purge any existing loads
			imageLoader.displayImage(data.getPhotoUrl(), photoSizeAware, imageOptions, imageLoadingListener);
		}
	}

	private void showNoPhotos() {
		hideHomePhoto();
		hideSignInVerifyForPhotos();
		hideBackground();

		if (noPhotosStub != null) {
			// The placeholder copies the photo's layout params so it takes the same size that
			// setSize gave the photo.
			LayoutParams lp = new LayoutParams(photo.getLayoutParams());
			noPhotosStub.setLayoutParams(lp);

			noPhotosContainer = (ViewGroup) noPhotosStub.inflate();
			noPhotosStub = null;
		} else {
			noPhotosContainer.setVisibility(View.VISIBLE);
		}
	}

	private void showSignInVerifyForPhotos(boolean needsVerify) {
		hideHomePhoto();
		hideNoPhotos();
		hideBackground();

		if (signInVerifyStub != null) {
			LayoutParams lp = new LayoutParams(photo.getLayoutParams());
			signInVerifyStub.setLayoutParams(lp);

			signInVerifyContainer = (ViewGroup) signInVerifyStub.inflate();
			signInVerifyStub = null;
		} else {
			signInVerifyContainer.setVisibility(View.VISIBLE);
		}
		
		// The label is set on every call because the same container serves both the sign-in and
		// the verify case.
		final TextView label = (TextView) signInVerifyContainer.findViewById(R.id.home_card_sign_in_verify_text);
		label.setText(needsVerify ? R.string.home_card_verify_email_photos
				: R.string.home_card_sign_in_photos);
	}

	private void hideHomePhoto() {
		photo.setVisibility(View.GONE);
		photoProgress.setVisibility(View.GONE);
		if (refreshPhotoButton != null) {
			refreshPhotoButton.setVisibility(View.GONE);
		}
	}

	private void hideNoPhotos() {
		if (noPhotosContainer != null) {
			noPhotosContainer.setVisibility(View.GONE);
		}
	}

	private void hideSignInVerifyForPhotos() {
		if (signInVerifyContainer != null) {
			signInVerifyContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * loadingCompleted gates downloadPhoto. failCount limits out-of-memory retries for the current
	 * home.
	 */
	private final class HomeCardPhotoLoadingListener implements ImageLoadingListener {

		private boolean loadingCompleted = false;
		private int failCount;

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			loadingCompleted = true;
			failCount = 0;
			view.setVisibility(VISIBLE);
			photoProgress.setVisibility(GONE);
			if (refreshPhotoButton != null) {
				refreshPhotoButton.setVisibility(GONE);
			}
			hideBackground();
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			loadingCompleted = false;
			view.setVisibility(INVISIBLE);
			photoProgress.setVisibility(VISIBLE);
			if (refreshPhotoButton != null) {
				refreshPhotoButton.setVisibility(GONE);
			}
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			// A cancel for a previously bound home's photo leaves the current home's state alone.
			if (!TextUtils.equals(imageUri, data.getPhotoUrl())) {
				return;
			}
			loadingCompleted = true;
			view.setVisibility(VISIBLE);
			photoProgress.setVisibility(GONE);
			if (refreshPhotoButton != null) {
				refreshPhotoButton.setVisibility(GONE);
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			// Up to two out-of-memory retries: failures with failCount 0 and 1 retry, and a third
			// such failure, or any other failure, shows the refresh button.
			if (failCount < 2 && FailReason.FailType.OUT_OF_MEMORY.equals(failReason.getType())) {
				Log.w("redfin", "Ran out of memory in list view, clearing cache and retrying download");
				ImageLoader.getInstance().clearMemoryCache();
				System.gc();
				failCount++;
				// loadingCompleted is still false from onLoadingStarted, so this call is not
				// skipped.
				downloadPhoto();
			} else {
				loadingCompleted = true;

				if (refreshPhotoStub != null) {
					// The refresh button is created on the first final failure and reused
					// afterwards.
					refreshPhotoButton = (ImageButton) refreshPhotoStub.inflate();
					refreshPhotoButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// failCount is not reset here, so it is cleared only by resetPhoto or
							// a successful load.
							loadingCompleted = false;
							downloadPhoto();
						}
					});
					refreshPhotoStub = null;
				}

				Log.w("redfin", "Failed to load image at " + imageUri, failReason.getCause());
				view.setVisibility(INVISIBLE);
				photoProgress.setVisibility(GONE);
				if (refreshPhotoButton != null) {
					refreshPhotoButton.setVisibility(VISIBLE);
				}
			}
		}
		
		private void reset() {
			failCount = 0;
			loadingCompleted = false;
		}
	}

	@Override
	public void onClick(View button) {
		switch (button.getId()) {
		case R.id.home_card_favorite_button:
			// The toggle has already flipped by the time the click arrives, so its checked state
			// is the new value.
			data.setFavorited(favoriteButton.isChecked());
			if (favoriteButtonListener != null) {
				favoriteButtonListener.onFavoriteChanged(this, data.getPropertyId(),
						data.isFavorited());
			} else {
				// Without a listener, only the local data changes.
				Log.w(LOG_TAG,
						"No listener hooked up to the favorite button! This state change has not contacted the server. Please hook up a listener");
			}
			break;
		default:
			break;
		}
	}
}
