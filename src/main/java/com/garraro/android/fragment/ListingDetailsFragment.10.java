package com.garraro.android.fragment;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.MapView;
import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.AddOwnerUploadedPhotofromEditHomeFactsActivity;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.Login;
import com.garraro.android.model.NoPhotoSize;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.ListingPhotoType;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.task.GISSingleHomeSearchWrapperTask;
import com.garraro.android.util.AvailablePhotosHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.CancelDrawPreDrawListener;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.GoogleCoreAppReviewHelper;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.SashHelper;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.UserPhotoHelper;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.animation.AnimationHelper;
import com.garraro.android.util.ldpViewDisplayControllers.ActionBarViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.OHSViewDisplayController;
import com.garraro.android.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.TouchInterceptingRelativeLayout;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.view.adapter.ImagePagerAdapter;
import com.garraro.android.view.favorites.FavoritesUtilsKt;
import com.garraro.android.viewmodel.OwnerPhotoUploadViewModel;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.inject.Inject;

import kotlin.Unit;

public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment implements WebScrollView.OnScrollChangedListener,
                IHomeDetailsHost,
                MediaButtonsView.ClickHandler,
                SnackbarLauncher,
                AbstractRedfinActivity.OnActivityTransitionEventListener,
                AsyncLayoutInflater.OnInflateFinishedListener,
                TourFooterControllerListener {

        protected MortgageRatesViewModel mortgageRatesViewModel;
        protected EditHomeFactsHelper editHomeFactsHelper;

        @Inject
        VisibilityHelper visibilityHelper;

        public IHome currHome = null;
        /**
         * Set from the gallery's swipe index when returning to a page that was not yet laid out.
         */
        private int homeCardPhotoIndex = 0;

        protected ProgressDialog progressDialog;
        /**
         * While this dialog is showing, updateCurrHome opens no dialog of its own and dismisses
         * this one when done.
         */
        private ProgressDialog photoUploadProgressDialog;

        private final CancelDrawPreDrawListener cancelDrawPreDrawListener = new CancelDrawPreDrawListener();

        private ArrayList<DisplayLevelValue<String>> fullSizePhotoUrls;

        private ArrayList<DisplayLevelValue<String>> midSizePhotoUrls;

        /**
         * Upload positions of the user photos, in the order they lead the gallery. They are
         * rebuilt by getPhotoUrls.
         */
        private ArrayList<Integer> userPhotoPositions;
        private AvailablePhotosHelper availableUserPhotoHelper;

        private ImagePagerAdapter.FirstImagePreloadListener galleryFirstImageCallback;

        Button materialSignInButton;

        TouchInterceptingRelativeLayout baseLayout;
    
        ActionBarViewDisplayController actionWidgetViewDisplayController;

        protected OHSViewDisplayController ohsViewDisplayController;

        private ImagePagerAdapter imagePagerAdapter;
        MapView satelliteMapView;
        private FrameLayout loadingFrame;
        CarouselViewPager photoPager;

        private Menu menu;
        /**
         * When non-null, it is applied over every home reloaded by updateCurrHome.
         */
        private Integer favoriteOverride;

        @Inject
        Bouncer bouncer;

        @Inject
        OwnerPhotoUploadLauncher ownerPhotoUploadLauncher;

        @Inject
        PhotosCalculator photosCalculator;

        @Inject
        LoginManager loginManager;

        @Inject
        AppState appState;

        @Inject
        SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

        @Inject
        MobileConfigUseCase mobileConfigUseCase;

        private OwnerPhotoUploadViewModel ownerPhotoUploadViewModel;

        private FavoritesViewModel favoritesViewModel;

        @Override
        public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

                // Handled before the switch, so any request code with "refresh_ldp" set refreshes
                // the page, even when the result was not RESULT_OK.
                Intent intent = data;
                if (intent != null) {
                        if (intent.getBooleanExtra("refresh_ldp", false)) {
                                refreshWithHome(currHome);
                        }
                }
                // Cases that return early, or that break, never reach super.onActivityResult. Only
                // codes that fall to default, plus 112 through its fall-through, are passed up.
                switch (requestCode) {
                        case 3:
                                // returning from the photo gallery
                                if (resultCode != Activity.RESULT_OK) {
                                        return;
                                }
                                if (intent != null) {
                                        ArrayList<Integer> deletePositions = intent.getIntegerArrayListExtra(
                                                "deletePositions");
                                        if (deletePositions != null && deletePositions.size() > 0) {
                                                for (Integer position : deletePositions) {
                                                        deleteUserPhotoByPosition(position);
                                                }
                                                // The gallery is rebuilt once after all deletions,
                                                // not once per photo.
                                                reloadGallery();
                                        }
                                        // postSignIn runs before onSuccessfulLogin, which reloads
                                        // the home.
                                        if (intent.getBooleanExtra("completedSignIn", false)) {
                                                postSignIn();
                                                onSuccessfulLogin();
                                        }
                                        // -2 marks "no favorite type returned". Any other value is
                                        // written to the home, and only 1 shows the favorite as
                                        // on.
                                        int favoriteType = intent.getIntExtra("favoriteType", -2);
                                        if (favoriteType != -2) {
                                                currHome.setFavoriteType(favoriteType);
                                                actionWidgetViewDisplayController.updateFavoriteStatus(favoriteType == 1);
                                        }
                                        // Written whenever an intent comes back, so a missing
                                        // extra sets the home to not shortlisted. The icon is only
                                        // changed when the result is true.
                                        final boolean isShortlisted = intent.getBooleanExtra("isShortlisted", false);
                                        currHome.setIsShortlisted(isShortlisted);
                                        if (isShortlisted) {
                                                actionWidgetViewDisplayController.setShortlistedIcon();
                                        }
                                }
                                break;
                        case 6:
                        case 7:
                                // returning from the join / login screen
                                if (materialSignInButton != null && materialSignInButton.getVisibility() == View.VISIBLE
                                        && loginManager.getCurrentLogin() != null) {
                                        postSignIn();
                                }
                                // The review prompt needs both RESULT_OK and the feature flag. Its
                                // completion callback does nothing.
                                if (resultCode == Activity.RESULT_OK && bouncer.isOn(Feature.ANDROID_REVIEW_PROMPT_AFTER_TOUR_CHECKOUT)) {
                                        GoogleCoreAppReviewHelper
                                            .INSTANCE
                                            .requestAppReviewPrompt(
                                                requireActivity(),
                                                () -> Unit.INSTANCE
                                            );
                                }
                                break;
                        case 12:
                                // Comments are re-fetched whatever the result code.
                                getHomeDetailsViewModel().fetchPropertyComments();
                                break;
                        case 9:
                                if (resultCode != Activity.RESULT_OK){
                                        return;
                                }
                            onMortgageCalculatorUpdated(true);
                                break;
                        case 10:
                                if (resultCode != Activity.RESULT_OK) {
                                        return;
                                }

                                // An edited home can chain into the owner photo flow (request
                                // 1001). The home is reloaded either way.
                                if (isOwnerPhotoUploadEnabled() && ownerPhotoUploadViewModel.getNumRemainingPhotos() > 0) {
                                        Intent photoIntent = new Intent(getContext(),
                                            AddOwnerUploadedPhotofromEditHomeFactsActivity.class);
                                        startActivityForResult(photoIntent, 1001);
                                }
                                updateCurrHome();
                                break;
                        case 11:
                                if (resultCode != Activity.RESULT_OK) {
                                    return;
                                }
                                editHomeFactsHelper.handleEditHomeFactsRequest(false);
                                break;
                        case 553:
                                if (resultCode == Activity.RESULT_OK) {
                                        // The returned intent is passed on as is, even when it is
                                        // null.
                                        sendPhotos(intent);
                                }
                                break;
                        case 1001:
                                // The picker is limited to the number of photos the owner can
                                // still upload.
                                if (resultCode == Activity.RESULT_OK) {
                                        ownerPhotoUploadLauncher.startImagePicker(requireRedfinActivity(), ownerPhotoUploadViewModel.getNumRemainingPhotos());
                                }
                                break;
                        case 8:
                                ohsViewDisplayController.refresh();
                                break;
                        case 13:
                                // 0 is Activity.RESULT_CANCELED, which closes the details page.
                                // Any other result only re-enables touches on the base layout.
                                if (resultCode == 0) {
                                        closeLDP();
                                } else {
                                        baseLayout.setShouldBlockTouches(false);
                                }
                                break;
                        case 112:
                                // A null intent skips the shortlist update, but the result still
                                // goes to super.
                                if (intent != null) {
                                        favoritesViewModel.onUpdateShortlistResult(resultCode,
                                                FavoritesUtilsKt.parseShortlistPropertyIds(intent));
                                }
                                // falls through
                        default:
                                super.onActivityResult(requestCode, resultCode, intent);
                }
        }

        /**
         * shouldUpdateRates must not be null, since it is unboxed in the check below.
         */
        private void onMortgageCalculatorUpdated(Boolean shouldUpdateRates) {
            if (mortgageRatesViewModel != null) {
                mortgageRatesViewModel.updateUiState(false);
            }
            if (shouldUpdateRates) {
                showSnackbar(getString(R.string.mortgage_calculator_saved_snack_bar_text),
                    Snackbar.LENGTH_SHORT);
            }
        }

        private boolean isOwnerPhotoUploadEnabled() {
                // True only when the flag is on and the active variant is named "Variant".
                return bouncer.isOnAndOfVariant(Feature.ANDROID_OWNER_PHOTO_UPLOAD, "Variant");
        }

        private void closeLDP() {
                // On tablets the details page is dismissed through its parent, which must be a
                // DialogFragment. With no parent nothing closes. On phones the whole activity
                // finishes.
                if (displayUtil.isTablet()) {
                        if (getParentFragment() != null) {
                                DialogFragment parentDialogFragment = ((DialogFragment) getParentFragment());
                                parentDialogFragment.dismiss();
                        }
                } else {
                        requireActivity().finish();
                }
        }

        /**
         * Handles return activity transitions after viewing photo in full screen
         * mode.
         *
         * @param resultCode             result code from the gallery activity
         * @param intent                 intent being received with the new page
         *                               position and favorite type
         * @param abstractRedfinActivity the activity whose enter transition is postponed
         */
        @Override
        public void onActivityReenter(final int resultCode, final Intent intent,
                                           final AbstractRedfinActivity abstractRedfinActivity) {

                // Detached first, on every path, before any early return.
                cancelDrawPreDrawListener.detach();

                // -1 is the "no position" default, so only an intent carrying a real swipe index
                // counts.
                boolean hasReturnedFromLauncherSwipe = intent != null && intent.getIntExtra("swipedImage", -1) != -1;

                if (resultCode == Activity.RESULT_OK && hasReturnedFromLauncherSwipe) {
                        final int swipedImage = intent.getIntExtra("swipedImage", -1);

                        // Only favoriteType 1 is applied here. Any other value, including the
                        // default 0, leaves the home's favorite state as it was.
                        int favoriteType = intent.getIntExtra("favoriteType", 0);
                        if (favoriteType == 1) {
                                currHome.setFavoriteType(favoriteType);
                                updateFavoriteAndXOutButton();
                        }

                        // Every path through this method must end in
                        // startPostponedEnterTransition, or the returning activity stays
                        // postponed. An index outside the adapter's range, or no adapter at all,
                        // starts the transition right away with no shared element.
                        if (imagePagerAdapter == null || swipedImage < 0 || swipedImage >= imagePagerAdapter.getItemCount()) {
                                abstractRedfinActivity.startPostponedEnterTransition();
                                return;
                        }

                        // Pages are found by a tag equal to their position, so this is null for a
                        // page that has not been laid out yet.
                        final View pagerItemView = photoPager.findViewWithTag(swipedImage);
                        if (pagerItemView != null) {
                                // if image already loaded, we can find it fairly easily
                                View transitionImageView = pagerItemView.findViewById(R.id.sign_in_verify_layout);
                                if (transitionImageView == null) {
                                        transitionImageView = pagerItemView.findViewById(R.id.image_view_async_image_view);
                                }
                                photoPager.setCurrentItem(swipedImage, false);
                                // The name must match the one the gallery gave the same photo. For
                                // swipedImage 4 it is "sharedPhotoTransitionName4".
                                transitionImageView.setTransitionName("sharedPhotoTransitionName"
                                        + swipedImage);
                                abstractRedfinActivity.startPostponedEnterTransition();

                        } else {
                                // The page isn't laid out yet; start the transition once its image has loaded
                                AnimationHelper.postponeEnterTransitionWithTimeout(abstractRedfinActivity);
                                // The listener is registered before setCurrentItem and
                                // notifyDataSetChanged, so the rebind they cause can report the
                                // image for swipedImage. A null image view still starts the
                                // transition, just without a shared element.
                                imagePagerAdapter.setTransitionImageLoadedListener(swipedImage, imageView -> {
                                        if (imageView != null) {
                                                imageView.setTransitionName("sharedPhotoTransitionName" + swipedImage);
                                        }
                                        abstractRedfinActivity.startPostponedEnterTransition();
                                });
                                photoPager.setCurrentItem(swipedImage, false);
                                imagePagerAdapter.notifyDataSetChanged();
                                // homeCardPhotoIndex only follows the gallery on this branch. When
                                // the page was already laid out it is left unchanged.
                                homeCardPhotoIndex = swipedImage;
                        }
                } else {
                        abstractRedfinActivity.startPostponedEnterTransition();
                }
        }

    @Override
        public void onSuccessfulLogin() {
                updateCurrHome();
        }

        /**
         * Reloads the current home from the server and refreshes this fragment with it.
         */
        private void updateCurrHome() {
                // Without a host activity nothing is reloaded and no dialog is shown.
                AbstractRedfinActivity redfinActivity = getRedfinActivity();
                if (redfinActivity == null) {
                        return;
                }
                // Only one dialog is ever shown for a reload. If the upload dialog is already up
                // it stands in, and the callback dismisses it instead.
                if (photoUploadProgressDialog == null) {
                        progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.ldp_updating_home_info));
                }
                new GISSingleHomeSearchWrapperTask(redfinActivity, (result, e) -> {
                        // An empty or failed search leaves the fragment as it was. The error is
                        // ignored, but a dialog is still dismissed.
                        if (result != null && result.getResults(null, loginManager.getCurrentLogin()) != null
                                && result.getResults(null, loginManager.getCurrentLogin()).size() > 0) {
                                IHome home = (IHome) result.getResults(null, loginManager.getCurrentLogin()).get(0);
                                // A non-null favoriteOverride replaces whatever favorite type the
                                // server returned, and stamps the current time as the favorite
                                // date.
                                if (favoriteOverride != null) {
                                        home.setFavoriteType(favoriteOverride);
                                        home.setFavoriteDate(new Date());
                                }
                                refreshWithHome(home);
                        }
                        if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                        } else {
                                dismissPhotoUploadProgressDialog();
                        }
                }, StringUtil.getPropertyUrlFromId(currHome.getPropertyId())).execute();
        }

        private void updateFavoriteAndXOutButton() {
                // With no menu yet, neither the menu icons nor the action widget are updated.
                if (menu != null) {
                        MenuItem menuFavorite = getMenuFavorite();
                        MenuItem menuXOut = getMenuXOut();
                        // Integer.valueOf(...).equals tolerates a null favorite type, which falls
                        // to the final branch.
                        if (Integer.valueOf(2).equals(currHome.getFavoriteType())) {
                                // x-ed out
                                menuFavorite.setIcon(getFavoriteRes());
                                menuXOut.setIcon(com.garraro.android.uikit.R.drawable.bp_views_off_filled);
                                actionWidgetViewDisplayController.updateXoutStatus(true);
                                actionWidgetViewDisplayController.updateFavoriteStatus(false);
                        } else if (Integer.valueOf(1).equals(currHome.getFavoriteType())) {
                                // favorited
                                if (currHome.isShortlisted()) {
                                        menuFavorite.setIcon(com.garraro.android.uikit.R.drawable.ic_shortlistfavorite);
                                        actionWidgetViewDisplayController.setShortlistedIcon();
                                } else {
                                        menuFavorite.setIcon(R.drawable.ic_action_bar_favorite_alt);
                                        actionWidgetViewDisplayController.updateFavoriteStatus(true);
                                }
                                menuXOut.setIcon(getXoutRes());
                                actionWidgetViewDisplayController.updateXoutStatus(false);
                        } else {
                                menuFavorite.setIcon(getFavoriteRes());
                                menuXOut.setIcon(getXoutRes());
                                actionWidgetViewDisplayController.updateXoutStatus(false);
                                actionWidgetViewDisplayController.updateFavoriteStatus(false);
                        }
                        setActionBarColor();
                        setActionBarMenuItemsVisibility();
                }
        }

        /**
         * Force the photo gallery to reload with photo urls built from the current mobile config.
         */
        private void reloadGallery() {
                // This is asynchronous. The new URLs and adapter appear once the mobile config
                // arrives on the main thread, and a config error only logs and leaves the old
                // gallery in place.
                addDisposable(mobileConfigUseCase.getCurrentMobileConfig()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mobileConfig -> {
                                        // Both sizes are built on every reload. The screen-width
                                        // check below picks which one the adapter shows.
                                        fullSizePhotoUrls = getPhotoUrls(ListingPhotoType.FULL_SIZE, mobileConfig);
                                        midSizePhotoUrls = getPhotoUrls(ListingPhotoType.MID_SIZE, mobileConfig);

                                        // Without a pager only the URL lists are refreshed.
                                        if (photoPager != null) {
                                                ImagePagerAdapter.OnItemClickListener imageItemClickListener = new ImagePagerAdapter.OnItemClickListener() {

                                                        @Override
                                                        public void onItemClick(View view, int position, boolean hasImage, boolean isBrokeragePhoto) {
                                                                // A page with no loaded image retries its download
                                                                // instead of opening the gallery.
                                                                if (!hasImage) {
                                                                        imagePagerAdapter.retryDownload(view, position);
                                                                } else {
                                                                        // This event skips RIFT, while the next skips FA, so
                                                                        // each tracking target gets exactly one of the two.
                                                                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                                                                             .clickEventBuilder()
                                                                             .section("photos")
                                                                             .target("show_photos")
                                                                             .shouldSendToRIFT(false)
                                                                             .build()
                                                                         );
                                                                        TrackingEventDataBuilder click_event_builder = TrackingEventDataBuilderKt
                                                                             .clickEventBuilder()
                                                                             .section("media_browser_photo")
                                                                             .target("photo");
                                                                        trackingController.legacyTrackEvent(click_event_builder
                                                                             .params(getPhotoRiftParams(
                                                                                 photoPager.getCurrentItem()))
                                                                             .shouldSendToFA(false)
                                                                             .build()
                                                                         );
                                                                        launchPhotoGallery(view, position, getHomeDetailsViewModel().getScanInfo(), getHomeDetailsViewModel().getVideoInfo());
                                                                }

                                                        }

                                                        @Override
                                                        public void onEmptyItemClick(View view) {
                                                                View signInVerify = view.findViewById(R.id.sign_in_verify_layout);

                                                                // Clicks only count while the sign-in overlay is
                                                                // visible.
                                                                if (signInVerify != null && signInVerify.getVisibility() == View.VISIBLE) {
                                                                        String clickName;
                                                                        // Without a listing the level is UNKNOWN, so the
                                                                        // name falls through to the access-level checks.
                                                                        DisplayLevel displayLevel = getListing() == null ? DisplayLevel.UNKNOWN :
                                                                                DisplayLevel.getDataSourceSpecificDisplayLevel(loginManager.getCurrentLogin(),
                                                                                        getListing().getVisibilityProfile().getAllPhotosVisibility(),
                                                                                        getListing().getDatasourceId());

                                                                        // Precedence is re-enter password, then accept
                                                                        // terms, then registered user, then the plain photo
                                                                        // area.
                                                                        if (displayLevel == DisplayLevel.RE_ENTER_PASSWORD) {
                                                                                clickName = "censored_photo_re_enter_pwd_link";
                                                                        } else if (displayLevel == DisplayLevel.ACCEPT_TOS) {
                                                                                clickName = "censored_photo_accept_tos_link";
                                                                        } else if (Login.getAccessLevel(loginManager.getCurrentLogin()) == AccessLevel.REGISTERED) {
                                                                                clickName = "censored_photo_vow_link";
                                                                        } else {
                                                                                clickName = "censored_photo_photo_area";
                                                                        }
                                                                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                                                                             .clickEventBuilder()
                                                                             .section("media_browser")
                                                                             .target(clickName)
                                                                             .build());
                                                                        launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT, "media_browser", clickName);
                                                                }
                                                        }

                                                        @Override
                                                        public void onLoginCtaClick(View view) {
                                                                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                                                                     .clickEventBuilder()
                                                                     .section("media_browser")
                                                                     .target("censored_photo_sign_in_link")
                                                                     .build());
                                                                launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT, "media_browser", "censored_photo_sign_in_link");
                                                        }

                                                        @Override
                                                        public void onJoinCtaClick(View view) {
                                                                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                                                                    .clickEventBuilder()
                                                                    .section("media_browser")
                                                                    .target("censored_photo_join_link")
                                                                    .build());
                                                                launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT, "media_browser", "censored_photo_join_link");
                                                        }
                                                };
                                                // A new adapter is built on every reload, so
                                                // per-adapter state such as a pending transition
                                                // listener does not carry over.
                                                imagePagerAdapter = new ImagePagerAdapter(getActivity(),
                                                        Glide.with(this), imageItemClickListener, NoPhotoSize.FULL_SIZE, photoPager, bouncer, appState, displayUtil);

                                                ViewGroup.LayoutParams params = photoPager.getLayoutParams();
                                                // Only explicit positive sizes cap image size.
                                                // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
                                                // skipped.
                                                if (params.width > 0) {
                                                        imagePagerAdapter.setMaxWidth(params.width);
                                                }
                                                if (params.height > 0) {
                                                        imagePagerAdapter.setMaxHeight(params.height);
                                                }

                                                if (currHome != null && visibilityHelper != null) {
                                                        List<SashData> sashes = currHome.getSashes(Login.getAccessLevel(loginManager.getCurrentLogin()));
                                                        // The sash shown is the first one that is not a
                                                        // virtual tour, taken from the sashes visible to the
                                                        // current access level.
                                                        SashData sashData = SashHelper.INSTANCE.firstNonVirtualTourOrNull(sashes);
                                                        imagePagerAdapter.setSashData(sashData);
                                                }
                                                imagePagerAdapter.setShowHotHomeSash(searchResultDisplayHelperUtil.isHot(getListing()));
                                                imagePagerAdapter.setSashVisible(!this.currHome.isLikelyToBeSoldOrUnderContract());

                                                // Only screens strictly wider than the mid-size
                                                // width get full-size URLs. With a mid width of W, a
                                                // screen exactly W pixels wide still gets mid size.
                                                if ((getResources().getDisplayMetrics().widthPixels <= ListingPhotoType.MID_SIZE.getWidth() ? 0 : 1) != 0) {
                                                        imagePagerAdapter.setImageUrls(fullSizePhotoUrls);
                                                } else {
                                                        imagePagerAdapter.setImageUrls(midSizePhotoUrls);
                                                }

                                                // With no photos and no location, the empty pager is
                                                // shown rather than a map.
                                                if (hasNoPhotos() && currHome.getGeoPoint() != null) {
                                                        displayStreetViewOrSatelliteMapViewInPhotoGallery();
                                                } else {
                                                        satelliteMapView.setVisibility(View.GONE);
                                                        photoPager.setVisibility(View.VISIBLE);
                                                        // The first image is only preloaded while the
                                                        // loading frame is up. Otherwise the callback fires
                                                        // at once with null, so it runs on both paths.
                                                        if (loadingFrame != null && loadingFrame.getVisibility() == View.VISIBLE && galleryFirstImageCallback != null) {
                                                                imagePagerAdapter.preloadFirstImage(galleryFirstImageCallback);
                                                        } else if (galleryFirstImageCallback != null) {
                                                                galleryFirstImageCallback.onFirstItemPreloaded(null);
                                                        }
                                                }
                                        }
                                },
                                Logger::exception
                        )
                );
        }

        /**
         * The result lists user-uploaded photos first, then brokerage photos. With 2 user photos
         * and 5 brokerage ones, indices 0–1 are user photos and 2–6 are brokerage.
         */
        private ArrayList<DisplayLevelValue<String>> getPhotoUrls(ListingPhotoType size, MobileConfigV2 mobileConfig) {
                IListing listing = getListing();
                ArrayList<DisplayLevelValue<String>> urls = new ArrayList<>();
                String photoBaseUrl;
                // Without a basic config the base URL falls back to "".
                if (mobileConfig.getBasicMobileConfig() != null) {
                        photoBaseUrl = mobileConfig.getBasicMobileConfig().getSecurePhotoServerBaseURL();
                } else {
                        photoBaseUrl = "";
                }

                // Include the available user uploaded photos.
                availableUserPhotoHelper = new AvailablePhotosHelper(currHome.getAvailableUploadedPhotos(), true);
                // Both fields are replaced on each call, so after reloadGallery they hold the
                // values from the mid-size call.
                userPhotoPositions = availableUserPhotoHelper.getPositions();
                ArrayList<String> photoVersions = availableUserPhotoHelper.getVersions();

                // Positions and versions are read as parallel lists, so versions must be at least
                // as long as positions. A null URL drops that photo, so a gallery index can differ
                // from its upload position.
                for (int i = 0; i < userPhotoPositions.size(); i++) {
                        String url = UserPhotoHelper.calculateRedfinPhotoUrl(currHome, loginManager.getCurrentLogin(), size, photoBaseUrl, photoVersions.get(i), userPhotoPositions.get(i).toString());
                        if (url != null) {
                                // User-uploaded photos are always marked ACCESSIBLE. Only
                                // brokerage photos carry a display level from the calculator.
                                DisplayLevelValue<String> dlv = new DisplayLevelValue<String>(url, DisplayLevel.ACCESSIBLE);
                                urls.add(dlv);
                        }
                }

                // add the brokerage photos after the user uploaded ones
                urls.addAll(photosCalculator.calculatePhotoUrlsBrokerage(currHome, listing, size, mobileConfig));
                return urls;
        }

}
