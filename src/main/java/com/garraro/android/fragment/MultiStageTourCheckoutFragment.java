/*
 * Runs a tour checkout as a series of stages inside one fragment, where each stage's layout lives
 * in a shared wrapper and only one is visible at a time. A TourCheckoutStage value chooses both
 * the visible view (getStageView) and the controller that supplies footer text, readiness and the
 * next or previous stage (getStageController). A press of the footer button goes through
 * onNextPressed, alterTourCheckoutStage and jumpToStage to swapStages, which animates the change,
 * records current and previous stage, rebuilds the footer and tracks the impression. The
 * TourDataController and tracker are built in onViewCreated and shared by every controller.
 * Network results come back through lifecycle-bound Rx subscriptions or public callback fields
 * that forward to the owning controller. UNKNOWN means waiting with a footer spinner, and EXIT
 * hands control to the host activity's listener.
 */
package com.garraro.android.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Scene;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.TourDetailsActivity;
import com.garraro.android.activity.launch.ArchLifecycleProvider;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.databinding.MultiStageTourCheckoutFragmentBinding;
import com.garraro.android.domain.BrokerageOnboardingUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.TourRequiredFormsUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.feature.activityResultContracts.AskAnAgentResultContract;
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.fragment.dialog.HomesUnavailableDialogFragment;
import com.garraro.android.fragment.dialog.SMSVerificationTroubleshootFragment;
import com.garraro.android.fragment.dialog.SendToDifferentNumberDialogFragment;
import com.garraro.android.fragment.multiStageTourCheckout.AttendeesStageController;
import com.garraro.android.fragment.multiStageTourCheckout.BrokerageOnboardingController;
import com.garraro.android.fragment.multiStageTourCheckout.BrokerageOnboardingErrorDialog;
import com.garraro.android.fragment.multiStageTourCheckout.ConfirmationStageController;
import com.garraro.android.fragment.multiStageTourCheckout.ContactInfoStageController;
import com.garraro.android.fragment.multiStageTourCheckout.IdologyBasicStageController;
import com.garraro.android.fragment.multiStageTourCheckout.IdologyQuestionStageController;
import com.garraro.android.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker;
import com.garraro.android.fragment.multiStageTourCheckout.MultiStageTourCheckoutStageController;
import com.garraro.android.fragment.multiStageTourCheckout.PauseStageController;
import com.garraro.android.fragment.multiStageTourCheckout.QualificationStageController;
import com.garraro.android.fragment.multiStageTourCheckout.SMSVerificationStageController;
import com.garraro.android.fragment.multiStageTourCheckout.SummaryStageController;
import com.garraro.android.fragment.multiStageTourCheckout.TimeSelectionStageController;
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents;
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage;
import com.garraro.android.fragment.multiStageTourCheckout.TourDataController;
import com.garraro.android.fragment.multiStageTourCheckout.VideoTourAppSelectionStageController;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.model.idverification.SubmitQuestionsResult;
import com.garraro.android.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.model.tours.CreateTourV4Result;
import com.garraro.android.model.tours.MarkUserHasAgentNotOpenResult;
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult;
import com.garraro.android.model.tours.SMSVerificationSubmissionResult;
import com.garraro.android.model.tours.TourCheckoutPeripheralSetupDataResult;
import com.garraro.android.model.tours.TourDashboardResult;
import com.garraro.android.model.tours.TourItemResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.net.ApiException;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.tours.GetUpcomingToursTask;
import com.garraro.android.util.BinSomeUnavailableHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.StageSlide;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.tours.TourHomeCardUtil;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Hosts every checkout stage, owns the current and previous stage, and gives stage controllers
 * access to shared services and footer and loading helpers through its public methods.
 */
public class MultiStageTourCheckoutFragment extends  Hilt_MultiStageTourCheckoutFragment {
    /**
     * Intent or bundle key under which a listing id is passed.
     */
    public static final String LISTING_ID =
            "com.garraro.android.fragment.MultiStageTourCheckoutFragment.LISTING_ID";

    public static final String EXTRA_SCHEDULE_TOUR_LIST_ITEMS =
            "com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS";

    /**
     * Extra key for a flag about whether the home can be toured.
     */
    public static final String IS_REDFIN_TOURABLE_EXTRA = "is_redfin_tourable_extra";
    public static final String IS_VIDEO_TOUR_EXTRA = "is_multi_stage_video_tour_extra";

    public static final String RESCHEDULED_TOUR =
            "com.garraro.android.fragment.MultiStageTourCheckoutFragment.RescheduledTour";

    public static final String FROM_LDP =
            "com.garraro.android.fragment.MultiStageTourCheckoutFragment.FromLDP";

    /**
     * Tag passed to Logger when a failed next press is logged in onNextPressed and when
     * fireRiftTourConversionEvents finds no listed home.
     */
    protected final String LOG_TAG = "MultiStageTourCheckoutFragment";
    /**
     * Page name for this screen; getTrackingPageName uses the stage's own page name instead while
     * a stage is set.
     */
    private static final String FA_PAGE_NAME = "multi_stage_tour_checkout";

    @Inject SharedStorage sharedStorage;
    @Inject TourUseCase tourUseCase;
    @Inject LoginManager loginManager;
    @Inject Bouncer bouncer;
    @Inject TourHomeCardUtil tourHomeCardUtil;
    @Inject WebviewHelper webviewHelper;
    @Inject RedfinUrlUseCase redfinUrlUseCase;
    @Inject SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject TourRequiredFormsUseCase tourRequiredFormsUseCase;
    @Inject WorkManager workManager;
    @Inject BrokerageOnboardingUseCase brokerageOnboardingUseCase;
    @Inject Gson gson;
    @Inject BrokerageOnboardingErrorDialog errorDialog;
    @Inject LoginHelper loginHelper;
    @Inject BinSomeUnavailableHelper binSomeUnavailableHelper;
    @Inject MobileConfigUseCase mobileConfigUseCase;
    @Inject
    AppState appState;
    @Inject
    ExperimentTracker experimentTracker;
    @Inject
    VerificationUseCase verificationUseCase;
    @Inject
    TourConfirmationCacheUseCase tourConfirmationCacheUseCase;

    /**
     * Navigation arguments, read in onViewCreated; swapStages and onBackPressed read
     * getShowHasAnAgent from them, so neither may run before onViewCreated.
     */
    private MultiStageTourCheckoutFragmentArgs args;

    /**
     * View binding inflated in onCreateView; every stage layout, the footer and the loading views
     * are reached through it.
     */
    public MultiStageTourCheckoutFragmentBinding binding;
    private IdologyQuestionStageController idologyQuestionStageController;
    private IdologyBasicStageController idologyBasicStageController;
    private ContactInfoStageController contactInfoStageController;
    private TimeSelectionStageController timeSelectionStageController;
    private AttendeesStageController attendeesStageController;
    private QualificationStageController qualificationStageController;
    private PauseStageController pauseStageController;
    private SMSVerificationStageController smsVerificationStageController;
    private SummaryStageController summaryStageController;
    private ConfirmationStageController confirmationStageController;
    private VideoTourAppSelectionStageController videoTourAppSelectionStageController;
    private BrokerageOnboardingController brokerageOnboardingController;

    /**
     * Alert banner text views cached in onViewCreated; the time-selection pair is filled by
     * getTourCheckoutPeripheralSetupData, the confirmation pair goes to
     * ConfirmationStageController.
     */
    TextView timeSelectAlertMessage;
    TextView timeSelectAlertTitle;
    TextView confirmationAlertMessage;
    TextView confirmationAlertTitle;

    /**
     * Shared checkout state passed to most stage controllers; it must be built before
     * initializeStageControllers runs, or those controllers would receive null.
     */
    private TourDataController tourDataController;

    /**
     * Both start as UNKNOWN; swapStages copies currentStage into previousStage before setting the
     * new one, so previousStage always holds the stage shown just before the current one.
     */
    private TourCheckoutStage currentStage = TourCheckoutStage.UNKNOWN;
    private TourCheckoutStage previousStage = TourCheckoutStage.UNKNOWN;

    /**
     * Set in onAttach from the host activity; jumpToStage calls it when a stage resolves to EXIT.
     */
    private OnExitTourCheckoutListener exitTourCheckoutCallback;

    /**
     * Last error toast from onNextPressed, kept so it can be cancelled before another is shown or
     * when a later next press succeeds.
     */
    private Toast mToast = null;

    /**
     * Null until setAddToExistingTourSuccessBroadcastReceiver is called; onResume and onPause skip
     * it while it is null.
     */
    private BroadcastReceiver addToExistingTourSuccessBroadcastReceiver;

    public MultiStageTourCheckoutRiftTracker tracker;

    /**
     * Filled by the upcoming-tours callback in getUpcomingTourRequests.
     */
    private List<TourRequest> tourRequests;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The binding is created without attaching to the container, which lets the fragment
        // system add the returned root itself.
        binding = MultiStageTourCheckoutFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-register the BroadcastReceiver if we can.
        if (addToExistingTourSuccessBroadcastReceiver != null) {
            // Registered on every resume and unregistered on every pause, so registrations stay
            // paired across lifecycle changes.
            registerLocalReceiver(
                    addToExistingTourSuccessBroadcastReceiver,
                    new IntentFilter("com.garraro.android.util.tours.TourDashboardUtil.ADD_TO_EXISTING_TOUR_SUCCESS"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Prevents a crash from unregistering an unregistered BroadcastReceiver by guarding the call with null-check.
        if (addToExistingTourSuccessBroadcastReceiver != null) {
            unregisterLocalReceiver(addToExistingTourSuccessBroadcastReceiver);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any use of args in this method, including the HAVE_AGENT_QUESTION check
        // below.
        args = MultiStageTourCheckoutFragmentArgs.fromBundle(getArguments());

        timeSelectAlertTitle = binding.timeSelectionStageLayout.customerNotice.alertTitle;
        timeSelectAlertMessage = binding.timeSelectionStageLayout.customerNotice.alertMessage;
        confirmationAlertTitle = binding.confirmationStageLayout.confirmationNotice.alertTitle;
        confirmationAlertMessage = binding.confirmationStageLayout.confirmationNotice.alertMessage;

        // Hides every stage view first, so the first swapStages call shows exactly one stage.
        for (int stage = 0; stage < binding.multiStageTourCheckoutStageWrapper.getChildCount(); stage++) {
            binding.multiStageTourCheckoutStageWrapper.getChildAt(stage).setVisibility(View.GONE);
        }
        // On tablets, only children from the contact-info layout to the end of the wrapper get the
        // fixed form width; children placed before it keep their layout width.
        if (displayUtil.isTablet()) {
            final int tabletFormWidth = (int) getResources().getDimensionPixelOffset(R.dimen.tablet_stage_form_content_standard_width);
            for (int stageContentLeft = binding.multiStageTourCheckoutStageWrapper.indexOfChild(binding.contactInfoStageLayout.getRoot());
                 stageContentLeft < binding.multiStageTourCheckoutStageWrapper.getChildCount(); stageContentLeft++) {
                binding.multiStageTourCheckoutStageWrapper.getChildAt(stageContentLeft).getLayoutParams().width = tabletFormWidth;
            }
        }
        binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterSpinner.setVisibility(View.GONE);
        // The footer starts enabled with the spinner hidden; every click goes through
        // onNextPressed.
        binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setEnabled(true);
        binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setOnClickListener((View clickedView) -> {
            onNextPressed();
        });

        // The data controller and tracker are built before initializeStageControllers because
        // several stage controllers take them as constructor arguments.
        tourDataController = new TourDataController(
                this,
                tourUseCase.getLastUsedTourInquirySourceId(),
                bouncer,
                tourUseCase,
                verificationUseCase);

        tracker = new MultiStageTourCheckoutRiftTracker(
                getTrackingController(),
                tourUseCase.getLastUsedTourInquirySourceId(),
                tourUseCase.isFirstTour());

        initializeStageControllers();

        // In the have-an-agent mode the first-tour flag is forced on and checkout starts at the
        // agent question, skipping the setup-data fetch that other launches begin with.
        if (args.getShowHasAnAgent()) {
            tourUseCase.setFirstTour(true);
            swapStages(TourCheckoutStage.HAVE_AGENT_QUESTION);
        } else {
            //Fetch initial data
            getTourCheckoutSetupData(false);
        }
    }

    /**
     * Shows or hides the action bar's up arrow; onBackPressed later reads the same display option
     * to decide whether a back step is allowed. Returns Unit so it can be passed as a Kotlin
     * function reference to BrokerageOnboardingController.
     */
    public Unit setCanGoBack(boolean canGoBackUp) {
        AbstractRedfinActivity theActivity = getRedfinActivity();
        if (theActivity != null) {
            theActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(canGoBackUp);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only stores the stage, with no view, footer or tracking change; swapStages uses it after
     * animating, and BrokerageOnboardingController receives it as a function reference.
     */
    public Unit setCurrentStage(TourCheckoutStage stage) {
        currentStage = stage;
        return Unit.INSTANCE;
    }

    public TourCheckoutStage getPreviousStage() {
        return previousStage;
    }

    /**
     * Builds one controller per stage group, handing each the views it drives. The onboarding
     * controller gets fragment methods as function references, so it can read and change the
     * stage, footer and login without holding fields of its own.
     */
    private void initializeStageControllers() {
        pauseStageController = new PauseStageController(this, tourUseCase, redfinUrlUseCase, false);
        timeSelectionStageController = new TimeSelectionStageController(
                this,
                tourRequiredFormsUseCase,
                (MobileConfigV2)mobileConfigUseCase.getCurrentMobileConfig().blockingGet());

        contactInfoStageController = new ContactInfoStageController(
                this,
                binding.contactInfoStageLayout.getRoot(),
                binding.contactPhoneStageLayout.getRoot(),
                binding.contactInfoStageLayout.tourCheckoutCustomerFirstName,
                binding.contactInfoStageLayout.tourCheckoutCustomerLastName,
                binding.contactInfoStageLayout.tourCheckoutCustomerEmail,
                binding.contactPhoneStageLayout.tourCheckoutCustomerPhone,
                binding.contactPhoneStageLayout.TermsOfService,
                bouncer
        );

        smsVerificationStageController = new SMSVerificationStageController(
                this,
                tourDataController,
                binding.smsVerificationStageLayout.getRoot()
        );

        qualificationStageController = new QualificationStageController(
                this,
                binding.qualificationAgentQuestionLayout.getRoot(),
                binding.workWithRedfinQuestionLayout.getRoot(),
                binding.qualificationWorkWithRedfinQuestionLayout.getRoot(),
                binding.qualificationSorryLayout.getRoot(),
                binding.qualificationAgentQuestionLayout.qualificationHaveAgentButton,
                binding.qualificationAgentQuestionLayout.qualificationNoAgentButton,
                binding.workWithRedfinQuestionLayout.qualificationHaveAgencyAgreementButton,
                binding.workWithRedfinQuestionLayout.qualificationNoAgencyAgreementButton,
                binding.workWithRedfinQuestionLayout.qualificationAgencyAgreementCallUsLink,
                binding.qualificationWorkWithRedfinQuestionLayout.openToRedfinHeader,
                binding.qualificationWorkWithRedfinQuestionLayout.whyRedfinMessaging,
                binding.qualificationWorkWithRedfinQuestionLayout.openToRedfinRadioButton,
                binding.qualificationWorkWithRedfinQuestionLayout.committedToNonredfinRadioButton,
                binding.qualificationSorryLayout.sorryStageHeader,
                binding.qualificationSorryLayout.sorryStageBody,
                binding.qualificationSorryLayout.callUsLink,
                binding.qualificationSorryLayout.learnMoreLink,
                binding.qualificationWorkWithRedfinQuestionLayout.winTheHomeMessage,
                binding.qualificationWorkWithRedfinQuestionLayout.tourFasterMessage,
                binding.qualificationWorkWithRedfinQuestionLayout.refundMessage,
                binding.qualificationWorkWithRedfinQuestionLayout.quickResponseMessage);

        idologyBasicStageController = new IdologyBasicStageController(
                binding.idologyBasicStageLayout.idologyBasicAddress,
                binding.idologyBasicStageLayout.idologyBasicCity,
                binding.idologyBasicStageLayout.idologyBasicZip,
                binding.idologyBasicStageLayout.idologyBirthday,
                binding.idologyBasicStageLayout.idologyBirthdayHelpButton,
                binding.idologyBasicStageLayout.idologyStageBasicInfoPrompt,
                this,
                displayUtil
        );

        summaryStageController = new SummaryStageController(
                this,
                tourDataController,
                binding.summaryStageLayout.getRoot(),
                tourRequiredFormsUseCase,
                tourUseCase
        );

        idologyQuestionStageController = new IdologyQuestionStageController(
                binding.idologyQuestionStage.idologyQuestion,
                binding.idologyQuestionStage.idologyQuestionRadioGroup,
                binding.idologyQuestionStage.idologySkipQuestion,
                this);

        confirmationStageController = new ConfirmationStageController(
                this,
                tourDataController,
                tourUseCase,
                bouncer,
                tracker,
                experimentTracker,
                getContext(),
                binding.confirmationStageLayout.getRoot(),
                binding.confirmationStageLayout.confirmationNotice.alertBannerLayout,
                confirmationAlertTitle,
                confirmationAlertMessage,
                binding.confirmationStageLayout.multiStageViewTourDetails,
                binding.tourCheckoutProgressBar,
                webviewHelper);

        videoTourAppSelectionStageController = new VideoTourAppSelectionStageController(
                this,
                tourDataController,
                binding.preferredVideoAppStageLayout.getRoot()
        );

        attendeesStageController = new AttendeesStageController(
                this,
                tourDataController,
                binding.attendeesStageLayout.getRoot()
        );

        // The method references passed here (getCurrentStage, updateFooter, trackAndJumpToStage
        // and the rest) return Unit or a value so they fit Kotlin function types.
        brokerageOnboardingController = new BrokerageOnboardingController(
                workManager,
                gson,
                tracker,
                brokerageOnboardingUseCase,
                this::getCurrentStage,
                this::updateFooter,
                this::trackAndJumpToStage,
                this::getCurrentLogin,
                this::refreshTimeSelectionStage,
                this::fireRiftTourConversionEvents,
                errorDialog,
                requireContext(),
                tourDataController,

                binding.onboardingWelcomeLayout.welcomeText,
                binding.onboardingWelcomeLayout.brokerageOnboardingWelcomeButton,

                binding.dynamicViewLayout.brokerageOnboardingTitle,
                binding.dynamicViewLayout.brokerageOnboardingSubtitle,
                binding.dynamicViewLayout.brokerageOnboardingError,
                binding.dynamicViewLayout.brokerageOnboardingRecycler,
                binding.dynamicViewLayout.brokerageOnboardingReaction,

                binding.onboardingLoadingLayout.brokerageOnboardingLoadingProgressPercent,
                binding.onboardingLoadingLayout.brokerageOnboardingLoadingProgressBar,

                binding.onboardingLoadingLayout.brokerageOnboardingLoadingProgressText,

                this::setCanGoBack,
                this::setCurrentStage,
                this::getPreviousStage);
    }

    /**
     * Fetches setup data with full-screen loading shown and decides the first stage. A paused
     * account goes to the pause stage. A call after a mid-checkout login only refreshes time
     * selection in the background. Otherwise time selection is built and shown without an
     * impression event.
     */
    private void getTourCheckoutSetupData(boolean isFromHaveWeMetFlow) {
        showFullScreenLoading();
        // The subscription is bound to the lifecycle and delivers on the main thread, so the
        // handlers can touch views directly.
        tourUseCase.getCheckoutSetupData()
                .compose(RxLifecycleAndroid.bindActivity(new ArchLifecycleProvider(getLifecycle()).lifecycle()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    tourCheckoutSetupDataResult -> {
                        // The first-tour and paused flags are copied into both the use case and
                        // the data controller before any stage is set up, because the stages read
                        // them from there.
                        tourUseCase.setFirstTour(tourCheckoutSetupDataResult.isFirstTour());
                        tourDataController.setIsFirstTour(tourCheckoutSetupDataResult.isFirstTour());
                        tourDataController.setIsPausedFromTouring(tourCheckoutSetupDataResult.isPaused());

                        hideFullScreenLoading();
                        if (tourCheckoutSetupDataResult.isPaused()) {
                            // The login flag is passed on so the pause controller can be marked as
                            // mid-checkout.
                            setupPauseStage(isFromHaveWeMetFlow);
                        } else if (isFromHaveWeMetFlow) {
                            // After a login mid-checkout, refresh the existing time selection stage in the background.
                            timeSelectionStageController.backgroundRefresh();
                        } else {
                            // A null previous stage marks the normal first visit; onNextPressed
                            // passes PAUSED instead when leaving the pause stage.
                            setupTimeSelectionStage(null);
                            swapStages(TourCheckoutStage.TIME_SELECTION, false);
                        }
                    },
                    throwable -> {
                        // Loading is hidden before the error dialog, so the user is not left on a
                        // blank overlay.
                        hideFullScreenLoading();
                        Logger.exception(throwable);
                        Util.showNetworkExceptionDialog(getContext(), throwable, false);
                    }
                );
    }

    /**
     * Loads the optional notice and in-person availability for a tour and applies them to the
     * time-selection stage. Errors are ignored.
     */
    public void getTourCheckoutPeripheralSetupData(String tourIdentifier, boolean isFromTimeSelectionStage) {
        tourUseCase.getCheckoutPeripheralSetupData(tourIdentifier, isFromTimeSelectionStage)
                .compose(RxLifecycleAndroid.bindActivity(new ArchLifecycleProvider(getLifecycle()).lifecycle()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (TourCheckoutPeripheralSetupDataResult peripheralResult) -> {
                            String customerNotice = peripheralResult.getCustomerNotice();
                            // The notice is stored even when null or empty, while the banner is
                            // shown only for a non-empty notice, with the title hidden and the
                            // message visible.
                            tourDataController.setCustomerNotice(customerNotice);
                            if (StringUtil.isNotNullOrEmpty(customerNotice)) {
                                timeSelectAlertMessage.setText(customerNotice);
                                timeSelectAlertMessage.setVisibility(View.VISIBLE);
                                timeSelectAlertTitle.setVisibility(View.GONE);
                                binding.timeSelectionStageLayout.customerNotice.alertBannerLayout.setVisibility(View.VISIBLE);
                            }
                            // When in-person touring is disabled, the tour options view switches
                            // to its disabled in-person setup.
                            if (peripheralResult.isInPersonTourDisabled()) {
                                binding.timeSelectionStageLayout.tourOptions.setupDisabledInPersonTour();
                            }
                        },
                        throwable -> {
                            // no-op. The peripheral data is just not shown if an error occurs here.
                        }
                );
    }

    /**
     * Public entry for stage controllers to refresh time selection without swapping stages.
     */
    public void backgroundRefreshTimeSelectionStage() {
        timeSelectionStageController.backgroundRefresh();
    }

    /**
     * Loads upcoming tours and opens details for the one whose id matches the tour just created.
     * The progress bar is hidden on both success and error.
     */
    public void getUpcomingTourRequests() {
        GetUpcomingToursTask.UpcomingToursTaskCallback callback = new GetUpcomingToursTask.UpcomingToursTaskCallback(
                appState, loginManager) {
            @Override
            public void doExtraWorkOnSuccess(List<TourRequest> successResult) {
                tourRequests = successResult;

                CreateTourV4Result createTourResult = tourDataController.getCreateTourV4Result();
                // Only the first match is opened; if none matches, the list is just stored and the
                // progress bar hidden.
                for (TourRequest tourRequest : tourRequests) {
                    if (createTourResult.getTourId() != null && createTourResult.getTourId() == tourRequest.getTour().getId()) {
                        navigateToTourDetails(tourRequest);
                        break;
                    }
                }
                binding.tourCheckoutProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void doExtraWorkOnError(ApiResponse<TourDashboardResult> result, Throwable t) {
                Logger.exception("multi_stage_tour_checkout", "Error while getting upcoming tours");
                binding.tourCheckoutProgressBar.setVisibility(View.GONE);
                Util.showNetworkExceptionDialog(getContext(), t, false);
            }
        };

        new GetUpcomingToursTask(getContext(), callback).execute();
    }

    /**
     * Passes the tour request to the details screen through SharedStorage under the details key,
     * and tracks the click before starting the activity.
     */
    private void navigateToTourDetails(TourRequest tourRequest) {
        Intent tourDetailsIntent = new Intent(getContext(), TourDetailsActivity.class);
        sharedStorage.putExtraOnIntent(tourDetailsIntent, "com.garraro.android.activity.TourDetailsActivity.TOURREQUEST", tourRequest);
        getTracker().trackEvent(TourCheckoutRiftEvents.TrackingEvents.CONFIRMATION_VIEW_TOUR_DETAILS_CLICK.build());
        getActivity().startActivity(tourDetailsIntent);
    }

    public void uploadPhotoId() {
        getTracker().trackEvent(TourCheckoutRiftEvents.TrackingEvents.CONFIRMATION_UPLOAD_PHOTO_ID_CLICK.build());

        String host = redfinUrlUseCase.getWebServer();
        String path = "stingray/do/verify-id";
        String query = "src=tour_confirmation_page";
        String fullUrl = "https://" + host;
        Uri.Builder uriBuilder = Uri.parse(fullUrl).buildUpon();
        uriBuilder.appendEncodedPath(path + "?" + query);
        webviewHelper.openUrl(getActivity(), uriBuilder.build().toString());
    }

    /**
     * Passes the time-selection views and the previous stage to the controller, which builds the
     * stage from them; previousStage is null on a first visit and PAUSED when coming from the
     * pause stage.
     */
    private void setupTimeSelectionStage(TourCheckoutStage previousStage) {
        timeSelectionStageController.setupTimeSelectionStageView(
            binding.timeSelectionStageLayout.timeSelectionStageDatePicker,
            binding.timeSelectionStageLayout.timeSelectionTourDuration,
            binding.timeSelectionStageLayout.timeSelectionHomeCards,
            binding.timeSelectionStageLayout.addHomesCta,
            binding.timeSelectionStageLayout.timeSelectGrayDivider,
            previousStage,
            binding.timeSelectionStageLayout.tourOptions,
            binding.timeSelectionStageLayout.tourOptionsHeader
        );
    }

    /**
     * Shows full-screen loading again, after getTourCheckoutSetupData hid it, while the pause
     * controller fetches its own data.
     */
    private void setupPauseStage(boolean waitingFromLoginAttempt) {
        showFullScreenLoading();
        if (waitingFromLoginAttempt) {
            pauseStageController.setMidTourCheckout(true);
        }
        pauseStageController.fetchPauseStageData();
    }

    /**
     * Logs any non-ApiException and shows a generic scheduling error toast.
     * Returns true if such an exception was handled.
     */
    public boolean logNonApiExceptionIfNecessary(Throwable throwable) {
        // Without an attached activity nothing is logged and false is returned, so the caller goes
        // on as if there were no error.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            return logNonApiExceptionIfNecessary(throwable, fragmentActivity);
        }
        return false;
    }

    /**
     * A null throwable or an ApiException returns false, leaving API errors for the stage
     * controllers to show. Any other throwable is logged, the footer is refreshed to drop a
     * spinner, a generic toast is shown, and true is returned.
     */
    public boolean logNonApiExceptionIfNecessary(Throwable throwable, Activity activity) {
        if (throwable != null && !(throwable instanceof ApiException)) {
            Logger.exception(throwable);
            updateFooter(); // set (possibly remove) footer spinner
            Toast.makeText(activity, R.string.generic_scheduling_error, Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    @Override
    public String getTrackingPageName() {
        // A stage that is set gives its own tracking page name; otherwise the superclass value is
        // used.
        TourCheckoutStage currentStage = getCurrentStage();
        if (currentStage != null) {
            return currentStage.getRiftPageName();
        }
        return super.getTrackingPageName();
    }

    /**
     * Maps a stage to its root view. Any stage listed as a value in the onboarding controller's
     * dynamic-question map uses the single shared dynamic layout; a stage with no view returns
     * null, which animateStageChange tolerates.
     */
    private @Nullable View getStageView(TourCheckoutStage stage) {
        if (brokerageOnboardingController != null && brokerageOnboardingController.getDynamicQuestionIdMap().containsValue(stage)) {
            return binding.dynamicViewLayout.getRoot();
        }
        switch(stage) {
            case PAUSED:
                return binding.pauseStageLayout.getRoot();
            case TIME_SELECTION:
                return binding.timeSelectionStageLayout.getRoot();
            case CONTACT_INFO:
                return binding.contactInfoStageLayout.getRoot();
            case PHONE_NUMBER:
                return binding.contactPhoneStageLayout.getRoot();
            case SMS:
                return binding.smsVerificationStageLayout.getRoot();
            case HAVE_AGENT_QUESTION:
                return binding.qualificationAgentQuestionLayout.getRoot();
            case AGENCY_AGREEMENT_QUESTION:
                return binding.workWithRedfinQuestionLayout.getRoot();
            case OPEN_TO_REDFIN_QUESTION:
                return binding.qualificationWorkWithRedfinQuestionLayout.getRoot();
            case SORRY:
                return binding.qualificationSorryLayout.getRoot();
            case BROKERAGE_ONBOARDING_WELCOME:
                return binding.onboardingWelcomeLayout.getRoot();
            case BROKERAGE_ONBOARDING_LOADING:
                return binding.onboardingLoadingLayout.getRoot();
            case IDOLOGY_BASIC_INFO:
                return binding.idologyBasicStageLayout.getRoot();
            case SUMMARY:
                return binding.summaryStageLayout.getRoot();
            case IDOLOGY_QUESTION:
                return binding.idologyQuestionStage.getRoot();
            case CONFIRMATION:
                return binding.confirmationStageLayout.getRoot();
            case VIDEO_APP_SELECTION:
                return binding.preferredVideoAppStageLayout.getRoot();
            case ATTENDEES:
                return binding.attendeesStageLayout.getRoot();
            default:
                return null;
        }
    }

    public TourDataController getTourDataController() {
        return tourDataController;
    }
    public AppState getAppState() { return appState; }
    public LoginHelper getLoginHelper() { return loginHelper; }

    public TourCheckoutStage getCurrentStage() {
        return currentStage;
    }

    public MultiStageTourCheckoutRiftTracker getTracker() {
        return tracker;
    }

    @Override
    public TrackingController getTrackingController() {
        return trackingController;
    }

    public TourCheckoutStage getLastBrokerageOnboardingStage() {
        return brokerageOnboardingController.getLastStage();
    }

    /**
     * Maps a stage to the controller behind it. CONTACT_INFO and PHONE_NUMBER share one
     * controller, and the four qualification stages share another. A stage with no controller
     * returns null, which alterTourCheckoutStage treats as EXIT and onNextPressed ignores.
     */
    private @Nullable MultiStageTourCheckoutStageController getStageController(
            TourCheckoutStage stage
    ) {
        if (brokerageOnboardingController.getDynamicQuestionIdMap().containsValue(stage)) {
            return brokerageOnboardingController;
        }
        switch(stage) {
            case PAUSED:
                return pauseStageController;
            case TIME_SELECTION:
                return timeSelectionStageController;
            case CONTACT_INFO:
            case PHONE_NUMBER:
                return contactInfoStageController;
            case SMS:
                return smsVerificationStageController;
            case HAVE_AGENT_QUESTION:
            case AGENCY_AGREEMENT_QUESTION:
            case OPEN_TO_REDFIN_QUESTION:
            case SORRY:
                return qualificationStageController;
            case BROKERAGE_ONBOARDING_WELCOME:
            case BROKERAGE_ONBOARDING_LOADING:
                return brokerageOnboardingController;
            case IDOLOGY_BASIC_INFO:
                return idologyBasicStageController;
            case SUMMARY:
                return summaryStageController;
            case IDOLOGY_QUESTION:
                return idologyQuestionStageController;
            case CONFIRMATION:
                return confirmationStageController;
            case VIDEO_APP_SELECTION:
                return videoTourAppSelectionStageController;
            case ATTENDEES:
                return attendeesStageController;
            default:
                return null;
        }
    }

    /**
     * Normal stage change, which tracks an impression; the two-argument form lets the initial
     * time-selection swap skip it.
     */
    private void swapStages(TourCheckoutStage stage) {
        swapStages(stage, true);
    }

    private void swapStages(TourCheckoutStage stage, boolean trackImpression) {
        hideKeyboard();

        // In have-an-agent mode, reaching SUMMARY or CONFIRMATION ends this screen with a GoToNext
        // result instead of showing the stage; the return runs even with no activity, so the stage
        // is never changed.
        if (args.getShowHasAnAgent()) {
            if (stage == TourCheckoutStage.CONFIRMATION || stage == TourCheckoutStage.SUMMARY) {
                Activity activity = getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("askAnAgentStateTag", new AskAnAgentResultContract.State.GoToNext());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            }
        }

        // With confirmation V2 on, the confirmation stage navigates to its own screen
        if (bouncer.isOn(Feature.ANDROID_TOUR_CONFIRMATION_V2)) {
            if (stage == TourCheckoutStage.CONFIRMATION) {
                addDisposable(
                        tourConfirmationCacheUseCase.cacheData(tourDataController.getCreateTourV4Result(), false).observeOn(
                                AndroidSchedulers.mainThread()
                        ).subscribe(
                                () -> NavHostFragment.findNavController(this)
                                        .navigate(MultiStageTourCheckoutFragmentDirections.toConfirmation()), Logger::exception
                        )
                );
                return;
            }
        }

        // animateStageChange must run before currentStage is updated, because it reads
        // currentStage to find the view to hide.
        animateStageChange(stage);
        previousStage = currentStage;
        setCurrentStage(stage);
        if (getActivity() != null) {
            getActivity().setTitle(null);
        }

        // The footer is set up before onStageShown, so the controller sees the footer already in
        // place for its stage.
        MultiStageTourCheckoutStageController controller = getStageController(currentStage);
        if (controller != null) {
            setUpStageFooter(controller);
            controller.onStageShown();
        }
        if (trackImpression) {
            // The impression receives the stage just left; for example, moving from CONTACT_INFO
            // to PHONE_NUMBER reports PHONE_NUMBER with CONTACT_INFO as previous.
            tracker.trackStageImpression(currentStage, previousStage);
        }
        fragmentViewed();
    }

    /**
     * Closes the soft keyboard for whichever view has focus, so it does not stay open over the
     * next stage.
     */
    private void hideKeyboard() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Check if no view has focus:
        View inputFocusView = activity.getWindow().getCurrentFocus();
        if (inputFocusView != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(inputFocusView.getWindowToken(), 0);
        }
    }

    /**
     * Shows or hides the footer according to the controller; showFooter runs only when the footer
     * is not already visible, but updateFooter always runs to set the button text and color.
     */
    private void setUpStageFooter(MultiStageTourCheckoutStageController controller) {
        boolean shouldShowFooter = controller.shouldShowFooter();
        if (shouldShowFooter) {
            if (binding.multiStageTourCheckoutFooterInclude.multiStageTourCheckoutFooter.getVisibility()
                    != View.VISIBLE) {
                showFooter();
            }
            updateFooter();
        } else {
            hideFooter();
        }
    }

    /**
     * Rebuilds the footer button for the current stage. The spinner is always hidden. A null or
     * empty CTA text leaves the button as it was, and otherwise the upper-cased text is shown with
     * the brand color when the controller is ready and the disabled color when it is not.
     */
    public Unit updateFooter() {
        if (getActivity() == null) {
            return Unit.INSTANCE;
        }
        MultiStageTourCheckoutStageController controller = getStageController(currentStage);
        if (controller == null) {
            return Unit.INSTANCE;
        }

        binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterSpinner.setVisibility(View.GONE);

        String cta = controller.getCTAText();
        if (!StringUtil.isNullOrEmpty(cta)) {
            binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setVisibility(View.VISIBLE);
            binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setText(cta.toUpperCase());

            if (controller.isReadyToSubmit()) {
                binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setBackgroundColor(
                        ContextCompat.getColor(getActivity(), R.color.redbrand_red));
            } else {
                binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setBackgroundColor(
                        ContextCompat.getColor(getActivity(), R.color.multi_stage_tour_checkout_disabled_footer_cta));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Swaps the footer button for the spinner while a request is running.
     */
    public void setFooterToLoadingState() {
        binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setVisibility(View.GONE);
        binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterSpinner.setVisibility(View.VISIBLE);
    }

    public void setFooterToNextState() {
        binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setVisibility(View.VISIBLE);
        binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterSpinner.setVisibility(View.GONE);
    }

    /**
     * Hides the old stage view and shows the new one; moving to the current stage does nothing.
     */
    private void animateStageChange(TourCheckoutStage stageToMoveTo) {
        if (stageToMoveTo == currentStage) {
            return;
        }

        View stageViewToHide = getStageView(currentStage);
        View stageViewToShow = getStageView(stageToMoveTo);

        if ((Build.VERSION.SDK_INT) > Build.VERSION_CODES.O) {
            // Above API 26 stages are swapped without a slide transition.
            if (stageViewToHide != null) {
                stageViewToHide.setVisibility(View.GONE);
            }

            if (stageViewToShow != null) {
                stageViewToShow.setVisibility(View.VISIBLE);
            }
        } else {
            // On SDK levels up to O, slide direction follows the stage order list: moving to a
            // later index enters from the left and exits to the right. indexOf gives -1 for a
            // stage not in the list, so leaving such a stage counts as forward.
            int currentStageIndex = TourCheckoutStage.getStagesInOrder().indexOf(currentStage);
            boolean isForward = TourCheckoutStage.getStagesInOrder().indexOf(stageToMoveTo) > currentStageIndex;
            int slideGravityEnterFrom = (isForward) ? Gravity.LEFT : Gravity.RIGHT;
            int slideGravityExitTo = (isForward) ? Gravity.RIGHT : Gravity.LEFT;

            if (stageViewToHide != null) {
                stageViewToHide.setVisibility(View.GONE);
            }

            // The scene is rooted at the shared wrapper with the new stage view; the old view is
            // already hidden before the transition starts.
            Scene scene = new Scene(
                binding.multiStageTourCheckoutStageWrapper,
                getStageView(stageToMoveTo)
            );

            TransitionManager.go(
                scene,
                new StageSlide(slideGravityEnterFrom, slideGravityExitTo)
            );

            if (stageViewToShow != null) {
                stageViewToShow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Direction of a stage change, choosing between onPrevious and onNext and the matching
     * tracking event.
     */
    private enum StageChangeType {
        BACK,
        NEXT
    }

    /**
     * Asks the current controller for the next or previous stage and jumps there. A missing
     * controller yields EXIT. An UNKNOWN result skips tracking, and jumpToStage then just shows
     * the footer spinner.
     */
    private void alterTourCheckoutStage(StageChangeType stageChange) {
        TourCheckoutStage nextStage;
        MultiStageTourCheckoutStageController controller = getStageController(currentStage);

        if (controller == null) {
            nextStage = TourCheckoutStage.EXIT;
        } else if (StageChangeType.BACK.equals(stageChange)) {
            nextStage = controller.onPrevious();
        } else {
            nextStage = controller.onNext();
        }

        if (!TourCheckoutStage.UNKNOWN.equals(nextStage)) {
            if (StageChangeType.BACK.equals(stageChange)) {
                tracker.trackOnBackRiftEvent(currentStage, nextStage);
            } else {
                tracker.trackOnNextSuccessRiftEvent(currentStage, nextStage);
                // Time selection adds its own next event with the date picker and home count,
                // marked as a success here and as a failure in onNextPressed.
                if (TourCheckoutStage.TIME_SELECTION.equals(currentStage)) {
                    tracker.trackTimeSelectNextEvent(
                            binding.timeSelectionStageLayout.timeSelectionStageDatePicker,
                            true,
                            nextStage,
                            tourDataController.getAmountOfHomesInTour());
                }
            }
        }
        jumpToStage(nextStage);
    }

    /**
     * EXIT is checked before the same-stage test and goes to the host listener. Jumping to the
     * current stage does nothing, so UNKNOWN while already UNKNOWN does not even show the spinner.
     * Any other UNKNOWN shows the loading footer and keeps the stage unchanged.
     */
    public void jumpToStage(TourCheckoutStage stage) {
        if (stage == TourCheckoutStage.EXIT) {
            exitTourCheckoutCallback.onExitTourCheckout();
        } else if (stage.equals(currentStage)) {
            // no-op
        } else if (stage == TourCheckoutStage.UNKNOWN) {
            handleWaitingForNewStage();
        } else {
            swapStages(stage);
        }
    }

    /**
     * Records a next-success event from the current stage, then jumps; returns Unit for use as a
     * Kotlin function reference by the onboarding controller.
     */
    public Unit trackAndJumpToStage(TourCheckoutStage stage) {
        tracker.trackOnNextSuccessRiftEvent(getCurrentStage(), stage);
        jumpToStage(stage);
        return Unit.INSTANCE;
    }

    public void onBackPressed() {
        Activity activity = getActivity();
        // In have-an-agent mode, back on the agent question just closes the activity, and back on
        // SORRY closes it with a CloseTourCheckout result; other stages fall through to the normal
        // back step.
        if (args.getShowHasAnAgent() && activity != null) {
            if (currentStage == TourCheckoutStage.HAVE_AGENT_QUESTION) {
                activity.finish();
                return;
            } else if (currentStage == TourCheckoutStage.SORRY) {
                Intent intent = new Intent();
                intent.putExtra("askAnAgentStateTag", new AskAnAgentResultContract.State.CloseTourCheckout());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
        }
        // A back step runs only while the up arrow is enabled, as set through setCanGoBack, so a
        // stage can block back navigation by turning the arrow off.
        boolean canGoBackUp =
                (requireRedfinActivity().getSupportActionBar().getDisplayOptions()
                        & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        if (canGoBackUp) {
            alterTourCheckoutStage(StageChangeType.BACK);
        }
    }

    public void onNextPressed() {
        MultiStageTourCheckoutStageController controller = getStageController(currentStage);

        if (controller == null) {
            // Do nothing...
            return;
        }

        // On a ready stage, a visible error toast is cancelled. Leaving PAUSED first builds time
        // selection with PAUSED as its previous stage, because setup-data loading skipped that
        // step for a paused account.
        if (controller.isReadyToSubmit()) {
            if(getCurrentStage() == TourCheckoutStage.IDOLOGY_QUESTION) {
                idologyQuestionStageController.fireOnNextSuccessRiftEvent();
            }
            if (mToast != null) {
                mToast.cancel();
            }
            if (getCurrentStage() == TourCheckoutStage.PAUSED) {
                setupTimeSelectionStage(TourCheckoutStage.PAUSED);
            }
            alterTourCheckoutStage(StageChangeType.NEXT);
        } else {
            // A stage that is not ready records an error event, plus the time-selection event
            // marked as not successful when on that stage.
            tracker.trackOnNextErrorRiftEvent(currentStage);

            if (TourCheckoutStage.TIME_SELECTION.equals(currentStage)) {
                tracker.trackTimeSelectNextEvent(
                        binding.timeSelectionStageLayout.timeSelectionStageDatePicker,
                        false,
                        TourCheckoutStage.TIME_SELECTION,
                        tourDataController.getAmountOfHomesInTour());
            }
            if(getCurrentStage() == TourCheckoutStage.IDOLOGY_QUESTION)
                idologyQuestionStageController.fireOnNextErrorRiftEvent();
            // Onboarding stages show their error inline and return; other stages replace any
            // earlier toast with the controller's message and log it.
            if (getStageController(getCurrentStage()) instanceof BrokerageOnboardingController) {
                BrokerageOnboardingController brokerageOnboardingController = ((BrokerageOnboardingController)getStageController(getCurrentStage()));
                brokerageOnboardingController.showError();
                return;
            } else {
                String error = controller.getOnNextErrorMessage();
                if (mToast != null && getActivity() != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT);
                mToast.show();
                Logger.exception(LOG_TAG, controller.getOnNextErrorMessage());
            }
        }
    }

    /**
     * Waiting for a stage only switches the footer to its spinner; the visible stage stays as it
     * is.
     */
    private void handleWaitingForNewStage() {
        setFooterToLoadingState();
    }

    /**
     * Covers the stages with the loading view and hides the footer; hideFullScreenLoading always
     * makes the footer visible again.
     */
    public void showFullScreenLoading() {
        binding.multiStageTourCheckoutFooterInclude.multiStageTourCheckoutFooter.setVisibility(View.GONE);
        binding.tourCheckoutLoading.setVisibility(View.VISIBLE);
        binding.tourCheckoutProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideFullScreenLoading() {
        binding.multiStageTourCheckoutFooterInclude.multiStageTourCheckoutFooter.setVisibility(View.VISIBLE);
        binding.tourCheckoutLoading.setVisibility(View.GONE);
        binding.tourCheckoutProgressBar.setVisibility(View.GONE);
    }

    /**
     * Padding is cleared with the footer hidden, so stage content can use the space the footer
     * took.
     */
    private void hideFooter() {
        binding.multiStageTourCheckoutFooterInclude.multiStageTourCheckoutFooter.setVisibility(View.GONE);
        binding.multiStageTourCheckoutStageWrapper.setPadding(0, 0, 0, 0);
    }

    private void showFooter() {
        binding.multiStageTourCheckoutFooterInclude.multiStageTourCheckoutFooter.setVisibility(View.VISIBLE);
        float scale = getResources().getDisplayMetrics().density;
        // Converts 50dp to pixels, rounding half up: density 2.0 gives 100.5, stored as 100;
        // density 2.625 gives 131.75, stored as 131.
        int dpToPixels = (int) (50 * scale + 0.5f);
        binding.multiStageTourCheckoutStageWrapper.setPadding(0, 0, 0, dpToPixels);
    }

    /**
     * jumpToStage(UNKNOWN) does nothing when the stage is already UNKNOWN, so the footer is shown
     * and put into its loading state here explicitly in every case.
     */
    public void showFooterLoadingOverlay() {
        jumpToStage(TourCheckoutStage.UNKNOWN);
        binding.multiStageTourCheckoutFooterInclude.multiStageTourCheckoutFooter.setVisibility(View.VISIBLE);
        handleWaitingForNewStage();
    }

    public SharedStorage getSharedStorage() {
        return sharedStorage;
    }

    public TourUseCase getTourUseCase() {
        return tourUseCase;
    }

    public SearchResultDisplayHelperUtil getSearchResultDisplayHelperUtil() {
        return searchResultDisplayHelperUtil;
    }

    public TourHomeCardUtil getTourHomeCardUtil() {
        return tourHomeCardUtil;
    }

    public Bouncer getBouncer() {
        return bouncer;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnExitTourCheckoutListener; otherwise attaching fails
        // with a ClassCastException naming the activity.
        try {
            exitTourCheckoutCallback = (OnExitTourCheckoutListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                activity.toString() + " must implement OnExitTourCheckoutListener"
            );
        }
    }

    /**
     * Implemented by the host activity to leave checkout when a stage resolves to EXIT.
     */
    public interface OnExitTourCheckoutListener {
        void onExitTourCheckout();
    }

    /**
     * The troubleshoot sheet reports its choice back through sendSMSTroubleshootAction, which
     * forwards it to the SMS controller.
     */
    public void createSMSStageOptionsBottomSheetDialog() {
        SMSVerificationTroubleshootFragment sheetFragment = new SMSVerificationTroubleshootFragment();
        sheetFragment.show(getFragmentManager(), "smsVerificationTroubleshootDialog");
    }

    public void sendSMSTroubleshootAction(SMSVerificationTroubleshootFragment.SMSVerificationTroubleshootAction action) {
        smsVerificationStageController.handleSMSTroubleshootAction(action);
    }

    /**
     * The dialog gets the shared tracker; a number entered there arrives through
     * differentPhoneNumberProvided.
     */
    public void createSendToDifferentNumberDialog() {
        SendToDifferentNumberDialogFragment dialogFragment = new SendToDifferentNumberDialogFragment();
        dialogFragment.setTracker(tracker);
        dialogFragment.show(getFragmentManager(), "smsVerificationSendToDifferentNumberDialog");
    }

    public void differentPhoneNumberProvided(String phoneNumber) {
        smsVerificationStageController.handleDifferentPhoneNumberProvided(phoneNumber);
    }

    public void showHomesUnavailableDialogFromTimeSelect(List<Long> listingIds) {
        // The tag lookup keeps a second unavailable-homes dialog from opening while one is already
        // showing.
        Fragment existing = getFragmentManager().findFragmentByTag("homesUnavailableDialogFragment");
        if (existing == null) {
            HomesUnavailableDialogFragment.newInstance(
                listingIds,
                binding.timeSelectionStageLayout.timeSelectionStageDatePicker,
                getSearchResultDisplayHelperUtil(),
                binSomeUnavailableHelper,
                timeSelectionStageController,
                getTourDataController()
            ).show(getFragmentManager(), "homesUnavailableDialogFragment");
        }
    }

    public void focusOnEditTextFieldAndShowKeyboard(@NonNull final EditText field) {
        // Focus is requested even without an activity; the keyboard is shown only when both the
        // activity and its input method service are available.
        field.requestFocusFromTouch();

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }

        Context context = getContext();
        InputMethodManager inputMethodManager =
                (InputMethodManager) fragmentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        inputMethodManager.showSoftInput(field, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Refreshes time selection and scrolls its layout back to the top; returns Unit for the
     * onboarding controller's function reference.
     */
    public Unit refreshTimeSelectionStage() {
        timeSelectionStageController.refresh();
        binding.timeSelectionStageLayout.getRoot().fullScroll(ScrollView.FOCUS_UP);
        return Unit.INSTANCE;
    }

    /**
     * Fires two conversion events for a created tour: a general submitted event, then a first-tour
     * or later-tour event. Both carry the parameters of the chosen home when there is one.
     */
    public Unit fireRiftTourConversionEvents(CreateTourV4Result tourResult) {

        // Look for a relevant home to attach to this event
        IHome tourHome = null;
        // Picks the first non-null home, or a later home with a listing id if the first has none.
        // For homes [null, A without listing, B with listing], A is taken first, then replaced by
        // B and the loop stops. If no home has a listing, the first non-null home is kept and the
        // missing listing is logged.
        if (tourResult.getTourResult() != null && tourResult.getTourResult().getHomes() != null) {
            for(TourItemResult itemResult : tourResult.getTourResult().getHomes()) {
                if (itemResult.getHome() == null) {
                    continue;
                }
                if (tourHome == null) {
                    // Take the first home we find
                    tourHome = itemResult.getHome();
                    if (tourHome.getListingId() != null) {
                        break;
                    }
                    continue;
                }
                if (itemResult.getHome().getListingId() != null) {
                    // Prefer the next home that has a listing
                    tourHome = itemResult.getHome();
                    break;
                }
            }
        }
        if (tourHome == null || tourHome.getListingId() == null) {
            Logger.exception(LOG_TAG,  "Tour " + tourResult.getTourId() + " has no active listings.");
        }

        // First fired TourRequestSubmitted event
        TrackingEventDataBuilder eventData = TourCheckoutRiftEvents.TrackingEvents.TOUR_REQUEST_SUBMITTED;
        if (tourHome != null) {
            eventData.params(RiftUtil.getHomeParams(tourHome));
        }
        tracker.trackEvent(eventData.build());

        // Then fired FirstTour or SubsequentTourSubmitted event based on first tour status
        if (Boolean.TRUE.equals(tourResult.isFirstTour())) {
            eventData = TourCheckoutRiftEvents.TrackingEvents.FIRST_TOUR_REQUEST_SUBMITTED;
        } else {
            eventData = TourCheckoutRiftEvents.TrackingEvents.SUBSEQUENT_TOUR_REQUEST_SUBMITTED;
        }
        if (tourHome != null) {
            eventData.params(RiftUtil.getHomeParams(tourHome));
        }
        tracker.trackEvent(eventData.build());
        return Unit.INSTANCE;
    }

    public void openBrowserWhyBuyWithRedfinPage() {
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.garraro.com/why-buy"));
        startActivity(webIntent);
    }

    /**
     * Run after a login made mid-checkout; the comments below give each step's job, and the later
     * steps run even when the agent check has already triggered the exit callback.
     */
    public void rebuildStagesAfterHaveWeMetLogin() {
        // Exit checkout if the logged-in user has a non-Redfin buyside agent.
        exitTourIfUserHasPartnerAgent();
        // Show the footer loading state while the setup data reloads.
        jumpToStage(TourCheckoutStage.UNKNOWN);
        // Update the tour data controller with the new login's contact info.
        getTourDataController().setLoginAndUpdateContactInfo(this);
        // Reload setup data and refresh the time selection stage in the background.
        getTourCheckoutSetupData(true);
    }

    /**
     * A logged-in user whose buyside agent has a non-matching agent type gets a toast and leaves
     * checkout; no agent or no login means checkout continues.
     */
    private void exitTourIfUserHasPartnerAgent() {
        Agent agent = getCurrentLoginBuysideAgent();
        if (agent != null && !AgentType.REDFIN.equals(agent.getAgentType())) {
            Toast.makeText(getActivity(), "Please contact your agent directly.", Toast.LENGTH_LONG).show();
            jumpToStage(TourCheckoutStage.EXIT);
        }
    }

    /**
     * Returns null when no one is logged in.
     */
    public Agent getCurrentLoginBuysideAgent() {
        Login login = getCurrentLogin();
        return login == null ? null : login.getBuysideAgent();
    }

    public Login getCurrentLogin() {
        return loginManager.getCurrentLogin();
    }

    /**
     * Only stores the receiver; it is registered on the next onResume.
     */
    public void setAddToExistingTourSuccessBroadcastReceiver(
            BroadcastReceiver addToExistingTourSuccessBroadcastReceiver) {
        this.addToExistingTourSuccessBroadcastReceiver = addToExistingTourSuccessBroadcastReceiver;
    }

    @Override
    public void onDestroy() {
        // Releases the confirmation controller's subscriptions and the time-selection forms lookup
        // before super.onDestroy; each is skipped when its controller was never created.
        if (this.confirmationStageController != null) {
            this.confirmationStageController.clearCompositeDisposable();
        }
        if (this.timeSelectionStageController != null) {
            this.timeSelectionStageController.disposeRequiredFormsLookup();
        }
        super.onDestroy();
    }

    /**
     * Each callback field below first passes the throwable to logNonApiExceptionIfNecessary.
     * Callbacks that return when it reports true stop there; the rest still forward the response
     * and error to the stage controller.
     */
    public Callback<ApiResponse<IdologyBasicInfoResult>> submitIdologyBasicInfoCallback = new FragmentStateCheckedCallback<ApiResponse<IdologyBasicInfoResult>>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity parent, ApiResponse<IdologyBasicInfoResult> response, Throwable throwable) {
            logNonApiExceptionIfNecessary(throwable, parent);
            idologyBasicStageController.handleCallback(response);
        }
    };

    public Callback<ApiResponse<SubmitQuestionsResult>> submitQuestionCallback = new FragmentStateCheckedCallback<ApiResponse<SubmitQuestionsResult>>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity parent, ApiResponse<SubmitQuestionsResult> response, Throwable throwable) {
            logNonApiExceptionIfNecessary(throwable, parent);
            // Identity counts as verified only when the response exists, has no error code and its
            // payload reports success; the short-circuit means the payload is never read on an
            // error response.
            tourDataController.setIdentityVerified(
                response != null
                    && response.getResultCode() == ApiResponse.Code.NO_ERROR
                    && response.getPayload().getVerifiedSuccess()
            );
        }
    };

    public Callback<SMSVerificationSubmissionResult> getSMSVerificationSubmissionCallback = new FragmentStateCheckedCallback<SMSVerificationSubmissionResult>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity parent, SMSVerificationSubmissionResult response, Throwable throwable) {
            logNonApiExceptionIfNecessary(throwable, parent);
            smsVerificationStageController.handleSubmissionCallback(parent, response, throwable);
        }
    };

    public Callback<ApiResponse<SMSVerificationRequestCodeResult>> getSMSVerificationRequestCodeCallback = new FragmentStateCheckedCallback<ApiResponse<SMSVerificationRequestCodeResult>>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity parent, ApiResponse<SMSVerificationRequestCodeResult> response, Throwable throwable) {
            logNonApiExceptionIfNecessary(throwable, parent);
            smsVerificationStageController.handleRequestCodeCallback(parent, response, throwable);
        }
    };

    public Callback<ApiResponse> getCheckForUniqueEmailCallback = new FragmentStateCheckedCallback<ApiResponse>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity parent, ApiResponse response, Throwable throwable) {
            if (logNonApiExceptionIfNecessary(throwable, parent)) {
                return;
            }
            // The cast cannot fail here: any throwable that is not an ApiException already made
            // the helper return true and this method return.
            ApiException e = (throwable == null) ? null : (ApiException) throwable;
            contactInfoStageController.handleCheckForUnqiueEmailCallback(parent, response, e);
        }
    };

    public Callback<ContactInfoSubmissionResult> submitContactInfoCallback = new FragmentStateCheckedCallback<ContactInfoSubmissionResult>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity parent, ContactInfoSubmissionResult result, Throwable throwable) {
            if (logNonApiExceptionIfNecessary(throwable, parent)) {
                return;
            }
            ApiException e = (throwable == null) ? null : (ApiException) throwable;
            contactInfoStageController.processContactInfoSubmissionResult(result, e);
        }
    };

    public Callback<MarkUserHasAgentNotOpenResult> markUserHasAgentNotOpenResultCallback = new FragmentStateCheckedCallback<MarkUserHasAgentNotOpenResult>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity parent, MarkUserHasAgentNotOpenResult result, Throwable throwable) {
            logNonApiExceptionIfNecessary(throwable, parent);
            qualificationStageController.processMarkUserHasAgentNotOpenResult(result, throwable);
        }
    };


    /**
     * Shares ContactInfoSubmissionResult with submitContactInfoCallback but goes to the SMS
     * controller, and forwards even after a non-API error has been logged.
     */
    public Callback<ContactInfoSubmissionResult> differentPhoneNumberSubmissionCallback = new FragmentStateCheckedCallback<ContactInfoSubmissionResult>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity parent, ContactInfoSubmissionResult response, Throwable throwable) {
            logNonApiExceptionIfNecessary(throwable, parent);
            smsVerificationStageController.handleDifferentPhoneNumberSubmissionCallback(parent, response, throwable);
        }
    };

    /**
     * Non-API errors stop here with the generic toast; API errors and results go to the summary
     * controller, which handles tour creation.
     */
    public Callback<CreateTourV4Result> getCreateTourV4ResultCallback = new FragmentStateCheckedCallback<CreateTourV4Result>(this) {
        @Override
        public void handleCallback(AbstractRedfinActivity parent, CreateTourV4Result result, Throwable throwable) {
            if (logNonApiExceptionIfNecessary(throwable, parent)) {
                return;
            }
            ApiException e = (throwable == null) ? null : (ApiException) throwable;
            summaryStageController.handleCreateTourCallback(parent, result, e);
        }
    };
}
