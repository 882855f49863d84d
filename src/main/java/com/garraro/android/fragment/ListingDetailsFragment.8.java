package com.garraro.android.fragment;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.StreetViewActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.cop.CopDrawerDisplayController;
import com.garraro.android.cop.CopLDPDrawerViewModel;
import com.garraro.android.domain.CommuteUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.domain.model.tours.DatePickerData;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel;
import com.garraro.android.feature.ldp.tour.TourInsightsBottomSheetDialogFragment;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsViewModel;
import com.garraro.android.fragment.directAccess.DABottomSheetDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.InquiryData;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.TourButtonClickEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.tours.TourButtonTextType;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.TourFooterController;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.extensions.GeoExtKt;
import com.garraro.android.util.idlingResource.SimpleIdlingResource;
import com.garraro.android.util.ldpViewDisplayControllers.ActionBarViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.BannerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.DatePickerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.LDPViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.SharedSearchViewDisplayController;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.TouchInterceptingRelativeLayout;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.view.adapter.ImagePagerAdapter;
import com.garraro.android.viewmodel.directAccess.DAViewModel;
import com.garraro.android.viewmodel.home.TourDatePickerViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.Unit;

/**
 * Base listing details screen. Above-the-fold setup needs currHome plus the photo pager, gallery
 * and layout views to be set first, and it expects setupAboveTheFold to run once per view.
 */
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment
        implements WebScrollView.OnScrollChangedListener,
        IHomeDetailsHost, MediaButtonsView.ClickHandler,
        SnackbarLauncher, AbstractRedfinActivity.OnActivityTransitionEventListener, AsyncLayoutInflater.OnInflateFinishedListener,
        TourFooterControllerListener {

    @Inject
    UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase;
    protected EditHomeFactsHelper editHomeFactsHelper;
    @Inject
    CommuteUseCase commuteUseCase;
    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    public IHome currHome = null;
    protected boolean hideTourBar = false;
    CarouselViewPager photoPager;
    private int homeCardPhotoIndex = 0;
    WebScrollView listingDetailsLayout;
    LinearLayout listingDetailsSubLayout;
    TextView galleryCounter;
    ImageView galleryStreetView;
    MapView satelliteMapView;
    Button materialSignInButton;
    TouchInterceptingRelativeLayout baseLayout;
    protected LdpStickyFooterButtonViewModel ldpStickyFooterButtonViewModel;

    ActionBarViewDisplayController actionWidgetViewDisplayController;
    BannerViewDisplayController bannerViewDisplayController;
    LDPViewDisplayController commuteTimeViewDisplayController;
    SharedSearchViewDisplayController sharedSearchViewDisplayController;
    protected DatePickerViewDisplayController datePickerViewDisplayController;
    TourFooterController tourFooterController;

    protected TourInsightsContactAgentViewModel tourInsightsContactAgentViewModel;

    protected DAViewModel daViewModel;

    private SimpleIdlingResource daSelfTourIdlingResource = null;

    @Nullable
    View actionBarShadow;
    @Nullable
    Toolbar tabletHeader;

    private Menu menu;

    private ImagePagerAdapter imagePagerAdapter;
    private ArrayList<DisplayLevelValue<String>> midSizePhotoUrls;

    /**
     * Returns false without touching any view when there is no home, after showing the error
     * dialog. A disabled home starts a refresh, but setup still goes on with the current data.
     */
    protected boolean setupAboveTheFold() {
        if (currHome == null) {
            showCurrHomeNullErrorDialog();
            return false;
        }
        if (currHome.isDisabled()) {
            refreshListingData();
        }
        getActivity().supportInvalidateOptionsMenu();

        // Keeps two photo pages alive on each side of the current one, so short swipes back and
        // forth don't re-create pages.
        photoPager.setOffscreenPageLimit(2);

        // Registered before the swipe listener below, so on the first scroll callback the current
        // and next photos are created before any swipe preloading runs.
        setupFirstImageLoader();

        // The preload latch (loadedNext) fires once per swipe. It uses a 0.1 or 0.9 threshold, so
        // small jitter around the resting offset doesn't trigger repeated downloads.
        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    boolean loadedNext = false;
                    boolean swipingRight = true;
                    int previousPosition = 0;
                    boolean firstSwipe = true;

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Swiping right, the offset grows from 0. Past 0.1 the photo after the
                        // target is preloaded once. Dropping back under 0.1 re-arms the latch.
                        if (swipingRight) {
                            if (loadedNext && positionOffset < 0.1) {
                                loadedNext = false;
                            } else if (!loadedNext && positionOffset > 0.1) {
                                // Preload ahead of the page being swiped to
                                imagePagerAdapter.instantiatePhotoAndDownloadNext(photoPager, position + 1, true);
                                loadedNext = true;
                            }
                        } else {
                            // Swiping left, the reported position is the page to the left and the
                            // offset shrinks from 1. Under 0.9 that page is preloaded backwards.
                            // Going back over 0.9 re-arms the latch.
                            if (loadedNext && positionOffset > 0.9) {
                                loadedNext = false;
                            } else if (!loadedNext && positionOffset < 0.9) {
                                // Swiping left, preload backwards
                                imagePagerAdapter.instantiatePhotoAndDownloadNext(photoPager, position, false);
                                loadedNext = true;
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Moving to a higher index, or landing on homeCardPhotoIndex, counts as
                        // swiping right. For example, going from page 3 to 2 sets it false, so the
                        // next preload goes backwards.
                        swipingRight = position == homeCardPhotoIndex || previousPosition < position;
                        previousPosition = position;
                        if (galleryCounter.getVisibility() != View.VISIBLE) {
                            galleryCounter.setVisibility(View.VISIBLE);
                        }
                        // The counter is 1-based: position 0 of 12 photos shows 1 and 12.
                        // midSizePhotoUrls must be set before any page can be selected.
                        galleryCounter.setText(getString(R.string.listing_details_photo_gallery_counter,
                                position + 1, midSizePhotoUrls.size()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Any running fade is cancelled and the counter restored to 0.8 alpha on
                        // every state change. Only when idle does it fade out, over 300 ms after a
                        // 500 ms delay.
                        galleryCounter.animate().cancel();
                        galleryCounter.setAlpha(0.8f);
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            galleryCounter.animate()
                                    .alpha(0.0f)
                                    .setDuration(300)
                                    .setStartDelay(500)
                                    .start();
                        }
                        // Logged once per swipe, when the pager starts settling. Only the first
                        // swipe tracked by this listener is also sent to FA.
                        if (state == ViewPager.SCROLL_STATE_SETTLING && trackingController != null) {
                            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("media_browser_photo")
                                    // On the first swipe we send a FA event
                                    .target(swipingRight ? "swipe_next_photo" : "swipe_prev_photo")
                                    .shouldSendToFA(firstSwipe)
                                    .build()
                            );
                            // Cleared after the first tracked swipe, so later swipes are logged
                            // without the FA copy.
                            firstSwipe = false;
                        }
                    }
                }
        );

        resizePhotoPager();

        populateData();

        showOrHideSignInButton();
        materialSignInButton.setOnClickListener(signinButtonListener);

        if (tabletHeader != null) {
            setupTabletHeader();
        }

        // The data is cleared before binding so the action widget starts from an empty state.
        actionWidgetViewDisplayController.setData(null);
        actionWidgetViewDisplayController.bindView(listingDetailsSubLayout);

        updateFavoriteAndXOutButton();

        listingDetailsLayout.setOnScrollChangedListener(this);

        bannerViewDisplayController.bindView(listingDetailsSubLayout);
        checkAskAnAgent();

        fragmentViewed();
        return true;
    }

    /**
     * The flag is set even when no event can be sent, so a missing tracking controller doesn't
     * cause repeated attempts through the flag.
     */
    @Override
    public void fragmentViewed() {
        calledFragmentViewed = true;

        if (this.trackingController == null) {
            Logger.exception("redfin.ldp", "Tracking controller is null when trying to send details page impression event");
            return;
        }

        // With no impression params, no page impression is sent. Each emitted params value sends
        // one impression on the main thread, and the subscription is tracked via addDisposable.
        if (getRiftImpressionParams() != null) {
            addDisposable(getRiftImpressionParams()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            params -> {
                                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                                        .params(params)
                                        .faIsPageView(true)
                                        .shouldSendToFA(true)
                                        .faCustomDimensions(getFAPageImpressionCustomDimensions())
                                        .build());
                            },
                            e -> Logger.exception("redfin.ldp", "Error getting rift impression params", e)
                    ));
        }
    }

    /**
     * Contact-builder listings always get the builder footer. Otherwise the tour footer depends on
     * tourability, hideTourBar and agent status. The COP drawer check runs in either case.
     */
    private void renderStickyFooter()
    {
        if (getAskAQuestionViewModel().shouldContactBuilder()) {
            showContactBuilderStickyFooter();
        } else {
            if (bouncer.isOnAndOfVariant(Feature.LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID)) {
                // Only a LikelyUnavailable state changes the footer. Its action scrolls to the
                // tour section. Other states leave the footer as it is.
                getTourDatePickerViewModel().getState().observe(getViewLifecycleOwner(), state -> {
                    if (state instanceof TourDatePickerViewModel.State.LikelyUnavailable) {
                        tourFooterController.showLikelyUnavailableState(() -> {
                            scrollToTourSection();
                            return Unit.INSTANCE;
                        });
                    }
                });
            }

            boolean isHomeTourable = searchResultDisplayHelperUtil.isHomeTourable(currHome);
            boolean isPartnerAgentAssigned = userHasPartnerAgentOrPendingAgentRequestUseCase.invoke();

            // All three must hold. For example, a tourable home with an assigned or pending
            // partner agent hides the footer.
            boolean shouldShowStickyFooter = isHomeTourable && !hideTourBar && !isPartnerAgentAssigned;

            if (shouldShowStickyFooter) {
                showTourStickyFooter();
            } else {
                tourFooterController.hideStickyFooter();
            }
        }
        if (bouncer.isOn(Feature.ANDROID_COP_DRAWER_IN_LDP)) {
            showCopDrawerIfAble();
        }
    }

    CopDrawerDisplayController copDrawerDisplayController;
    @Inject
    CopLDPDrawerViewModel.Factory copLDPDrawerViewModelAssistedFactory;
    @Inject
    Bouncer bouncer;
    @Inject
    LoginManager loginManager;

    private void showCopDrawerIfAble() {
        // Only one drawer controller per fragment. Later calls do nothing.
        if (copDrawerDisplayController != null) { return; }
        Double currentPrice = VisibilityHelper.getPrice(currHome, loginManager.getCurrentLogin(), true);
        // A home without a URL is passed as an empty string rather than null.
        String homeUrl = currHome.getUrl() != null ? currHome.getUrl() : "";
        // The view model is scoped to this fragment. The factory arguments (property id, price,
        // URL) are only used when no instance exists yet.
        CopLDPDrawerViewModel viewModel = new ViewModelProvider(
                this,
                CopLDPDrawerViewModel.FactoryCreator.INSTANCE.provideFactory(
                        copLDPDrawerViewModelAssistedFactory,
                        currHome.getPropertyId(),
                        currentPrice,
                        homeUrl
                )
        ).get(CopLDPDrawerViewModel.class);

        copDrawerDisplayController = new CopDrawerDisplayController(requireRedfinActivity(), viewModel, this);
        copDrawerDisplayController.showCopDrawerIfAvailable();
    }

    /**
     * The "listing_id" param carries activeSelfTourId, or the text "null" when there is none. The
     * target depends on whether the home is unlocked.
     */
    private void showDirectAccessStickyFooter(boolean isUnlocked, Long activeSelfTourId) {
        tourFooterController.showDirectAccessStickyFooter(
            isUnlocked,
            () -> {
                String eventTarget = isUnlocked ? "unlock_button" : "self_tour_button";
                String activeSelfTourIdString = activeSelfTourId != null ? activeSelfTourId.toString() : "null";
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("sticky_footer")
                    .target(eventTarget)
                    .params(RiftUtil.getParamMap("listing_id", activeSelfTourIdString))
                    .build()
            );

            InquiryData inquiryData = new InquiryData("Android", InquirySource.LDP_DIRECT_ACCESS_WIDGET_SELF_TOUR.getId());
            showDirectAccessCard(inquiryData);
            return Unit.INSTANCE;
        });

        // Marks the idling resource idle once the direct access footer has been requested, if one
        // is registered.
        if (daSelfTourIdlingResource != null) {
            daSelfTourIdlingResource.setIdleState(true);
        }
    }

    /**
     * A null inquiry is logged and no sheet is shown. The data is placed on the shared view model
     * before the sheet opens, so the sheet can read it.
     */
    protected void showDirectAccessCard(InquiryData inquiryData) {
        if (inquiryData == null) {
            Logger.exception("redfin.ldp", "Missing InquiryData");
            return;
        }

        daViewModel.setInquiryData(inquiryData);

        DABottomSheetDialogFragment daBottomSheetDialogFragment = new DABottomSheetDialogFragment();
        daBottomSheetDialogFragment.safeShow(getParentFragmentManager(), "DABottomSheetDialogFragment");
    }

    /**
     * The view model is initialized before the sheet is shown, so the sheet starts with this tour,
     * agent and home.
     */
    protected void showTourInsightsMessageAgentBottomSheet(Long tourId, String agentText, IHome home, InquirySource inquirySource, Long propertyId) {
        tourInsightsContactAgentViewModel.initialize(tourId, agentText, home, inquirySource, propertyId);

        TourInsightsBottomSheetDialogFragment tourInsightsBottomSheetDialogFragment = new TourInsightsBottomSheetDialogFragment();
        tourInsightsBottomSheetDialogFragment.safeShow(getParentFragmentManager(), "TourInsightsBottomSheetDialogFragment");
    }

    private void showContactBuilderStickyFooter() {
        tourFooterController.showContactBuilderStickyFooter();
    }

    private void showTourStickyFooter() {
        tourFooterController.showTourStickyFooter(() -> {
            // The button shows loading before the click event is posted. Whoever handles
            // TourButtonClickEvent is expected to clear it.
            ldpStickyFooterButtonViewModel.setIsLoading(true);
            postEvent(new TourButtonClickEvent(InquirySource.LDP_TOUR_TOOLBAR_TOUR_LIST));
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("tour_button")
                .build()
            );
            return Unit.INSTANCE;
        });
    }

    /**
     * Needs menu to be set. Listeners are reattached on every call, including after back
     * navigation below.
     */
    private void setupTabletHeader() {
        if (tabletHeader == null) {
            return;
        }

        tabletHeader.setVisibility(View.VISIBLE);

        getMenuFavorite().setOnMenuItemClickListener(item -> {
            handleFavorite();
            return true;
        });
        getMenuXOut().setOnMenuItemClickListener(item -> {
            handleXOut();
            return true;
        });
        getMenuShare().setOnMenuItemClickListener(item -> {
            handleShareClicked();
            return true;
        });
        getMenuMore().setOnMenuItemClickListener(item -> {
            handleMore();
            return true;
        });

        menu.findItem(R.id.ldp_header_more_edit_facts).setOnMenuItemClickListener(item -> {
            editHomeFactsHelper.handleEditHomeFactsRequest(false);
            return true;
        });

        menu.findItem(R.id.ldp_header_more_claim_home).setOnMenuItemClickListener(item -> {
            handleClaimHome();
            return true;
        });

        menu.findItem(R.id.ldp_header_more_unclaim_home).setOnMenuItemClickListener(item -> {
            handleUnclaimHome();
            return true;
        });

        tabletHeader.setNavigationIcon(getContext().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        tabletHeader.setNavigationOnClickListener(v -> {
            // With more than one child fragment in the parent, back pops one and rebuilds the
            // header. Otherwise the parent, assumed to be a DialogFragment, is dismissed.
            if (getParentFragment() != null && getParentFragment().getChildFragmentManager().getFragments().size() > 1) {
                getParentFragment().getChildFragmentManager().popBackStack();
                if (getRedfinActivity() != null) {
                    getRedfinActivity().invalidateOptionsMenu();
                }
                setupTabletHeader();
            } else {
                if (getParentFragment() != null) {
                    ((DialogFragment) getParentFragment()).dismiss();
                }
            }
        });

        if (actionBarShadow != null) {
            actionBarShadow.setVisibility(View.GONE);
        }

        // listen for the our height changing, that will cause a layout.
        baseLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Skips layout passes before the base layout has a measured height, when colors and
            // menu visibility would be applied to an unmeasured view.
            if (baseLayout.getMeasuredHeight() > 0) {
                setActionBarColor();
                setActionBarMenuItemsVisibility();
            }
        });
    }

    /**
     * True only for a logged-in user whose agent is of type CONNECT. A missing login or agent
     * gives false.
     */
    public boolean isLoginCurrentlyAssignedToPartnerAgent() {
        return loginManager.getCurrentLogin() != null
                && loginManager.getCurrentLogin().getAgent() != null
                && AgentType.CONNECT.equals(loginManager.getCurrentLogin().getAgent().getAgentType());
    }

    public void openFullScreenStreetView() {
        if (currHome.getGeoPoint() != null) {
            LatLng coord = GeoExtKt.getLatLng(currHome.getGeoPoint());

            // The viewpoint is "lat,lng", e.g. 47.6 and -122.3 become viewpoint=47.6,-122.3.
            Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint="
                    + coord.latitude + "," + coord.longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Only launch if some app can handle the street view link
            if (mapIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        } else {
            Intent intent = new Intent(getActivity(), StreetViewActivity.class);
            intent.putExtra("com.garraro.android.activity.DISPLAY_LAT_LNG", currHome.getGeoPoint());
            if (currHome != null) {
                intent.putExtra("com.garraro.android.activity.CURRENT_HOME", currHome);
            }

            startActivity(intent);
        }
    }

    public void hideTourTimeWrapper() {
        tourFooterController.hideTourTimeWrapper();
    }

    public void enableTourFooterAAQ(boolean enabled, View.OnClickListener aaqListener, Integer samSection) {
        tourFooterController.enableTourFooterAAQ(enabled, aaqListener, samSection);
    }

    /**
     * A null tour time is sent as an empty string. Only TOUR_WITH_PARTNER_AGENT is reported as
     * "partner". Any other type, including null, is reported as "redfin".
     */
    private void fireSetTourTimeRIFT(@Nullable ZonedDateTime nextTourTime, @Nullable String nextTourTimeText,
                                     @Nullable TourButtonTextType tourButtonType) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("footer")
                .params(RiftUtil.getParamMap("Next_tour_time_shown",
                        nextTourTime != null ? nextTourTime.toString() : "",
                        "Next_tour_time_text_shown", nextTourTimeText,
                        "Tour_type",
                        tourButtonType == TourButtonTextType.TOUR_WITH_PARTNER_AGENT ? "partner" :
                                "redfin"
                ))
                .build()
        );
    }

    /**
     * Not applied to contact-builder listings. The click listener is only set when the footer is
     * visible and there is at least one existing tour. existingTours must be non-null.
     */
    public void setupTourFooterForExistingTour(
        DatePickerData datePickerData,
        List<ExistingTour> existingTours)
    {
        if (getAskAQuestionViewModel().shouldContactBuilder()){
            return;
        }
        if (tourFooterController.isFooterVisible() && !existingTours.isEmpty()) {
            tourFooterController.setTourExistingTourOnClickListener(() -> {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("footer")
                    .target("tour_button")
                    .build()
                );
                // Index 0 picks the first existing tour in the list.
                datePickerViewDisplayController.handleAddToExistingTourButtonPress(existingTours, 0, datePickerData.getZoneId());
                return Unit.INSTANCE;
            });
        }
    }

    public void setTourFooterVisibility(int visibility) {
        tourFooterController.setTourFooterVisibility(visibility);
        // Keep the tour insights view model in sync with the footer's visibility
        final TourInsightsViewModel tourInsightsViewModel = getTourInsightsViewModel();
        // The tour insights view model may be absent. Only VISIBLE counts as shown, so INVISIBLE
        // and GONE both report false.
        if (tourInsightsViewModel != null) {
            tourInsightsViewModel.setLdpTourButtonVisibility(visibility == View.VISIBLE);
        }
    }

    private void initializeCommuteTimeViewModel() {
        commuteTimeViewDisplayController.setData(commuteUseCase);
    }

    private void updateSharedFavoriteStatus() {
        sharedSearchViewDisplayController.updateSharedFavorites();
    }

    private void resizePhotoPager() {
        if(photoPager == null) {
            return;
        }

        int width = getResources().getDisplayMetrics().widthPixels;
        int barHeight = getResources().getDisplayMetrics().heightPixels;

        // Needs non-null arguments. In a dialog, the width comes from the tablet dimension and the
        // height bound is removed, so the width alone sets the size.
        boolean isDialog = getArguments().getBoolean("com.garraro.android.isDialog", false);
        if (isDialog) {
            width = getResources().getDimensionPixelSize(R.dimen.tablet_listing_dialog_width);
            barHeight = Integer.MAX_VALUE;
        }

        // Height follows the shorter screen side
        int height = (int) ((barHeight < width ? (double) barHeight : width) / 1.4);

        ViewGroup.LayoutParams params = photoPager.getLayoutParams();
        params.width = width;
        params.height = height;
        photoPager.setLayoutParams(params);

        // The satellite map and street view image take the same size as the pager, so switching
        // between them doesn't resize the header.
        params = satelliteMapView.getLayoutParams();
        params.width = width;
        params.height = height;
        satelliteMapView.setLayoutParams(params);

        setGalleryStreetViewLayoutParams(width, height);
    }

    private void setGalleryStreetViewLayoutParams(int width, int height) {
        ViewGroup.LayoutParams params = galleryStreetView.getLayoutParams();
        params.width = width;
        params.height = height;
        galleryStreetView.setLayoutParams(params);
    }

    /**
     * Runs once, on the first callback where the pager is at rest (offset 0). It creates the
     * current, next and, when not on the first page, previous photos.
     */
    protected void setupFirstImageLoader() {
        if (photoPager == null) return;
        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            boolean firstImageLoaded = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (positionOffset == 0.0f && !firstImageLoaded) {
                    // If the first, make sure "current" and "next" are instantiated
                    imagePagerAdapter.instantiateCurrentPhotoAndDownloadNext(photoPager, true);
                    if (position > 0) imagePagerAdapter.instantiatePhoto(photoPager, position - 1);
                    firstImageLoaded = true;
                }
            }

            @Override
            public void onPageSelected(int position) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }
}
