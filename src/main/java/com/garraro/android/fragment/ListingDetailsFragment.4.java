package com.garraro.android.fragment;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.favorites.FavoritesTracker;
import com.garraro.android.domain.AppReviewUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.internetData.ListingInfoViewModelEventsObserver;
import com.garraro.android.feature.ldp.compose.PremierLdpCompose;
import com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel;
import com.garraro.android.feature.ldp.footer.viewModels.LdpFooterViewModel;
import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel;
import com.garraro.android.feature.ldp.rifttracker.MortgageRiftTracker;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsViewModel;
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel;
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.MainHouseInfo;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RegionVisibilityHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.TourFooter;
import com.garraro.android.util.TourFooterController;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.idlingResource.SimpleIdlingResource;
import com.garraro.android.util.ldp.LdpRedesign;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.ProminentMediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.SummaryAndListingPriceView;
import com.garraro.android.view.TouchInterceptingRelativeLayout;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.view.adapter.ImagePagerAdapter;
import com.garraro.android.view.controller.LDPAvmController;
import com.garraro.android.view.favorites.AddToShortlistEventObserver;
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.viewmodel.ListingDetailsActivityViewModel;
import com.garraro.android.viewmodel.UiState;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.viewmodel.home.HomeDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import javax.inject.Inject;

import kotlin.Unit;

/**
 * Base screen for one listing's details. It builds the above-the-fold summary and photo pager,
 * then wires the footer, snackbar and optional view models once the view exists.
 */
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment implements WebScrollView.OnScrollChangedListener, IHomeDetailsHost, MediaButtonsView.ClickHandler, SnackbarLauncher, AbstractRedfinActivity.OnActivityTransitionEventListener, AsyncLayoutInflater.OnInflateFinishedListener, TourFooterControllerListener {

    @Inject
    Bouncer bouncer;
    @Inject
    VisibilityHelper visibilityHelper;
    @Inject
    MortgageRiftTracker mortgageRiftTracker;
    @Inject
    MobileConfigUseCase mobileConfigUseCase;
    @Inject
    AppReviewUseCase appReviewUseCase;

    protected LdpStickyFooterButtonViewModel ldpStickyFooterButtonViewModel;
    protected ListingInfoViewModel listingInfoViewModel;
    protected LdpFooterViewModel ldpFooterViewModel;
    protected TourInsightsContactAgentViewModel tourInsightsContactAgentViewModel;
    private ListingDetailsActivityViewModel listingDetailsActivityViewModel;

    CoordinatorLayout snackbarPlaceholder;
    private FavoritesViewModel favoritesViewModel;
    private FavoritesSnackbarFactory favoritesSnackbarFactory;

    TouchInterceptingRelativeLayout baseLayout;
    WebScrollView listingDetailsLayout;
    LinearLayout listingDetailsSubLayout;
    CarouselViewPager photoPager;
    RelativeLayout materialListingDetailsSummaryLayout;
    TextView materialAddressView;
    TextView materialCityZipView;
    TextView materialPriceLabel;
    SummaryAndListingPriceView materialSummaryAndListingPriceView;
    TextView materialListingSoldDate;
    TextView photoAttributionText;
    TextView galleryCounter;
    View unitNumberLock;
    ProminentMediaButtonsView prominentMediaButtons;
    TextView avmInfoView;
    TextView attributionInfoView;
    private FrameLayout loadingFrame;
    ComposeView premierBannerView;
    LinearLayout tourFooter;
    TourFooterController tourFooterController;

    LDPAvmController avmController;

    public IHome currHome = null;
    boolean scrollRequested = false;

    private boolean isPendingDataSourceRequirements = false;

    private final View.OnClickListener unitNumberLockListener = view -> launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT,
            "basic_info", "prop_details_sign_in");

    private ArrayList<DisplayLevelValue<String>> midSizePhotoUrls;
    private ImagePagerAdapter imagePagerAdapter;
    private ImagePagerAdapter.FirstImagePreloadListener galleryFirstImageCallback;
    private int homeCardPhotoIndex = 0;
    /**
     * Static, so a single idling resource is shared by every instance of this fragment.
     */
    private static SimpleIdlingResource belowTheFoldInflatedIdlingResource;

    // Feature flag state
    private Boolean isTourInsightsContactAgentOn = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() != null) {
            // Have the view capture focus.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
        }

        // Called before listingDetailsActivityViewModel is read, because the next line
        // dereferences that field without a null check.
        getActivityViewModel();
        listingDetailsActivityViewModel.updateOffMarketViews(getCurrentHostedHome());
    }

    private void oopsAnErrorOccurredToastMessage() {
        Toast.makeText(getContext(), getString(R.string.error_panel_default_title), Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the first-image callback once. The guard only takes effect after the mobile config
     * has emitted, because the callback is assigned inside the subscription.
     */
    private void setupGalleryFirstImageCallback() {

        if (galleryFirstImageCallback != null) {
            return;
        }
        // Observed on the main thread because the callback built here touches views directly.
        addDisposable(mobileConfigUseCase.getCurrentMobileConfig().observeOn(AndroidSchedulers.mainThread()).subscribe(mobileConfig -> {
            galleryFirstImageCallback = firstImagePreloaded -> {
                // The callback may run after the fragment has been detached. With no activity,
                // nothing is bound.
                if (getActivity() == null) {
                    return;
                }
                IListing listing = getListing();
                boolean isRebny =  listing != null && DataSource.isRebny(listing.getDatasourceId());
                Map<String, String> params = RiftUtil.getParamMap("is_rebny", String.valueOf(isRebny));
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("address_banner").shouldSendToFA(false).params(params).build());
                // The adapter must be set before setCurrentItem, or the index has no pages to
                // select.
                photoPager.setAdapter(imagePagerAdapter);
                photoPager.setCurrentItem(homeCardPhotoIndex);
                imagePagerAdapter.instantiatePhotoAndDownloadNext(photoPager, photoPager.getCurrentItem(), true);

                if (imagePagerAdapter.hasImages()) {
                    if (galleryCounter.getVisibility() != View.VISIBLE)
                        galleryCounter.setVisibility(View.VISIBLE);
                    galleryCounter.setText(getString(R.string.listing_details_photo_gallery_counter, 1, midSizePhotoUrls.size()));
                } else {
                    galleryCounter.setVisibility(View.GONE);
                }

                String materialAddressText = visibilityHelper.getStreetAddressForDisplay(currHome);
                String materialCityZipText = visibilityHelper.getCityStateZip(currHome);

                TextStyleKt.styleBodySmall(materialAddressView);
                TextStyleKt.styleBodySmall(materialCityZipView);
                TextStyleKt.styleBodySmall(photoAttributionText);

                materialAddressView.setText(materialAddressText);
                materialCityZipView.setText(materialCityZipText);

                DisplayLevel unitNumberDisplayLevel = visibilityHelper.getUnitNumberDisplayLevel(currHome);

                // The lock shows only when the unit number is hidden but can become visible.
                // Tapping the lock or the address then opens the join screen.
                if (!unitNumberDisplayLevel.isVisible() && unitNumberDisplayLevel.canBecomeVisible()) {
                    unitNumberLock.setVisibility(View.VISIBLE);
                    unitNumberLock.setOnClickListener(unitNumberLockListener);
                    materialAddressView.setOnClickListener(unitNumberLockListener);
                } else {
                    // The listener is cleared as well as the lock hidden, so a rebind never leaves
                    // a stale join-screen click on the address.
                    unitNumberLock.setVisibility(View.GONE);
                    materialAddressView.setOnClickListener(null);
                }

                materialSummaryAndListingPriceView.setBeds(visibilityHelper.getBeds(currHome), currHome != null ? currHome.getSupplementaryBeds() : 0);
                materialSummaryAndListingPriceView.setBaths(visibilityHelper.getBaths(currHome));
                materialSummaryAndListingPriceView.setSqFt(visibilityHelper.getSqFtDisplay(currHome));
                // These listeners and the price label are reset on every bind, so nothing carries
                // over from an earlier bind.
                avmInfoView.setOnClickListener(null);
                materialListingSoldDate.setOnClickListener(null);
                materialPriceLabel.setVisibility(View.GONE);

                // The edit-home-facts impression is tracked only for homes that are not activish.
                if (!currHome.isActivish()) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("edit_home_facts").build());
                }

                attributionInfoView.setText(visibilityHelper.getAttributionInfo(currHome, false));

                int pageMargin = 0;
                int pageWidth = 0;

                // Tablets lay out inside a fixed-width dialog. Phones use the full screen width.
                if (displayUtil.isTablet()) {
                    pageWidth = getResources().getDimensionPixelSize(R.dimen.tablet_listing_dialog_width);
                } else {
                    pageWidth = UIUtils.getScreenWidth(getActivity());
                }

                // Measure how many lines the attribution text and the city/zip text take in half the page width,
                // to decide how the attribution view is aligned.
                int textViewWidth = pageWidth/2;
                // For example, with a 1080 px screen and 32 px summary padding, 1080/2 - 32 = 508
                // px, before the view's own padding is subtracted.
                textViewWidth -= getResources().getDimensionPixelSize(R.dimen.ldp_summary_layout_horizontal_padding);

                TextPaint textPaint;
                StaticLayout staticLayout;

                textViewWidth -= attributionInfoView.getPaddingLeft() + attributionInfoView.getPaddingRight();
                textPaint = attributionInfoView.getPaint();
                // A StaticLayout gives the line count at the computed width, without waiting for
                // the view's own layout pass.
                staticLayout = new StaticLayout(attributionInfoView.getText(),textPaint,textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, true);
                int mlsTextLines = staticLayout.getLineCount();

                int textViewWidthMls = pageWidth/2;
                textViewWidthMls -= getResources().getDimensionPixelSize(R.dimen.ldp_summary_layout_horizontal_padding);
                textViewWidthMls -= materialCityZipView.getPaddingLeft() + materialCityZipView.getPaddingRight();
                TextPaint textPaintMls = attributionInfoView.getPaint();
                StaticLayout staticLayoutMls = new StaticLayout(materialCityZipView.getText(),textPaintMls,textViewWidthMls, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, true);
                int cityTextLines = staticLayoutMls.getLineCount();

                // Single-line attribution text is aligned to the end, anything longer to the start.
                if (mlsTextLines == 1) {
                    if (attributionInfoView.getGravity() != Gravity.END) {
                        attributionInfoView.setGravity(Gravity.END);
                    }
                } else if (attributionInfoView.getGravity() != Gravity.START) {
                    attributionInfoView.setGravity(Gravity.START);
                }

                // If the attribution text reaches the max line count while the city/zip text fits on one line,
                // shift the attribution text over by one column.
                pageMargin = pageWidth - (getResources().getDimensionPixelSize(R.dimen.ldp_summary_layout_horizontal_padding) *2);
                pageMargin = pageMargin/12; // 12 being the number of columns on the page

                ViewGroup.MarginLayoutParams mlsTextLayoutParams = (ViewGroup.MarginLayoutParams)attributionInfoView.getLayoutParams();
                ViewGroup.MarginLayoutParams cityTextLayoutParams = (ViewGroup.MarginLayoutParams)materialCityZipView.getLayoutParams();

                if (mlsTextLines >= getResources().getInteger(R.integer.ldp_mls_max_line_count) && cityTextLines == 1) {
                    // A negative left margin pulls the attribution text one column left, and the
                    // city/zip view gets a right margin of the same width.
                    mlsTextLayoutParams.setMargins(-1*pageMargin, mlsTextLayoutParams.topMargin, mlsTextLayoutParams.rightMargin, mlsTextLayoutParams.bottomMargin);
                    cityTextLayoutParams.setMargins(cityTextLayoutParams.leftMargin, cityTextLayoutParams.topMargin, pageMargin, cityTextLayoutParams.bottomMargin);
                } else {
                    // Both margins go back to 0, so a later bind with shorter text undoes an
                    // earlier shift.
                    mlsTextLayoutParams.setMargins(0, mlsTextLayoutParams.topMargin, mlsTextLayoutParams.rightMargin, mlsTextLayoutParams.bottomMargin);
                    cityTextLayoutParams.setMargins(cityTextLayoutParams.leftMargin, cityTextLayoutParams.topMargin, 0, cityTextLayoutParams.bottomMargin);
                }

                // The loading frame is hidden only after the summary fields are filled in.
                if (loadingFrame != null) {
                    loadingFrame.setVisibility(View.GONE);
                }
            };

            // If the adapter already exists when the config arrives, the callback runs at once.
            // The null argument is never read by the callback.
            if (imagePagerAdapter != null) {
                galleryFirstImageCallback.onFirstItemPreloaded(null);
            }
        }, throwable -> Logger.exception(throwable)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireNonNull throws if currHome or the activity is not set by the time the view is
        // created.
        tourFooterController = new TourFooterController(
                this,
                new TourFooter(tourFooter),
                false,
                trackingController,
                ldpStickyFooterButtonViewModel,
                displayUtil,
                Objects.requireNonNull(currHome),
                bouncer,
                Objects.requireNonNull(getRedfinActivity())
        );

        PremierLdpViewModel premierLdpViewModel = getPremierLdpViewModel();
        // Impression params are handed to the premier view model on the main thread. Errors are
        // only logged.
        addDisposable(getRiftImpressionParams()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> {
                    premierLdpViewModel.setTrackerImpressionParams(params);
                }, e -> {
                    Logger.exception(e);
                }));

        tourFooterController.setTourFooterAAQButtonClickListener(() -> {
            getPremierLdpViewModel().onAaqSubmitClick();
            // The listener is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        if(bouncer.isOn(Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT)) {
            // Must run before the listingInfoViewModel field is observed below.
            initializeListingInfoViewModel();
            getHomeDetailsViewModel().getMainHouseInfo().asLiveState().observe(getViewLifecycleOwner(), homeDetails -> {
                if (homeDetails instanceof HomeDetails.Some) {
                    getListingInfoViewModel().setHomeFacts(((HomeDetails.Some<MainHouseInfo>)homeDetails).getValue().getSelectedAmenities());
                }
            });
            listingInfoViewModel.getEvents().observe(getViewLifecycleOwner(), new ListingInfoViewModelEventsObserver(this));
        }

        setupGalleryFirstImageCallback();
        mortgageRiftTracker.onLDPLoaded();

        // Set belowTheFold as not idle for Espresso tests!
        if (belowTheFoldInflatedIdlingResource != null) {
            // Marks below-the-fold content as not idle until it has been inflated.
            belowTheFoldInflatedIdlingResource.setIdleState(false);
        }

        // The result gates below-the-fold inflation and the premier banner further down.
        boolean hasScrollView = setupAboveTheFold();

        if (getEstimateSectionMapView() != null) {
            // A null bundle means no saved map state is restored.
            getEstimateSectionMapView().onCreate(null);
        }

        if (scrollRequested) {
            fixHeaderSize();
        }

        // tracking on initial cold start on XDP
        materialListingDetailsSummaryLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Returns false on every call, so each draw pass is cancelled while this
                        // listener is registered. It removes itself and tracks the cold start once
                        // the summary has a nonzero height.
                        if (materialListingDetailsSummaryLayout.getMeasuredHeight() > 0) {
                            materialListingDetailsSummaryLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                            trackXDPColdStart();
                        }
                        return false;
                    }
                });

        materialListingDetailsSummaryLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // This listener does nothing but remove itself once the summary has been
                        // measured.
                        if (materialListingDetailsSummaryLayout.getMeasuredHeight() > 0) {
                            materialListingDetailsSummaryLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

        photoPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This listener does nothing but remove itself once the pager has been measured.
                if (photoPager.getMeasuredHeight() > 0) {
                    photoPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        setupMediaButtons();
        appReviewUseCase.onLDPViewed();

        if (hasScrollView) {
            inflateBelowTheFoldLayout(listingDetailsSubLayout);

            // The banner content is set only when isOmdpOrRsdp() is false.
            if (!isOmdpOrRsdp()) {
                PremierLdpCompose.bannerSetContent(premierBannerView, premierLdpViewModel);
            }
        }

        // Scroll events are allowed only once the above-the-fold views are in place.
        baseLayout.setAllowScrollEvents(true);

        // Touches stay blocked while data-source requirements are pending, but only for listings
        // whose country code calls for it.
        if (isPendingDataSourceRequirements
                && getListing() != null
                && RegionVisibilityHelper.shouldBlockDPInteractionWhileCheckingDSRequirements(getListing().getCountryCode())) {
            baseLayout.setShouldBlockTouches(true);
        }

        avmController.onViewInflated(this, view);

        // Without a placeholder the factory stays null, and that null is what the shortlist
        // observer receives.
        if (snackbarPlaceholder != null) {
            favoritesSnackbarFactory = new FavoritesSnackbarFactory(favoritesViewModel, snackbarPlaceholder, new FavoritesTracker(trackingController), displayUtil);
        }

        initializedMortgageCalculatorViewModel();

        // This observer uses the fragment as lifecycle owner, unlike the other observers here,
        // which use the view lifecycle. Both the shortlist icon and the result intent update on
        // each event.
        favoritesViewModel.getShortlistEvents().observe(this, new AddToShortlistEventObserver(
                favoritesSnackbarFactory,
                Arrays.asList(this::updateShortlistIcon, this::updateResultIntent)));

        // Any touch on the scroll view closes the media flyout. Returning false lets the touch
        // carry on to scrolling.
        listingDetailsLayout.setOnTouchListener((v, event) -> {
            prominentMediaButtons.dismissFlyout();
            return false;
        });
        
        LdpRedesign.INSTANCE.styleAboveTheFold(view);

        initDirectAccess();

        showComposePriceSummary();
        if (shouldShowUrgencyMessaging()) {
            showComposeUrgencyMessagingBanner();
        }

        // The compose footer is used only when the flag is on and a footer view model exists.
        // Every other path takes the fallback.
        if (bouncer.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
            LdpFooterViewModel ldpFooterViewModel = getLdpFooterViewModel();
            if (ldpFooterViewModel != null) {
                // Default to loading until we know otherwise
                setComposeFooter(true, true);
                ldpFooterViewModel.getUiLiveState().observe(getViewLifecycleOwner(), uiState -> {
                    // Loading and Initialized both show the loading footer. Any other state shows
                    // the footer only for DataLoaded.
                    if (uiState instanceof UiState.Loading || uiState instanceof UiState.Initialized) {
                        setComposeFooter(true, true);
                    } else {
                        setComposeFooter(uiState instanceof UiState.DataLoaded,false);
                    }
                });

                observeTourFooterEvents();
            } else {
                setComposeFooterFallback();
            }
        } else {
            setComposeFooterFallback();
        }
        // These view models are optional. Each observer is attached only when its model is present
        // and, where checked, its flag is on.
        TourInsightsViewModel tourInsightsViewModel = getTourInsightsViewModel();
        if (tourInsightsViewModel != null) {
            tourInsightsViewModel.getEvent().observe(getViewLifecycleOwner(), this::onTourInsightsEvent);
        }
        if (isTourInsightsContactAgentOn() && tourInsightsContactAgentViewModel != null) {
            tourInsightsContactAgentViewModel.getSubmittedEvent().observe(getViewLifecycleOwner(), this::onTourInsightsContactAgentSubmittedEvent);
        }
        RedfinEstimateViewModel redfinEstimateViewModel = getRedfinEstimateViewModel();
        if (isRedesignedRedfinEstimate() && redfinEstimateViewModel != null) {
            redfinEstimateViewModel.getEvent().observe(getViewLifecycleOwner(), this::onRedfinEstimateEvent);
        }
    }
}
