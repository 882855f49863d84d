package com.garraro.android.fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.Observer;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.AcceptTermsActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.OutOfAreaUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.domain.model.DataSourceRequirementsContext;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirementType;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.repo.OwnerVerificationRepository;
import com.garraro.android.task.MarkListingViewedTask;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.RegionVisibilityHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.ldpViewDisplayControllers.ActionBarViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.AskAQuestionViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.BannerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.BlockBoxViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.CommuteTimeViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.EstimateSectionViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.LDPViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.ListingRemarksViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MinimapViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MlsDisclaimerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.PublicFactsViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.SharedSearchViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.WalkScoreViewDisplayController;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.TouchInterceptingRelativeLayout;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.view.adapter.ImagePagerAdapter;
import com.garraro.android.view.controller.LDPAvmController;
import com.garraro.android.viewmodel.OwnerPhotoUploadViewModel;
import com.garraro.android.viewmodel.commute.CommuteItemViewModel;
import com.garraro.android.viewmodel.commute.CommuteListViewModel;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.Map;
import javax.inject.Inject;

public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment
        implements WebScrollView.OnScrollChangedListener, IHomeDetailsHost,
        MediaButtonsView.ClickHandler, SnackbarLauncher, AbstractRedfinActivity.OnActivityTransitionEventListener, AsyncLayoutInflater.OnInflateFinishedListener,
        TourFooterControllerListener {

    public String getAgentPhoneContact() {
        return askAQuestionViewDisplayController.getAgentPhoneContact();
    }

    private static final String TAG = "redfin.ldp";

    protected static final String EXTRA_ASK_A_QUESTION_QUERY_PARAM =
            "com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ASK_A_QUESTION_QUERY_PARAM";

    @Inject
    HomeSearchUseCase homeSearchUseCase;

    AnalyticsDetailsPageType pageType = null;

    @Inject
    CommuteItemViewModel.Factory commuteItemViewModelFactory;

    @Inject
    DataSourceRequirementsUseCase dataSourceRequirementsUseCase;

    @Inject
    Bouncer bouncer;

    protected EditHomeFactsHelper editHomeFactsHelper;
    private FavoritesViewModel favoritesViewModel;
    private AskAQuestionViewModel askAQuestionViewModel;
    private CommuteListViewModel commuteListViewModel;
    private OwnerPhotoUploadViewModel ownerPhotoUploadViewModel;
    protected ListingInfoViewModel listingInfoViewModel;

    // Controllers for LDP Displays
    LDPAvmController avmController;
    BannerViewDisplayController bannerViewDisplayController;
    ActionBarViewDisplayController actionWidgetViewDisplayController;
    EstimateSectionViewDisplayController estimateSectionViewDisplayController;
    LDPViewDisplayController listingRemarksViewDisplayController;
    LDPViewDisplayController blockBoxViewDisplayController;
    MinimapViewDisplayController minimapViewDisplayController;
    SharedSearchViewDisplayController sharedSearchViewDisplayController;
    LDPViewDisplayController commuteTimeViewDisplayController;
    protected AskAQuestionViewDisplayController askAQuestionViewDisplayController;
    LDPViewDisplayController publicFactsViewDisplayController;
    LDPViewDisplayController walkScoreViewDisplayController;
    LDPViewDisplayController mlsDisclaimerDisplayController;

    @Inject
    RedfinUrlUseCase redfinUrlUseCase;
    @Inject
    HomeUseCase homeUseCase;
    @Inject
    AvmUseCase avmUseCase;

    @Inject
    LoginManager loginManager;

    TouchInterceptingRelativeLayout baseLayout;
    TextView galleryCounter;
    WebScrollView listingDetailsLayout;
    public IHome currHome = null;
    private ImagePagerAdapter imagePagerAdapter;
    CarouselViewPager photoPager;
    private ArrayList<DisplayLevelValue<String>> fullSizePhotoUrls;

    private boolean isPendingDataSourceRequirements = false;
    private boolean cameFromOwnerVerification = false;

    private int homeCardPhotoIndex = 0;

    private final View.OnClickListener redfinEstimateOnclickListener = view -> displayRedfinEstimateInfoDialog();

    @Inject
    AppState appState;

    @Inject
    GISPersonalizationUseCase gISPersonalizationUseCase;

    @Inject
    LegacyRedfinForegroundLocationManager legacyRedfinForegroundLocationManager;

    @Inject
    BuilderUseCase builderUseCase;
    @Inject
    UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase;

    @Inject
    OwnerVerificationRepository ownerVerificationRepository;

    @Inject
    HomeSearchActivityTracker homeSearchActivityTracker;

    @Inject
    OutOfAreaUseCase outOfAreaUseCase;

    @Inject
    VisibilityHelper visibilityHelper;

    @Inject
    MobileConfigUseCase mobileConfigUseCase;

    private void initializeShareControllers() {
        // Without an activity this returns before creating any controller, so every controller
        // field stays null.
        if (getRedfinActivity() == null) {
            return;
        }

        // Runs after sign-in, then disables the favorite button before toggling so the request is
        // not sent twice. A null favorite type is passed as 0.
        Runnable clickFavorite = () -> doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, "action_bar", "favorite_button", new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                postSignIn();
                disableFavoriteButton();
                favoritesViewModel.onToggleFavorite(currHome, currHome.getFavoriteType() != null ? currHome.getFavoriteType() : 0);
            }
        });

        // Needs currHome to be set first; the ask-a-question controller below reads its property
        // and listing IDs directly.
        avmController = new LDPAvmController(
                getResources(), trackingController, visibilityHelper,
                redfinEstimateOnclickListener,
                joinToSeeRedfinEstimateListener,
                redfinEstimateNotAvailableListener,
                bouncer
        );
        bannerViewDisplayController = new BannerViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(), clickFavorite);
        actionWidgetViewDisplayController = new ActionBarViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(), ownerPhotoUploadViewModel, ownerVerificationRepository);
        listingRemarksViewDisplayController = new ListingRemarksViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel());
        blockBoxViewDisplayController = new BlockBoxViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(),
                redfinUrlUseCase, outOfAreaUseCase, bouncer, builderUseCase);
        initializeMinimapViewDisplayController();

        // The page type is worked out once, from the current home and the login's access level,
        // and then kept for later calls.
        if (pageType == null) {
            pageType = AnalyticsDetailsPageType.getPageTypeForHome(currHome, Login.getAccessLevel(loginManager.getCurrentLogin()));
        }

        askAQuestionViewDisplayController =
                new AskAQuestionViewDisplayController(this, getHomeDetailsViewModel(),
                        getAskAQuestionViewModel(), displayUtil, agentDisplayUtil,
                        loginManager, builderUseCase, currHome.getPropertyId(),
                        currHome.getListingId(), pageType, isOmdpOrRsdp(),
                        userHasPartnerAgentOrPendingAgentRequestUseCase,
                        bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_PARTNER_TOUR_CHECKOUT_Q2_2024));

        publicFactsViewDisplayController = new PublicFactsViewDisplayController(
                this,
                getHomeDetailsViewModel(),
                getAskAQuestionViewModel(),
                shouldDisplayEditHomeFacts(),
                editHomeFactsHelper
        );
        walkScoreViewDisplayController = new WalkScoreViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel());
        mlsDisclaimerDisplayController = new MlsDisclaimerViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel());
        commuteTimeViewDisplayController = new CommuteTimeViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(), commuteListViewModel, commuteItemViewModelFactory);
    }

    /**
     * Built on first use and reused afterwards. Needs editHomeFactsHelper to be set before the
     * first call.
     */
    public EstimateSectionViewDisplayController getEstimateSectionViewDisplayController() {
        if (this.estimateSectionViewDisplayController == null) {
            this.estimateSectionViewDisplayController = new EstimateSectionViewDisplayController(
                    this,
                    getHomeDetailsViewModel(),
                    getAskAQuestionViewModel(),
                    editHomeFactsHelper.getEditHomeFactsButtonListener(
                            "estimate_section",
                            "edit_home_facts_button"
                    ),
                    displayUtil,
                    homeSearchActivityTracker,
                    mobileConfigUseCase,
                    bouncer,
                    appState,
                    gISPersonalizationUseCase,
                    legacyRedfinForegroundLocationManager,
                    homeUseCase,
                    avmUseCase);
        }

        return this.estimateSectionViewDisplayController;
    }

    /**
     * The flood info notice runs right after creation, so the minimap controller must exist before
     * it.
     */
    private void initializeMinimapViewDisplayController() {
        minimapViewDisplayController = new MinimapViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel(), mobileConfigUseCase);
        notifyMinimapOfFloodInfoIfNeeded();
    }

    private void initializeSharedSearchViewDisplayController() {
        sharedSearchViewDisplayController = new SharedSearchViewDisplayController(this, getHomeDetailsViewModel(), getAskAQuestionViewModel());
    }

    /**
     * Only listings with a datasource ID are checked. The pending flag stays true until the
     * request answers, whatever the result.
     */
    private void checkDatasourceRequirements() {
        IListing listing = getListing();
        // Check whether this datasource requires the user to agree to terms or provide any other additional information
        if (listing != null && listing.getDatasourceId() != null) {
            isPendingDataSourceRequirements = true;
            // Touches are blocked only in regions that require it. They stay blocked until the
            // answer says no terms need accepting.
            if (baseLayout != null && RegionVisibilityHelper.shouldBlockDPInteractionWhileCheckingDSRequirements(listing.getCountryCode())) {
                baseLayout.setShouldBlockTouches(true);
            }
            long dataSourceId = listing.getDatasourceId();
            // Observed on the main thread because the callback changes the layout and may start an
            // activity. Adding the subscription to compositeDisposable ties it to the fragment's
            // disposal.
            compositeDisposable.add(dataSourceRequirementsUseCase.getMissingRequirements(dataSourceId, DataSourceRequirementsContext.DP_PAGE_LOAD)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe((missingRequirements, throwable) -> {
                        isPendingDataSourceRequirements = false;
                        // An error or a null result is only logged. Touches are then unblocked
                        // below, because no CREA_TOS requirement can be found.
                        if (throwable != null || missingRequirements == null) {
                            Logger.exception(TAG, "Error retrieving missing requirements for datasource " + dataSourceId, throwable);
                        }
                        if (missingRequirements != null && missingRequirements.contains(DataSourceMissingRequirementType.CREA_TOS)) {
                            // When terms must be accepted, touches stay blocked and the terms
                            // screen is opened with request code 13.
                            startActivityForResult(AcceptTermsActivity.IntentBuilder.build(requireContext(), dataSourceId, R.string.crea_terms_of_service_text), 13);
                        } else if (baseLayout != null) {
                            baseLayout.setShouldBlockTouches(false);
                        }
                    }));
        }
    }

    private void initializeControllers() {
        initializeShareControllers();
        initializeDpSpecificControllers();
    }

    private void fetchSharedData() {
        initializeCommuteTimeViewModel();
    }

    /**
     * The datasource check runs first, so touch blocking starts before the shared and
     * page-specific loads begin.
     */
    private void fetchData() {
        this.checkDatasourceRequirements();
        this.fetchSharedData();
        this.fetchDpSpecificData();
    }

    @Override
    public void onStart() {
        super.onStart();

        // With no home there is nothing to show, so the photo pager is not restored.
        if (currHome == null) {
            showCurrHomeNullErrorDialog();
            return;
        }

        // Reattaches the adapter removed in onStop and returns to the saved photo. The counter is
        // 1-based: index 2 of 10 photos passes 3 and 10.
        if (imagePagerAdapter != null) {
            photoPager.setAdapter(imagePagerAdapter);
            photoPager.setCurrentItem(homeCardPhotoIndex);
            trackPhotoImpression(homeCardPhotoIndex, false);
            galleryCounter.setText(
                    getString(R.string.listing_details_photo_gallery_counter,
                            homeCardPhotoIndex + 1, imagePagerAdapter.getItemCount())
            );
        }

        // The flag is cleared before handling, so the edit-home-facts request runs only once per
        // return from owner verification.
        if (cameFromOwnerVerification) {
            cameFromOwnerVerification = false;
            editHomeFactsHelper.handleEditHomeFactsRequest(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The adapter is detached while stopped. The current index is saved first so onStart can
        // restore the position.
        if (photoPager != null) {
            // save the index of the last viewed photo
            homeCardPhotoIndex = photoPager.getCurrentItem();
            photoPager.setAdapter(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored even when null, so restoring it can give back a null home.
        outState.putParcelable("com.garraro.android.savedHomeKey", currHome);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The height is reset to MATCH_PARENT before the pager is resized. The superclass is
        // called only after both.
        ViewGroup.LayoutParams params = listingDetailsLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        listingDetailsLayout.setLayoutParams(params);
        resizePhotoPager();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The view models get the new home even when it is null. Search state and viewed tracking run
     * only for a non-null home.
     */
    private void trackCurrentHome(IHome currentHome) {
        this.currHome = currentHome;
        getUnifiedTourViewModel().setHome(currentHome);
        getHomeDetailsViewModel().setHome(currentHome);
        getHomeMediaViewModel().setHome(currentHome);
        getAskAQuestionViewModel().setHome(currentHome);
        if (currHome != null) {
            Logger.d(TAG, "Setting LDP current home - property ID = " + currHome.getPropertyId());
            appState.setRecentlySearchedHome(currHome);
            homeSearchUseCase.setLastUsedSearchMarketId(currHome.getMarketId());
            if (currHome.getBusinessMarketId() != null) {
                homeSearchUseCase.setLastUsedBusinessMarketId(currHome.getBusinessMarketId());
            }
            // Only a home with no last-viewed value is marked as viewed here. updateLastViewed
            // below is called on every path that reaches it.
            if (currHome.getLastViewed() == null) {
                IListing listing = getListing();
                if (listing != null) {
                    // When logged in, tell the server that this listing was viewed
                    if (loginManager.getCurrentLogin() != null) {
                        MarkListingViewedTask task = new MarkListingViewedTask(
                                listing.getListingId(),
                                getActivity(),
                                new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
                                    @Override
                                    public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> results, Throwable throwable) {
                                        // A null response is logged as an error, and so is any
                                        // result code other than NO_ERROR. The throwable is not
                                        // looked at.
                                        if (results != null) {
                                            if (results.getResultCode() != ApiResponse.Code.NO_ERROR) {
                                                Logger.exception("redfin", "Error marking listing as viewed: " + results.getErrorMessage());
                                            }
                                        } else {
                                            Logger.exception("redfin", "Error marking listing as viewed: NULL result");
                                        }
                                    }
                                });
                        task.execute();
                    }

                    // Only the listing ID is recorded; the value stored is always null.
                    appState.getRecentlyViewedHomesCache().put(listing.getListingId(), null);
                    currHome.updateLastViewed();
                }
            }
        }
    }

    @Override
    public IListing getListing() {
        return (currHome == null) ? null : currHome.getListing();
    }

    /**
     * An index past the end of fullSizePhotoUrls leaves the URL null, so is_censored is reported
     * as false. photo_num is the 0-based index.
     */
    private Map<String, String> getPhotoRiftParams(int photoIndex) {
        DisplayLevelValue<String> photoUrlForIndex = null;
        if (fullSizePhotoUrls.size() > photoIndex) {
            photoUrlForIndex = fullSizePhotoUrls.get(photoIndex);
        }

        Map<String, String> params = RiftUtil.getHomeParams(currHome);
        params.put("photo_num", String.valueOf(photoIndex));
        params.put("is_censored", String.valueOf(photoUrlForIndex != null && !photoUrlForIndex.isAccessible()));
        return params;
    }

    private void trackPhotoImpression(int photoIndex, boolean photoSwiped) {
        if (trackingController != null) {
            Map<String, String> photoRiftParams = getPhotoRiftParams(photoIndex);

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("media_browser_photo")
                    .target(photoSwiped ? "swiped_photo" : "photo")
                    .params(photoRiftParams)
                    .shouldSendToFA(false)  // not sent separately to FA
                    .build());
        }
    }

    /**
     * A missing argument means no favorite request, so nothing happens. When the argument matches
     * the current state, nothing is tracked or toggled.
     */
    public void favoriteHomeUsingQueryParam() {
        Boolean favoriteQueryParam = (Boolean) getArguments().get("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM");
        if (favoriteQueryParam == null) {
            return;
        }

        // Only favorite type 1 counts as favorited; a null type counts as not favorited.
        Boolean isFavorited = currHome.getFavoriteType() != null ? currHome.getFavoriteType() == 1 : false;
        String requireLoginTarget = isFavorited ? "un_favorite_button" : "favorite_button";

        Map<String, String> homeRiftParams = RiftUtil.getHomeParams(currHome);
        homeRiftParams.put("mode", isFavorited ? "unfavorite" : "favorite");
        homeRiftParams.put("from_listing_updates", "true");

        if (isFavorited != favoriteQueryParam) {
            // Runs when sign-in does not complete, and records the click with a require_login
            // result.
            Runnable requireLoginFailureRunnable = () -> {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("action_bar")
                        .target(requireLoginTarget)
                        .params(homeRiftParams)
                        .clickResult("require_login")
                        .build());
            };

            // After sign-in, the click is recorded as a success and the favorite is toggled. A
            // null favorite type is passed as 0.
            LoginCallback postSignInLoginCallback = new LoginCallback() {
                @Override
                public void onLoginResult(boolean login, Login response) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("action_bar")
                            .target(requireLoginTarget)
                            .params(homeRiftParams)
                            .clickResult("success")
                            .build());

                    favoritesViewModel.onToggleFavorite(currHome, currHome.getFavoriteType() != null ? currHome.getFavoriteType() : 0);
                }
            };

            doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, "action_bar", requireLoginTarget, postSignInLoginCallback, requireLoginFailureRunnable);
        }
    }

    public void askAQuestionUsingQueryParam() {
        // Defaults to false, so with no arguments or no flag there is no scroll.
        if (getArguments() != null && getArguments().getBoolean(EXTRA_ASK_A_QUESTION_QUERY_PARAM, false)) {
            scrollToAskAQuestionSectionWhenReady();
        }
    }

    /**
     * Does nothing unless both view models exist. Any state other than loading, ask-an-agent or
     * ask-the-builder gives no scroll.
     */
    private void scrollToAskAQuestionSectionWhenReady() {
        if (askAQuestionViewModel != null && listingInfoViewModel != null) {
            AskAQuestionViewModel.State state = askAQuestionViewModel.getState().getValue();

            if (state instanceof AskAQuestionViewModel.State.Loading) {
                // While loading, the scroll waits for the state to become ask-an-agent or
                // ask-the-builder. The observer is bound to this fragment's lifecycle.
                askAQuestionViewModel.getState().observe(this, new Observer<AskAQuestionViewModel.State>() {
                    @Override
                    public void onChanged(AskAQuestionViewModel.State state) {
                        if (state instanceof AskAQuestionViewModel.State.AskAnAgent ||
                                state instanceof AskAQuestionViewModel.State.AskTheBuilder) {
                            // The observer is removed before posting, so the scroll event is sent
                            // only once even if the state changes again.
                            askAQuestionViewModel.getState().removeObserver(this);
                            listingInfoViewModel.postAskAQuestionScrollEvent();
                        }
                    }
                });
            } else if (state instanceof AskAQuestionViewModel.State.AskAnAgent ||
                    state instanceof AskAQuestionViewModel.State.AskTheBuilder) {
                listingInfoViewModel.postAskAQuestionScrollEvent();
            }
        }
    }

    @Override
    public String getLikelyUnderContractType() {
        return getTourDatePickerViewModel().getLikelyUnderContractType();
    }
}
