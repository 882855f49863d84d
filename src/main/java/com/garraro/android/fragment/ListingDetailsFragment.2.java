package com.garraro.android.fragment;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import com.esafirm.imagepicker.model.Image;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.RedfinEstimateInfoActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.ldp.rifttracker.ShareOnInactiveListingsRiftTracker;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsViewModel;
import com.garraro.android.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.feature.ldp.urgencyMessaging.viewModel.UrgencyMessagingViewModel;
import com.garraro.android.feature.tourCta.TourCtaViewModel;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.AskAnAgentResult;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.events.ClaimHomeEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.view.IHomeDetailsHost;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.util.CancelDrawPreDrawListener;
import com.garraro.android.util.EditHomeFactsHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.TourFooterController;
import com.garraro.android.util.TourFooterControllerListener;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.idlingResource.SimpleIdlingResource;
import com.garraro.android.util.ldpViewDisplayControllers.DatePickerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.LDPViewDisplayController;
import com.garraro.android.view.MediaButtonsView;
import com.garraro.android.view.SnackbarLauncher;
import com.garraro.android.view.WebScrollView;
import com.garraro.android.viewmodel.StreetViewOrSatelliteViewModel;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.viewmodel.home.UnifiedTourViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;

/**
 * Abstract base for the listing details screen; it acts as the listener for scrolling, media
 * buttons, activity transitions, async inflation and the tour footer, and holds the click handlers
 * and callbacks those features share.
 */
@AndroidEntryPoint
public abstract class ListingDetailsFragment extends Hilt_ListingDetailsFragment
        implements WebScrollView.OnScrollChangedListener,
                   IHomeDetailsHost,
                   MediaButtonsView.ClickHandler,
                   SnackbarLauncher,
                   AbstractRedfinActivity.OnActivityTransitionEventListener,
                   AsyncLayoutInflater.OnInflateFinishedListener,
                   TourFooterControllerListener {

    @Inject
    LoginManager loginManager;
    @Inject
    UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase;
    @Inject
    UrgencyMessagingViewModel.Factory urgencyMessagingViewModelFactory;
    @Inject
    TourInsightsViewModel.Factory tourInsightsViewModelFactory;
    @Inject
    TourDatePickerViewModel.Factory tourDatePickerViewModelFactory;
    @Inject
    TourLdpViewModel.Factory tourLdpViewModelFactory;
    @Inject
    UnifiedTourViewModel.Factory unifiedTourViewModelFactory;
    @Inject
    VisibilityHelper visibilityHelper;
    @Inject
    public WebviewHelper webviewHelper;
    @Inject
    SharingUtil sharingUtil;
    @Inject
    ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase;
    @Inject
    TourUseCase tourUseCase;
    @Inject
    StatsDTiming statsD;
    @Inject
    ShareOnInactiveListingsRiftTracker shareOnInactiveListingsRiftTracker;
    @Inject
    RedfinUrlUseCase redfinUrlUseCase;
    /**
     * Static, so one idling resource is shared by every instance of this fragment rather than one
     * per fragment.
     */
    private static SimpleIdlingResource belowTheFoldInflatedIdlingResource;
    private final List<Image> images = new ArrayList<>();
    @Nullable
    Toolbar tabletHeader;
    CoordinatorLayout snackbarPlaceholder;
    LinearLayout tourFooter;
    LinearLayout tourFooterContainer;
    TourFooterController tourFooterController;
    View unitNumberLock;
    LDPViewDisplayController walkScoreViewDisplayController;
    protected EditHomeFactsHelper editHomeFactsHelper;
    private FavoritesViewModel favoritesViewModel;
    private StreetViewOrSatelliteViewModel streetViewOrSatelliteViewModel;
    protected TourCtaViewModel tourCtaViewModel;
    private TourDatePickerViewModel tourDatePickerViewModel;
    protected TourInsightsContactAgentViewModel tourInsightsContactAgentViewModel;
    protected TourInsightsViewModel tourInsightsViewModel;
    protected TourLdpViewModel tourLdpViewModel;
    private UnifiedTourViewModel unifiedTourViewModel;
    protected UrgencyMessagingViewModel urgencyMessagingViewModel;
    private LifecycleOwner viewLifecycleOwner;
    public IHome currHome = null;
    AnalyticsDetailsPageType pageType = null;
    /**
     * Holds the favorite type set by the last favorite or x-out toggle. Here 1 means favorited, 2
     * means x-ed out and 0 means neither.
     */
    private Integer favoriteOverride;
    private boolean isActionBarBackgroundVisible = false;
    private boolean isPendingDataSourceRequirements = false;
    protected boolean requestingPartnerTour = false;
    protected boolean goToAskAgent = false;
    protected Agent agentToAsk;
    protected Agent contactBoxAgent = null;
    protected boolean askMyAgent = false;
    protected boolean hideTourBar = false;
    protected boolean shouldGoToTour = false;
    protected boolean scheduleTourFromFavorites = false;
    protected boolean cameFromOHSEntry = false;
    private boolean cameFromOwnerVerification = false;
    private int homeCardPhotoIndex = 0;
    private ArrayList<Integer> userPhotoPositions;
    private boolean errorDialogShown = false;
    private boolean belowTheFoldInflated = false;
    protected DatePickerViewDisplayController datePickerViewDisplayController;
    private final CancelDrawPreDrawListener cancelDrawPreDrawListener = new CancelDrawPreDrawListener();
    /**
     * Copy-on-write, so listeners can be added or removed while a scroll event is being sent to
     * them without a ConcurrentModificationException.
     */
    private final List<WebScrollView.OnScrollChangedListener> scrollListeners = new CopyOnWriteArrayList<>();
    private ListingDetailsFragmentCallback listingDetailsFragmentCallback;
    private SimpleIdlingResource daSelfTourIdlingResource = null;

    /**
     * Null means the flag has not been set yet, which is different from false; unboxing it while
     * null throws a NullPointerException.
     */
    @Nullable
    private Boolean isTourInsightsContactAgentOn = null;

    @Nullable
    private Boolean isRedfinEstimateRedesignOn = null;
    @Nullable
    private Boolean isUrgencyMessagingOn = null;

    boolean scrollRequested = false;


    /**
     * Created on first call; every later call returns the same instance.
     */
    public SimpleIdlingResource getDaSelfTourIdlingResource() {
        if (daSelfTourIdlingResource == null) {
            daSelfTourIdlingResource = new SimpleIdlingResource();
        }
        return daSelfTourIdlingResource;
    }

    /**
     * Created on first call and then kept in the static field.
     */
    public static SimpleIdlingResource getBelowTheFoldInflatedIdlingResource() {
        if (belowTheFoldInflatedIdlingResource == null) {
            belowTheFoldInflatedIdlingResource = new SimpleIdlingResource();
        }
        return belowTheFoldInflatedIdlingResource;
    }

    /**
     * The tour button is re-enabled first for every state, so it is never left disabled after an
     * ask-an-agent result arrives.
     */
    private void handleAskAnAgentResult(AskAQuestionViewModel.State state) {
        if (datePickerViewDisplayController != null) {
            datePickerViewDisplayController.setTourButtonEnabled(true);
        }
        if (state instanceof AskAQuestionViewModel.State.AskAnAgent) {
            AskAnAgentResult result = ((AskAQuestionViewModel.State.AskAnAgent) state).getAskAnAgentResult();

            agentToAsk = result.getAgent();

            boolean createTour = result.isCreateTour();

            if (result.getShowAskAnAgent()) {
                askMyAgent = result.isAskMyAgent();

                // goToAskAgent is one-shot: the question screen opens once, and the pending
                // request flags and contactBoxAgent are cleared so a later result does not open it
                // again.
                if (goToAskAgent) {
                    showAskQuestion(contactBoxAgent, agentToAsk, askMyAgent, false, createTour);
                    goToAskAgent = false;
                    requestingPartnerTour = false;
                    contactBoxAgent = null;
                }
            }
        } else if (state instanceof AskAQuestionViewModel.State.AskTheBuilder) {
            // The first handler is a Kotlin function and must return Unit; the second is a plain
            // view click listener.
            tourFooterController.setContactBuilder(() -> {
                getAskAQuestionViewModel().onFooterTourButtonClicked();
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("ask_BDX_footer_CTA")
                        .target("contact_builder_button")
                        .build());

                return Unit.INSTANCE;
            }, view -> {
                getAskAQuestionViewModel().onFooterAskAQuestionButtonClicked();
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section("ask_BDX_footer_CTA")
                        .target("contact_builder_button")
                        .build());
            });
        }
    }

    /**
     * Handles displaying the {@link RedfinEstimateInfoFragment} when the user clicks on the Redfin
     * Estimate price.
     */
    private void displayRedfinEstimateInfoDialog() {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("address_banner")
                .target("redfin_estimate_link")
                .shouldSendToFA(false)
                .build());

        // The path from currHome.getUrl() is appended straight after the host, so it has to start
        // with a slash. currHome must be non-null here.
        String propertyUrl =
                "https://" + redfinUrlUseCase.getLocalizedWebServer(currHome.getCountryCode()) + currHome.getUrl();
        Long propertyId = currHome.getPropertyId();
        Boolean propertyStatus = shouldDisplayEditHomeFacts();

        // Tablets show the estimate info as a dialog fragment found by its tag. Phones open a
        // separate activity instead.
        if (displayUtil.isTablet()) {
            RedfinEstimateInfoFragment fragment
                    = (RedfinEstimateInfoFragment) getFragmentManager()
                    .findFragmentByTag("redfinEstimateInfoFragment");
            // A new fragment is created with the property arguments; an existing one
            // (e.g. after rotation) gets its arguments set again.
            if (fragment == null) {
                fragment = RedfinEstimateInfoFragment.newInstance(propertyUrl, propertyId,
                        propertyStatus);
            } else {
                fragment.setPropertyArgs(propertyUrl, propertyId, propertyStatus);
            }
            fragment.show(getFragmentManager(), "redfinEstimateInfoFragment");
        } else {
            Intent redfinEstimateInfoIntent = new Intent(getActivity(),
                    RedfinEstimateInfoActivity.class);
            // These extra keys must match the ones RedfinEstimateInfoActivity reads, or it gets no
            // property data.
            redfinEstimateInfoIntent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYURL",
                    propertyUrl);
            redfinEstimateInfoIntent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYID",
                    propertyId);
            redfinEstimateInfoIntent.putExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS",
                    propertyStatus);
            // The result comes back through onActivityResult with request code 11.
            startActivityForResult(redfinEstimateInfoIntent, 11);
        }
    }

    private final View.OnClickListener redfinEstimateNotAvailableListener = view -> {
        trackingController.legacyTrackEvent(
                clickEventBuilder()
                        .section("address_banner")
                        .target("redfin_estimate_ghosttown_link")
                        .shouldSendToFA(false)
                        .build());

        String redfinEstimateUrl =
                "http://" + redfinUrlUseCase.getLocalizedWebServer(currHome.getCountryCode())
                        + "/redfin-estimate";
        Intent reFaqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redfinEstimateUrl));
        startActivity(reFaqIntent);
    };

    private final View.OnClickListener redfinEstimateOnclickListener = view -> displayRedfinEstimateInfoDialog();

    private final View.OnClickListener joinToSeeRedfinEstimateListener = view -> {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("address_banner")
                .target("censored_redfin_estimate")
                .build());

        launchJoinScreen(RegistrationReason.UNLOCK_LISTING_CONTENT,
                "address_banner",
                "censored_redfin_estimate");
    };


    public void trackAddPhotos() {
        trackingController.legacyTrackEvent(
                clickEventBuilder()
                        .section("action_bar")
                        .target("add_photos_button")
                        .build());
    }

    public void handleFavorite() {
        // getFavoriteType() can return null, and comparing it to 1 unboxes it, so the null check
        // has to come first.
        boolean hasFavorite = currHome.getFavoriteType() != null && currHome.getFavoriteType() == 1;

        String target = hasFavorite
                ? "un_favorite_button"
                : "favorite_button";

        Map<String, String> riftParams = RiftUtil.getHomeParams(currHome);
        riftParams.put("mode", hasFavorite ? "unfavorite" : "favorite");

        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                // Stores the state expected after the toggle: 0 if the home was favorited, 1 if it
                // was not.
                favoriteOverride = hasFavorite ? 0 : 1;

                trackingController.legacyTrackEvent(
                        clickEventBuilder()
                                .section("action_bar")
                                .target(target)
                                .params(riftParams)
                                .shouldSendToFA(false == hasFavorite)
                                .clickResult("success")
                                .build());
                postSignIn();
                disableFavoriteButton();
                // Passes the favorite type before the toggle, with null sent as 0.
                favoritesViewModel.onToggleFavorite(currHome, currHome.getFavoriteType() != null ? currHome.getFavoriteType() : 0);
            }
        };
        // Used for tracking when the user has to sign in before the favorite can happen.
        Runnable requireLoginRunnable = () -> trackingController.legacyTrackEvent(clickEventBuilder()
                .section("action_bar")
                .target(target)
                .params(riftParams)
                .clickResult("require_login")
                .build());
        doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, "action_bar", target, loginCallback, requireLoginRunnable);
    }


    public void handleXOut() {
        boolean hasXOut = currHome.getFavoriteType() != null && currHome.getFavoriteType() == 2;
        String target = hasXOut
                ? "un_x_out_button"
                : "x_out_button";
        String mode = hasXOut ? "unxout" : "xout";

        Map<String, String> riftParams = RiftUtil.getHomeParams(currHome);
        riftParams.put("mode", mode);
        // Unlike handleFavorite, this tracks "success" before the login check, so the event is
        // sent even when sign-in is still required.
        trackingController.legacyTrackEvent(
                clickEventBuilder()
                        .section("action_bar")
                        .target(target)
                        .params(riftParams)
                        .clickResult("success")
                        .build());

        doWhenLoggedIn(SignInReason.getDefault(), RegistrationReason.X_OUT_HOME, "action_bar", target, new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                setFavoriteOverride();
                postSignIn();
                disableXOutButton();
                // The second argument is true when the home is currently x-ed out.
                favoritesViewModel.onToggleXOut(currHome, currHome.getFavoriteType() != null && currHome.getFavoriteType() == 2);
            }

            private void setFavoriteOverride() {
                // Worked values: type 1 (favorited) gives 2, type 2 gives 0, and null is read as
                // 0, which gives 2.
                int currentFavoriteType = currHome.getFavoriteType() == null ? 0 : currHome.getFavoriteType();
                favoriteOverride = currentFavoriteType != 2 ? 2 : 0;
            }
        });
    }

    public void handleShareClicked() {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("action_bar")
                .target("share_button")
                .params(RiftUtil.getHomeParams(currHome))
                .build());

        shareOnInactiveListingsRiftTracker.onShareButtonClicked(pageType);

        // The subscription is registered through addDisposable instead of being left unmanaged.
        addDisposable(
                sharingUtil.getSharingLinkIntentObservable(currHome)
                        .subscribe(sharingIntent -> {
                            // If no sharing intent is emitted, nothing is launched.
                            if (null != sharingIntent) {
                                startActivity(sharingIntent);
                            }
                        })
        );
    }

    /**
     * The button is wired and shown only when shouldDisplayEditHomeFacts() is true. Otherwise it
     * is GONE and takes no layout space.
     */
    public void handleEditFacts(View editFactsButton) {
        if (shouldDisplayEditHomeFacts()) {
            editFactsButton.setOnClickListener(editHomeFactsHelper
                    .getEditHomeFactsButtonListener(
                            "address_banner",
                            "edit_home_facts_button"));
            editFactsButton.setVisibility(View.VISIBLE);
        } else {
            editFactsButton.setVisibility(View.GONE);
        }
    }

    public void handleMore() {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("action_bar")
                .target("more_button")
                .params(RiftUtil.getHomeParams(currHome))
                .build());
    }

    private final Callback<ApiResponse<ResultMap>> unclaimHomeCallback = new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> response, Throwable t) {
            // Returns without acting if the fragment has no activity.
            if (ListingDetailsFragment.this.getRedfinActivity() == null) {
                return;
            }
            // A null response counts as a failure, so a network error with a throwable goes to
            // handleCallbackError.
            boolean success = response != null && response.getResultCode() == ApiResponse.Code.NO_ERROR;
            if (success) {
                // Handles successful ClaimHomeEvent(unclaim)
                ListingDetailsFragment.this.postEvent(new ClaimHomeEvent(false));
            } else {
                ListingDetailsFragment.this.handleCallbackError(response, t,
                        ListingDetailsFragment.this.getString(R.string.unclaim_home_network_error));
            }
        }
    };

    private final Callback<ApiResponse<ResultMap>> claimHomeCallback = new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> response, Throwable t) {
            boolean success = response != null && response.getResultCode() == ApiResponse.Code.NO_ERROR;
            if (success) {
                // Handles successful ClaimHomeEvent(claim)
                ListingDetailsFragment.this.postEvent(new ClaimHomeEvent(true));
                // The conversion event is logged only after a successful claim.
                ListingDetailsFragment.this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                        .clickEventBuilder()
                        .section("conversion_event")
                        .target("home_report_subscribe_button").build());

            } else {
                ListingDetailsFragment.this.handleCallbackError(response, t,
                        ListingDetailsFragment.this.getString(R.string.claim_home_network_error));
            }
        }
    };

    private final View.OnClickListener signinButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AccessLevel accessLevel = Login.getAccessLevel(loginManager.getCurrentLogin());

            // A user who is registered but has not verified their email is tracked as "verify";
            // everyone else is tracked as "sign in". Neither of these is sent to RIFT.
            if (accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.REGISTERED)
                    && !accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.EMAIL_VERIFIED)) {
                trackingController.legacyTrackEvent(clickEventBuilder()
                        .section("basic_info")
                        .target("prop_details_verify")
                        .shouldSendToRIFT(false)
                        .build());
            } else {
                trackingController.legacyTrackEvent(clickEventBuilder()
                        .section("basic_info")
                        .target("prop_details_sign_in")
                        .shouldSendToRIFT(false)
                        .build());
            }

            // This address_banner event is sent in both cases, with default routing.
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("address_banner")
                    .target("sign_in_button").build());

            launchJoinScreen("address_banner",
                    "sign_in_button");
        }
    };

    private final View.OnClickListener unitNumberLockListener = v -> launchJoinScreen(
            RegistrationReason.UNLOCK_LISTING_CONTENT,
            "basic_info",
            "prop_details_sign_in");

    private final BroadcastReceiver signInCTAClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the broadcast has no reason extra, UNLOCK_LISTING_CONTENT is used. The reason's
            // id becomes the tracking target.
            RegistrationReason reason = (RegistrationReason) intent.getSerializableExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY");
            if (reason == null) { // no reason sent with the broadcast
                reason = RegistrationReason.UNLOCK_LISTING_CONTENT;
            }

            ListingDetailsFragment.this.launchJoinScreen(reason,
                    "basic_info",
                    reason.getId());
        }
    };

    private final BroadcastReceiver joinCTAClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the same extra key and the same fallback reason as signInCTAClickedReceiver.
            RegistrationReason reason = (RegistrationReason) intent.getSerializableExtra("com.garraro.android.domain.model.RegistrationReason.INTENT_KEY");
            if (reason == null) { // no reason sent with the broadcast
                reason = RegistrationReason.UNLOCK_LISTING_CONTENT;
            }

            ListingDetailsFragment.this.launchJoinScreen(reason,
                    "basic_info",
                    reason.getId());
        }
    };

    // Leaves the listing details: removes the fragment on tablets, finishes the activity otherwise.
    private final ErrorDialogFragment.ErrorDialogListener exitListingDetails = new ErrorDialogFragment.ErrorDialogListener() {
        @Override
        public void onErrorDialogFinish(DialogFragment fragment) {
            Activity activity = ListingDetailsFragment.this.getActivity();
            // Does nothing if the fragment is no longer attached to an activity.
            if (activity != null) {
                if (ListingDetailsFragment.this.displayUtil.isTablet()) {
                    // On tablets listingDetailsFragmentCallback must be set before this listener
                    // runs; the code does not check it for null.
                    ListingDetailsFragment.this.listingDetailsFragmentCallback.removeListingDetailsFragment();
                } else {
                    activity.finish();
                }
            }
        }
    };
}
