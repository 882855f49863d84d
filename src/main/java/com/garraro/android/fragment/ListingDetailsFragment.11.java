package com.garraro.android.fragment;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.Login;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.LDPOnDetachEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.util.AvailablePhotosHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.FacebookLoginUtil;
import com.garraro.android.util.MatterportHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.extensions.GeoExtKt;
import com.garraro.android.util.idlingResource.SimpleIdlingResource;
import com.garraro.android.util.ldpViewDisplayControllers.ActionBarViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.EstimateSectionViewDisplayController;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.view.adapter.ImagePagerAdapter;
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.viewmodel.StreetViewOrSatelliteViewModel;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment
    implements WebScrollView.OnScrollChangedListener, IHomeDetailsHost, MediaButtonsView.ClickHandler, SnackbarLauncher,
               AbstractRedfinActivity.OnActivityTransitionEventListener,
               AsyncLayoutInflater.OnInflateFinishedListener, TourFooterControllerListener {

    @Inject LoginManager loginManager;
    @Inject
    Bouncer bouncer;
    @Inject
    MatterportHelper matterportHelper;
    @Inject
    VisibilityHelper visibilityHelper;

    ListingDetailsActionBarManager actionBarManager;
    ActionBarViewDisplayController actionWidgetViewDisplayController;
    EstimateSectionViewDisplayController estimateSectionViewDisplayController;
    private FavoritesSnackbarFactory favoritesSnackbarFactory;

    ImageView galleryStreetView;
    FrameLayout ldpBottomBar;
    WebScrollView listingDetailsLayout;
    TextView materialAddressView;
    RelativeLayout materialListingDetailsSummaryLayout;
    private Menu menu;
    CarouselViewPager photoPager;
    MapView satelliteMapView;
    @Nullable
    Toolbar tabletHeader;

    public IHome currHome = null;
    private boolean isActionBarBackgroundVisible = false;

    private View header;
    @Nullable
    View actionBarShadow;
    private boolean errorDialogShown = false;

    private ArrayList<Integer> userPhotoPositions;
    private AvailablePhotosHelper availableUserPhotoHelper;
    private ArrayList<DisplayLevelValue<String>> fullSizePhotoUrls;
    private ArrayList<DisplayLevelValue<String>> midSizePhotoUrls;

    @Nullable
    private LinearLayout belowTheFoldRoot;
    private final List<WebScrollView.OnScrollChangedListener> scrollListeners = new CopyOnWriteArrayList<>();

    private ListingDetailsFragmentCallback listingDetailsFragmentCallback;
    private ImagePagerAdapter.FirstImagePreloadListener galleryFirstImageCallback;

    private static SimpleIdlingResource belowTheFoldInflatedIdlingResource;
    private FacebookLoginUtil facebookLoginUtil;

    boolean scrollRequested = false;

    public interface ListingDetailsFragmentCallback {
        void removeListingDetailsFragment();
    }

    /**
     * Counts as "no photos" only when both the full-size and mid-size lists lack a usable first
     * entry. An entry that is present but not accessible counts as a photo even if its value is
     * empty, so gated listings still show the gallery.
     */
    private boolean hasNoPhotos() {
        boolean hasNoPhotos = fullSizePhotoUrls == null || fullSizePhotoUrls.size() == 0
            || ((fullSizePhotoUrls.get(0).isAccessible()) && StringUtil.isNullOrEmpty(fullSizePhotoUrls.get(0).getValue()));
        hasNoPhotos = hasNoPhotos && (midSizePhotoUrls == null || midSizePhotoUrls.size() == 0
            || ((midSizePhotoUrls.get(0).isAccessible()) && StringUtil.isNullOrEmpty(midSizePhotoUrls.get(0).getValue())));
        return hasNoPhotos;
    }

    /**
     * Hides the photo pager and lets the view model choose between a street view image and a
     * satellite map. The observer is tied to the view lifecycle, so it stops once the view is
     * destroyed.
     */
    private void displayStreetViewOrSatelliteMapViewInPhotoGallery() {

        photoPager.setVisibility(View.GONE);
        galleryStreetView.setVisibility(View.VISIBLE);

        getStreetViewOrSatelliteViewModel().getState().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof StreetViewOrSatelliteViewModel.State.StreetView) {
                Glide.with(this)
                     .load(((StreetViewOrSatelliteViewModel.State.StreetView) state).getUrl())
                     .into(galleryStreetView);
                // Gallery may be empty if we have a street view, but we need the UI to be displayed. Manually trigger onFirstItemPreloaded
                if (galleryFirstImageCallback != null) {
                    galleryFirstImageCallback.onFirstItemPreloaded(null);
                }
            } else if (state instanceof StreetViewOrSatelliteViewModel.State.SatelliteView){
                displaySatelliteMapViewInPhotoGallery();
            }
        });

        // The observer above is registered before this request, so the result reaches it.
        getStreetViewOrSatelliteViewModel().getStreetViewOrSatelliteView(currHome.getPropertyId(), Login.getAccessLevel(loginManager.getCurrentLogin()));
    }

    private void displaySatelliteMapViewInPhotoGallery() {
        photoPager.setVisibility(View.GONE);
        satelliteMapView.setVisibility(View.VISIBLE);
        // A MapView must get onCreate before getMapAsync. A null bundle means no saved map state
        // is restored.
        satelliteMapView.onCreate(null);
        satelliteMapView.getMapAsync(googleMap -> {
            @SuppressWarnings("ConstantConditions") Context context = getRedfinActivity();
            // The callback can arrive after the fragment has left its activity; skip setup in that
            // case.
            if (context == null) {
                return;
            }

            MapsInitializer.initialize(context.getApplicationContext(), MapsInitializer.Renderer.LATEST, null);

            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setMapToolbarEnabled(false);

            // The map is a static picture inside the gallery; with gestures off it cannot steal
            // swipes from the page.
            uiSettings.setAllGesturesEnabled(false);

            // A no-op click listener, so taps on the map do nothing.
            googleMap.setOnMapClickListener(latLng -> {
            });

            // Zoom 19 frames a single building. The target is null when the home has no geo point.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currHome.getGeoPoint()!=null? GeoExtKt.getLatLng(currHome.getGeoPoint()):null, 19));
        });
        // Gallery may be empty if we have a satellite view, but we need the UI to be displayed. Manually trigger onFirstItemPreloaded
        if (galleryFirstImageCallback != null) {
            galleryFirstImageCallback.onFirstItemPreloaded(null);
        }
    }

    private void populateData() {
        reloadGallery();
    }

    /**
     * Rebuilds the uploaded-photo string as comma-separated "position:version" pairs, leaving out
     * the given position. Versions are matched to positions by index, so both lists must be the
     * same length. The helper and positions are then re-read from the stored string, which keeps
     * the three in step.
     */
    private void deleteUserPhotoByPosition(int position) {
        ArrayList<String> versions = availableUserPhotoHelper.getVersions();
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < userPhotoPositions.size(); i++) {
            if (position != userPhotoPositions.get(i)) {
                sb.append(userPhotoPositions.get(i)).append(":").append(versions.get(i));
                if (i != (userPhotoPositions.size() - 1)) {
                    sb.append(",");
                }
            }
        }
        currHome.setAvailableUploadedPhotos(sb.toString());
        availableUserPhotoHelper = new AvailablePhotosHelper(currHome.getAvailableUploadedPhotos(), false);
        userPhotoPositions = availableUserPhotoHelper.getPositions();
    }

    @Override
    public void onAttach(Activity activity) {
        // Throws ClassCastException unless the host activity implements
        // ListingDetailsActionBarManager. It is set before super.onAttach, so it is ready for
        // anything attach triggers.
        actionBarManager = (ListingDetailsActionBarManager) activity;

        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        postEvent(new LDPOnDetachEvent());
        // setActionBarColor dereferences actionBarManager, so the scroll listener is cleared with
        // it; otherwise a late scroll would hit null.
        actionBarManager = null;
        if (listingDetailsLayout != null) {
            listingDetailsLayout.setOnScrollChangedListener(null);
        }
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The estimate section's MapView does not follow the fragment lifecycle by itself and must
        // be destroyed by hand.
        if (getEstimateSectionMapView() != null) {
            getEstimateSectionMapView().onDestroy();
        }

        matterportHelper.unbindCustomTabsService();
        facebookLoginUtil.onCleared();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        belowTheFoldRoot = null;
        estimateSectionViewDisplayController = null;
        favoritesSnackbarFactory = null;

        super.onDestroyView();
        // Marks the below-the-fold idling resource idle after the view is gone, so tests waiting
        // on it do not hang.
        if (belowTheFoldInflatedIdlingResource != null) {
            belowTheFoldInflatedIdlingResource.setIdleState(true);
        }
    }

    private ActionBar safeGetActivityActionBar() {
        return (getRedfinActivity() == null) ? null : getRedfinActivity().getSupportActionBar();
    }

    /**
     * Uses the activity action bar first, then the tablet header, and 0 when neither exists.
     */
    private int getActionBarHeight() {
        ActionBar actionBar = safeGetActivityActionBar();
        if (actionBar != null) {
            return actionBar.getHeight();
        } else if (tabletHeader != null) {
            return tabletHeader.getHeight();
        } else {
            return 0;
        }
    }

    private void setActionBarBackground(Drawable background) {
        ActionBar actionBar = safeGetActivityActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(background);
        } else if (tabletHeader != null) {
            tabletHeader.setBackground(background);
        }
    }

    /**
     * A factor of 0 gives a white back arrow and 1 gives dark_text; values in between blend
     * linearly.
     */
    private void setActionBarIconColor(float colorBlendFactor) {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        Object eval = argbEvaluator.evaluate(colorBlendFactor,
                getResources().getColor(R.color.white), getResources().getColor(R.color.dark_text));

        if (!(eval instanceof Integer)) {
            return;
        }
        @ColorInt int colorToTint = (Integer) eval;
        Drawable icon = getContext().getDrawable(R.drawable.ic_arrow_back_white_24dp);
        if (icon != null) {
            icon.setColorFilter(colorToTint, PorterDuff.Mode.SRC_ATOP);
            ActionBar actionBar = safeGetActivityActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(icon);
            } else if (tabletHeader != null) {
                tabletHeader.setNavigationIcon(icon);
            }
        }
    }

    private void setActionBarColor() {
        if (getRedfinActivity() == null || materialAddressView == null) {
            return;
        }
        // Do not do anything unless there is a visible action bar over the ListingDetails content
        ActionBar actionBar = safeGetActivityActionBar();
        // Phones need an action bar drawn over the content; tablets always have the header.
        if ((actionBar == null || !actionBarManager.isActionBarShownOverListingDetails()) && tabletHeader == null) {
            return;
        }

        // Worked example: action bar 56px, address at y=200 with height 40. Then currentLocation =
        // 160 and hideBarFraction = 160 - 112 = 48. That is in (0, 56], so the factor is
        // (56-48)/56 ≈ 0.14: a mostly transparent bar with a mostly white icon.
        int addressLoc[] = new int[2];
        materialAddressView.getLocationInWindow(addressLoc);
        int currentLocation = addressLoc[1] - materialAddressView.getHeight();
        int actionBarHeight = getActionBarHeight();
        int hideBarFraction = currentLocation - (actionBarHeight * 2);

        if (hideBarFraction <= actionBarHeight && hideBarFraction > 0) {
            final int transparentColor = getResources().getColor(R.color.transparent);
            final int opaqueColor = getResources().getColor(R.color.white);

            float color_factor = (float) (actionBarHeight-hideBarFraction)/actionBarHeight;
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            Object eval = argbEvaluator.evaluate(color_factor, transparentColor, opaqueColor);

            if (eval instanceof Integer) {
                setActionBarBackground(new ColorDrawable((Integer) eval));
                setActionBarIconColor(color_factor);
            }
            if (actionBarShadow != null) {
                actionBarShadow.setVisibility(View.GONE);
            }
            isActionBarBackgroundVisible = false;
        } else if (hideBarFraction <= 0 && !isActionBarBackgroundVisible) {
            setActionBarBackground(new ColorDrawable(getResources().getColor(R.color.white)));
            setActionBarIconColor(1.0f);

            if (actionBarShadow != null && actionBarShadow.getVisibility() != View.VISIBLE) {
                actionBarShadow.setVisibility(View.VISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);

                alphaAnimation.setDuration(getResources().getInteger(R.integer.ldp_action_bar_title_animation_duration));
                actionBarShadow.startAnimation(alphaAnimation);
            }
            isActionBarBackgroundVisible = true;
        } else if (hideBarFraction <= 0) {
            setActionBarIconColor(1.0f);
        } else {
            // Address far below the bar: show a dark gradient over the photos. Example: pager 600,
            // hideBarFraction 356, bar 56 gives (600-300)/600 = 0.5, so alpha is 127 and the icon
            // blend is 0.5. The value is clamped to [0, 1] before use.
            float newScale = (float) (photoPager.getHeight() - (hideBarFraction-actionBarHeight))/ photoPager.getHeight();

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] {getResources().getColor(R.color.black_alpha), getResources().getColor(R.color.transparent)});
            newScale = Math.max(0, Math.min(1, newScale));

            gradientDrawable.setAlpha((int) (255 - (255*newScale)));
            setActionBarBackground(gradientDrawable);
            setActionBarIconColor(newScale);
            if (actionBarShadow != null) {
                actionBarShadow.setVisibility(View.GONE);
            }
            isActionBarBackgroundVisible = false;
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void setActionBarMenuItemsVisibility() {
        if (menu == null) {
            return;
        }

        // Any of these can be null when the menu lacks the item.
        MenuItem favMenuItem = getMenuFavorite();
        MenuItem shareMenuItem = getMenuShare();
        MenuItem xOutMenuItem = getMenuXOut();
        MenuItem moreMenuItem = getMenuMore();
        // While the in-page action widget is visible below the bar, the bar's copies of its
        // actions are hidden so they are not shown twice.
        boolean isActionWidgetBelowTopOfScreen = isActionWidgetBelowTopOfScreen();

        if (favMenuItem != null) {
            favMenuItem.setVisible(!isActionWidgetBelowTopOfScreen);
        }

        if (shareMenuItem != null) {
            shareMenuItem.setVisible(!isActionWidgetBelowTopOfScreen);
        }

        // Activish homes offer x-out in the bar; others offer the overflow "more" item instead.
        // Never both.
        if (currHome.isActivish()) {
            if (xOutMenuItem != null) {
                xOutMenuItem.setVisible(!isActionWidgetBelowTopOfScreen);
            }

            if (moreMenuItem != null) {
                moreMenuItem.setVisible(false);
            }
        } else {
            if (moreMenuItem != null) {
                moreMenuItem.setVisible(!isActionWidgetBelowTopOfScreen);
            }
            if (xOutMenuItem != null) {
                xOutMenuItem.setVisible(false);
            }
        }
    }

    private boolean isActionWidgetBelowTopOfScreen() {
        View actionWidgetRootView = actionWidgetViewDisplayController.getRootView();
        Context context = getContext();

        // Reports false when the widget is not shown, so the menu items become visible.
        if (context == null || actionWidgetRootView == null || !actionWidgetRootView.isShown()) {
            return false;
        }

        Point globalOffset = new Point();
        Rect boundingBox = new Rect();

        actionWidgetRootView.getGlobalVisibleRect(boundingBox, globalOffset);
        // True when the widget's bottom edge is below the action bar's bottom edge.
        return globalOffset.y + actionWidgetRootView.getHeight() >
            (safeGetActivityActionBar() != null ? safeGetActivityActionBar().getHeight() : 0);
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        setActionBarColor();
        setActionBarMenuItemsVisibility();
        // The copy-on-write list lets a listener add or remove listeners during this loop.
        for (WebScrollView.OnScrollChangedListener listener : scrollListeners) {
            listener.onScrollChanged(left, top, oldLeft, oldTop);
        }
    }

    public void addScrollListener(WebScrollView.OnScrollChangedListener listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(WebScrollView.OnScrollChangedListener listener) {
        scrollListeners.remove(listener);
    }

    public boolean containsScrollListener(WebScrollView.OnScrollChangedListener listener) {
        return scrollListeners.contains(listener);
    }

    public void setScrollbarEnabled(boolean enabled) {
        if (listingDetailsLayout != null) {
            listingDetailsLayout.setVerticalScrollBarEnabled(enabled);
        }
    }

    /**
     * Sizes the header so carousel, summary, bottom bar and header fit on one screen. A call made
     * before the views exist sets scrollRequested so the resize can be retried later.
     */
    public void fixHeaderSize() {
        // Views not created yet; remember that a resize is still pending
        if (photoPager == null) {
            scrollRequested = true;
            return;
        }
        int carouselHeight = photoPager.getMeasuredHeight();
        if (carouselHeight == 0) {
            ViewTreeObserver viewTreeObserver = photoPager.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                // Waits for the first layout pass that gives the pager a height. The listener
                // removes itself before retrying, so it runs only once.
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override @SuppressWarnings("deprecation")
                    public void onGlobalLayout() {
                        // waiting until photoPager is fully measured
                        if (photoPager.getMeasuredHeight() == 0) {
                            return;
                        }

                        photoPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        fixHeaderSize();
                    }
                });
            }
            return;
        }

        int totalHeightOfElementsAboveTheFold = carouselHeight +
            materialListingDetailsSummaryLayout.getMeasuredHeight() +
            ldpBottomBar.getMeasuredHeight();

        int tabletListingHeaderMinHeight = getResources().getDimensionPixelSize(R.dimen.tablet_listing_header_height);

        totalHeightOfElementsAboveTheFold += tabletListingHeaderMinHeight;

        int screenHeight = UIUtils.getScreenHeight(requireActivity());

        if (header == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = header.getLayoutParams();

        // Example: screen 2000, carousel 1300, summary 500, bottom bar 200, min header 100. The
        // total is 2100 > 2000, so the header gets 2000 - 2000 = 0. Otherwise the header keeps its
        // minimum height.
        if (totalHeightOfElementsAboveTheFold > screenHeight) {
            int heightToFillRemainingSpace = screenHeight - (totalHeightOfElementsAboveTheFold - tabletListingHeaderMinHeight);

            layoutParams.height = heightToFillRemainingSpace;
        } else {
            layoutParams.height = tabletListingHeaderMinHeight;
        }
        header.setLayoutParams(layoutParams);
        scrollRequested = false;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Only tablets host this fragment inside a dialog.
        if (displayUtil.isTablet()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof DialogFragment) {
                // The dialog is the fragment for which we should call startActivityForResult,
                // so that we get the proper callback
                parentFragment.startActivityForResult(intent, requestCode);

                return;
            }
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getTrackingPageName() {
        return getMobileGAPageNameForLDP(currHome, Login.getAccessLevel(loginManager.getCurrentLogin()));
    }

    public static String getMobileGAPageNameForLDP(IHome home, AccessLevel accessLevel) {
        return AnalyticsDetailsPageType.getPageTypeForHome(home, accessLevel).analyticsDescription;
    }

    @Override
    protected Single<Map<String, String>> getRiftImpressionParams() {
        // Emits only after the ask-an-agent result arrives. A Single takes only its first
        // onSuccess, so later updates of the live data do not change the emitted params.
        // getArguments() must not be null here.
        return Single.create(emitter -> {
            LDPOpenSource ldpOpenSource = (LDPOpenSource) getArguments()
                .getSerializable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE");
            if (ldpOpenSource == null) {
                // A missing open source is reported as OTHER, not left out.
                ldpOpenSource = LDPOpenSource.OTHER;
            }
            final Map<String, String> params = RiftUtil.getHomeParams(currHome);
            params.put("ldp_opened_via", ldpOpenSource.getRiftParam());

            if (bouncer.isOn(Feature.ANDROID_VIRTUAL_OPEN_HOUSE_WIDGET)) {
                params.put("has_video_open_house", Boolean.toString(visibilityHelper.hasVideoOpenHouse(currHome)));
            }

            getAskAQuestionViewModel().getAskAnAgentResult().observe(getViewLifecycleOwner(), result -> {
                boolean isPartner = false;
                if (result != null && result.getAgent() != null
                    && result.getAgent().getAgentType() == AgentType.CONNECT) {
                    // Only CONNECT agents count as partners; a null result or agent counts as not
                    // a partner.
                    isPartner = true;
                }
                params.put("is_partner", Boolean.toString(isPartner));

                emitter.onSuccess(params);
            });
        });
    }

    @Override
    protected Map<String, String> getFAPageImpressionCustomDimensions() {
        Map<String, String> params = new HashMap<>();

        params.put("property_id", String.valueOf(currHome.getPropertyId()));
        IListing listing = getListing();
        if (listing != null) {
            params.put("listing_id", String.valueOf(listing.getListingId()));
        }

        return params;
    }

    @Override
    public IHome getCurrentHostedHome() {
        return currHome;
    }

    public boolean isSoldListing() {
        IListing listing = getListing();
        return listing != null
            && SearchStatus.SOLD.equals(listing.getSearchStatus());
    }

    private void showCurrHomeNullErrorDialog() {
        // The flag keeps repeated failures from stacking several error dialogs. Each call still
        // must happen while an activity is attached, since requireActivity throws otherwise.
        if (!errorDialogShown) {
            errorDialogShown = true;

            final ErrorDialogFragment errDialogFragment = ErrorDialogFragment.newInstance(
                "We're Sorry",
                getString(R.string.listing_details_error)
            );
            errDialogFragment.show(requireActivity().getSupportFragmentManager(), "errorDialog");
            errDialogFragment.setOnFinishListener(exitListingDetails);

            Logger.exception(new NullPointerException("Null home on LDP"));
            Logger.exception("redfin.ldp", "Failed to load current home from arguments in ListingDetailsFragment. Value was null. ");
        }
    }

    private void attachToParentFragment(Fragment fragment) {
        try {
            listingDetailsFragmentCallback = (ListingDetailsFragmentCallback) fragment;
        } catch (ClassCastException e) {
            // Re-thrown with the fragment in the message, so the failing host is identified.
            throw new ClassCastException(fragment
                + " must implement tourBookerCallback");
        }
    }

    public interface ListingDetailsActionBarManager {
        boolean isActionBarShownOverListingDetails();
    }
}
