/*
 * Runs the listing-specific parts of an active listing's details page: touring, ask-a-question,
 * premier, seller consult, the mortgage calculator and the direct-sale agent cards. It builds on
 * its base class and shares that class's fields (currHome, progressDialog, compositeDisposable and
 * several view models), which it reads and writes throughout. onViewCreated subscribes handlers to
 * view-model event streams. Most tour requests end in onTourButtonClicked, which asks the builder
 * use case whether to open builder checkout or to branch on the tour button type in
 * createRedfinTour. Three local broadcast receivers are live only between onResume and onPause.
 * Results from started activities can restart the schedule-tour or add-to-existing-tour flow.
 */
package com.garraro.android.core.fragment.homes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.MyAgentActivity;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.GetSupportPhoneNumberUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PremierLdpUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.ldp.PremierBenefitsDialogActivity;
import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.feature.ldp.builderAaqForm.activity.BuilderAaqFormActivity;
import com.garraro.android.core.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity;
import com.garraro.android.core.feature.ldp.compose.LdpMortgagePaymentCalculatorCompose;
import com.garraro.android.core.feature.ldp.redfinDirectSale.compose.JavaRedfinDirectSaleAboutThisHomePresentedByAgentCompose;
import com.garraro.android.core.feature.ldp.redfinDirectSale.compose.JavaRedfinDirectSaleLDPAgentInfoCardCompose;
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.AboutThisHomePresentedByAgentViewModel;
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel;
import com.garraro.android.core.feature.ldp.tour.compose.TourLdpCompose;
import com.garraro.android.core.feature.ldp.tour.domain.CanUserStartBrokerageTour;
import com.garraro.android.core.feature.ldp.tour.domain.LegacyStartBrokerageTourUseCase;
import com.garraro.android.core.feature.ldp.tour.domain.StartBrokerageTourUseCase;
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.core.feature.ldp.uimodels.CurrentExistingTour;
import com.garraro.android.core.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfo;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BrokerageTourCheckoutActivity;
import com.garraro.android.core.fragment.ErrorDialogFragment;
import com.garraro.android.core.listingdetails.compose.JavaSellerConsultUIHelper;
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel;
import com.garraro.android.core.listingdetails.viewmodel.RedfinDirectSaleLdpAgentInfoCardContract;
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultItemViewModel;
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel;
import com.garraro.android.core.model.AnalyticsDetailsPageType;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.TourButtonClickEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.tours.TourButtonTextType;
import com.garraro.android.core.model.tours.TourListAddResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.tours.TourAddHomeActionTask;
import com.garraro.android.core.task.tours.TourListMultigetTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.ContactIntentBuilder;
import com.garraro.android.core.util.DatePickerUtil;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.viewmodel.Result;
import com.garraro.android.core.viewmodel.UiState;
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.ZonedDateTime;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.greenrobot.eventbus.Subscribe;

import redfin.search.protos.DetailsPageType;

@Deprecated
public class ADPFragment extends Hilt_ADPFragment {
    // global
    private final static String LOG_TAG = "ADPFragment";

    /**
     * Opened in the in-app web view when the urgency banner reports a mortgage-rate-drop
     * learn-more click.
     */
    public static final String MORTGAGE_LEARN_MORE_URL = "https://blog.homes.example/is-now-a-good-time-to-buy-a-house/";

    /**
     * Action of the local broadcast that saveToOHSBroadcastReceiver handles. It is public so other
     * classes can send the same string; onResume registers the receiver for it.
     */
    public static final String SAVE_TO_OHS_BROADCAST_KEY = "com.garraro.android.core.view.AddToOpenHouseViewPostDatePicker.SAVE_TO_OHS";

    // dependencies
    @Inject
    AppState appState;
    @Inject
    Bouncer bouncer;
    @Inject
    CanUserStartBrokerageTour canUserStartBrokerageTour;
    @Inject
    ExperimentTracker experimentTracker;
    @Inject
    GetSupportPhoneNumberUseCase getSupportPhoneNumberUseCase;
    @Inject
    LegacyStartBrokerageTourUseCase legacyStartBrokerageTourUseCase;
    @Inject
    LoginManager loginManager;
    @Inject
    RedfinUrlUseCase redfinUrlUseCase;
    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject
    SharedStorage sharedStorage;
    @Inject
    StartBrokerageTourUseCase startBrokerageTourUseCase;
    @Inject
    TourCheckoutCacheUseCase tourCheckoutCacheUseCase;
    @Inject
    TourUseCase tourUseCase;
    @Inject
    VisibilityHelper visibilityHelper;
    @Inject
    WebviewHelper webviewHelper;
    /**
     * Answers, per listing, whether onTourButtonClicked opens builder tour checkout instead of
     * going to createRedfinTour.
     */
    @Inject
    BuilderUseCase builderUseCase;

    // business logic

    private final BroadcastReceiver addToExistingTourConfirmationBroadcastReceiver = new BroadcastReceiver() {
        // Fires when the add-to-existing-tour confirmation is accepted. It reads the chosen
        // ExistingTour from the broadcast extra and joins this listing to it.
        @Override
        public void onReceive(Context context, Intent intent) {
            ExistingTour existingTour = (ExistingTour) intent.getSerializableExtra("com.garraro.android.core.util.DatePickerUtil.EXISTING_TOUR");
            addToExistingTour(existingTour);
            // The 'yes' click is logged right after the add request starts, before its result is
            // known.
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("tour_picker")
                    .target("add_confirmation_popup_yes")
                    .build()
            );
        }
    };

    private final BroadcastReceiver addToExistingTourCancelBroadcastReceiver = new BroadcastReceiver() {
        // Only records the cancel click; no request has been started at this point, so there is
        // nothing to undo.
        @Override
        public void onReceive(Context context, Intent intent) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("tour_picker")
                    .target("add_confirmation_popup_cancel")
                    .build()
            );
        }
    };

    private final BroadcastReceiver saveToOHSBroadcastReceiver = new BroadcastReceiver() {
        // Only logs the save-to-schedule click; it does not perform the save. The click result is
        // "require_login" when no login is present and "submit" otherwise.
        @Override
        public void onReceive(Context context, Intent intent) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("open_house")
                    .target("save_to_schedule")
                    .params(RiftUtil.getHomeParams(currHome))
                    .clickResult(loginManager.getCurrentLogin() == null ? "require_login" : "submit")
                    .build()
            );
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Premier events can reach onPremierLdpEvent wrapped inside AAQ and tour events, as well
        // as from the premier view model directly.
        getAaqLdpViewModel().getEvents().observe(getViewLifecycleOwner(), this::onAaqLdpEvent);
        getTourLdpViewModel().getEvents().observe(getViewLifecycleOwner(), this::onTourLdpEvent);
        getPremierLdpViewModel().getEvents().observe(getViewLifecycleOwner(), event -> {
            if (event instanceof PremierLdpViewModel.Event.BannerClicked) {
                // Ignoring other premier events. onTourLdpEvent will handle them.
                onPremierLdpEvent(event);
            }
        });
        // The urgency and seller-consult view models may be null, so their streams are observed
        // only when present. Every observer uses the view lifecycle, so it detaches when the view
        // is destroyed and is added again when the view is recreated.
        if (shouldShowUrgencyMessaging() && urgencyMessagingViewModel != null) {
            urgencyMessagingViewModel.getEvents().observe(getViewLifecycleOwner(), this::onUrgencyMessagingBannerTourEvent);
        }
        redfinDirectSaleLdpAgentInfoCardViewModel.getEvents().observe(getViewLifecycleOwner(), this::onRedfinDirectSaleLdpAgentInfoCardEvent);
        getAboutThisHomePresentedByAgentViewModel().getEvents().observe(getViewLifecycleOwner(), event -> onAboutThisHomePresentedByAgentEvent(event));
        if (sellerConsultViewModel != null) {
            sellerConsultViewModel.getEvent().observe(getViewLifecycleOwner(), this::onSellerConsultEvent);
        }
    }

    @Override
    public void inflateBelowTheFoldLayout(LinearLayout belowTheFoldLayout) {
        // AsyncLayoutInflater inflates on a background thread and delivers the view to
        // onInflateFinished on the main thread. belowTheFoldLayout only supplies layout params;
        // the result is not attached by the inflater.
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(getContext());
        asyncLayoutInflater.inflate(
                R.layout.listing_details_below_the_fold_adp,
                belowTheFoldLayout,
                this::onInflateFinished
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any returning activity can trigger these flows through
        // its extras.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            // When the startScheduleTourFlow extra is present, the add-to-existing-tour branch is
            // skipped even if that extra is false. Example: {startScheduleTourFlow=false,
            // startAddToExistingTourFlow=true} does nothing.
            if (data.hasExtra("startScheduleTourFlow")) {
                boolean startScheduleTourFlow = data.getBooleanExtra("startScheduleTourFlow", false);
                if (startScheduleTourFlow) {
                    // Restarts the tour flow with the toolbar tour-list source, which also means
                    // no loading dialog is shown.
                    onTourButtonClicked(new TourButtonClickEvent(InquirySource.LDP_TOUR_TOOLBAR_TOUR_LIST));
                }
            } else if (data.getBooleanExtra("startAddToExistingTourFlow", false)) {
                CurrentExistingTour currentExistingTour = data.getParcelableExtra("startAddToExistingTourFlowCurrentTour");
                // A missing parcelable leaves this null, and then no dialog is shown.
                if (currentExistingTour != null) {
                    new DatePickerUtil(getActivity(), appState).showAddToExistingTourDialog(
                            currentExistingTour.getExistingTour(),
                            currentExistingTour.getZoneId(),
                            1
                    );
                }
            }
        }
    }

    @Override
    public void initializeDpSpecificControllers() {
        // Runs only while attached to an activity and only when shouldGoToTour is set, so the tour
        // flow starts once, as soon as a date picker is available.
        if (getRedfinActivity() != null) {
            if (shouldGoToTour) {
                // The owner is the fragment, not the view lifecycle, so the observer stays until
                // the fragment is destroyed unless it removes itself first.
                getUnifiedTourViewModel().getUnifiedTourState().observe(this, new Observer<UnifiedTourViewModel.UnifiedTourState>() {
                    @Override
                    public void onChanged(UnifiedTourViewModel.UnifiedTourState unifiedTourState) {
                        // Emissions before the date picker state is Result.Available are ignored.
                        // The inquiry source records whether the request came from the favorites
                        // tour panel or the floating button.
                        if (shouldGoToTour && unifiedTourState.getDatePickerState() instanceof Result.Available) {
                            if (scheduleTourFromFavorites) {
                                onTourButtonClicked(new TourButtonClickEvent(InquirySource.FAVORITES_TOUR_PANEL));
                            } else {
                                onTourButtonClicked(new TourButtonClickEvent(InquirySource.FLOATING_TOUR_BUTTON));
                            }
                            // The flag is cleared and the observer is removed, so later state
                            // changes cannot reopen checkout. Here "this" is the anonymous
                            // Observer, not the fragment.
                            shouldGoToTour = false;
                            getUnifiedTourViewModel().getUnifiedTourState().removeObserver(this);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void bindDpSpecificBelowTheFoldViews(View view) {
        // Each binder looks up its ComposeView and silently skips when the inflated layout lacks
        // it.
        bindRedfinDirectSaleAgentInfoSection(view);
        bindRedfinDirectSaleAboutThisHomePresentedByAgent(view);
        bindTourSections(view);
        ComposeView mortgageCalculatorComposeView = view.findViewById(R.id.ldp_compact_mortgage_calculator);
        // The calculator is rendered only when its view and both the rates and item view models
        // exist.
        if (mortgageCalculatorComposeView != null && mortgageRatesViewModel != null && mortgageCalculatorItemViewModel != null)
            renderNewMortgageCalculatorView(mortgageCalculatorComposeView);
        bindSellerConsultInfoSection(view);
    }

    @Override
    public Boolean isOmdpOrRsdp() {
        return false;
    }

    /**
     * Shows the calculator, then hides it whenever the UI state flow emits Error and shows it
     * again on any other state.
     */
    private void renderNewMortgageCalculatorView(ComposeView mortgageCalculatorComposeView) {
        mortgageCalculatorComposeView.setVisibility(View.VISIBLE);
        // The suspend collect is called from Java with an explicit Continuation. The lambda acts
        // as the collector's emit and returns null as its Unit result. The Continuation has an
        // empty context and its resumeWith ignores the outcome, so the end or failure of the
        // collection is not observed here.
        mortgageCalculatorItemViewModel.getUiState().collect((state, continuation) -> {
            if (state instanceof MortgageCalculatorItemViewModel.MortgageCalculatorState.Error) {
                mortgageCalculatorComposeView.setVisibility(View.GONE);
            } else {
                mortgageCalculatorComposeView.setVisibility(View.VISIBLE);
            }
            return null;
        }, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
            }
        });
        // Content is set after collection begins, so visibility updates and the composed
        // calculator come from the same view model.
        LdpMortgagePaymentCalculatorCompose.setContent(mortgageCalculatorComposeView, mortgageCalculatorItemViewModel);

    }

    private void bindSellerConsultInfoSection(View view) {
        ComposeView sellerConsultComposeView = view.findViewById(R.id.compose_seller_consult_section);
        // Both the compose slot and the seller-consult view model must exist; otherwise the
        // section stays as inflated.
        if (sellerConsultComposeView != null) {
            if (sellerConsultViewModel != null) {
                JavaSellerConsultUIHelper.showCompose(sellerConsultComposeView, sellerConsultViewModel);
            }
        }
    }

    private void bindRedfinDirectSaleAgentInfoSection(View view) {
        ComposeView keyListingInfoComposeView = view.findViewById(R.id.compose_key_listing_agent_info_card);
        if (keyListingInfoComposeView != null)
            JavaRedfinDirectSaleLDPAgentInfoCardCompose.showCompose(keyListingInfoComposeView, redfinDirectSaleLdpAgentInfoCardViewModel);
    }

    /**
     * The about-this-home card and the agent info card are bound separately. A name click in the
     * first can scroll to the second, as handled in onAboutThisHomePresentedByAgentEvent.
     */
    private void bindRedfinDirectSaleAboutThisHomePresentedByAgent(View view) {
        ComposeView keyListingInfoComposeView = view.findViewById(R.id.ldp_key_listing_about_this_home_presented_by_agent);
        if (keyListingInfoComposeView != null) {
            JavaRedfinDirectSaleAboutThisHomePresentedByAgentCompose.showCompose(keyListingInfoComposeView,
                    getAboutThisHomePresentedByAgentViewModel());
        }
    }

    private void bindTourSections(View view) {
        ComposeView tourComposeView = view.findViewById(R.id.ldp_tour_card);
        if (tourComposeView != null) {
            // The tour card gets both the tour view model, whose events reach onTourLdpEvent, and
            // the inherited tourCtaViewModel.
            TourLdpCompose.tourCardSetContent(tourComposeView, getTourLdpViewModel(), tourCtaViewModel);
        }
    }

    @Override
    public void refreshDpSpecificListingData() {
        // Tours are the only listing-specific data this page refreshes.
        refreshTours();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes on every start, but only once below-the-fold content exists. Before that, the
        // initial inflate and bind path covers it.
        if (isBelowTheFoldInflated()) {
            refreshTours();
        }
    }

    @Override
    public void fetchDpSpecificData() {
        // nothing to fetch
    }

    @Override
    public void onResume() {
        // Registered before super.onResume and unregistered in onPause, so broadcasts are handled
        // only while resumed. Each onResume registers the same three instances again, so the
        // register and unregister calls must stay paired.
        registerLocalReceiver(addToExistingTourConfirmationBroadcastReceiver,
                new IntentFilter("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION"));
        registerLocalReceiver(addToExistingTourCancelBroadcastReceiver,
                new IntentFilter("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CANCEL"));
        registerLocalReceiver(saveToOHSBroadcastReceiver,
                new IntentFilter(SAVE_TO_OHS_BROADCAST_KEY));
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
     * Pushes currHome into the unified tour view model and, when urgency messaging applies, asks
     * it to rebuild its state. A null home is only logged.
     */
    public void refreshTours() {
        if (currHome != null) {
            // Behind the favorites request-showing flag, the inherited loading dialog from
            // onTourButtonClicked is dismissed here, if one exists.
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_REQUEST_SHOWING_IN_FAVORITES) && progressDialog != null) {
                progressDialog.dismiss();
            }
            getUnifiedTourViewModel().setHome(currHome);
            if (shouldShowUrgencyMessaging() && urgencyMessagingViewModel != null) {
                urgencyMessagingViewModel.setUrgencyMessagingState();
            }
        } else {
            Logger.exception(LOG_TAG, "Attempting to refresh tours with null home");
        }
    }

    /**
     * Sets the shared checkout state to brokerage before validating, so even the error paths leave
     * that tour type set. It needs currHome and its listing id; if either is missing, the attempt
     * ends through handleErrorCreateTour.
     */
    private void createBrokerageTour() {
        tcInfoStateHolder.reduce(new TcInfoStateHolder.Mutation.SetTourType(TcInfo.TourType.BROKERAGE));
        IHome home = currHome;

        if (home == null) {
            handleErrorCreateTour(new Throwable("IHome is missing from LDP"));
            return;
        }

        Long listingId = home.getListingId();
        if (listingId == null) {
            handleErrorCreateTour(new Throwable("Listing id missing from property id " + home.getPropertyId()));
            return;
        }

        listingDetailsTracker.trackBrokerageTourCheckoutLoadStart();

        // The rest of the brokerage setup happens in configureDataForBrokerageTour, which receives
        // this fragment, the listing id and the bouncer.
        ADPFragmentExtKt.configureDataForBrokerageTour(this, listingId, bouncer);
    }

    /**
     * True only when the premier view model marks a video tour and the last saved inquiry source
     * is the date-picker checkout page. For example, a video tour started from
     * FLOATING_TOUR_BUTTON gives false. onTourButtonClicked saves that source.
     */
    public boolean getIsVideoTour() {
        return getPremierLdpViewModel().isVideoTour()
                && tourUseCase.getLastUsedTourInquirySourceId() == InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.getId().intValue();
    }

    /**
     * A null error still ends the tour attempt and shows the dialog; only the log entry is
     * skipped.
     */
    private void handleErrorCreateTour(Throwable error) {
        if (error != null) {
            Logger.exception(LOG_TAG, "Problem scheduling tour. We got an exception!", error);
        }
        onCreateRedfinTourComplete();
        showTouringErrorDialog();
    }

    /**
     * Uses commitAllowingStateLoss so the dialog can be added even after the activity has saved
     * its state, at the cost of losing it on restore. Nothing is shown when no activity is
     * attached.
     */
    public void showTouringErrorDialog() {
        ErrorDialogFragment error = ErrorDialogFragment.newInstance(getString(R.string.error_tour_title),
                getString(R.string.error_tour_body));
        if (getRedfinActivity() != null && getRedfinActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getRedfinActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(error, "scheduleTaskError");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Opens brokerage checkout with the state holder's current TcInfo. The cast relies on the
     * value being a TcInfoBrokerage after the SetTourType mutation. Does nothing without an
     * activity.
     */
    private void startScheduleTourActivity(TourListAddResult tourListAddResult) {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null) {
            return;
        }

        tcInfoStateHolder.reduce(new TcInfoStateHolder.Mutation.SetTourType(TcInfo.TourType.BROKERAGE));

        startTourCheckoutV3(activity, (TcInfoBrokerage) tcInfoStateHolder.getTcInfo().getValue());
    }

    public void startTourCheckoutV3(Context context, TcInfoBrokerage tcInfoBrokerage) {
        // The result returns to onActivityResult, which acts on extras and not on this request
        // code.
        startActivityForResult(BrokerageTourCheckoutActivity.newIntent(context, tcInfoBrokerage), 7);
    }

    /**
     * Shows a modal progress dialog, adds this listing to the chosen tour on the server and, on
     * success, reloads tour lists before telling the user. The dialog is a local variable,
     * separate from the inherited progressDialog field, and is dismissed on each of the three
     * outcomes.
     */
    private void addToExistingTour(ExistingTour existingTour) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Adding to tour...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        new TourAddHomeActionTask(
                getRedfinActivity(),
                new FragmentStateCheckedCallback<ApiResponse>(ADPFragment.this) {
                    @Override
                    public void handleCallback(
                            final AbstractRedfinActivity activity,
                            final ApiResponse result,
                            final Throwable e
                    ) {
                        // Tour lists are reloaded only after the add call succeeds.
                        if (e == null) {
                            TourListMultigetTask task = new TourListMultigetTask(
                                    activity,
                                    new TourListMultigetTask.DefaultTourListMultigetCallback(appState, loginManager) {
                                        @Override
                                        public void doExtraWorkOnAllSuccess() {
                                            super.doExtraWorkOnAllSuccess();
                                            refreshTours();

                                            progressDialog.dismiss();
                                            String msg = activity.getString(R.string.ldp_added_to_existing_tour_toast);
                                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                                            ADPFragment.this.scrollToImmediateChildView(getSummaryLayout());
                                            ADPFragment.this.refreshWithHome(currHome);
                                        }

                                        @Override
                                        public void doExtraWorkOnAnyFail() {
                                            super.doExtraWorkOnAnyFail();
                                            refreshTours();

                                            progressDialog.dismiss();
                                            ADPFragment.this.scrollToImmediateChildView(getSummaryLayout());
                                        }
                                    },
                                    true,
                                    false
                            );

                            task.execute();
                        } else {
                            // A failed add closes the progress dialog and shows the generic
                            // touring error dialog.
                            progressDialog.dismiss();
                            Logger.exception(LOG_TAG, "Problem add tour home", e);
                            showTouringErrorDialog();
                        }
                    }
                },
                existingTour.getTourId(), getListing().getListingId()
        ).execute();
    }

    /**
     * Every tour request on this page enters here, including EventBus posts and the other
     * handlers. Entry from the open-house schedule overrides the inquiry source, and that source
     * is saved as the last used one. A loading dialog goes into the inherited progressDialog
     * field, except for the toolbar tour-list source.
     */
    @Override
    @Subscribe
    public void onTourButtonClicked(TourButtonClickEvent event) {
        InquirySource inquirySource = event.getInquirySource();
        if (cameFromOHSEntry) {
            inquirySource =  InquirySource.OHS_TOUR_LIST;
        }

        tourUseCase.setLastUsedTourInquirySourceId(inquirySource.getId());

        if (inquirySource != InquirySource.LDP_TOUR_TOOLBAR_TOUR_LIST) {
            progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.loading_tour_info));
            progressDialog.show();
        }

        // currHome must be non-null; it is read before subscribing. The check runs on the IO
        // scheduler and its result is handled on the main thread.
        Disposable disposable = builderUseCase
                .getIsZillowBuilderLeadExperience(
                        currHome.getPropertyId(),
                        currHome.getListingId(),
                        AnalyticsDetailsPageType.ACTIVE_LISTING.getDetailsPageType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enableZillowBuilderTourLeadExperience -> {
                    // true opens builder tour checkout with the event's own inquiry source (not
                    // the open-house override), an empty date and video off. false goes to
                    // createRedfinTour.
                    if (enableZillowBuilderTourLeadExperience) {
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
                            Logger.exception(LOG_TAG, "Error calculating zillow new construction builder tour and key listing tour eligibility", throwable);
                            onCreateRedfinTourComplete();
                            showTouringErrorDialog();
                        });

        // Kept with the other subscriptions so that it can be disposed with them. On error the
        // failure is logged, no tour flow starts, the dialog opened above is dismissed and the
        // touring error dialog is shown.
        compositeDisposable.add(disposable);
    }

    /**
     * Picks a flow from currHome's tour button text type. GO_TOUR_HOME opens the agent screen for
     * a login assigned to a partner agent and brokerage checkout otherwise. SCHEDULE_TOUR always
     * goes to brokerage. TOUR_WITH_PARTNER_AGENT opens the agent screen for a CONNECT agent and
     * partner checkout otherwise, including when no one is logged in. Any other type ends the
     * attempt and logs the property id.
     */
    public void createRedfinTour() {
        TourButtonTextType tourButtonTextType = searchResultDisplayHelperUtil.getTourButtonTextType(currHome);
        if (TourButtonTextType.GO_TOUR_HOME.equals(tourButtonTextType)) {
            if (isLoginCurrentlyAssignedToPartnerAgent()) {
                // The partner agent is kept in the inherited agentToAsk field before the agent
                // screen opens.
                this.agentToAsk = loginManager.getCurrentLogin().getAgent();

                startActivityForResult(
                        new Intent(getActivity(), MyAgentActivity.class),
                        6
                );
            } else {
                createBrokerageTour();
            }
        } else if (TourButtonTextType.SCHEDULE_TOUR.equals(tourButtonTextType)) {
            createBrokerageTour();
        } else if (TourButtonTextType.TOUR_WITH_PARTNER_AGENT.equals(tourButtonTextType)) {
            if (loginManager.getCurrentLogin() != null && loginManager.getCurrentLogin().getAgent() != null) {
                if (AgentType.CONNECT.equals(loginManager.getCurrentLogin().getAgent().getAgentType())) {
                    // Launch the MyAgent Activity
                    Intent myAgentIntent = new Intent(getActivity(), MyAgentActivity.class);
                    startActivityForResult(myAgentIntent, 6);
                } else {
                    postSignIn();
                    openPartnerTourCheckout();
                }
            } else {
                postSignIn();
                openPartnerTourCheckout();
            }

        } else {
            onCreateRedfinTourComplete();
            Logger.exception(LOG_TAG, "No current tour button text type could be found for property id: " + currHome.getPropertyId());
        }
    }

    private void handlePremierBannerClicked() {
        startActivity(new Intent(getActivity(), PremierBenefitsDialogActivity.class));
    }

    /**
     * Only premier events wrapped in AAQ events are acted on; any other AAQ event is ignored here.
     */
    private void onAaqLdpEvent(AaqLdpViewModel.Event event) {
        if (event instanceof AaqLdpViewModel.Event.Premier) {
            onPremierLdpEvent(((AaqLdpViewModel.Event.Premier) event).getEvent());
        }
    }

    /**
     * Unwraps premier and builder events from the tour card; tour events of other kinds are
     * ignored here.
     */
    private void onTourLdpEvent(TourLdpViewModel.Event event) {
        if (event instanceof TourLdpViewModel.Event.Premier) {
            onPremierLdpEvent(((TourLdpViewModel.Event.Premier) event).getEvent());
        }
        if (event instanceof TourLdpViewModel.Event.Builder) {
            onBuilderTourLdpEvent(((TourLdpViewModel.Event.Builder) event).getEvent());
        }
    }

    /**
     * Unlike onTourButtonClicked, a builder schedule click passes its selected date and video flag
     * and uses the fixed bottom-tour-page inquiry source. AAQ clicks open the builder question
     * form; phone clicks start a call intent with the given number.
     */
    private void onBuilderTourLdpEvent(BuilderTourLdpViewModel.Event event) {
        if (event instanceof BuilderTourLdpViewModel.Event.Tour.ScheduleClicked) {
            String addressDisplay = VisibilityHelper.buildStreetAddressString(currHome.getAddress());
            startActivity(BuilderTourCheckoutActivity.IntentBuilder.build(
                    requireContext(),
                    currHome.getListingId(),
                    InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.getId(),
                    currHome.getPropertyId(),
                    DetailsPageType.ACTIVE_DP,
                    addressDisplay,
                    ((BuilderTourLdpViewModel.Event.Tour.ScheduleClicked) event).getSelectedLocalDate().toString(),
                    ((BuilderTourLdpViewModel.Event.Tour.ScheduleClicked) event).isVideoTour()
            ));
        } else if (event instanceof BuilderTourLdpViewModel.Event.Tour.AaqClicked) {
            startActivity(BuilderAaqFormActivity.IntentBuilder.build(
                    requireContext(),
                    currHome.getListingId(),
                    InquirySource.LDP_EMBEDDED_FORM.getId()));
        } else if (event instanceof BuilderTourLdpViewModel.Event.Tour.PhoneCallClicked) {
            startActivity(ContactIntentBuilder.buildCallIntent(((BuilderTourLdpViewModel.Event.Tour.PhoneCallClicked) event).getPhoneNumber()));
        }
    }

    private void onPremierLdpEvent(PremierLdpViewModel.Event event) {
        if (event instanceof PremierLdpViewModel.Event.BannerClicked) {
            handlePremierBannerClicked();
        } else if (event instanceof PremierLdpViewModel.Event.Aaq.SubmitClicked) {
            // Premier submissions pass true to openRDSLAskAQuestion, while the agent info card
            // passes false.
            openRDSLAskAQuestion(((PremierLdpViewModel.Event.Aaq.SubmitClicked) event).getAskAnAgentResult(), true);
        } else if (event instanceof PremierLdpViewModel.Event.Tour.ScheduleClicked) {
            ZonedDateTime zonedDateTime = ((PremierLdpViewModel.Event.Tour.ScheduleClicked) event).getZonedDateTime();
            // A dated schedule click joins the common tour flow with the date-picker checkout
            // source, the source that getIsVideoTour checks.
            onTourButtonClicked(new TourButtonClickEvent(InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE, zonedDateTime));

        } else if (event instanceof PremierLdpViewModel.Event.Tour.AaqClicked) {
            // Scrolls to the premier agent card only if the view exists, premier data has loaded
            // and its AAQ state is Premier; otherwise the click has no effect.
            View view = getView();
            if (view != null) {
                ComposeView keyListingInfoComposeView = view.findViewById(R.id.ldp_premier_agent_card);
                UiState premierUiState = getPremierLdpViewModel().getPremierUiState();
                if (premierUiState instanceof UiState.DataLoaded) {
                    PremierLdpUseCase.State state = (PremierLdpUseCase.State) ((UiState.DataLoaded) premierUiState).getData();
                    if (state.getAaqState() instanceof PremierLdpUseCase.AaqState.Premier) {
                        if (keyListingInfoComposeView != null) {
                            scrollToView(keyListingInfoComposeView);
                        }
                    }
                }
            }
        } else {
            // Any premier event not matched above is logged rather than dropped silently.
            Logger.exception(LOG_TAG, "premier: unhandled PremierLdpViewModel event: " + event);
        }
    }

    private void onUrgencyMessagingBannerTourEvent(UrgencyMessagingViewModel.Event event) {
        // Both tour clicks reuse the banner's own inquiry source; only the timed click also passes
        // its tour date.
        if (event instanceof UrgencyMessagingViewModel.Event.Tour.UntimedTourClick) {
            // no date
            onTourButtonClicked(new TourButtonClickEvent(((UrgencyMessagingViewModel.Event.Tour.UntimedTourClick) event).getInquirySource()));
        } else if (event instanceof UrgencyMessagingViewModel.Event.Tour.TimedTourClick) {
            UrgencyMessagingViewModel.Event.Tour.TimedTourClick timedTourClick = (UrgencyMessagingViewModel.Event.Tour.TimedTourClick) event;
            onTourButtonClicked(new TourButtonClickEvent(timedTourClick.getInquirySource(), timedTourClick.getTourDate()));

        } else if (event instanceof UrgencyMessagingViewModel.Event.Tour.MortgageRateDropLearnMoreClick) {
            webviewHelper.openUrl(requireContext(), MORTGAGE_LEARN_MORE_URL);
        }
    }

    private void onRedfinDirectSaleLdpAgentInfoCardEvent(RedfinDirectSaleLdpAgentInfoCardViewModel.Event event) {
        // Only the ask-a-question click is handled; its agent result is forwarded with false,
        // unlike the premier submit path.
        if (event instanceof RedfinDirectSaleLdpAgentInfoCardViewModel.Event.RDSLAskAQuestionClicked) {
            openRDSLAskAQuestion(((RedfinDirectSaleLdpAgentInfoCardViewModel.Event.RDSLAskAQuestionClicked) event).getAskAnAgentResult(), false);
        }
    }

    private void onAboutThisHomePresentedByAgentEvent(AboutThisHomePresentedByAgentViewModel.Event event) {
        if (event instanceof AboutThisHomePresentedByAgentViewModel.Event.OnAgentNameClicked) {
            View view = getView();
            if (view != null) {
                ComposeView keyListingInfoComposeView = view.findViewById(R.id.compose_key_listing_agent_info_card);
                // The scroll happens only while the agent info card holds its agent-info state, so
                // a name click does nothing while the card is in any other state.
                if (redfinDirectSaleLdpAgentInfoCardViewModel.getItem() instanceof RedfinDirectSaleLdpAgentInfoCardContract.State.RedfinDirectSaleAgentInfoState) {
                    if (keyListingInfoComposeView != null) {
                        scrollToView(keyListingInfoComposeView);
                    }
                }
            }
        }
    }

    private void onSellerConsultEvent(SellerConsultItemViewModel.Event event) {
        if (event instanceof SellerConsultItemViewModel.Event.LaunchSellerConsult) {
            InquirySource inquirySource = ((SellerConsultItemViewModel.Event.LaunchSellerConsult) event).getInquirySource();
            // Seller consult opens on the hosting activity with the event's inquiry source and no
            // extra argument in the fourth slot.
            SellerConsultMultiStepDisplayUtil.displaySellerConsult(getRedfinActivity(), inquirySource, displayUtil, null, bouncer);
        } else if (event instanceof SellerConsultItemViewModel.Event.ShowAlertDialog) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.DialogTheme);
            AlertDialog alertDialog = dialogBuilder
                    .setTitle(((SellerConsultItemViewModel.Event.ShowAlertDialog) event).getTitleId())
                    .setMessage(((SellerConsultItemViewModel.Event.ShowAlertDialog) event).getMessageId())
                    .setPositiveButton(getString(R.string.ok), null)
                    .show();
            // The message view is looked up after show(), when it exists. LinkMovementMethod makes
            // links in the message text tappable; a missing view just leaves the links inactive.
            TextView textView = alertDialog.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

    }

}
