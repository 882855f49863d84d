/*
 * Runs the listing details screen for an active listing. It wires view model event streams to
 * navigation, builds the below-the-fold display controllers and drives tour scheduling. A tour
 * request enters onTourButtonClicked from button events, view model events, activity results or
 * the one-shot auto-start observer. That method resolves the inquiry source, may check builder
 * eligibility, and then picks a path from the tour button text type. Tour creation goes either
 * through TourListAddItemTask and its callback, or through an RxJava chain that creates the tour,
 * fetches a support phone number and caches checkout data before one of three checkout activities
 * is started. datePickerViewDisplayController is shared across these steps: it holds the chosen
 * tour day and time and the tour button's enabled state.
 */
package com.garraro.android.fragment.homes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.MultiStageTourCheckoutActivity;
import com.garraro.android.activity.MyAgentActivity;
import com.garraro.android.analytics.Experiment;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.GetSupportPhoneNumberUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.PremierLdpUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.model.tours.AvailableBinTourDays;
import com.garraro.android.domain.model.tours.DatePickerData;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.feature.ldp.PremierBenefitsDialogActivity;
import com.garraro.android.feature.ldp.aaq.compose.AaqLdpCompose;
import com.garraro.android.feature.ldp.aaq.viewModels.AaqLdpViewModel;
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.feature.ldp.builderAaqForm.activity.BuilderAaqFormActivity;
import com.garraro.android.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity;
import com.garraro.android.feature.ldp.compose.LdpMortgagePaymentCalculatorCompose;
import com.garraro.android.feature.ldp.tour.compose.TourLdpCompose;
import com.garraro.android.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.feature.ldp.urgencyMessaging.viewModel.UrgencyMessagingViewModel;
import com.garraro.android.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel;
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutActivity;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.multisteptourcheckout.brokerage.statsdtrackers.TourCheckoutStatsDTracker;
import com.garraro.android.feature.tourCheckout.brokerage.BrokerageTourCheckoutActivity;
import com.garraro.android.feature.tourCta.uiModels.TourCta;
import com.garraro.android.fragment.ErrorDialogFragment;
import com.garraro.android.fragment.MessageDialogFragment;
import com.garraro.android.fragment.util.DatePickerDeepLinkHelper;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.AppState;
import com.garraro.android.model.AskAnAgentResult;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.TourButtonClickEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.tours.AddToTourDeepLinkData;
import com.garraro.android.model.tours.CustomerTouringQualificationsResult;
import com.garraro.android.model.tours.TourButtonTextType;
import com.garraro.android.model.tours.TourListAddResult;
import com.garraro.android.model.tours.TourListItem;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.tours.TourAddHomeActionTask;
import com.garraro.android.task.tours.TourListAddItemTask;
import com.garraro.android.task.tours.TourListMultigetTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.ContactIntentBuilder;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.ldpViewDisplayControllers.DatePickerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.DirectOfferViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.LDPViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.MortgageCalculatorViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.OHSViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.PopularMessageViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.RefundViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.SellerConsultViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.TrecDisclaimerViewDisplayController;
import com.garraro.android.util.ldpViewDisplayControllers.VideoOpenHouseViewDisplayController;
import com.garraro.android.viewmodel.Result;
import com.garraro.android.viewmodel.UiState;
import com.garraro.android.viewmodel.home.UnifiedTourViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.greenrobot.eventbus.Subscribe;

import redfin.search.protos.DetailsPageType;

/**
 * Uses inherited state such as currHome, datePickerViewDisplayController,
 * ohsViewDisplayController, progressDialog, agentToAsk and compositeDisposable.
 * bindDpSpecificBelowTheFoldViews calls bindView on the controllers built in
 * initializeDpSpecificControllers without null checks, so that method must run first.
 */
public class ADPFragment extends Hilt_ADPFragment {

    /**
     * Tag passed to every Logger.exception call in this class.
     */
    private static final String LOG_TAG = "ADPFragment";

    /**
     * Public action string for the open house save broadcast; saveToOHSBroadcastReceiver is
     * registered for it in onResume.
     */
    public static final String SAVE_TO_OHS_BROADCAST_KEY = "com.garraro.android.view.AddToOpenHouseViewPostDatePicker.SAVE_TO_OHS";

    /**
     * Built only when the urgency messaging experiment variant is off, so it stays null while that
     * variant is on.
     */
    private PopularMessageViewDisplayController popularMessageViewDisplayController;
    /**
     * Created in onViewCreated for each new view, with the open house view model and bouncer.
     */
    private VideoOpenHouseViewDisplayController videoOpenHouseViewDisplayController;
    /**
     * This field and the next are built in initializeDpSpecificControllers and bound in
     * bindDpSpecificBelowTheFoldViews.
     */
    private DirectOfferViewDisplayController directOfferViewDisplayController;
    private TrecDisclaimerViewDisplayController trecDisclaimerViewDisplayController;

    /**
     * Started in createTour when the CTA state is loaded, and stopped in doAfterTerminate, so it
     * stops on both success and error.
     */
    @Inject
    TourCheckoutStatsDTracker tourCheckoutStatsDTracker;

    /**
     * Receives the checkout inputs that createTour assembles (dates, video flag, bin tour days,
     * tour result, phone number) before the checkout activity is started.
     */
    @Inject
    TourCheckoutCacheUseCase tourCheckoutCacheUseCase;

    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    @Inject
    LoginManager loginManager;

    @Inject
    AppState appState;

    @Inject
    GetSupportPhoneNumberUseCase getSupportPhoneNumberUseCase;

    @Inject
    Bouncer bouncer;

    @Inject
    ExperimentTracker experimentTracker;

    /**
     * Set up from the fragment arguments in initializeDpSpecificControllers; when it holds an
     * inquiry source, that source replaces the event's source in onTourButtonClicked.
     */
    @Inject
    DatePickerDeepLinkHelper datePickerDeepLinkHelper;

    /**
     * Stores the last used tour inquiry source id; createTour, getIsVideoTour and
     * startTourCheckoutV1 compare it with the open house section source to decide which controller
     * supplies the tour time and video flag.
     */
    @Inject
    TourUseCase tourUseCase;

    @Inject
    BuilderUseCase builderUseCase;

    @Inject
    RedfinUrlUseCase redfinUrlUseCase;

    @Inject
    VisibilityHelper visibilityHelper;

    @Inject
    SharedStorage sharedStorage;

    /**
     * Typed as the base LDPViewDisplayController; it is assigned a
     * SellerConsultViewDisplayController in initializeDpSpecificControllers.
     */
    public LDPViewDisplayController sellerConsultViewDisplayController;
    /**
     * Result handler for the TourListAddItemTask path used when the multistep checkout v2 flag is
     * off; handleCallback gets a non-null activity along with the result or throwable.
     */
    private final Callback<ApiResponse<TourListAddResult>> addToTourListCallback = new FragmentStateCheckedCallback<ApiResponse<TourListAddResult>>(this) {
        @Override
        public void handleCallback(@NonNull AbstractRedfinActivity activity, @Nullable ApiResponse<TourListAddResult> result,
                                   @Nullable Throwable throwable) {
            // The button is re-enabled before the result is checked because onTourButtonClicked
            // disabled it; this happens whether the call succeeded or failed.
            datePickerViewDisplayController.setTourButtonEnabled(true);
            // Only a non-null response whose code is NO_ERROR counts as success; a null result or
            // any other code goes to the error path with the throwable, which may itself be null.
            if (result != null && result.getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                handleSuccessCreateTour(result.getPayload());
            } else {
                handleErrorCreateTour(throwable);
            }
        }
    };

    /**
     * Fires when the user confirms adding this home to an existing tour from the date picker
     * popup; it starts the add and then records the click.
     */
    private final BroadcastReceiver addToExistingTourConfirmationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The cast assumes the sender put an ExistingTour under this key; addToExistingTour
            // then reads its tour id.
            ExistingTour existingTour = (ExistingTour) intent.getSerializableExtra("com.garraro.android.util.DatePickerUtil.EXISTING_TOUR");
            addToExistingTour(existingTour);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("tour_picker").target("add_confirmation_popup_yes").build());
        }
    };

    /**
     * Only records the cancel click; no tour state changes.
     */
    private final BroadcastReceiver addToExistingTourCancelBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("tour_picker").target("add_confirmation_popup_cancel").build());
        }
    };

    /**
     * Only tracks the open house save click. The click result is "require_login" when no one is
     * logged in and "submit" otherwise.
     */
    private final BroadcastReceiver saveToOHSBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("open_house")
                    .target("save_to_schedule")
                    .params(RiftUtil.getHomeParams(currHome))
                    .clickResult(loginManager.getCurrentLogin() == null ? "require_login" : "submit").build());
        }
    };

    /**
     * Observers registered here use the view lifecycle owner, so they stop when the view is
     * destroyed and are attached again for each new view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getAaqLdpViewModel().getEvents().observe(getViewLifecycleOwner(), this::onAaqLdpEvent);
        getTourLdpViewModel().getEvents().observe(getViewLifecycleOwner(), this::onTourLdpEvent);
        // From the premier view model's own stream only BannerClicked is forwarded; other premier
        // events reach onPremierLdpEvent wrapped in AAQ or tour events.
        getPremierLdpViewModel().getEvents().observe(getViewLifecycleOwner(), event -> {
            if (event instanceof PremierLdpViewModel.Event.BannerClicked) {
                onPremierLdpEvent(event);
            }
        });
        // Checked once, when the view is created; if urgency messaging is not shown at that
        // moment, its banner events are never observed for this view.
        if (shouldShowUrgencyMessaging()) {
            getUrgencyMessagingViewModel().getEvents().observe(getViewLifecycleOwner(), this::onUrgencyMessagingBannerTourEvent);
        }
        videoOpenHouseViewDisplayController = new VideoOpenHouseViewDisplayController(
                this,
                view,
                getOpenHouseViewModel(),
                bouncer
        );
        // The popular message controller is left out when the urgency messaging variant is on, so
        // its field stays null in that case.
        if (!bouncer.isOnAndOfVariant(Feature.ANDROID_URGENCY_MESSAGING_EXPERIMENT)) {
            popularMessageViewDisplayController = new PopularMessageViewDisplayController(
                    this,
                    getHomeDetailsViewModel(),
                    getAskAQuestionViewModel(),
                    getPopularityMessagingViewModel(),
                    (data) -> {
                        showDirectAccessCard(data);
                        return Unit.INSTANCE;
                    }
            );
            popularMessageViewDisplayController.bindView(view);
        }

        // Tour-with-agent events from daViewModel enter the same onTourButtonClicked path as
        // direct button taps.
        daViewModel.getShowTourWithAgentEvent().observe(this.getViewLifecycleOwner(), this::onTourButtonClicked);
    }

    /**
     * Inflates off the main thread. The fragment itself is passed as the
     * OnInflateFinishedListener, so below-the-fold binding waits for the inflate callback.
     */
    @Override
    public void inflateBelowTheFoldLayout(@NonNull LinearLayout containerView) {
        AsyncLayoutInflater layoutInflator = new AsyncLayoutInflater(getContext());
        layoutInflator.inflate(R.layout.listing_details_below_the_fold_adp, containerView, this);
    }

    /**
     * Any activity that returns RESULT_OK with startScheduleTourFlow set to true restarts the tour
     * flow; the request code is not checked. The toolbar tour list source used here also skips the
     * progress dialog in onTourButtonClicked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra("startScheduleTourFlow") &&
                data.getBooleanExtra("startScheduleTourFlow", false)) {
            onTourButtonClicked(new TourButtonClickEvent(InquirySource.LDP_TOUR_TOOLBAR_TOUR_LIST));
        }
    }

    @Override
    public void initializeDpSpecificControllers() {
        // getParcelable returns null when the key is absent, and that value is still passed to the
        // helper's initialize.
        AddToTourDeepLinkData toTourDeepLinkData = getArguments().getParcelable("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA");
        this.datePickerDeepLinkHelper.initialize(toTourDeepLinkData);

        // Deep-link setup runs before this check, but without an activity no controllers are built
        // and the tour auto-start observer is not registered.
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null) {
            return;
        }

        directOfferViewDisplayController = new DirectOfferViewDisplayController(
                this,
                getHomeDetailsViewModel(),
                getAskAQuestionViewModel(),
                redfinUrlUseCase,
                getDirectOfferViewModel()
        );

        // Shared through the tour flow: onTourButtonClicked writes the CTA day and time into it,
        // and createTour and startTourCheckoutV1 read them back.
        datePickerViewDisplayController = new DatePickerViewDisplayController(
                this,
                getHomeDetailsViewModel(),
                getAskAQuestionViewModel(),
                getTourDatePickerViewModel(),
                builderUseCase,
                getScheduleTourCtaCopyUseCase
        );

        ohsViewDisplayController = new OHSViewDisplayController(
                this,
                getHomeDetailsViewModel(),
                getAskAQuestionViewModel(),
                getTourDatePickerViewModel(),
                getOpenHouseViewModel()
        );

        // The native calculator controller exists only when the payment calculator revamp variant
        // is off; leaving it null makes bindDpSpecificBelowTheFoldViews render the Compose
        // calculator instead.
        if (!bouncer.isOnAndOfVariant(Feature.LDP_PAYMENT_CALC_REVAMP_ANDROID_V2)) {
            mortgageCalculatorViewDisplayController = new MortgageCalculatorViewDisplayController(
                    this,
                    getHomeDetailsViewModel(),
                    getAskAQuestionViewModel(),
                    mortgageRatesViewModel,
                    mortgageCalculatorUtil,
                    displayUtil
            );
        }

        sellerConsultViewDisplayController = new SellerConsultViewDisplayController(
                this,
                getHomeDetailsViewModel(),
                getAskAQuestionViewModel(),
                displayUtil
        );

        refundViewDisplayController = new RefundViewDisplayController(
                this,
                getHomeDetailsViewModel(),
                getAskAQuestionViewModel(),
                getDirectOfferViewModel()
        );

        trecDisclaimerViewDisplayController = new TrecDisclaimerViewDisplayController(
                getHomeDetailsViewModel(),
                webviewHelper,
                bouncer
        );

        // Opens the tour flow automatically once. It waits for the first unified tour state whose
        // date picker state is Available, then triggers a tour click with a favorites or
        // floating-button source.
        if (shouldGoToTour) {
            // An anonymous class is used instead of a lambda so that removeObserver(this) can
            // refer to the observer itself. The observer is tied to the fragment's lifecycle, not
            // the view's.
            getUnifiedTourViewModel().getUnifiedTourState().observe(this, new Observer<UnifiedTourViewModel.UnifiedTourState>() {
                @Override
                public void onChanged(UnifiedTourViewModel.UnifiedTourState tourState) {
                    // shouldGoToTour is checked again on each emission, so an emission that
                    // arrives after the flag is cleared does nothing.
                    if (shouldGoToTour && tourState.getDatePickerState() instanceof Result.Available) {
                        if (scheduleTourFromFavorites) {
                            onTourButtonClicked(new TourButtonClickEvent(InquirySource.FAVORITES_TOUR_PANEL));
                        } else {
                            onTourButtonClicked(new TourButtonClickEvent(InquirySource.FLOATING_TOUR_BUTTON));
                        }
                        // The flag is cleared before the observer is removed, and the tour flow
                        // runs only once even if the state emits Available again.
                        shouldGoToTour = false;
                        // no more observation. Removing this observer to avoid additional tour button triggering.
                        getUnifiedTourViewModel().getUnifiedTourState().removeObserver(this);
                    }
                }
            });
        }
    }

    /**
     * Compose sections are bound first, then the controllers. All these controllers come from
     * initializeDpSpecificControllers, and only the mortgage one is null-checked.
     */
    @Override
    public void bindDpSpecificBelowTheFoldViews(@NonNull View rootView) {
        bindAaqSections(rootView);
        bindTourSections(rootView);
        directOfferViewDisplayController.bindView(rootView);
        datePickerViewDisplayController.bindView(rootView);
        ohsViewDisplayController.bindView(rootView);

        // The native frame is shown only when the legacy calculator controller exists. Otherwise
        // the compact Compose view is used, and only if the layout contains it and
        // mortgageRatesViewModel is set.
        FrameLayout nativeMortgageCalculatorView = rootView.findViewById(R.id.ldp_native_mortgage_calculator_layout);

        if (mortgageCalculatorViewDisplayController != null) {
            if (nativeMortgageCalculatorView != null) {
                nativeMortgageCalculatorView.setVisibility(View.VISIBLE);
            }
            mortgageCalculatorViewDisplayController.bindView(rootView);
        } else {
            ComposeView mortgageView = rootView.findViewById(R.id.ldp_compact_mortgage_calculator);
            if (mortgageView != null && mortgageRatesViewModel != null) {
                renderNewMortgageCalculatorView(mortgageView);
            }
        }

        sellerConsultViewDisplayController.bindView(rootView);
        refundViewDisplayController.bindView(rootView);
        trecDisclaimerViewDisplayController.bind(rootView);
    }

    @Override
    public Boolean isOmdpOrRsdp() {
        return false;
    }

    /**
     * Renders the revamped payment calculator. Its view is hidden whenever the calculator's UI
     * state is an error.
     */
    private void renderNewMortgageCalculatorView(ComposeView mortgageView) {
        mortgageView.setVisibility(View.VISIBLE);
        // Each change in mortgage info state calls saveMortgageInfo(true). The observer uses the
        // fragment's lifecycle, so it is added again on each call to this method.
        mortgageRatesViewModel.getMortgageInfoState().observe(this,
                state -> mortgageRatesViewModel.saveMortgageInfo(true)
        );
        // The view model is built here rather than obtained from a provider. Its link callback
        // chooses one of webviewHelper's two open methods from the boolean the calculator passes.
        LdpMortgagePaymentCalculatorViewModel ldpMortgagePaymentCalculatorViewModel = new LdpMortgagePaymentCalculatorViewModel(
                mortgageRatesViewModel,
                bouncer,
                (url, isRedfinUrl) -> {
                            if (isRedfinUrl) {
                                webviewHelper.openRedfinUrl(getContext(), url);
                            } else {
                                webviewHelper.openUrl(getContext(), url);
                            }
                            return Unit.INSTANCE;
                        }
        );
        // The Kotlin collect is called from Java with a hand-built Continuation on
        // EmptyCoroutineContext. Each emitted state sets the view to GONE for Error and to VISIBLE
        // for any other state, and the lambda returns null as its suspend result.
        ldpMortgagePaymentCalculatorViewModel.getUiState().collect((uiState, continuation) -> {
            if (uiState instanceof LdpMortgagePaymentCalculatorViewModel.MortgageCalculatorState.Error) {
                mortgageView.setVisibility(View.GONE);
            } else {
                mortgageView.setVisibility(View.VISIBLE);
            }
            return null;
        }, new Continuation<Unit>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });

        // The Compose content is set after the visibility collector is attached.
        LdpMortgagePaymentCalculatorCompose.setContent(mortgageView, ldpMortgagePaymentCalculatorViewModel);
    }

    private void bindAaqSections(View rootView) {
        // The agent card is optional in this layout; when it is absent, the AAQ section is
        // skipped.
        ComposeView agentCardComposeView = rootView.findViewById(R.id.ldp_premier_agent_card);

        if (agentCardComposeView != null) {
            AaqLdpCompose.setAgentCardContent(agentCardComposeView, getAaqLdpViewModel());
        }
    }

    private void bindTourSections(View rootView) {
        // Also optional. The tour card is given both the tour view model and tourCtaViewModel.
        ComposeView tourCardComposeView = rootView.findViewById(R.id.ldp_tour_card);

        if (tourCardComposeView != null) {
            TourLdpCompose.tourCardSetContent(tourCardComposeView, getTourLdpViewModel(), tourCtaViewModel);
        }
    }

    @Override
    public void refreshDpSpecificListingData() {
        // The OHS section shows its loading state before refreshTours gives the home to the
        // unified tour view model again.
        ohsViewDisplayController.showLoadingState();
        refreshTours();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes on every start once the below-the-fold views exist, so tour state is reloaded
        // when the user returns to this screen.
        if (isBelowTheFoldInflated()) {
            refreshTours();
        }
    }

    @Override
    public void onResume() {
        // The receivers are active only between onResume and onPause, so broadcasts sent while the
        // fragment is paused are not received.
        registerLocalReceiver(addToExistingTourConfirmationBroadcastReceiver, new IntentFilter("com.garraro.android.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION"));
        registerLocalReceiver(addToExistingTourCancelBroadcastReceiver, new IntentFilter("com.garraro.android.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CANCEL"));
        registerLocalReceiver(saveToOHSBroadcastReceiver, new IntentFilter(SAVE_TO_OHS_BROADCAST_KEY));
        super.onResume();
    }

    @Override
    public void onPause() {
        unregisterLocalReceiver(addToExistingTourConfirmationBroadcastReceiver);
        unregisterLocalReceiver(addToExistingTourCancelBroadcastReceiver);
        unregisterLocalReceiver(saveToOHSBroadcastReceiver);
        super.onPause();
    }

    /**
     * Pushes currHome into the unified tour view model, which drives the tour sections and the
     * auto-start observer in initializeDpSpecificControllers.
     */
    public void refreshTours() {
        if (currHome != null) {
            // The dialog is only dismissed here when the favorites CTA variant is on; with it off,
            // this method leaves progressDialog alone.
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_UPDATE_FAVORITES_CTA_Q4_2023) &&
                progressDialog != null) {
                // Dismiss the progress dialog shown when the tour flow was started.
                progressDialog.dismiss();
            }
            getUnifiedTourViewModel().setHome(currHome);
            if (shouldShowUrgencyMessaging()) {
                getUrgencyMessagingViewModel().setUrgencyMessagingState();
            }
        } else {
            // A null home is logged as an exception, and nothing is refreshed.
            Logger.exception(LOG_TAG, "Attempting to refresh tours with null home");
        }

    }

    /**
     * With the multistep checkout v2 flag on, the RxJava createTour path is used. Otherwise the
     * legacy task adds a one-element set holding this listing's id and reports to
     * addToTourListCallback.
     */
    private void executeAddToTourListTask() {
        if (bouncer.isOn(Feature.MOBILE_MULTISTEP_TOUR_CHECKOUT_V2))  {
            createTour();
        } else {
            IListing listing = getListing();
            Set<Long> listings = new HashSet<>();
            listings.add(listing.getListingId());
            new TourListAddItemTask(getRedfinActivity(), addToTourListCallback, listings).execute();
        }
    }

    private void createTour() {
        // Tracking starts only when the CTA state is DataLoaded, but doAfterTerminate always calls
        // stopTrackingFromCTAButton.
        UiState<TourCta> uiStateTourCta = tourCtaViewModel.getUiStateTourCta();
        if (uiStateTourCta instanceof UiState.DataLoaded) {
            tourCheckoutStatsDTracker.trackFromCTAButton(((UiState.DataLoaded<TourCta>) uiStateTourCta).getData());
        }

        experimentTracker.startRiftExperiment(Experiment.BinOneTimeSelect);

        // Check if currHome has propertyID and listingID
        IHome home = this.currHome;
        // Missing home or listing id ends the flow through handleErrorCreateTour, which also shows
        // the touring error dialog.
        if (home == null) {
            handleErrorCreateTour(new Throwable("IHome is missing from LDP"));
            return;
        }

        Long listingId = home.getListingId();
        if (listingId == null) {
            handleErrorCreateTour(new Throwable("Listing id missing from property id " + home.getPropertyId()));
            return;
        }

        // tourUseCase.createTour emits a Pair of AvailableBinTourDays and TourListAddResult. It is
        // then paired with the support phone number, so in the next step w.getFirst() is the phone
        // and w.getSecond() is the inner pair.
        addDisposable(tourUseCase.createTour(listingId)
                .flatMap(tous -> getSupportPhoneNumberUseCase.getSingle(home.getBusinessMarketId())
                        .map(x -> new Pair<>(x, tous))
                )
                .flatMap(w -> {
                    // Default: selectedTime is the date picker's current selection and tourCTADay
                    // is null. For the open house section source, tourCTADay takes the CTA time
                    // and selectedTime takes the CTA day. A non-null CTA day then always replaces
                    // selectedTime. Example: picker date A and CTA day null give selectedTime A.
                    // Open house source with day D and time T gives selectedTime D and tourCTADay
                    // T.
                    Instant tourCTADay = null;
                    DatePickerViewDisplayController datePickerView = datePickerViewDisplayController;
                    Instant selectedTime = datePickerView.getCurrentlySelectedDatePickerDate();
                    if (tourUseCase.getLastUsedTourInquirySourceId() == InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA.getId()) {
                        tourCTADay = datePickerViewDisplayController.getTourCTATime();
                        selectedTime = datePickerViewDisplayController.getTourCTADay();
                    }
                    // If user selects a different time using tour picker and schedule tour, then
                    // the tour time should be the time selected in tour picker.
                    Instant timeOverride = datePickerViewDisplayController.getTourCTADay();
                    TourListAddResult tourResult = w.getSecond().getSecond();
                    String phoneNumber = w.getFirst();
                    if (timeOverride != null) {
                        selectedTime = datePickerViewDisplayController.getTourCTADay();
                    }

                    // Merges the freshly fetched bin tour days with the days already held by the
                    // date picker data.
                    AvailableBinTourDays availableBinTourDays = getAvailableBinTourDays(w.getSecond());

                    String likelyUnderContactType = getTourDatePickerViewModel().getLikelyUnderContractType();
                    // andThen emits tourResult only after caching completes, so a cache failure
                    // reaches handleErrorCreateTour and no checkout is started.
                    return tourCheckoutCacheUseCase.cacheData(
                            home.getPropertyId(),
                            listingId,
                            selectedTime,
                            tourCTADay,
                            getIsVideoTour(),
                            availableBinTourDays,
                            tourResult,
                            false,
                            likelyUnderContactType,
                            phoneNumber
                    ).andThen(Single.just(tourResult));

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> tourCheckoutStatsDTracker.stopTrackingFromCTAButton())
                .subscribe(this::handleSuccessCreateTour, this::handleErrorCreateTour));
    }

    /**
     * For the open house section source, only the OHS controller decides. Otherwise the result is
     * true if the date picker reports a video tour, or if the premier view model does and the
     * source is LDP_DATEPICKER_TOUR_CHECKOUT_PAGE, which is the source onPremierLdpEvent uses for
     * ScheduleClicked.
     */
    private boolean getIsVideoTour() {
        boolean isVideoTourOfPender = getPremierLdpViewModel().isVideoTour();
        boolean isVideoTourForPender = (isVideoTourOfPender &&
                tourUseCase.getLastUsedTourInquirySourceId() == InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.getId());

        if (tourUseCase.getLastUsedTourInquirySourceId() == InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA.getId()) {
            return ohsViewDisplayController.getIsVideoTour();
        } else {
            return datePickerViewDisplayController.isVideoTour() || isVideoTourForPender;
        }
    }

    /**
     * Returns the fetched days unchanged when the unified view model has no date picker data.
     * Otherwise, for each fetched day, the first picker day with an equal date is removed via
     * datePickerData.getTourDays(). The days in existingDays then get their times cleared and are
     * appended. Example: fetched [Mon, Tue] and picker [Tue, Wed]: the picker's Tue is removed,
     * and the result is Mon and Tue followed by the entries of existingDays with empty times. Both
     * lists are changed in place.
     */
    @NonNull
    private AvailableBinTourDays getAvailableBinTourDays(Pair<AvailableBinTourDays, TourListAddResult> w) {
        AvailableBinTourDays tours = w.getFirst();
        DatePickerData datePickerData = getUnifiedTourViewModel().getDatePickerData();
        if (datePickerData == null) {
            return tours;
        }

        List<TourDay> existingDays = datePickerData.getTourDays();

        for (TourDay day : tours.getTourDays()) {
            TourDay toDelete = null;
            // The inner loop stops at the first date match, so only one picker day is removed for
            // each fetched day.
            for (TourDay tourDay : existingDays) {
                if (tourDay.getDate().equals(day.getDate())) {
                    toDelete = tourDay;
                }
                if (toDelete != null) {
                    break;
                }
            }
            if (toDelete != null) {
                datePickerData.getTourDays().remove(toDelete);
            }
        }

        for (TourDay tourDay : existingDays) {
            tourDay.getTimes().clear();
        }

        tours.getTourDays().addAll(existingDays);
        return tours;
    }

    /**
     * Success handler for both creation paths. Without an activity it returns at once, before the
     * tour button is re-enabled.
     */
    private void handleSuccessCreateTour(TourListAddResult result) {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null) {
            return;
        }

        datePickerViewDisplayController.setTourButtonEnabled(true);

        // When the home is already on a tour, a message dialog is shown and tours are refreshed;
        // no checkout starts and the cart result is not stored.
        if (result.getHasHomesAlreadyInTour()) {
            MessageDialogFragment fragment = MessageDialogFragment.newInstance(getString(R.string.listing_on_existing_tour_message));
            fragment.show(activity.getSupportFragmentManager(), "alreadyInTour");
            refreshTours();
        } else {
            // The cart result is stored in appState before checkout; startTourCheckoutV1 later
            // looks up the added item in it.
            appState.setCartResult(result.getCartResult());
            int numTours = result.getAddedCartItemIds().size();

            // Exactly one added cart item id is expected. Zero or several ids are logged with the
            // count, and the error dialog is shown.
            if (numTours != 1) {
                Logger.exception(LOG_TAG, "Added more than or less than one tour. Added: " + numTours);
                showTouringErrorDialog();
            } else {
                startScheduleTourActivity(result);
                onCreateRedfinTourComplete();
            }
        }
    }

    /**
     * The throwable can be null when it comes from the legacy callback, so it is logged only when
     * present. The completion hook and the error dialog run in every case.
     */
    private void handleErrorCreateTour(Throwable throwable) {
        if (throwable != null) {
            Logger.exception(LOG_TAG, "Problem scheduling tour. We got an exception!", throwable);
        }
        onCreateRedfinTourComplete();
        showTouringErrorDialog();
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state, which can happen when async results arrive late; a plain commit would throw there.
     */
    private void showTouringErrorDialog() {
        ErrorDialogFragment errorFragment = ErrorDialogFragment.newInstance(getString(R.string.error_tour_title), getString(R.string.error_tour_body));

        if (getRedfinActivity() != null && getRedfinActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getRedfinActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(errorFragment, "scheduleTaskError");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Order of checks: the brokerage checkout variant first, then the multistep v2 flag, then the
     * legacy checkout. The legacy one uses the first added cart item id; handleSuccessCreateTour
     * has already required exactly one.
     */
    private void startScheduleTourActivity(TourListAddResult result) {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null) {
            return;
        }

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_BROKERAGE_TOUR_CHECKOUT, "Variant")) {
            startTourCheckoutV3(activity, result.getCustomerTouringQualificationsResult());
        }  else if (bouncer.isOn(Feature.MOBILE_MULTISTEP_TOUR_CHECKOUT_V2)) {
            startTourCheckoutV2(activity, result.getCustomerTouringQualificationsResult());
        } else {
            Long tourCartItemId = result.getAddedCartItemIds().get(0);
            startTourCheckoutV1(activity, tourCartItemId);
        }
    }

    /**
     * Applies the same selected time rule as createTour, except that the open house branch is
     * missing; here tourCTADay is always the CTA day.
     */
    private void startTourCheckoutV1(Context activity, Long tourCartItemId) {
        DatePickerViewDisplayController datePickerView = datePickerViewDisplayController;
        Instant currentlySelectedDatePickerDate = datePickerView.getCurrentlySelectedDatePickerDate();
        Instant tourCTADay = datePickerViewDisplayController.getTourCTADay();

        // If user selects a different time using tour picker and schedule tour, then
        // the tour time should be the time selected in tour picker.
        Instant timeOverride = datePickerViewDisplayController.getTourCTADay();
        Instant selectedTime = currentlySelectedDatePickerDate;
        if (timeOverride != null) {
            selectedTime = datePickerViewDisplayController.getTourCTADay();
        }

        Intent intent = MultiStageTourCheckoutActivity.IntentBuilder.newInstance(
                activity,
                selectedTime,
                tourCTADay,
                false
        );
        intent.putExtra("com.garraro.android.fragment.MultiStageTourCheckoutFragment.FromLDP", currHome.getListingId());
        boolean isMultiStageVideoTour = false;
        // Same video flag rule as getIsVideoTour, without the premier check.
        if (tourUseCase.getLastUsedTourInquirySourceId() == InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA.getId()) {
            isMultiStageVideoTour = ohsViewDisplayController.getIsVideoTour();
        } else {
            isMultiStageVideoTour = datePickerViewDisplayController.isVideoTour();
        }
        intent.putExtra("is_multi_stage_video_tour_extra", isMultiStageVideoTour);
        intent.putExtra("is_redfin_tourable_extra", searchResultDisplayHelperUtil.isRedfinTourable(currHome));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ArrayList<TourListItem> tourListItems = new ArrayList<>();
        // Finds the tourable cart item whose id matches, so the list holds at most one item, and
        // none if no id matches.
        for (TourListItem item : appState.getCartResult().getTourableItems()) {
            if (item.getCartItemId().equals(tourCartItemId)) {
                tourListItems.add(item);
                break;
            }
        }
        intent.putExtra("com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS", tourListItems);
        // All three checkout launchers use request code 7.
        startActivityForResult(intent, 7);
    }

    private void startTourCheckoutV2(Context activity, CustomerTouringQualificationsResult results) {
        Intent intent = TourCheckoutActivity.IntentBuilder.INSTANCE.getIntent(activity, results);
        startActivityForResult(intent, 7);
    }

    private void startTourCheckoutV3(Context activity, CustomerTouringQualificationsResult result) {
        Intent intent = BrokerageTourCheckoutActivity.IntentBuilder.build(activity, result);
        startActivityForResult(intent, 7);
    }

    /**
     * Uses its own local progress dialog, separate from the progressDialog field that
     * onTourButtonClicked sets.
     */
    private void addToExistingTour(ExistingTour existingTour) {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Adding to tour...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        final AbstractRedfinActivity activity = getRedfinActivity();

        // The handleCallback activity parameter hides the outer activity local, so the code inside
        // uses the one the callback provides.
        Callback<ApiResponse> tourAddHomeCallback = new FragmentStateCheckedCallback<ApiResponse>(this) {
            @Override
            public void handleCallback(@NonNull AbstractRedfinActivity activity, @Nullable ApiResponse result, @Nullable Throwable error) {

                // On success the tour lists are fetched again so the added home shows. Success and
                // failure both refresh tours, dismiss the dialog and scroll to the summary; only
                // success shows the toast.
                if (error == null) {
                    // Reload the tour list so the added home shows up.
                    new TourListMultigetTask(activity, new TourListMultigetTask.DefaultTourListMultigetCallback(appState, loginManager) {
                        @Override
                        public void doExtraWorkOnAllSuccess() {
                            super.doExtraWorkOnAllSuccess();

                            refreshTours();
                            progressDialog.dismiss();

                            String msg = activity.getString(R.string.ldp_added_to_existing_tour_toast);
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            // Scroll to the summary section
                            scrollToImmediateChildView(getSummaryLayout());
                        }

                        @Override
                        public void doExtraWorkOnAnyFail() {
                            super.doExtraWorkOnAnyFail();

                            refreshTours();
                            progressDialog.dismiss();

                            // Scroll to the summary section
                            scrollToImmediateChildView(getSummaryLayout());
                        }

                    }, true, false).execute();
                } else {
                    // On error the failure is logged and the touring error dialog is shown; this
                    // branch does not dismiss the local progress dialog.
                    Logger.exception(LOG_TAG, "Problem add tour home", error);
                    showTouringErrorDialog();
                }
            }
        };

        // The existing tour's id and this listing's id identify the home to add. The callback
        // above is defined before the task is started.
        TourAddHomeActionTask task = new TourAddHomeActionTask(activity, tourAddHomeCallback, existingTour.getTourId(), getListing().getListingId());
        task.execute();
    }

    @Override
    @Subscribe
    public void onTourButtonClicked(TourButtonClickEvent event) {
        // Source priority: an OHS entry flag comes first, then a deep-link source, then the
        // event's own source. The chosen id is stored for the video and timing choices made later.
        InquirySource inquirySource = event.getInquirySource();
        if (cameFromOHSEntry) {
            inquirySource = InquirySource.OHS_TOUR_LIST;
        } else if (datePickerDeepLinkHelper.hasInquirySource()) {
            inquirySource = datePickerDeepLinkHelper.getInquirySource();
        }
        tourUseCase.setLastUsedTourInquirySourceId(inquirySource.getId());

        // The button stays disabled until a success or error handler enables it again.
        datePickerViewDisplayController.setTourButtonEnabled(false);
        // The event's selected day and time are written into the shared date picker controller;
        // createTour and startTourCheckoutV1 read them to decide the tour time.
        datePickerViewDisplayController.setTourCTADay(event.getSelectedDay());
        datePickerViewDisplayController.setTourCTATime(event.getSelectedTime());

        // The toolbar tour list source, used by onActivityResult, starts the flow without a
        // loading dialog.
        if (inquirySource != InquirySource.LDP_TOUR_TOOLBAR_TOUR_LIST) {
            progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.loading_tour_info));
            progressDialog.show();
        }

        // Builder eligibility is checked asynchronously. An eligible home goes to the builder
        // checkout with the event's original inquiry source, not the one resolved above. On error
        // the sticky footer's loading state is cleared, the progress dialog is dismissed, the
        // touring error dialog is shown and no tour is created.
        if (bouncer.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
            Disposable disposable = builderUseCase.getIsZillowBuilderLeadExperience(
                            currHome.getPropertyId(),
                            currHome.getListingId(),
                            AnalyticsDetailsPageType.ACTIVE_LISTING.getDetailsPageType())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            isBuilderEligibleForNewConstruction -> {
                                if (isBuilderEligibleForNewConstruction) {
                                    startActivity(BuilderTourCheckoutActivity.IntentBuilder.build(
                                            requireContext(),
                                            currHome.getListingId(),
                                            event.getInquirySource().getId(),
                                            currHome.getPropertyId(),
                                            AnalyticsDetailsPageType.ACTIVE_LISTING.getDetailsPageType(),
                                            VisibilityHelper.buildStreetAddressString(currHome.getAddress()),
                                            "",
                                            false
                                    ));
                                } else {
                                    createRedfinTour();
                                }
                            },
                            throwable -> {
                                ldpStickyFooterButtonViewModel.setIsLoading(false);
                                onCreateRedfinTourComplete();
                                showTouringErrorDialog();
                            }
                    );
            // The eligibility subscription is kept in compositeDisposable along with the
            // fragment's other subscriptions.
            compositeDisposable.add(disposable);
        } else {
            createRedfinTour();
        }
    }

    /**
     * Chooses the tour path from the home's tour button text type. GO_TOUR_HOME and SCHEDULE_TOUR
     * usually create a tour; the partner agent type may route to the agent screen or to
     * ask-an-agent instead.
     */
    private void createRedfinTour() {
        TourButtonTextType tourButtonTextType = searchResultDisplayHelperUtil.getTourButtonTextType(currHome);

        if (TourButtonTextType.GO_TOUR_HOME.equals(tourButtonTextType)) {
            // A login tied to a partner agent sets agentToAsk to that agent and opens the agent
            // screen with request code 6 instead of creating a tour.
            if (isLoginCurrentlyAssignedToPartnerAgent()) {
                agentToAsk = loginManager.getCurrentLogin().getAgent();
                startActivityForResult(new Intent(getActivity(), MyAgentActivity.class), 6);
            } else {
                executeAddToTourListTask();
            }
        } else if (TourButtonTextType.SCHEDULE_TOUR.equals(tourButtonTextType)) {
            executeAddToTourListTask();
        } else if (TourButtonTextType.TOUR_WITH_PARTNER_AGENT.equals(tourButtonTextType)) {
            // With no login, no agent or an agent that is not CONNECT, the ask-agent flags are set
            // and the AAQ status is fetched with true, then the method returns. contactBoxAgent
            // takes agentToAsk's current value.
            if (loginManager.getCurrentLogin() == null
                    || loginManager.getCurrentLogin().getAgent() == null
                    || !AgentType.CONNECT.equals(loginManager.getCurrentLogin().getAgent().getAgentType())) {
                postSignIn();
                contactBoxAgent = agentToAsk;
                goToAskAgent = true;
                requestingPartnerTour = true;
                getAskAQuestionViewModel().fetchAskAQuestionStatus(true);
                return;
            }

            startActivityForResult(new Intent(getActivity(), MyAgentActivity.class), 6);
        } else {
            // An unknown button type ends the flow and logs the property id; no error dialog is
            // shown.
            onCreateRedfinTourComplete();
            Logger.exception(LOG_TAG, "No current tour button text type could be found for property id: " + currHome.getPropertyId());
        }
    }

    private void handlePremierBannerClicked() {
        final Intent intent = new Intent(getActivity(), PremierBenefitsDialogActivity.class);
        startActivity(intent);
    }

    /**
     * Only the Premier wrapper is handled; other AAQ events are ignored here.
     */
    private void onAaqLdpEvent(AaqLdpViewModel.Event event) {
        if (event instanceof AaqLdpViewModel.Event.Premier) {
            onPremierLdpEvent(((AaqLdpViewModel.Event.Premier) event).getEvent());
        }
    }

    private void onTourLdpEvent(TourLdpViewModel.Event event) {
        if (event instanceof TourLdpViewModel.Event.Premier) {
            onPremierLdpEvent(((TourLdpViewModel.Event.Premier) event).getEvent());
        }
        // A separate if, not else-if, so the two checks are independent.
        if (event instanceof TourLdpViewModel.Event.Builder) {
            onBuilderTourLdpEvent(((TourLdpViewModel.Event.Builder) event).getEvent());
        }
    }

    private void onBuilderTourLdpEvent(BuilderTourLdpViewModel.Event event) {
        if (event instanceof BuilderTourLdpViewModel.Event.Tour.ScheduleClicked) {
            // The street address string built here is passed as the sixth builder checkout
            // argument.
            String primaryPhoto = VisibilityHelper.buildStreetAddressString(currHome.getAddress());
            startActivity(BuilderTourCheckoutActivity.IntentBuilder.build(
                            requireContext(),
                            currHome.getListingId(),
                            InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.getId(),
                            currHome.getPropertyId(),
                            DetailsPageType.ACTIVE_DP,
                            primaryPhoto,
                            ((BuilderTourLdpViewModel.Event.Tour.ScheduleClicked) event).getSelectedLocalDate().toString(),
                            ((BuilderTourLdpViewModel.Event.Tour.ScheduleClicked) event).isVideoTour()
                    )
            );
        } else if (event instanceof BuilderTourLdpViewModel.Event.Tour.AaqClicked) {
            // The AAQ form is opened with the embedded form source, whatever control raised the
            // event.
            startActivity(BuilderAaqFormActivity.IntentBuilder.build(
                            requireContext(),
                            currHome.getListingId(),
                            InquirySource.LDP_EMBEDDED_FORM.getId()
                    )
            );
        } else if (event instanceof BuilderTourLdpViewModel.Event.Tour.PhoneCallClicked) {
            startActivity(ContactIntentBuilder
                    .buildCallIntent(((BuilderTourLdpViewModel.Event.Tour.PhoneCallClicked) event).getPhoneNumber()));
        }
    }

    private void onPremierLdpEvent(PremierLdpViewModel.Event event) {
        if (event instanceof PremierLdpViewModel.Event.BannerClicked) {
            handlePremierBannerClicked();

        } else if (event instanceof PremierLdpViewModel.Event.Aaq.HeaderClicked) {
            // The header click only loads the result into the AAQ controller and shows the agent
            // details.
            AskAnAgentResult result = ((PremierLdpViewModel.Event.Aaq.HeaderClicked) event).getAskAnAgentResult();
            askAQuestionViewDisplayController.setAskAnAgentState(result);
            askAQuestionViewDisplayController.displayAgentDetails();

        } else if (event instanceof PremierLdpViewModel.Event.Aaq.SubmitClicked) {
            // The AAQ state is always updated. The question form opens only when the result has an
            // agent, and then the partner-tour flags set by the tour path are cleared.
            AskAnAgentResult result = ((PremierLdpViewModel.Event.Aaq.SubmitClicked) event).getAskAnAgentResult();

            askAQuestionViewDisplayController.setHomeFromFragment();
            askAQuestionViewDisplayController.setAskAnAgentState(result);
            agentToAsk = result.getAgent();
            askMyAgent = result.isAskMyAgent();
            if (agentToAsk != null) {
                showAskQuestion(agentToAsk, agentToAsk, askMyAgent, true, false);
                goToAskAgent = false;
                requestingPartnerTour = false;
                contactBoxAgent = null;
            }
        } else if (event instanceof PremierLdpViewModel.Event.Aaq.PhoneCallClicked
                || event instanceof PremierLdpViewModel.Event.Tour.PhoneCallClicked) {
            AskAnAgentResult result = null;
            String agentPhoneNumber = "";
            // The AAQ variant takes its phone number from the result; the tour variant carries the
            // number on the event.
            if (event instanceof PremierLdpViewModel.Event.Aaq.PhoneCallClicked) {
                result = ((PremierLdpViewModel.Event.Aaq.PhoneCallClicked) event).getAskAnAgentResult();
                agentPhoneNumber = result.getPhoneNumber();
            }
            if (event instanceof PremierLdpViewModel.Event.Tour.PhoneCallClicked) {
                agentPhoneNumber = ((PremierLdpViewModel.Event.Tour.PhoneCallClicked) event).getPhoneNumber();
            }
            askAQuestionViewDisplayController.displayAgentPhoneDialog(agentPhoneNumber);

        } else if (event instanceof PremierLdpViewModel.Event.Tour.ScheduleClicked) {

            // Enters the tour flow with the chosen date and the date picker checkout source; with
            // that source, getIsVideoTour also looks at the premier video flag.
            ZonedDateTime dateTime = ((PremierLdpViewModel.Event.Tour.ScheduleClicked) event).getZonedDateTime();
            onTourButtonClicked(new TourButtonClickEvent(InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE, dateTime));

        } else if (event instanceof PremierLdpViewModel.Event.Tour.AaqClicked) {
            View rootView = getView();

            // Scrolls only when the view exists, the premier state is loaded with a Premier AAQ
            // state and the agent card is in the layout; otherwise it does nothing.
            if (rootView != null) {
                ComposeView agentCardView = rootView.findViewById(R.id.ldp_premier_agent_card);
                UiState<PremierLdpUseCase.State> premierLdpState = getPremierLdpViewModel().getPremierUiState();

                if (premierLdpState instanceof UiState.DataLoaded &&
                        ((UiState.DataLoaded<PremierLdpUseCase.State>) premierLdpState).getData().getAaqState() instanceof PremierLdpUseCase.AaqState.Premier
                        && agentCardView != null) {
                    scrollToView(agentCardView);
                }
            }
        } else {
            // Any other premier event is logged and otherwise ignored.
            Logger.exception(LOG_TAG, "premier: unhandled PremierLdpViewModel event: " + event);
        }

    }

    private void onUrgencyMessagingBannerTourEvent(UrgencyMessagingViewModel.Event event) {
        // Only untimed tour clicks are handled, and they keep the inquiry source from the banner
        // event.
        if (event instanceof UrgencyMessagingViewModel.Event.Tour.UntimedTourClick) {
            onTourButtonClicked(
                    new TourButtonClickEvent(
                            ((UrgencyMessagingViewModel.Event.Tour.UntimedTourClick) event).getInquirySource()
                    )
            );
        }

    }

    /**
     * Does nothing for this page type; tour data comes from refreshTours instead.
     */
    @Override
    public void fetchDpSpecificData() {

    }
}
