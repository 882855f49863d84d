package com.garraro.android.fragment;
import android.app.SharedElementCallback;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskDetailsComposeActivity;
import com.garraro.android.feature.climateFactor.overview.activity.RiskFactorInfoActivity;
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModel;
import com.garraro.android.feature.ldp.compose.JavaKeyDetailsUIHelper;
import com.garraro.android.feature.ldp.compose.JavaListedByUIHelper;
import com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel;
import com.garraro.android.feature.ldp.redfinEstimate.compose.JavaRedfinEstimateUIHelper;
import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel;
import com.garraro.android.feature.ldp.tour.compose.JavaTourInsightsUIHelper;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsViewModel;
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel;
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel;
import com.garraro.android.feature.schools.SchoolDetailsPageActivity;
import com.garraro.android.feature.tourCta.TourCtaViewModel;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.viewmodel.SchoolDetailsPage;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.Login;
import com.garraro.android.model.MediaBrowserInfo;
import com.garraro.android.model.VideoInfo;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.net.retrofit.FloodInfo;
import com.garraro.android.net.retrofit.ParcelBoundsResult;
import com.garraro.android.repo.OwnerVerificationRepository;
import com.garraro.android.service.RedfinYouTubeService;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.FacebookLoginUtil;
import com.garraro.android.util.MatterportHelper;
import com.garraro.android.util.TourFooterController;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.VideoInfoUtil;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.idlingResource.SimpleIdlingResource;
import com.garraro.android.util.ldp.LdpRedesign;
import com.garraro.android.util.ldpViewDisplayControllers.MinimapViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MortgageCalculatorViewDisplayController;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.ProminentMediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.viewmodel.commute.CommuteListViewModel;
import com.garraro.android.viewmodel.directAccess.DAViewModel;
import com.garraro.android.viewmodel.home.HomeDetails;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.viewmodel.home.HomeMediaViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

import kotlin.Unit;

/**
 * Abstract listing details page. The part below the fold is inflated asynchronously and bound in
 * onInflateFinished. Data fetching and view model setup start in onCreate.
 */
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment implements WebScrollView.OnScrollChangedListener,
        IHomeDetailsHost, MediaButtonsView.ClickHandler , SnackbarLauncher,
        AbstractRedfinActivity.OnActivityTransitionEventListener, AsyncLayoutInflater.OnInflateFinishedListener,
        TourFooterControllerListener {
    private LinearLayout belowTheFoldRoot;
    public IHome currHome = null;
    CarouselViewPager photoPager;
    ProminentMediaButtonsView prominentMediaButtons;
    protected ListingInfoViewModel listingInfoViewModel;

    protected DAViewModel daViewModel;
    protected boolean hideTourBar = false;
    protected boolean shouldGoToTour = false;
    protected boolean scheduleTourFromFavorites = false;
    protected boolean cameFromOHSEntry = false;
    private boolean cameFromOwnerVerification = false;
    private int homeCardPhotoIndex = 0;
    private HomeDetailsViewModel homeDetailsViewModel;
    private CommuteListViewModel commuteListViewModel;
    protected MortgageRatesViewModel mortgageRatesViewModel;
    protected TourInsightsContactAgentViewModel tourInsightsContactAgentViewModel;
    protected TourCtaViewModel tourCtaViewModel;
    TourFooterController tourFooterController;
    protected MortgageCalculatorViewDisplayController mortgageCalculatorViewDisplayController;
    private FacebookLoginUtil facebookLoginUtil;
    @Inject
    public WebviewHelper webviewHelper;
    @Inject
    RedfinYouTubeService redfinYouTubeService;
    @Inject
    Bouncer bouncer;
    @Inject
    MobileConfigUseCase mobileConfigUseCase;

    protected EditHomeFactsHelper editHomeFactsHelper;
    protected LdpStickyFooterButtonViewModel ldpStickyFooterButtonViewModel;

    private boolean belowTheFoldInflated = false;
    /**
     * Static, so it is shared by every instance of this fragment. It stays null unless something
     * outside this class sets it, and then the inflate callback skips it.
     */
    private static SimpleIdlingResource belowTheFoldInflatedIdlingResource = null;
    @Inject
    LoginManager loginManager;
    @Inject
    OwnerVerificationRepository ownerVerificationRepository;
    @Inject
    MatterportHelper matterportHelper;
    @Inject
    ListingDetailsTracker listingDetailsTracker;
    @Inject
    HomeUseCase homeUseCase;
    @Inject
    StatsDTiming statsD;
    private FloodInfo floodInfo;
    MinimapViewDisplayController minimapViewDisplayController;

    private boolean minimapViewDisplayControllerNotifiedOfFloodInfo = false;

    @Override
    public void onInflateFinished(View view, int resid, ViewGroup parent) {
        // The async inflater can finish after the fragment has been detached or is being removed.
        // In that case the inflated view is dropped and never added to the parent.
        if(isDetached() || isRemoving())
            return;

        // The inflated layout's root must be a LinearLayout, because
        // removeSectionTopBorderBelowMiniMap walks its direct children.
        belowTheFoldRoot = (LinearLayout)view;
        bindBelowTheFoldViews(view);
        // This runs before addView, while the new views are not yet attached. It reads
        // minimapViewDisplayController without a null check, so the controller must already be
        // set.
        removeSectionTopBorderBelowMiniMap();
        parent.addView(belowTheFoldRoot);
        // The flag and the idling resource change only after the views are attached. Anything
        // waiting on them can then find the below-the-fold sections.
        belowTheFoldInflated = true;

        if (belowTheFoldInflatedIdlingResource != null) {
            belowTheFoldInflatedIdlingResource.setIdleState(true);
        }

        LdpRedesign.INSTANCE.styleBelowTheFold(belowTheFoldRoot);

        // Key details and listed-by need both view models. Ask-a-question from the query parameter
        // needs only listingInfoViewModel.
        if (listingInfoViewModel != null) {
            if (homeDetailsViewModel != null) {
                showComposeKeyDetails();
                ComposeView listedByComposeView = belowTheFoldRoot.findViewById(R.id.compose_listed_by);
                JavaListedByUIHelper.showCompose(listedByComposeView, homeDetailsViewModel);
            }

            askAQuestionUsingQueryParam();
        }

        showComposeTourInsights();

        if(isRedesignedRedfinEstimate()) {
            showComposeRedfinEstimate();
        }
    }

    private void showComposeKeyDetails() {
        // The native key details are hidden so that only the compose version is shown.
        belowTheFoldRoot.findViewById(R.id.ldp_native_key_details_layout).setVisibility(View.GONE);
        ComposeView keyDetailsCompose = belowTheFoldRoot.findViewById(R.id.compose_key_details_section);
        JavaKeyDetailsUIHelper.showCompose(keyDetailsCompose, listingInfoViewModel,
                () -> {
                    // The mortgage calculator controller is used when present. Otherwise the page
                    // scrolls to the calculator only for that bouncer variant, and in any other
                    // case the click does nothing.
                    if (mortgageCalculatorViewDisplayController != null) {
                        mortgageCalculatorViewDisplayController.openMortgageCalculatorCustomizeFragment();
                    } else {
                        if (bouncer.isOnAndOfVariant(Feature.LDP_PAYMENT_CALC_REVAMP_ANDROID_V2)){
                            scrollToMortgagePaymentCalculator();
                        }
                    }
                    // The compose helper takes Kotlin functions returning Unit, so each callback
                    // returns Unit.INSTANCE.
                    return Unit.INSTANCE;},
                () -> {
                    displayRedfinEstimateInfoDialog();
                    return Unit.INSTANCE;},
                () -> {
                    launchSigninScreen(SignInReason.getDefault(), RegistrationReason.UNLOCK_LISTING_CONTENT, "basic_info", "prop_details_sign_in");
                    return Unit.INSTANCE;});
    }

    private void showComposeTourInsights() {
        TourInsightsViewModel tourInsightsViewModel = getTourInsightsViewModel();
        // Nothing is shown once the fragment is detached or without a tour insights view model.
        if (!isDetached() && tourInsightsViewModel != null) {
            JavaTourInsightsUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_tour_insights_section), tourInsightsViewModel);
        }
    }
    private void showComposeRedfinEstimate(){
        // The native estimate section is hidden before the checks below run.
        belowTheFoldRoot.findViewById(R.id.redfin_estimate_section).setVisibility(View.GONE);
        RedfinEstimateViewModel redfinEstimateViewModel = getRedfinEstimateViewModel();
        View tourInsightsComposeView = belowTheFoldRoot.findViewById(R.id.compose_redfin_estimate_section);

        if (!isDetached() && redfinEstimateViewModel !=null && tourInsightsComposeView != null) {
            JavaRedfinEstimateUIHelper.showCompose(belowTheFoldRoot.findViewById(R.id.compose_redfin_estimate_section), redfinEstimateViewModel);
        } else {
            Logger.d("redfin.ldp", "composeView is null");
        }
    }

    // Drops the top border of the section that directly follows a visible minimap
    private void removeSectionTopBorderBelowMiniMap() {
        // With fewer than two children, no section can follow the minimap.
        int childCount = belowTheFoldRoot.getChildCount();
        if (childCount <= 1) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View child = belowTheFoldRoot.getChildAt(i);
            // Only the first visible minimap counts. Clearing the next sibling's background
            // removes its top border. For children [header, minimap, schools], the schools section
            // loses its background. A minimap that is the last child changes nothing.
            if (child.getId() == minimapViewDisplayController.getRootViewId() && child.getVisibility() == View.VISIBLE) {
                int nextIndex = i + 1;
                if (nextIndex < childCount) {
                    belowTheFoldRoot.getChildAt(nextIndex).setBackground(null);
                    return;
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On tablets the fragment attaches itself to its parent fragment.
        if (displayUtil.isTablet()) {
            attachToParentFragment(getParentFragment());
        }

        requireRedfinActivity().setActivityTransitionEventListener(this);
        // Maps the photo currently shown in the pager, so the return transition lands on that
        // photo and not the first one. Pager items are found by a tag equal to their position. If
        // no item has that tag, the map is left unchanged.
        requireActivity().setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                int position = photoPager.getCurrentItem();
                View item =  photoPager.findViewWithTag(position);

                if (item != null) {
                    // Non-image items use their inner async image view when it exists. Otherwise
                    // the item itself is the shared element.
                    if (!(item instanceof ImageView)) {
                        ImageView im = item.findViewById(R.id.image_view_async_image_view);

                        if (im != null) {
                            item = im;
                        }
                    }

                    // The name carries the position, e.g. page 3 becomes
                    // "sharedPhotoTransitionName3". Clearing the map first makes this the only
                    // element that animates.
                    item.setTransitionName("sharedPhotoTransitionName" + position);
                    sharedElements.clear();
                    sharedElements.put("sharedPhotoTransitionName" + position, item);
                }
            }
        });

        // Hide the activity title
        requireActivity().setTitle("");
        setHasOptionsMenu(true);
        // Absent keys fall back to false, or to 0 for the photo index. getArguments() itself must
        // not be null.
        hideTourBar = getArguments().getBoolean("com.garraro.android.listingDetailsHideTourBar", false);
        scheduleTourFromFavorites = getArguments().getBoolean("com.garraro.android.fromFavorites", false);
        shouldGoToTour = getArguments().getBoolean("com.garraro.android.goToTour", false);
        cameFromOHSEntry = getArguments().getBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY", false);
        homeCardPhotoIndex = getArguments().getInt("com.garraro.android.fragment.ListingDetailsFragment.LISTING_HOMECARD_PHOTO_INDEX_KEY", 0);
        cameFromOwnerVerification = getArguments().getBoolean("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED", false);

        IHome home = null;
        // Saved state takes precedence over the arguments. On either path, a parcel that throws is
        // treated like a missing home. In that case the activity finishes and the method returns
        // before any of the setup below, which dereferences currHome.
        if (savedInstanceState != null && savedInstanceState.containsKey("com.garraro.android.savedHomeKey")){
            try {
                home = savedInstanceState.getParcelable("com.garraro.android.savedHomeKey");
            } catch (Exception ex) {
                Logger.exception(ex);
            }

            if (home == null) {
                Logger.exception(new NullPointerException("Null home on LDP"));
                Logger.exception("redfin.ldp", "Failed to load current home from savedInstanceState in ListingDetailsFragment. Value was null. ");
                requireActivity().finish();
                return;
            }

            trackCurrentHome(home);
        } else {
            try {
                home = getArguments().getParcelable("com.garraro.android.savedHomeKey");
            } catch (Exception ex) {
                Logger.exception(ex);
            }

            if (home == null) {
                Logger.exception(new NullPointerException("Null home on LDP"));
                Logger.exception("redfin.ldp", "Failed to load current home from arguments in ListingDetailsFragment. Value was null. ");
                requireActivity().finish();
                return;
            }

            trackCurrentHome(home);
        }

        // Every view model must exist before observeViewModels, which reads tourCtaViewModel, the
        // home details and media view models, and others. The edit-facts helper needs the home
        // loaded above.
        initializeFavoritesViewModel();
        initializeFavoritePropertyViewModel();
        initializeOwnerPhotoUploadViewModel();
        initializeHomeDetailsViewModel();
        initializeSchoolsItemViewModel();
        initializePropertyHistoryViewModel();
        initializeOpenHouseViewModel();
        initializedaViewModel();
        initializeTourInsightsContactAgentViewModel();
        initializeCommuteListViewModel();
        initializeTourCtaViewModel();
        initializeMortgageRatesViewModel();
        initializeLdpStickyFooterButtonViewModel();
        favoriteHomeUsingQueryParam();

        facebookLoginUtil = new FacebookLoginUtil(requireActivity(),requireRedfinActivity().getActivityResultFlowable(), getResources(), null, statsD);

        editHomeFactsHelper = new EditHomeFactsHelper(this,
                currHome.getPropertyId(),
                webviewHelper,
                AnalyticsDetailsPageType.getPageTypeForHome(currHome, Login.getAccessLevel(loginManager.getCurrentLogin())).analyticsDescription,
                ownerVerificationRepository
                );

        observeLifecycle();
        observeViewModels();
        // The load-time tracking flag is reset before fetchData starts the loads that are timed.
        listingDetailsTracker.resetIsDpLoadTimeTracked();
        initializeControllers();
        fetchData();
    }



    /**
     * The DA, tour-insights contact agent and tour CTA view models are scoped to the activity, so
     * other fragments in the same activity share them. The ones built with "this" belong to this
     * fragment only.
     */
    private void initializedaViewModel(){
        daViewModel = new ViewModelProvider(requireActivity())
                .get(DAViewModel.class);
    }

    private void initializeTourInsightsContactAgentViewModel(){
        tourInsightsContactAgentViewModel = new ViewModelProvider(requireActivity()).get(TourInsightsContactAgentViewModel.class);
    }

    private void initializeTourCtaViewModel() {
        tourCtaViewModel = new ViewModelProvider(requireActivity()).get(TourCtaViewModel.class);
    }

    private void initializeLdpStickyFooterButtonViewModel() {
        ldpStickyFooterButtonViewModel = new ViewModelProvider(this).get(LdpStickyFooterButtonViewModel.class);
    }

    private void initializeCommuteListViewModel(){
        commuteListViewModel = new ViewModelProvider(this).get(CommuteListViewModel.class);
    }

    private void initializeMortgageRatesViewModel(){
        mortgageRatesViewModel = new ViewModelProvider(this).get(MortgageRatesViewModel.class);
    }

    private void initializeListingInfoViewModel() {
        listingInfoViewModel = new ViewModelProvider(this).get(ListingInfoViewModel.class);
        listingInfoViewModel.setPageTrackingName(this.getTrackingPageName());
    }

    /**
     * Scoped to the activity through a factory, so other screens in the same activity see the same
     * calculator state.
     */
    private void initializedMortgageCalculatorViewModel() {
        ViewModelProvider.Factory viewModelFactory = new MortgageCalculatorSharedViewModel.Factory(displayUtil ,statsDUseCase);
        calculatorSharedViewModel =
                new ViewModelProvider(
                        requireActivity(), viewModelFactory
                ).get(MortgageCalculatorSharedViewModel.class);
        observeCalculatorSharedViewModel();
    }

    private MortgageCalculatorSharedViewModel calculatorSharedViewModel;

    private void observeCalculatorSharedViewModel(){
        // getViewLifecycleOwner throws when there is no view, so this may only run while the
        // fragment's view exists. Every event triggers an update; its payload is ignored.
        calculatorSharedViewModel.getEvents().observe(getViewLifecycleOwner(), data -> onMortgageCalculatorUpdated(true));
    }

    private void observeLifecycle() {
        // The fragment is the observer's owner, so this fires on every view creation. It delivers
        // null when the view is destroyed, which leaves the stored owner null too. Both "IfAble"
        // calls are retried on each change.
        getViewLifecycleOwnerLiveData().observe(this, viewLifecycleOwner -> {
            this.viewLifecycleOwner = viewLifecycleOwner;
            bindFloodRiskDisplayControllerIfAble();
            climateFactorSetContentIfAble();
        });
    }

    private LifecycleOwner viewLifecycleOwner;

    private void observeViewModels() {
        // Observers are tied to the fragment's lifecycle and registered once per instance, so
        // recreating the view does not add duplicates.
        getAskAQuestionViewModel().getState().observe(this, this::handleAskAnAgentResult);
        getAskAQuestionViewModel().getOpenAskTheBuilderEvent().observe(this, data -> showAskTheBuilder(data.getBuilderName(), data.getStreetAddress(), data.getInquirySource(), data.getListingType()));
        HomeMediaViewModel homeMediaViewModel = getHomeMediaViewModel();

        // Whether there is a virtual tour is read once, here. Media browser info is only observed
        // when it is true.
        if (homeMediaViewModel.getHasVirtualTour()) {
            getHomeDetailsViewModel().getMediaBrowserInfo().observe(this, mediaBrowserInfoLce -> {
                if (mediaBrowserInfoLce instanceof HomeDetails.Some) {
                    MediaBrowserInfo mediaBrowserInfo = ((HomeDetails.Some<MediaBrowserInfo>) mediaBrowserInfoLce).getValue();

                    homeMediaViewModel.calculateMediaButtons(mediaBrowserInfo, redfinYouTubeService.isYouTubeAvailableAndMinimumSupportedVersion());

                    String scanUrl = mediaBrowserInfo.getScanUrlIfExists();

                    // Matterport is set up only when the scan URL is non-empty and a current home
                    // is present.
                    if (scanUrl != null && !scanUrl.isEmpty() && currHome != null) {
                        matterportHelper.setup(
                                scanUrl,
                                homeMediaViewModel.getMatterportTitle(),
                                currHome.getPropertyId(),
                                currHome.getListingId()
                                );
                    }
                }
            });
        }

        getHomeMediaViewModel().getMediaButtons().observe(this, mediaButtons -> {
            // A null or empty list hides the buttons.
            if (mediaButtons != null && mediaButtons.size() != 0) {
                prominentMediaButtons.setVisibility(View.VISIBLE);
                prominentMediaButtons.init(mediaButtons, trackingController);
            } else {
                prominentMediaButtons.setVisibility(View.GONE);
            }
        });

        getHomeMediaViewModel().getMediaButtonEvents().observe(this, event -> {
            if (event instanceof HomeMediaViewModel.MediaButtonEvent.OpenPhotoGallery) {
                // The gallery opens on the page currently shown, found by the same
                // tag-equals-position lookup as the shared element transition.
                launchPhotoGallery(photoPager.findViewWithTag(photoPager.getCurrentItem()), photoPager.getCurrentItem(), getHomeDetailsViewModel().getScanInfo(), getHomeDetailsViewModel().getVideoInfo());
            } else if (event instanceof HomeMediaViewModel.MediaButtonEvent.OpenMatterport) {
                matterportHelper.start(requireActivity());
            } else if (event instanceof HomeMediaViewModel.MediaButtonEvent.OpenStreetView) {
                openFullScreenStreetView();
            } else if (event instanceof HomeMediaViewModel.MediaButtonEvent.OpenVideo) {
                HomeMediaViewModel.MediaButtonEvent.OpenVideo openVideo =
                        (HomeMediaViewModel.MediaButtonEvent.OpenVideo) event;

                VideoInfo videoInfo = openVideo.getVideoInfo();
                VideoInfoUtil.INSTANCE.openVideo(videoInfo, requireActivity(), redfinYouTubeService);
            }
        });

        // With parcel bounds, flood info is requested using them. On an error, it falls back to
        // the request without bounds. Other states are ignored. Subscriptions go into
        // compositeDisposable so they can be disposed with it.
        getHomeDetailsViewModel().getParcelBounds().observe(this, lce -> {
            if (lce instanceof HomeDetails.Some) {
                ParcelBoundsResult result = ((HomeDetails.Some<ParcelBoundsResult>) lce).getValue();

                compositeDisposable.add(
                        homeUseCase.getFloodInfo(currHome, result)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onFloodDataReceived)
                );
            } else if (lce instanceof HomeDetails.Error) {
                compositeDisposable.add(homeUseCase.getFloodInfo(currHome)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onFloodDataReceived));
            }
        });

        // Checked once at creation, so climate-factor events are only observed if the feature was
        // on at that point.
        if (bouncer.isOn(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD)) {
            getClimateFactorViewModel().getEvents().observe(this, event -> {
                // A flood click is ignored while there is no current home. The risk-info event is
                // checked separately and needs no home.
                if (event instanceof ClimateFactorViewModel.Event.FloodClicked && currHome != null) {
                    startActivity(FloodRiskDetailsComposeActivity.IntentBuilder.INSTANCE.build(requireContext(), currHome));
                }

                if (event instanceof ClimateFactorViewModel.Event.RiskInfoClicked) {
                    startActivity(RiskFactorInfoActivity.IntentBuilder.INSTANCE.build(requireContext()));
                }
            });
        }

        getHomeDetailsViewModel().getSchoolsAndDistrictsInfo().observe(this, data -> {
            getSchoolsItemViewModel().updateSchoolsAndDistrictsItem(data);
        });
        getSchoolsItemViewModel().getSchoolDetailsPageData().observe(this, data -> {
            if (data instanceof SchoolDetailsPage.ShowDetailsPage) {
                SchoolDetailsPage.ShowDetailsPage schoolDetailsPageShown = (SchoolDetailsPage.ShowDetailsPage) data;
                startActivity(SchoolDetailsPageActivity.IntentBuilder.buildIntent(requireContext(),
                        schoolDetailsPageShown.getSchoolDetailsPageData(), getTrackingPageName(),
                        currHome));
            }
        });

        tourCtaViewModel.getTourCtaEvent().observe(this, tourCtaType -> {
            tourFooterController.updateFooterTexts(tourCtaType);
        });
    }

    /**
     * Subscribed as a two-argument consumer: on success t is null; on error floodInfo is null. The
     * null result still reaches the view model and overwrites the stored value, so the minimap is
     * not notified.
     */
    private void onFloodDataReceived(FloodInfo floodInfo, Throwable t) {
        // Errors are only logged; the flood info result is passed on either way
        if (t != null) {
            Logger.d("redfin.ldp", "No flood info available: " + t.getMessage());
        }

        getFloodRiskViewModel().onFloodInfoResult(floodInfo);
        this.floodInfo = floodInfo;
        notifyMinimapOfFloodInfoIfNeeded();
    }

    /**
     * The minimap is told about flood info at most once. This needs both a controller and flood
     * info, so it can be called again when either one arrives later.
     */
    private void notifyMinimapOfFloodInfoIfNeeded() {
        if (minimapViewDisplayController == null || minimapViewDisplayControllerNotifiedOfFloodInfo || floodInfo == null) {
            return;
        }

        addDisposable(
                mobileConfigUseCase.getCurrentMobileConfig()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                mobileConfig -> {
                                    minimapViewDisplayController.onFloodInfoReceived(floodInfo, mobileConfig);
                                    // The flag is set only after the mobile config arrives. If the
                                    // config request fails, the error is logged and a later call
                                    // will try again.
                                    minimapViewDisplayControllerNotifiedOfFloodInfo = true;
                                },
                                Logger::exception
                        )
        );
    }
}
