package com.garraro.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.EditShortlistActivity;
import com.garraro.android.activity.TopLevelFavoritesActivity;
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModel;
import com.garraro.android.feature.ldp.aaq.viewModels.AaqLdpViewModel;
import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel;
import com.garraro.android.feature.ldp.compose.JavaListingInfoUIHelper;
import com.garraro.android.feature.ldp.footer.viewModels.LdpFooterViewModel;
import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel;
import com.garraro.android.feature.ldp.rifttracker.MortgageRiftTracker;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsViewModel;
import com.garraro.android.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.feature.ldp.urgencyMessaging.compose.JavaUrgencyMessagingUIHelper;
import com.garraro.android.feature.ldp.urgencyMessaging.viewModel.UrgencyMessagingViewModel;
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel;
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel;
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.TourButtonClickEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.extensions.LiveDataExtKt;
import com.garraro.android.util.ldpViewDisplayControllers.ActionBarViewDisplayController;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.view.favorites.FavoritesErrorObserver;
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.viewmodel.OwnerPhotoUploadViewModel;
import com.garraro.android.viewmodel.StreetViewOrSatelliteViewModel;
import com.garraro.android.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.viewmodel.home.OpenHouseViewModel;
import com.garraro.android.viewmodel.home.PopularityMessagingViewModel;
import com.garraro.android.viewmodel.home.SaleAndTaxHistoryViewModel;
import com.garraro.android.viewmodel.home.TourDatePickerViewModel;
import io.reactivex.rxjava3.core.Flowable;
import javax.inject.Inject;

/**
 * Base fragment for listing details pages. It lazily creates and caches
 * the view models used by the listing page, sets up favorites and shortlist observers,
 * manages compose banners and price summary, and declares the hooks that each
 * display-page variant implements.
 */
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment implements WebScrollView.OnScrollChangedListener,
        IHomeDetailsHost,
        MediaButtonsView.ClickHandler,
        SnackbarLauncher,
        AbstractRedfinActivity.OnActivityTransitionEventListener,
        AsyncLayoutInflater.OnInflateFinishedListener,
        TourFooterControllerListener {

    /**
     * Implemented by the host so it can remove this fragment.
     */
    public interface ListingDetailsFragmentCallback {
        void removeListingDetailsFragment();
    }

    /**
     * Lets the host report whether its action bar overlays the listing details.
     */
    public interface ListingDetailsActionBarManager {
        boolean isActionBarShownOverListingDetails();
    }

    public IHome currHome = null;
    AnalyticsDetailsPageType pageType = null;
    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject
    TourDatePickerViewModel.Factory tourDatePickerViewModelFactory;
    @Inject
    OpenHouseViewModel.Factory openHouseViewModelFactory;
    @Inject
    UrgencyMessagingViewModel.Factory urgencyMessagingViewModelFactory;
    @Inject
    HomeDetailsViewModel.Factory homeDetailsViewModelFactory;
    @Inject
    ClimateFactorViewModel.Factory climateFactorViewModelFactory;
    @Inject
    AaqLdpViewModel.Factory aaqLdpViewModelFactory;
    @Inject
    LdpBuilderFooterViewModel.Factory ldpBuilderFooterViewModelFactory;
    @Inject
    FloodRiskViewModel.Factory FloodRiskViewModelAssistedFactory;
    @Inject
    LdpFooterViewModel.Factory ldpFooterViewModelFactory;
    @Inject
    TourLdpViewModel.Factory tourLdpViewModelFactory;
    @Inject
    PopularityMessagingViewModel.Factory popularityMessagingViewModelFactory;
    @Inject
    RedfinEstimateViewModel.Factory redfinEstimateViewModelFactory;
    @Inject
    TourInsightsViewModel.Factory tourInsightsViewModelFactory;
    @Inject
    Bouncer bouncer;
    @Inject
    MortgageRiftTracker mortgageRiftTracker;
    protected MortgageRatesViewModel mortgageRatesViewModel;
    protected ClimateFactorViewModel climateFactorViewModel;
    protected AaqLdpViewModel aaqLdpViewModel;
    protected TourLdpViewModel tourLdpViewModel;
    protected LdpBuilderFooterViewModel ldpBuilderFooterViewModel;
    protected LdpFooterViewModel ldpFooterViewModel;
    protected UrgencyMessagingViewModel urgencyMessagingViewModel;
    protected TourInsightsViewModel tourInsightsViewModel;
    protected RedfinEstimateViewModel redfinEstimateViewModel;
    protected ListingInfoViewModel listingInfoViewModel;
    ActionBarViewDisplayController actionWidgetViewDisplayController;
    private FavoritesSnackbarFactory favoritesSnackbarFactory;
    FrameLayout bannerContainer;
    RelativeLayout priceSummaryLayout;
    RelativeLayout avmInfoContainer;
    ComposeView composePriceSummaryLayout;
    ComposeView composeUrgencyMessagingBanner;
    private SchoolsItemViewModel schoolsItemViewModel;
    private SaleAndTaxHistoryViewModel saleAndTaxHistoryViewModel;
    private FloodRiskViewModel floodRiskViewModel;
    private FavoritesViewModel favoritesViewModel;
    private OwnerPhotoUploadViewModel ownerPhotoUploadViewModel;
    private OpenHouseViewModel openHouseViewModel;
    private TourDatePickerViewModel tourDatePickerViewModel;
    private PopularityMessagingViewModel popularityMessagingViewModel;

    private HomeDetailsViewModel homeDetailsViewModel;

    /**
     * null means the experiment flag has not been read yet. After the first read the cached value
     * is used for the life of this fragment.
     */
    private Boolean isTourInsightsContactAgentOn = null;
    private Boolean isRedfinEstimateRedesignOn = null;


    private StreetViewOrSatelliteViewModel streetViewOrSatelliteViewModel;

    /**
     * Uses the same null-until-read caching as the flags above.
     */
    private Boolean isUrgencyMessagingOn = null;

    //OVERRIDABLE METHODS
    public abstract void inflateBelowTheFoldLayout(LinearLayout linearLayout);

    public abstract void refreshDpSpecificListingData();

    /**
     * Returned as a boxed Boolean, so callers that unbox it need a non-null result.
     */
    public abstract Boolean isOmdpOrRsdp();

    public abstract void bindDpSpecificBelowTheFoldViews(View bedOrMainView);

    public abstract void fetchDpSpecificData();

    public abstract void initializeDpSpecificControllers();

    /**
     * This is a no-op by default. Page variants override it to react to tour button clicks.
     */
    public void onTourButtonClicked(TourButtonClickEvent event) {
    }

    /**
     * Lazily creates the model and caches it in a field. ViewModelProvider keys the model by class
     * in this fragment's store, so the factory runs only when the store has no instance yet. A
     * retained instance keeps the arguments it was first created with.
     */
    protected AaqLdpViewModel getAaqLdpViewModel() {
        if (aaqLdpViewModel == null) {
            aaqLdpViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

                            return (T) aaqLdpViewModelFactory.create(getPremierLdpViewModel());
                        }
                    }
            ).get(AaqLdpViewModel.class);
        }

        return aaqLdpViewModel;
    }

    protected TourInsightsViewModel getTourInsightsViewModel() {
        // Returns null while the fragment is detached and no model is cached yet, so callers must
        // handle null. A model cached before detaching is still returned.
        if (tourInsightsViewModel == null && !isDetached()) {
            tourInsightsViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) tourInsightsViewModelFactory.create(getHomeDetailsViewModel(), searchResultDisplayHelperUtil);
                        }
                    }
            ).get(TourInsightsViewModel.class);
        }
        return tourInsightsViewModel;
    }

    protected RedfinEstimateViewModel getRedfinEstimateViewModel() {
        // Has the same detach guard as the tour insights getter, so this can also return null.
        if (redfinEstimateViewModel == null && !isDetached()) {
            redfinEstimateViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) redfinEstimateViewModelFactory.create(getHomeDetailsViewModel());
                        }
                    }
            ).get(RedfinEstimateViewModel.class);
        }
        return redfinEstimateViewModel;
    }

    protected TourLdpViewModel getTourLdpViewModel() {
        if (tourLdpViewModel == null) {
            tourLdpViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) tourLdpViewModelFactory.create(getPremierLdpViewModel(), getBuilderTourLdpViewModel());
                        }
                    }
            ).get(TourLdpViewModel.class);
        }

        return tourLdpViewModel;
    }

    protected LdpBuilderFooterViewModel getLdpBuilderFooterViewModel() {
        Long listingId = currHome != null ? currHome.getListingId() : null;

        // Without a current home or listing id this returns null and caches nothing, so a later
        // call retries once a home with a listing id is set.
        if (ldpBuilderFooterViewModel == null && listingId != null) {
            ldpBuilderFooterViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            // pageType is dereferenced here, so it must be set before the first
                            // call in which currHome has a listing id. The getString lambda needs
                            // the fragment to be attached whenever it runs.
                            return (T) ldpBuilderFooterViewModelFactory.create(currHome.getPropertyId(), listingId, pageType.getDetailsPageType(),
                                    id -> getString(id), true);
                        }
                    }
            ).get(LdpBuilderFooterViewModel.class);
        }
        return ldpBuilderFooterViewModel;
    }

    protected LdpFooterViewModel getLdpFooterViewModel() {
        if (ldpFooterViewModel == null) {
            // The footer model is built on the builder footer model. When that is unavailable this
            // returns null and the next call retries.
            LdpBuilderFooterViewModel builderFooterViewModel = getLdpBuilderFooterViewModel();

            if (builderFooterViewModel != null) {
                ldpFooterViewModel = new ViewModelProvider(this,
                        new ViewModelProvider.Factory() {
                            @NonNull
                            @Override
                            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                                return (T) ldpFooterViewModelFactory.create(builderFooterViewModel);
                            }
                        }
                ).get(LdpFooterViewModel.class);
            }
        }
        return ldpFooterViewModel;
    }

    protected ClimateFactorViewModel getClimateFactorViewModel() {
        if (climateFactorViewModel == null) {
            climateFactorViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) climateFactorViewModelFactory.create(getFloodRiskViewModel());
                        }
                    }
            ).get(ClimateFactorViewModel.class);
        }

        return climateFactorViewModel;
    }

    protected TourDatePickerViewModel getTourDatePickerViewModel() {
        if (tourDatePickerViewModel == null) {
            tourDatePickerViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            // The date picker depends on the unified tour state. The popularity
                            // model in turn depends on this model's state, so creating that one
                            // creates this one too.
                            return (T) tourDatePickerViewModelFactory.create(
                                    LiveDataExtKt.toFlowable(getUnifiedTourViewModel().getUnifiedTourState()),
                                    trackingController,
                                    currHome);
                        }
                    }
            ).get(TourDatePickerViewModel.class);
        }
        return tourDatePickerViewModel;
    }

    protected PopularityMessagingViewModel getPopularityMessagingViewModel() {
        if (popularityMessagingViewModel == null) {
            popularityMessagingViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) popularityMessagingViewModelFactory.create(
                                    LiveDataExtKt.toFlowable(getTourDatePickerViewModel().getState()));
                        }
                    }
            ).get(PopularityMessagingViewModel.class);

        }
        return popularityMessagingViewModel;
    }

    protected OpenHouseViewModel getOpenHouseViewModel() {
        if (openHouseViewModel == null) {
            // The flowable is built before the provider lookup, so the home details model is
            // created first whenever this field is null, even if the store already holds an open
            // house model.
            Flowable homeDetailsMainHouseInfoFlowable = LiveDataExtKt.toFlowable(getHomeDetailsViewModel().getMainHouseInfo());

            openHouseViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            return (T) openHouseViewModelFactory.create(
                                    currHome, homeDetailsMainHouseInfoFlowable);
                        }
                    }
            ).get(OpenHouseViewModel.class);
        }
        return openHouseViewModel;
    }

    /**
     * The flood risk model comes straight from its factory rather than a ViewModelProvider. So it
     * is not kept in this fragment's store, and each fragment instance builds its own.
     */
    protected FloodRiskViewModel getFloodRiskViewModel() {
        if (floodRiskViewModel == null) {
            initializeFloodRiskViewModel();
        }
        return floodRiskViewModel;
    }

    protected SchoolsItemViewModel getSchoolsItemViewModel() {
        if (schoolsItemViewModel == null) {
            initializeSchoolsItemViewModel();
        }

        return schoolsItemViewModel;
    }

    protected StreetViewOrSatelliteViewModel getStreetViewOrSatelliteViewModel() {
        if (streetViewOrSatelliteViewModel == null) {
            // This model has no custom factory and uses the default provider factory.
            streetViewOrSatelliteViewModel = new ViewModelProvider(this).get(StreetViewOrSatelliteViewModel.class);
        }

        return streetViewOrSatelliteViewModel;
    }

    protected UrgencyMessagingViewModel getUrgencyMessagingViewModel() {
        if (urgencyMessagingViewModel == null) {
            urgencyMessagingViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                            // currHome is dereferenced three times here, so it must be set before
                            // the first call.
                            return (T) urgencyMessagingViewModelFactory.create(
                                    currHome.getPropertyId(),
                                    currHome.getListingId(),
                                    currHome);
                        }
                    }
            ).get(UrgencyMessagingViewModel.class);

        }
        return urgencyMessagingViewModel;
    }

    /**
     * The experiment flag is read once and then cached. The message shows only for a non-null
     * listing whose search status is ACTIVE.
     */
    protected boolean shouldShowUrgencyMessaging() {
        if (isUrgencyMessagingOn == null) {
            isUrgencyMessagingOn = bouncer.isOnAndOfVariant(Feature.ANDROID_URGENCY_MESSAGING_EXPERIMENT);
        }
        return isUrgencyMessagingOn && getListing() != null &&
                getListing().getSearchStatus() == SearchStatus.ACTIVE;
    }

    private void initializeHomeDetailsViewModel() {
        homeDetailsViewModel = new ViewModelProvider(this,
                new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        // The model receives currHome as it is at creation time. A later change to
                        // currHome is not passed on to a retained model.
                        return (T) homeDetailsViewModelFactory.create(currHome);
                    }
                }
        ).get(HomeDetailsViewModel.class);
    }

    private void initializeSchoolsItemViewModel() {
        schoolsItemViewModel = new ViewModelProvider(this).get(SchoolsItemViewModel.class);
        // This reads the homeDetailsViewModel field as is, so initializeHomeDetailsViewModel must
        // run first or the schools model gets null.
        schoolsItemViewModel.setLegacyViewModel(homeDetailsViewModel);
    }

    private void initializePropertyHistoryViewModel() {
        saleAndTaxHistoryViewModel = new ViewModelProvider(this).get(SaleAndTaxHistoryViewModel.class);
    }

    private void initializeFloodRiskViewModel() {
        floodRiskViewModel = FloodRiskViewModelAssistedFactory.create(currHome, false);
    }

    private void initializeFavoritesViewModel() {
        favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
    }

    private void initializeFavoritePropertyViewModel() {
        // listen for updates; favorite type 1 = favorite, 2 = x-out, 0 = none
        favoritesViewModel.getFavoriteEvents().observe(this, favoriteEvent -> {
                    // Each event type maps to a pair of calls. Favorited posts (true, 1) and
                    // results in 1. Unfavorited posts (false, 1) and results in 0. XedOut posts
                    // (true, 2) and results in 2. XoutRemoved posts (false, 2) and results in 0.
                    // Any other event type is ignored.
                    if (favoriteEvent instanceof FavoritesEvents.FavoriteEvent.Favorited) {
                        FavoritesEvents.FavoriteEvent.Favorited favoritedEvent = (FavoritesEvents.FavoriteEvent.Favorited) favoriteEvent;
                        if (currHome != null) {
                            currHome.setIsShortlisted(favoritedEvent.getAddedToShortlist());
                            // The shortlisted icon is only ever set here, never cleared.
                            if (currHome.isShortlisted() && actionWidgetViewDisplayController != null) {
                                actionWidgetViewDisplayController.setShortlistedIcon();
                            }
                        }
                        postFavoriteOrXoutTask(true, 1);
                        showPostFavoriteSnackbar(favoriteEvent);
                        updateActivityResult(1, favoritedEvent.getAddedToShortlist());
                    } else if (favoriteEvent instanceof FavoritesEvents.FavoriteEvent.Unfavorited) {
                        postFavoriteOrXoutTask(false, 1);
                        showPostFavoriteSnackbar(favoriteEvent);
                        updateActivityResult(0, false);
                    } else if (favoriteEvent instanceof FavoritesEvents.FavoriteEvent.XedOut) {
                        postFavoriteOrXoutTask(true, 2);
                        showPostFavoriteSnackbar(favoriteEvent);
                        updateActivityResult(2, false);
                    } else if (favoriteEvent instanceof FavoritesEvents.FavoriteEvent.XoutRemoved) {
                        postFavoriteOrXoutTask(false, 2);
                        showPostFavoriteSnackbar(favoriteEvent);
                        updateActivityResult(0, false);
                    }
                }
        );
        //Observe for the shortlist selection event
        favoritesViewModel.getViewShortlistEvents().observe(this, viewEvent -> {
            if (viewEvent instanceof FavoritesViewModel.ViewShortlistEvent.ViewShortlist) {
                startActivity(new Intent(getContext(), TopLevelFavoritesActivity.class));
            } else {
                long propertyId = ((FavoritesViewModel.ViewShortlistEvent.ShortlistFull) viewEvent).getCandidateProperty().getPropertyId();
                // 112 is the request code the edit-shortlist result is matched against.
                startActivityForResult(
                        EditShortlistActivity.IntentBuilder.INSTANCE.createIntent(requireContext(), getTrackingPageName(), propertyId),
                        112
                );
            }
        });
        favoritesViewModel.getUpdateShortlistEvents().observe(
                this,
                this::onShortlistUpdated
        );
        // Observe error events from the viewModel
        favoritesViewModel.getFavoriteErrors().observe(this, new FavoritesErrorObserver(requireContext()));
    }

    private void initializeOwnerPhotoUploadViewModel() {
        ownerPhotoUploadViewModel = new ViewModelProvider(this).get(OwnerPhotoUploadViewModel.class);
    }

    private void initializeOpenHouseViewModel() {
        getOpenHouseViewModel().init();
    }

    /**
     * Does nothing when there is no snackbar factory or when the factory returns no snackbar for
     * this event.
     */
    private void showPostFavoriteSnackbar(FavoritesEvents.FavoriteEvent event) {
        if (favoritesSnackbarFactory != null) {
            Snackbar snackbar = favoritesSnackbarFactory.create(event);
            if (snackbar != null) {
                snackbar.show();
            }
        }
    }

    private void onShortlistUpdated(FavoritesEvents.UpdateShortlistEvent event) {
        if (favoritesSnackbarFactory != null) {
            // Unlike the favorite path, the created snackbar is shown without a null check.
            favoritesSnackbarFactory.create(event).show();
        }
        // Only a Success event updates the flag. It is recomputed from the returned shortlist, so
        // a property missing from the list becomes unshortlisted.
        if (event instanceof FavoritesEvents.UpdateShortlistEvent.Success && currHome != null) {
            currHome.setIsShortlisted(
                    ((FavoritesEvents.UpdateShortlistEvent.Success) event)
                            .getShortlist()
                            .contains(currHome.getPropertyId())
            );
        }

    }

    /**
     * This sets the result the calling activity receives. For example, a favorite that was also
     * added to the shortlist gives favoriteType 1, isShortlisted true, and the current property
     * id. currHome must be non-null whenever an activity is present.
     */
    private void updateActivityResult(int favoriteType, boolean isShortlisted) {
        Activity activity = getActivity();

        if (activity != null) {
            activity.setResult(
                    Activity.RESULT_OK,
                    new Intent()
                            .putExtra("favoriteType", favoriteType)
                            .putExtra("isShortlisted", isShortlisted)
                            .putExtra("propertyId", currHome.getPropertyId())
            );
        }
    }

    /**
     * The compose summary replaces the legacy price and estimate layouts, so those are hidden
     * first. If either model is missing, nothing changes and the legacy layouts stay as they were.
     */
    private void showComposePriceSummary() {
        if (listingInfoViewModel != null && mortgageRatesViewModel != null) {
            priceSummaryLayout.setVisibility(View.GONE);
            avmInfoContainer.setVisibility(View.GONE);
            JavaListingInfoUIHelper.showCompose(composePriceSummaryLayout,
                    listingInfoViewModel,
                    mortgageRatesViewModel,
                    mortgageRiftTracker,
                    bouncer);
        }
    }

    private boolean isTourInsightsContactAgentOn() {
        if (isTourInsightsContactAgentOn == null) {
            isTourInsightsContactAgentOn = bouncer.isOnAndOfVariant(Feature.ANDROID_TOUR_INSIGHTS_LDP_DIALOG_TEST_APR_2024);
        }
        return isTourInsightsContactAgentOn;
    }

    private boolean isRedesignedRedfinEstimate() {
        if (isRedfinEstimateRedesignOn == null) {
            isRedfinEstimateRedesignOn = bouncer.isOnAndOfVariant(Feature.ANDROID_ESTIMATE_UX_REVAMP_APPS_2024);
        }
        return isRedfinEstimateRedesignOn;
    }

    /**
     * Does nothing without a compose banner. Otherwise bannerContainer must also be non-null, and
     * both views are made visible before the content is rendered.
     */
    private void showComposeUrgencyMessagingBanner() {
        if (composeUrgencyMessagingBanner == null) {
            return;
        }
        bannerContainer.setVisibility(View.VISIBLE);
        composeUrgencyMessagingBanner.setVisibility(View.VISIBLE);
        JavaUrgencyMessagingUIHelper.showCompose(composeUrgencyMessagingBanner, getUrgencyMessagingViewModel());
    }

}
