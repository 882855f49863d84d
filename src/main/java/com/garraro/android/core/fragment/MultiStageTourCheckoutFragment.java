/*
 * Runs a multi-step tour checkout inside one fragment. Each stage is a child view of one wrapper,
 * and a stage controller per stage supplies its footer label, its readiness and the stage that
 * follows. onViewCreated builds the shared TourDataController and tracker and creates the
 * controllers. It then either opens the have-agent question or loads setup data to choose the
 * pause or time selection stage. The footer button calls onNextPressed and back calls
 * onBackPressed; both go through alterTourCheckoutStage and jumpToStage, which turn EXIT, UNKNOWN
 * (loading) or a real stage into an exit, a footer spinner or a swapStages call. Network results
 * arrive through public callback fields, which log unexpected errors and pass results to the
 * owning controller.
 */
package com.garraro.android.core.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.TourDetailsActivity;
import com.garraro.android.core.activity.launch.ArchLifecycleProvider;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.databinding.MultiStageTourCheckoutFragmentBinding;
import com.garraro.android.core.domain.BrokerageOnboardingUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.TourRequiredFormsUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.activityResultContracts.AskAnAgentResultContract;
import com.garraro.android.core.feature.tourCheckout.compose.TourCheckoutFooterButtonCompose;
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.core.fragment.dialog.HomesUnavailableDialogFragment;
import com.garraro.android.core.fragment.dialog.SMSVerificationTroubleshootFragment;
import com.garraro.android.core.fragment.dialog.SendToDifferentNumberDialogFragment;
import com.garraro.android.core.fragment.multiStageTourCheckout.AttendeesStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.BrokerageOnboardingController;
import com.garraro.android.core.fragment.multiStageTourCheckout.BrokerageOnboardingErrorDialog;
import com.garraro.android.core.fragment.multiStageTourCheckout.ConfirmationStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.ContactInfoStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.IdologyBasicStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.IdologyQuestionStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker;
import com.garraro.android.core.fragment.multiStageTourCheckout.MultiStageTourCheckoutStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.PauseStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.QualificationStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.SMSVerificationStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.SummaryStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.TimeSelectionStageController;
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutRiftEvents;
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutStage;
import com.garraro.android.core.fragment.multiStageTourCheckout.TourDataController;
import com.garraro.android.core.fragment.multiStageTourCheckout.VideoTourAppSelectionStageController;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.core.model.idverification.SubmitQuestionsResult;
import com.garraro.android.core.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.core.model.tours.CreateTourV4Result;
import com.garraro.android.core.model.tours.MarkUserHasAgentNotOpenResult;
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult;
import com.garraro.android.core.model.tours.SMSVerificationSubmissionResult;
import com.garraro.android.core.model.tours.TourDashboardResult;
import com.garraro.android.core.model.tours.TourItemResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.net.ApiException;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.tours.GetUpcomingToursTask;
import com.garraro.android.core.util.BinSomeUnavailableHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.tours.TourHomeCardUtil;
import com.garraro.android.logging.Logger;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class MultiStageTourCheckoutFragment extends Hilt_MultiStageTourCheckoutFragment {

	public static final String IS_REDFIN_TOURABLE_EXTRA = "is_redfin_tourable_extra";
	public static final String LISTING_ID = "com.garraro.android.core.fragment.MultiStageTourCheckoutFragment.LISTING_ID";
	public static final String EXTRA_SCHEDULE_TOUR_LIST_ITEMS = "com.garraro.android.core.activity.TourSchedulingActivity.TOURLISTITEMS";
	public static final String FROM_LDP = "com.garraro.android.core.fragment.MultiStageTourCheckoutFragment.FromLDP";
	public static final String RESCHEDULED_TOUR = "com.garraro.android.core.fragment.MultiStageTourCheckoutFragment.RescheduledTour";

	public static final String IS_VIDEO_TOUR_EXTRA = "is_multi_stage_video_tour_extra";
	/**
	 * Set from outside through setAddToExistingTourSuccessBroadcastReceiver. While it is non-null
	 * it is registered in onResume and unregistered in onPause, so it receives the
	 * add-to-existing-tour broadcast only while the fragment is resumed.
	 */
	private BroadcastReceiver addToExistingTourSuccessBroadcastReceiver;
	private static final String FA_PAGE_NAME = "multi_stage_tour_checkout";

	/**
	 * Last list fetched by getUpcomingTourRequests. It is replaced on every successful fetch and
	 * searched for the tour that was just created.
	 */
	private List<TourRequest> tourRequests;

	protected final String LOG_TAG = MultiStageTourCheckoutFragment.class.getSimpleName();

	/**
	 * Created in onViewCreated before the stage controllers, because several of them, including
	 * ConfirmationStageController and BrokerageOnboardingController, take it in their
	 * constructors.
	 */
	public MultiStageTourCheckoutRiftTracker tracker;

	/**
	 * Tour state shared by the whole flow. It is created in onViewCreated and passed to most stage
	 * controllers, so they all read and write the same instance.
	 */
	private TourDataController tourDataController;
	private SummaryStageController summaryStageController;
	private ContactInfoStageController contactInfoStageController;
	private TimeSelectionStageController timeSelectionStageController;
	private PauseStageController pauseStageController;
	private SMSVerificationStageController smsVerificationStageController;
	private QualificationStageController qualificationStageController;
	private BrokerageOnboardingController brokerageOnboardingController;
	private ConfirmationStageController confirmationStageController;
	private VideoTourAppSelectionStageController videoTourAppSelectionStageController;
	private AttendeesStageController attendeesStageController;
	private IdologyQuestionStageController idologyQuestionStageController;
	private IdologyBasicStageController idologyBasicStageController;

	public MultiStageTourCheckoutFragmentBinding binding;

	/**
	 * Starts as UNKNOWN, which reaches the null branches of getStageController and getStageView.
	 * Until a real stage is swapped in, updateFooter and onNextPressed therefore find no
	 * controller and do nothing.
	 */
	private TourCheckoutStage currentStage = TourCheckoutStage.UNKNOWN;
	/**
	 * Updated only in swapStages, just before currentStage changes. The tracker reads it, and
	 * BrokerageOnboardingController reads it through getPreviousStage.
	 */
	private TourCheckoutStage previousStage = TourCheckoutStage.UNKNOWN;

	private MultiStageTourCheckoutFragmentArgs args;

	/**
	 * Holds the last validation toast from onNextPressed, so it can be cancelled before the next
	 * one is shown or once the input becomes valid.
	 */
	private Toast mToast = null;

	/**
	 * Banner text views of the time selection and confirmation layouts. They are assigned in
	 * onViewCreated before initializeStageControllers, which passes the confirmation pair to
	 * ConfirmationStageController.
	 */
	TextView timeSelectAlertTitle;
	TextView timeSelectAlertMessage;
	TextView confirmationAlertTitle;
	TextView confirmationAlertMessage;

	@Inject
	MobileConfigUseCase mobileConfigUseCase;

	@Inject
	BrokerageOnboardingUseCase brokerageOnboardingUseCase;

	@Inject
	Gson gson;
	@Inject
	BrokerageOnboardingErrorDialog errorDialog;
	@Inject
	TourUseCase tourUseCase;
	@Inject
	BuildConfigData buildConfigData;
	@Inject
	RedfinUrlUseCase redfinUrlUseCase;
	@Inject
	LoginManager loginManager;
	@Inject
	LoginHelper loginHelper;
	@Inject
	WorkManager workManager;
	@Inject
	TourRequiredFormsUseCase tourRequiredFormsUseCase;
	@Inject
	SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
	@Inject
	TourHomeCardUtil tourHomeCardUtil;
	@Inject
	Bouncer bouncer;
	@Inject
	BinSomeUnavailableHelper binSomeUnavailableHelper;
	@Inject
	SharedStorage sharedStorage;
	@Inject
	VerificationUseCase verificationUseCase;
	@Inject
	AppState appState;
	@Inject
	ExperimentTracker experimentTracker;
	@Inject
	WebviewHelper webviewHelper;
	@Inject
	TourConfirmationCacheUseCase tourConfirmationCacheUseCase;

	/**
	 * Direction for alterTourCheckoutStage: BACK asks the current controller for onPrevious and
	 * NEXT asks it for onNext.
	 */
	private enum StageChangeType {
		BACK, NEXT
	}

	/**
	 * Implemented by the host activity. onAttach casts the activity to this type, and jumpToStage
	 * calls it when the next stage is EXIT.
	 */
	public interface OnExitTourCheckoutListener {
		void onExitTourCheckout();
	}

	private OnExitTourCheckoutListener exitTourCheckoutCallback;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Every stage layout is reached through this binding, both when the stages are wired in
		// onViewCreated and in later calls from stage controllers.
		binding = MultiStageTourCheckoutFragmentBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only a receiver set before onResume is registered here. A receiver set while the
		// fragment is already resumed waits for the next resume.
		if (addToExistingTourSuccessBroadcastReceiver != null) {
			registerLocalReceiver(addToExistingTourSuccessBroadcastReceiver,
										 new IntentFilter("com.garraro.android.core.util.tours.TourDashboardUtil.ADD_TO_EXISTING_TOUR_SUCCESS"));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unregisters the same field that onResume registered, behind the same null check.
		if (addToExistingTourSuccessBroadcastReceiver != null) {
			unregisterLocalReceiver(addToExistingTourSuccessBroadcastReceiver);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Args must be parsed first, because swapStages and onBackPressed read getShowHasAnAgent
		// from them.
		args = MultiStageTourCheckoutFragmentArgs.fromBundle(getArguments());

		// These four views must be captured before initializeStageControllers. The confirmation
		// title and message fields are read into ConfirmationStageController's constructor there
		// and would still be null otherwise.
		timeSelectAlertTitle = binding.timeSelectionStageLayout.customerNotice.alertTitle;
		timeSelectAlertMessage = binding.timeSelectionStageLayout.customerNotice.alertMessage;
		confirmationAlertTitle = binding.confirmationStageLayout.confirmationNotice.alertTitle;
		confirmationAlertMessage = binding.confirmationStageLayout.confirmationNotice.alertMessage;

		// Hide all stages. The stage to show is decided later.
		for (int i = 0; i < binding.multiStageTourCheckoutStageWrapper.getChildCount(); ++i) {
			binding.multiStageTourCheckoutStageWrapper.getChildAt(i).setVisibility(View.GONE);
		}

		// Tablet Setup
		if (displayUtil.isTablet()) {
			int standardWidth = getResources().getDimensionPixelOffset(R.dimen.tablet_stage_form_content_standard_width);

			// Widen all stages from the contact info stage onward
			int contactInfoStageIndex = binding.multiStageTourCheckoutStageWrapper.indexOfChild(binding.contactInfoStageLayout.getRoot());
			// Only children at or after the contact info layout's index get the fixed tablet
			// width; children before that index keep their layout width.
			for (int i = contactInfoStageIndex; i < binding.multiStageTourCheckoutStageWrapper.getChildCount(); ++i) {
				binding.multiStageTourCheckoutStageWrapper.getChildAt(i).getLayoutParams().width = standardWidth;
			}
		}

		// Set the footer loading state to default.
		binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterSpinner.setVisibility(View.GONE);
		// Starts the footer button with an empty label, a true flag and onNextPressed as its
		// action. updateFooter replaces the label once a stage controller supplies one.
		TourCheckoutFooterButtonCompose.setContent(
				binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta,
				"",
				true,
				this::onNextPressed
		);

		// TourDataController and the tracker are built before initializeStageControllers because
		// the controllers take them in their constructors. Both are given the same last-used
		// inquiry source id.
		tourDataController = new TourDataController(this, tourUseCase.getLastUsedTourInquirySourceId(),
													bouncer, tourUseCase, verificationUseCase);

		tracker = new MultiStageTourCheckoutRiftTracker(getTrackingController(),
														tourUseCase.getLastUsedTourInquirySourceId(),
														tourUseCase.isFirstTour());

		initializeStageControllers();

		// In have-an-agent mode the flow starts at HAVE_AGENT_QUESTION and skips the setup data
		// fetch. swapStages later finishes the activity with a result once SUMMARY or CONFIRMATION
		// would be reached.
		if (args.getShowHasAnAgent()) {
			// The qualification flow is always treated as the first tour.
			tourUseCase.setFirstTour(true);
			swapStages(TourCheckoutStage.HAVE_AGENT_QUESTION);
			return;
		}
		// false marks a first load, so on success the time selection stage is set up and swapped
		// in.
		getTourCheckoutSetupData(false);
	}

	/**
	 * Toggles the action bar's up arrow. onBackPressed steps back through alterTourCheckoutStage
	 * only while this option is set, so passing false also turns normal back navigation into a
	 * no-op. Returns Unit so it can be passed to BrokerageOnboardingController as a method
	 * reference.
	 */
	public Unit setCanGoBack(boolean canGoBack) {
		AbstractRedfinActivity redfinActivity = getRedfinActivity();
		if (redfinActivity != null) {
			//noinspection ConstantConditions
			redfinActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(canGoBack);
		}
		return Unit.INSTANCE;
	}

	/**
	 * Sets the stage without changing any view or tracking anything. swapStages calls it after
	 * animating, and BrokerageOnboardingController receives it as a method reference.
	 */
	public Unit setCurrentStage(TourCheckoutStage stage) {
		this.currentStage = stage;
		return Unit.INSTANCE;
	}

	@SuppressWarnings("SameReturnValue")
	public TourCheckoutStage getPreviousStage() {
		return previousStage;
	}

	/**
	 * Sets up all the stage controllers, which in turn set up the individual stage views.
	 */
	private void initializeStageControllers() {
		// Each controller is created here once. getStageController dereferences
		// brokerageOnboardingController without a null check, so this must run before any stage
		// lookup.
		pauseStageController = new PauseStageController(this, tourUseCase, redfinUrlUseCase, false);
		// blockingGet waits on the calling thread for the current mobile config before this
		// controller can be built. The cast throws ClassCastException if the config is not a
		// MobileConfigV2.
		timeSelectionStageController = new TimeSelectionStageController(this, tourRequiredFormsUseCase, (MobileConfigV2) mobileConfigUseCase.getCurrentMobileConfig().blockingGet());
		// CONTACT_INFO and PHONE_NUMBER are two layouts served by this one controller, which is
		// why both roots and the fields of both are passed.
		contactInfoStageController = new ContactInfoStageController(this,
																	binding.contactInfoStageLayout.getRoot(),
																	binding.contactPhoneStageLayout.getRoot(),
																	binding.contactInfoStageLayout.tourCheckoutCustomerFirstName,
																	binding.contactInfoStageLayout.tourCheckoutCustomerLastName,
																	binding.contactInfoStageLayout.tourCheckoutCustomerEmail,
																	binding.contactPhoneStageLayout.tourCheckoutCustomerPhone,
																	binding.contactPhoneStageLayout.TermsOfService, bouncer);
		smsVerificationStageController = new SMSVerificationStageController(this,
																			tourDataController,
																			binding.smsVerificationStageLayout.getRoot());
		qualificationStageController = new QualificationStageController(this,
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
		idologyBasicStageController = new IdologyBasicStageController(binding.idologyBasicStageLayout.idologyBasicAddress,
																	  binding.idologyBasicStageLayout.idologyBasicCity,
																	  binding.idologyBasicStageLayout.idologyBasicZip,
																	  binding.idologyBasicStageLayout.idologyBirthday,
																	  binding.idologyBasicStageLayout.idologyBirthdayHelpButton,
																	  binding.idologyBasicStageLayout.idologyStageBasicInfoPrompt,
																	  this,
																	  displayUtil);
		idologyQuestionStageController = new IdologyQuestionStageController(binding.idologyQuestionStage.idologyQuestion,
																			binding.idologyQuestionStage.idologyQuestionRadioGroup,
																			binding.idologyQuestionStage.idologySkipQuestion,
																			this);
		summaryStageController = new SummaryStageController(this,
															tourDataController,
															binding.summaryStageLayout.getRoot(),
															tourRequiredFormsUseCase, tourUseCase);
		confirmationStageController = new ConfirmationStageController(this,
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
		videoTourAppSelectionStageController = new VideoTourAppSelectionStageController(this,
																						tourDataController,
																						binding.preferredVideoAppStageLayout.getRoot());
		attendeesStageController = new AttendeesStageController(this, tourDataController, binding.attendeesStageLayout.getRoot());
		// The onboarding controller drives its own stages through the fragment's method
		// references. Through them it reads the current and previous stage, sets the stage,
		// refreshes the footer, jumps with tracking, refreshes time selection and fires conversion
		// events.
		brokerageOnboardingController = new BrokerageOnboardingController(workManager, gson, tracker,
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

	/*
	 * Fetches the checkout setup data and routes to the pause stage if the user has paused tours, otherwise to the
	 * time selection stage.
	 */
	private void getTourCheckoutSetupData(boolean isBackgroundRefresh) {
		// The overlay also hides the footer. Both the success branch and the error branch remove
		// it.
		showFullScreenLoading();

		// bindActivity ties the subscription to this fragment's lifecycle, so the stream ends with
		// the lifecycle instead of calling back into a torn-down fragment.
		tourUseCase.getCheckoutSetupData()
				.compose(RxLifecycleAndroid.bindActivity(new ArchLifecycleProvider(getLifecycle()).lifecycle()))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						tourCheckoutStageInfo -> {
							// The first-tour flag is written to both the use case and
							// TourDataController, so later stages and the tracker's source see the
							// same value.
							tourUseCase.setFirstTour(tourCheckoutStageInfo.isFirstTour());
							tourDataController.setIsFirstTour(tourCheckoutStageInfo.isFirstTour());
							tourDataController.setIsPausedFromTouring(tourCheckoutStageInfo.isPaused());
							hideFullScreenLoading();

							// A paused user goes to the pause stage whether or not this is a
							// background refresh. The refresh flag is passed on as the pause
							// stage's mid-checkout flag.
							if (tourCheckoutStageInfo.isPaused()) {
								setupPauseStage(isBackgroundRefresh);
								return;
							}
							// A background refresh keeps the current stage and only reloads time
							// selection data, so a user in the middle of the flow is not moved.
							if (isBackgroundRefresh) {
								timeSelectionStageController.backgroundRefresh();
								return;
							}
							// null means there is no stage to swap back to. false skips the stage
							// impression, so the initial time selection view is not tracked as a
							// stage change.
							setupTimeSelectionStage(null);
							swapStages(TourCheckoutStage.TIME_SELECTION, false);
						},
						error -> {
							// On error the loading overlay is removed and the error is shown. On a
							// first load every stage stays hidden and currentStage stays UNKNOWN.
							hideFullScreenLoading();
							Logger.exception(error);
							Util.showNetworkExceptionDialog(getContext(), error, false, buildConfigData.isProduction());
						}
				);
	}

	/**
	 * Loads the customer notice and the in-person flag for the given homes key. The banner is made
	 * visible here only for a non-empty notice, and nothing here hides it again, so a banner shown
	 * by an earlier call stays visible.
	 */
	public void getTourCheckoutPeripheralSetupData(String homeIdsKey, boolean isBackgroundRefresh) {
		tourUseCase.getCheckoutPeripheralSetupData(homeIdsKey, isBackgroundRefresh)
				.compose(RxLifecycleAndroid.bindActivity(new ArchLifecycleProvider(getLifecycle()).lifecycle()))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						tourCheckoutPeripheralResult -> {
							String customerNotice = tourCheckoutPeripheralResult.getCustomerNotice();
							tourDataController.setCustomerNotice(customerNotice);
							if (StringUtil.isNotNullOrEmpty(customerNotice)) {
								timeSelectAlertMessage.setText(customerNotice);
								timeSelectAlertMessage.setVisibility(View.VISIBLE);
								// Only the message line is used for this notice; the banner title
								// is hidden.
								timeSelectAlertTitle.setVisibility(View.GONE);
								binding.timeSelectionStageLayout.customerNotice.alertBannerLayout.setVisibility(View.VISIBLE);
							}

							if (tourCheckoutPeripheralResult.isInPersonTourDisabled()) {
								binding.timeSelectionStageLayout.tourOptions.setupDisabledInPersonTour();
							}
						},
						error -> {
						}
				);
	}

	/**
	 * Lets stage controllers reload time selection data without changing the stage.
	 */
	public void backgroundRefreshTimeSelectionStage() {
		timeSelectionStageController.backgroundRefresh();
	}

	/**
	 * Fetches the user's upcoming tours and opens the details screen for the tour just created,
	 * matched against the tour id in TourDataController's CreateTourV4Result. The progress bar is
	 * hidden after both success and error.
	 */
	public void getUpcomingTourRequests() {
		new GetUpcomingToursTask(getContext(), new GetUpcomingToursTask.UpcomingToursTaskCallback(appState, loginManager) {
			@Override
			public void doExtraWorkOnSuccess(List<TourRequest> tourRequests) {
				MultiStageTourCheckoutFragment.this.tourRequests = tourRequests;
				CreateTourV4Result createTourResult = tourDataController.getCreateTourV4Result();
				// Only the first matching request opens details. With no match nothing navigates
				// and the user stays on this screen.
				for (TourRequest tourRequest : MultiStageTourCheckoutFragment.this.tourRequests) {
					if (createTourResult.getTourId() != null && createTourResult.getTourId() == tourRequest.getTour().getId()) {
						navigateToTourDetails(tourRequest);
						break;
					}
				}
				binding.tourCheckoutProgressBar.setVisibility(View.GONE);
			}

			@Override
			public void doExtraWorkOnError(ApiResponse<TourDashboardResult> response, Throwable throwable) {
				Logger.exception(FA_PAGE_NAME, "Error while getting upcoming tours");
				binding.tourCheckoutProgressBar.setVisibility(View.GONE);
				Util.showNetworkExceptionDialog(getContext(), throwable, false, buildConfigData.isProduction());
			}
		}).execute();
	}

	/**
	 * The request is stored on the intent through SharedStorage under the details screen's key,
	 * and the click is tracked before the activity starts.
	 */
	private void navigateToTourDetails(TourRequest tourRequest) {
		Intent intent = new Intent(getContext(), TourDetailsActivity.class);
		sharedStorage.putExtraOnIntent(intent, "com.garraro.android.core.activity.TourDetailsActivity.TOURREQUEST", tourRequest);
		getTracker().trackEvent(TourCheckoutRiftEvents.TrackingEvents.CONFIRMATION_VIEW_TOUR_DETAILS_CLICK.build());
		getActivity().startActivity(intent);
	}

	/*
	 * Hands the time selection stage views to the time selection stage controller.
	 */
	private void setupTimeSelectionStage(TourCheckoutStage timeSelectStageSwapBackStage) {
		// The last-but-two argument is passed on as the controller's swap-back stage: null on a
		// first load, and PAUSED when onNextPressed leaves the pause stage.
		timeSelectionStageController.setupTimeSelectionStageView(binding.timeSelectionStageLayout.timeSelectionStageDatePicker,
																 binding.timeSelectionStageLayout.timeSelectionTourDuration,
																 binding.timeSelectionStageLayout.timeSelectionHomeCards,
																 binding.timeSelectionStageLayout.addHomesCta,
																 binding.timeSelectionStageLayout.timeSelectGrayDivider,
																 timeSelectStageSwapBackStage,
																 binding.timeSelectionStageLayout.tourOptions,
																 binding.timeSelectionStageLayout.tourOptionsHeader);
	}

	/**
	 * Shows the overlay and asks the pause controller for its data; this method does not hide the
	 * overlay itself. The mid-checkout flag is only ever set to true here, never back to false.
	 */
	private void setupPauseStage(boolean isMidTourCheckout) {
		showFullScreenLoading();
		if (isMidTourCheckout) {
			pauseStageController.setMidTourCheckout(true);
		}
		pauseStageController.fetchPauseStageData();
	}

	/**
	 * Log an exception if it's not an {@link ApiException}.
	 *
	 * @param e Exception to consider
	 * @return true if a non-{@link ApiException} was logged, false otherwise
	 */
	public boolean logNonApiExceptionIfNecessary(Throwable e) {
		// With no attached activity nothing is logged and false is returned, even for a non-API
		// error.
		FragmentActivity activity = getActivity();
		if (activity != null) {
			return logNonApiExceptionIfNecessary(e, activity);
		}
		return false;
	}

	/**
	 * Log an exception if it's not an {@link ApiException}.
	 * Also, show an error toast.
	 *
	 * @param e Exception to consider
	 * @return true if a non-{@link ApiException} was logged, false otherwise
	 */
	public boolean logNonApiExceptionIfNecessary(Throwable e, Activity activity) {
		// null and ApiException both return false and are left to the caller. Any other throwable
		// is logged, the footer is refreshed through updateFooter, which clears its spinner, and a
		// generic scheduling error toast is shown.
		if (e != null && !(e instanceof ApiException)) {
			Logger.exception(e);
			updateFooter();
			Toast.makeText(activity, R.string.generic_scheduling_error, Toast.LENGTH_LONG).show();
			return true;
		}
		return false;
	}

	// Tracking Stuff
	@NotNull
	@Override
	public String getTrackingPageName() {
		// Tracking uses the current stage's page name; the superclass name is only a fallback for
		// a null stage.
		TourCheckoutStage stage = getCurrentStage();
		if (stage != null) {
			return stage.getRiftPageName();
		}
		return super.getTrackingPageName();
	}

	@SuppressWarnings("ConstantConditions")
	private View getStageView(TourCheckoutStage stage) {
		// Dynamic onboarding questions all share the dynamic layout, so the map is checked before
		// the switch. The null check lets this method run before initializeStageControllers has
		// created the controller.
		if (brokerageOnboardingController != null && brokerageOnboardingController.getDynamicQuestionIdMap().containsValue(stage)) {
			return binding.dynamicViewLayout.getRoot();
		}
		// Stages missing from the switch, such as UNKNOWN and EXIT, return null, which
		// animateStageChange treats as nothing to hide or show.
		switch (stage) {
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
		case SUMMARY:
			return binding.summaryStageLayout.getRoot();
		case CONFIRMATION:
			return binding.confirmationStageLayout.getRoot();
		case VIDEO_APP_SELECTION:
			return binding.preferredVideoAppStageLayout.getRoot();
		case ATTENDEES:
			return binding.attendeesStageLayout.getRoot();
		case IDOLOGY_BASIC_INFO:
			return binding.idologyBasicStageLayout.getRoot();
		case IDOLOGY_QUESTION:
			return binding.idologyQuestionStage.getRoot();
		}
		return null;
	}

	public TourDataController getTourDataController() {
		return tourDataController;
	}

	public AppState getAppState() {
		return appState;
	}

	public LoginHelper getLoginHelper() {
		return loginHelper;
	}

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

	/**
	 * Delegates to the onboarding controller, so it cannot be used before
	 * initializeStageControllers.
	 */
	public TourCheckoutStage getLastBrokerageOnboardingStage() {
		return brokerageOnboardingController.getLastStage();
	}

	private MultiStageTourCheckoutStageController getStageController(TourCheckoutStage stage) {
		// Dynamic onboarding stages resolve to the onboarding controller first, matching
		// getStageView. Unlike getStageView there is no null check here.
		if (brokerageOnboardingController.getDynamicQuestionIdMap().containsValue(stage)) {
			return brokerageOnboardingController;
		}
		switch (stage) {
		case PAUSED:
			return pauseStageController;
		case TIME_SELECTION:
			return timeSelectionStageController;
		case CONTACT_INFO:
		// Both contact layouts share one controller instance.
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
		case SUMMARY:
			return summaryStageController;
		case CONFIRMATION:
			return confirmationStageController;
		case VIDEO_APP_SELECTION:
			return videoTourAppSelectionStageController;
		case ATTENDEES:
			return attendeesStageController;
		case IDOLOGY_BASIC_INFO:
			return idologyBasicStageController;
		case IDOLOGY_QUESTION:
			return idologyQuestionStageController;
		// UNKNOWN, EXIT and any other unmapped stage return null. Callers treat null as no footer
		// change, an ignored next press, or an exit when back is pressed.
		default:
			return null;
		}
	}

	/**
	 * Swaps with impression tracking on. Only the first time selection load in
	 * getTourCheckoutSetupData passes false.
	 */
	private void swapStages(TourCheckoutStage newStage) {
		swapStages(newStage, true);
	}

	private void swapStages(TourCheckoutStage newStage, boolean trackImpression) {
		hideKeyboard();
		// In have-an-agent mode the checkout ends before the summary. The activity finishes with a
		// GoToNext result, and currentStage, previousStage and the visible view stay unchanged.
		if (args.getShowHasAnAgent() && (newStage == TourCheckoutStage.CONFIRMATION || newStage == TourCheckoutStage.SUMMARY)) {
			Activity activity = getActivity();
			if (activity != null) {
				Intent intent = new Intent();
				intent.putExtra("askAnAgentStateTag", new AskAnAgentResultContract.State.GoToNext());
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}
		} else if (newStage == TourCheckoutStage.CONFIRMATION) {
			// Outside that mode CONFIRMATION is not shown as a stage view here. The create-tour
			// result is cached first, and navigation to the confirmation destination happens only
			// after the cache completes. A cache error is only logged, and the user stays on the
			// current stage.
			addDisposable(tourConfirmationCacheUseCase.cacheData(tourDataController.getCreateTourV4Result(), false)
						  .observeOn(AndroidSchedulers.mainThread())
						  .subscribe(() -> {
							  NavController controller = NavHostFragment.findNavController(this);
							  controller.navigate(MultiStageTourCheckoutFragmentDirections.toConfirmation());
						  }, e -> Logger.exception(e)));
		} else {
			// animateStageChange must run before currentStage changes, because it finds the view
			// to hide from the old currentStage.
			animateStageChange(newStage);

			previousStage = currentStage;
			// Update stage state.
			setCurrentStage(newStage);

			// Clear the action bar title.
			if (getActivity() != null) {
				getActivity().setTitle(null);
			}
			// Show the footer if the current stage's controller wants us to.
			MultiStageTourCheckoutStageController stageController = getStageController(currentStage);
			// The controller is looked up after the stage update, so setUpStageFooter and
			// updateFooter see the new stage. onStageShown then runs that controller's own entry
			// work.
			if (stageController != null) {
				setUpStageFooter(stageController);
				stageController.onStageShown();
			}

			// The impression records both stages, so previousStage must already be assigned above.
			if (trackImpression) {
				tracker.trackStageImpression(currentStage, previousStage);
			}
			// Reported on every swap into a stage view, including swaps with impression tracking
			// off.
			fragmentViewed();
		}
	}

	private void hideKeyboard() {
		// Hides the keyboard for any EditTexts on swap to any stage.
		Activity activity = getActivity();
		if (activity != null) {
			// The keyboard is closed through the focused view's window token. With no focused view
			// nothing happens.
			View focusedEditView = activity.getWindow().getCurrentFocus();
			if (focusedEditView != null) {
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(focusedEditView.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Configures the footer and the padding as necessary to ensure that the footer will accommodate
	 * the needs of the current stage.
	 *
	 * @param stageController stage referencing the stage that we are currently entering
	 */
	private void setUpStageFooter(MultiStageTourCheckoutStageController stageController) {
		// Footer visibility follows the entering stage's controller. showFooter runs only when the
		// footer is not already visible, and updateFooter runs every time so the label and flag
		// match the new stage.
		if (stageController.shouldShowFooter()) {
			// Check for current state, and show the footer if it is not showing
			if (binding.multiStageTourCheckoutFooterInclude.multiStageTourCheckoutFooter.getVisibility() != View.VISIBLE) {
				showFooter();
			}
			// Update button content
			updateFooter();
		} else {
			hideFooter();
		}
	}

	/**
	 * Updates the footer as necessary to reflect the current stage's requirements.
	 */
	public Unit updateFooter() {
		// Confirm we have an active activity.
		if (getActivity() == null) {
			return Unit.INSTANCE;
		}

		// Fetch the stage controller for the current stage.
		MultiStageTourCheckoutStageController currentStageController = getStageController(currentStage);
		// With no controller, as for UNKNOWN while loading, the method returns before the spinner
		// is cleared, so a loading state set by handleWaitingForNewStage survives.
		if (currentStageController == null) {
			return Unit.INSTANCE;
		}

		// Always clear loading state when updating footer.
		binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterSpinner.setVisibility(View.GONE);

		// Get the footer button title and update the button title if it's available.
		String buttonTitle = currentStageController.getCTAText();
		// An empty CTA text leaves the previous button content and visibility untouched. Otherwise
		// the button is shown with the new label, and isReadyToSubmit supplies the flag.
		if (!StringUtil.isNullOrEmpty(buttonTitle)) {
			binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setVisibility(View.VISIBLE);
			TourCheckoutFooterButtonCompose.setContent(
					binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta,
					buttonTitle,
					currentStageController.isReadyToSubmit(),
					this::onNextPressed
			);
		}

		return Unit.INSTANCE;
	}

	/**
	 * Switches to a loading state for the footer.  This will display a progress bar and text, hiding
	 * the "next" footer button.
	 */
	public void setFooterToLoadingState() {
		// Footer visibility itself is not changed, so if the footer is hidden neither the spinner
		// nor the button can be seen.
		binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setVisibility(View.GONE);
		binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterSpinner.setVisibility(View.VISIBLE);
	}

	/**
	 * Switches back to a "next" state for the footer.  This will hide the progress bar and text,
	 * displaying the "next" footer button.
	 */
	public void setFooterToNextState() {
		binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterCta.setVisibility(View.VISIBLE);
		binding.multiStageTourCheckoutFooterInclude.tourCheckoutFooterSpinner.setVisibility(View.GONE);
	}

	/**
	 * Hides the current stage and shows the given stage.
	 *
	 * @param swapTo Stage to show after this stage.
	 */
	private void animateStageChange(TourCheckoutStage swapTo) {
		// When the target equals currentStage nothing changes. Two dynamic onboarding stages map
		// to the same view, so moving between them hides that view and shows it again straight
		// away, leaving it visible.
		if (swapTo != currentStage) {
			View hideView = getStageView(currentStage);
			View showView = getStageView(swapTo);

			if (hideView != null) {
				hideView.setVisibility(View.GONE);
			}
			if (showView != null) {
				showView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Moves to the previous or next stage as reported by the current stage controller. Exits the
	 * checkout flow if there is no controller for the current stage.
	 *
	 * @param dir Can be StageChangeType.BACK or StageChangeType.NEXT
	 */
	private void alterTourCheckoutStage(StageChangeType dir) {
		// A missing controller becomes EXIT, which jumpToStage hands to the exit listener.
		// Otherwise the controller chooses the stage, and UNKNOWN means the next stage still has
		// to load.
		TourCheckoutStage nextStage;

		// Get the next stage from the pertinent stage controller. `nextStage` could come back as `UNKNOWN`
		// meaning loading is required to show the actual next stage.
		MultiStageTourCheckoutStageController currentController = getStageController(currentStage);
		if (currentController == null) {
			// If we couldn't find the current stage controller, exit checkout.
			nextStage = TourCheckoutStage.EXIT;
		} else if (StageChangeType.BACK.equals(dir)) {
			// Fetch the previous stage if we are "back"ing off of the current stage.
			nextStage = currentController.onPrevious();
		} else {
			// Fetch the next stage if we are "next"ing off of the current stage.
			nextStage = currentController.onNext();
		}

		// Track the stage change
		if (!TourCheckoutStage.UNKNOWN.equals(nextStage)) {
			// UNKNOWN is not tracked because no stage has been reached yet. EXIT is tracked here
			// like any other stage.
			if (StageChangeType.BACK.equals(dir)) {
				tracker.trackOnBackRiftEvent(currentStage, nextStage);
			} else {
				tracker.trackOnNextSuccessRiftEvent(currentStage, nextStage);
				// Leaving time selection also records the date picker and the number of homes with
				// a success flag of true. onNextPressed records the same event with false when
				// validation fails.
				if (TourCheckoutStage.TIME_SELECTION.equals(currentStage)) {
					tracker.trackTimeSelectNextEvent(binding.timeSelectionStageLayout.timeSelectionStageDatePicker,
													 true,
													 nextStage,
													 tourDataController.getAmountOfHomesInTour());
				}
			}
		}
		jumpToStage(nextStage);
	}

	/**
	 * Shows the given stage.
	 *
	 * @param nextStage The stage to show
	 */
	public void jumpToStage(@NotNull TourCheckoutStage nextStage) {
		// If we are exiting, notify the listener.
		if (nextStage == TourCheckoutStage.EXIT) {
			// Depends on onAttach having set the listener. EXIT never changes currentStage or the
			// visible view.
			exitTourCheckoutCallback.onExitTourCheckout();
			return;
		}

		// If we are not switching to a new stage, then don't switch to a new stage!
		if (nextStage.equals(currentStage)) {
			// Asking for the current stage again does nothing, so nothing is re-tracked or
			// re-animated.
			return;
		}

		// If the next stage is UNKNOWN, enter a loading state until fetching the next stage is complete.
		if (nextStage == TourCheckoutStage.UNKNOWN) {
			// UNKNOWN only switches the footer to its spinner. currentStage and the visible view
			// stay as they are until a later jump names a real stage.
			handleWaitingForNewStage();
			return;
		}

		// Swap to the new stage!
		swapStages(nextStage);
	}

	/**
	 * Used by BrokerageOnboardingController as a method reference. It records a next-success event
	 * from the current stage before jumping, even when the jump turns out to be a no-op or
	 * UNKNOWN.
	 */
	public Unit trackAndJumpToStage(@NonNull TourCheckoutStage nextStage) {
		tracker.trackOnNextSuccessRiftEvent(getCurrentStage(), nextStage);
		jumpToStage(nextStage);
		return Unit.INSTANCE;
	}

	public void onBackPressed() {
		Activity activity = getActivity();
		// In have-an-agent mode, back on the first question finishes the activity without setting
		// a result here, and back on SORRY finishes it with a CloseTourCheckout result. Other
		// stages fall through to normal back handling.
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
		//noinspection ConstantConditions
		int options = requireRedfinActivity().getSupportActionBar().getDisplayOptions();
		if ((options & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
			alterTourCheckoutStage(StageChangeType.BACK);
		}
	}

	public void onNextPressed() {
		// Fetch the stage controller.  If null, silently fail.  If not, then proceed.
		MultiStageTourCheckoutStageController currentStageController = getStageController(currentStage);
		// A missing controller, as for UNKNOWN while loading, makes a press do nothing.
		if (currentStageController == null) {
			return;
		}

		// If the stage input is not ready, a toast message is displayed and progress is blocked.
		if (currentStageController.isReadyToSubmit()) {
			// Reached only when the controller reports the input as ready, so onNext is asked only
			// for valid input.
			if (getCurrentStage() == TourCheckoutStage.IDOLOGY_QUESTION) {
				idologyQuestionStageController.fireOnNextSuccessRiftEvent();
			}
			if (mToast != null) {
				mToast.cancel();
			}

			// Set up the time selection stage when leaving the paused stage.
			if (getCurrentStage() == TourCheckoutStage.PAUSED) {
				// Leaving the pause stage builds the time selection views with PAUSED as the
				// swap-back stage. This happens before alterTourCheckoutStage asks the pause
				// controller for the next stage.
				setupTimeSelectionStage(TourCheckoutStage.PAUSED);
			}

			alterTourCheckoutStage(StageChangeType.NEXT);
		} else {
			// Each failed press is tracked against the current stage. The identity question stage
			// and the time selection stage add their own error events.
			tracker.trackOnNextErrorRiftEvent(currentStage);
			if (getCurrentStage() == TourCheckoutStage.IDOLOGY_QUESTION) {
				idologyQuestionStageController.fireOnNextErrorRiftEvent();
			}
			if (TourCheckoutStage.TIME_SELECTION.equals(currentStage)) {
				tracker.trackTimeSelectNextEvent(binding.timeSelectionStageLayout.timeSelectionStageDatePicker,
												 false,
												 TourCheckoutStage.TIME_SELECTION,
												 tourDataController.getAmountOfHomesInTour());
			}

			// Onboarding stages show the error inside their own view instead of a toast, and
			// nothing is logged for them.
			if (getStageController(getCurrentStage()) instanceof BrokerageOnboardingController) {
				((BrokerageOnboardingController) getStageController(getCurrentStage())).showError();
				return;
			} else {
				// Show the stage's error message in a toast.
				String message = currentStageController.getOnNextErrorMessage();
				// Toasts don't close on their own.  We need to close previous toasts if a new error occurs.
				if (mToast != null && getActivity() != null) {
					mToast.cancel();
				}
				// Each failed press replaces the previous toast. The same message is also logged
				// as an exception under LOG_TAG.
				mToast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
				mToast.show();
				Logger.exception(LOG_TAG, currentStageController.getOnNextErrorMessage());
			}
		}
	}

	/**
	 * Triggers a loading state for the footer when the next stage has not yet been loaded.
	 */
	private void handleWaitingForNewStage() {
		// Only the footer changes here; the stage view stays on screen, unlike with
		// showFullScreenLoading.
		setFooterToLoadingState();
	}

	/**
	 * Hides the footer while the overlay covers the stage. hideFullScreenLoading shows it again
	 * whatever the stage, and a later swapStages hides it if the new stage wants no footer.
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
	 * Hide the next/back footer.  Some stages need to consume every pixel.  For example, imagine the time
	 * time select stage with a ton of home cards: we need as much zesty screen space as we can get!
	 */
	private void hideFooter() {
		// Removes the bottom padding that showFooter added, so the stage can use the full height.
		binding.multiStageTourCheckoutFooterInclude.multiStageTourCheckoutFooter.setVisibility(View.GONE);
		binding.multiStageTourCheckoutStageWrapper.setPadding(0, 0, 0, 0);
	}

	/**
	 * Show the next/back footer.  Some stages need to consume every pixel.  For example, imagine the time
	 * time select stage with a ton of home cards: we need as much zesty screen space as we can get!
	 * Since we took away the pixels, we need to give the bottom of the stage some padding so that it
	 * can be scrolled into view.
	 */
	private void showFooter() {
		binding.multiStageTourCheckoutFooterInclude.multiStageTourCheckoutFooter.setVisibility(View.VISIBLE);
		// We need to convert DP units to PX before applying padding.
		final float scale = getResources().getDisplayMetrics().density;
		// Converts 50 dp to pixels with rounding. At density 2.0 this is (int)(100 + 0.5) = 100
		// px, and at 1.5 it is (int)(75 + 0.5) = 75 px.
		int padding_in_dp = (int)(50 * scale + 0.5f); // Standard footer height in DP units.
		binding.multiStageTourCheckoutStageWrapper.setPadding(0, 0, 0, padding_in_dp);
	}

	public void showFooterLoadingOverlay() {
		// jumpToStage(UNKNOWN) sets the loading state itself unless the current stage is already
		// UNKNOWN, where it returns early. The explicit handleWaitingForNewStage below covers that
		// case, and the footer is forced visible in case a stage or the overlay hid it.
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
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement OnExitTourCheckoutListener. Any other activity
			// fails attachment with a ClassCastException that names it.
			exitTourCheckoutCallback = (OnExitTourCheckoutListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity + " must implement OnExitTourCheckoutListener");
		}
	}

	/**
	 * Allows SMS fragments to trigger it.
	 */
	public void createSMSStageOptionsBottomSheetDialog() {
		SMSVerificationTroubleshootFragment smsVerificationTroubleshootFragment = new SMSVerificationTroubleshootFragment();
		smsVerificationTroubleshootFragment.show(getFragmentManager(), "smsVerificationTroubleshootDialog");
	}

	public void sendSMSTroubleshootAction(SMSVerificationTroubleshootFragment.SMSVerificationTroubleshootAction action) {
		// Passes a troubleshooting action straight to the SMS stage controller.
		smsVerificationStageController.handleSMSTroubleshootAction(action);
	}

	/**
	 * Allows SMS fragments to trigger it.
	 */
	public void createSendToDifferentNumberDialog() {
		SendToDifferentNumberDialogFragment sendToDifferentNumberDialog = new SendToDifferentNumberDialogFragment();
		// The dialog is given the same tracker instance that the stages use.
		sendToDifferentNumberDialog.setTracker(tracker);
		sendToDifferentNumberDialog.show(getFragmentManager(), "smsVerificationSendToDifferentNumberDialog");
	}

	public void differentPhoneNumberProvided(String differentPhoneNumber) {
		smsVerificationStageController.handleDifferentPhoneNumberProvided(differentPhoneNumber);
	}

	public void showHomesUnavailableDialogFromTimeSelect(List<Long> unavailableHomeIds) {
		// The tag lookup keeps a second dialog from stacking on one already shown; later calls are
		// ignored while it exists.
		Fragment homesUnavailableDialog = getFragmentManager().findFragmentByTag("homesUnavailableDialogFragment");
		if (homesUnavailableDialog != null) {
			return;
		}
		HomesUnavailableDialogFragment.newInstance(unavailableHomeIds,
												   binding.timeSelectionStageLayout.timeSelectionStageDatePicker,
												   getSearchResultDisplayHelperUtil(),
												   binSomeUnavailableHelper,
												   timeSelectionStageController,
												   getTourDataController())
				.show(getFragmentManager(), "homesUnavailableDialogFragment");
	}

	// Lets stage controllers focus a field and show the keyboard.
	public void focusOnEditTextFieldAndShowKeyboard(EditText editText) {
		// focusing on the target edit text
		editText.requestFocusFromTouch();

		// Focus is requested before the activity check, so a detached fragment still moves focus
		// but shows no keyboard.
		FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}
		// show the keyboard without user action
		InputMethodManager imm =
				(InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// SHOW_FORCED opens the keyboard even though no touch caused the focus.
			imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
		}
	}

	public Unit refreshTimeSelectionStage() {
		// After the controller refreshes, the time selection root is scrolled back to its top.
		timeSelectionStageController.refresh();
		binding.timeSelectionStageLayout.getRoot().fullScroll(View.FOCUS_UP);
		return Unit.INSTANCE;
	}

	public Unit fireRiftTourConversionEvents(CreateTourV4Result result) {
		// Start Rift Logging
		IHome firstActiveListing = null;
		// A null tour result or a null home list skips the search and leaves no home, so the
		// warning below is logged.
		if (result.getTourResult() != null && result.getTourResult().getHomes() != null) {
			// Entries without a home are skipped. The first home is kept if it has a listing id;
			// otherwise a later home with a listing id replaces it. For example, [A with no id,
			// B with id, C] gives B, while [A with no id] gives A and the log below fires.
			for (TourItemResult ti : result.getTourResult().getHomes()) {
				if (ti.getHome() == null) {
					continue;
				}
				if (firstActiveListing == null) {
					firstActiveListing = ti.getHome();
					if (firstActiveListing.getListingId() != null) {
						break;
					}
				} else {
					// If found a home with a listing id, use this home since it's active.
					if (ti.getHome().getListingId() != null) {
						firstActiveListing = ti.getHome();
						break;
					}
				}
			}
		}

		// This shouldn't be the case but just a sanity check.
		if (firstActiveListing == null || firstActiveListing.getListingId() == null) {
			Logger.exception(LOG_TAG, "Tour " + result.getTourId() + " has no active listings.");
		}

		// The submitted event always fires. It carries home params whenever a home was found, even
		// one without a listing id.
		TrackingEventDataBuilder tourRequestSubmittedEvent = TourCheckoutRiftEvents.TrackingEvents.TOUR_REQUEST_SUBMITTED;
		if (firstActiveListing != null) {
			tourRequestSubmittedEvent.params(RiftUtil.getHomeParams(firstActiveListing));
		}
		tracker.trackEvent(tourRequestSubmittedEvent.build());
		TrackingEventDataBuilder tourRequestFirstSubsequentSubmittedEvent;
		// Boolean.TRUE.equals treats a null first-tour flag as false, so such a tour is tracked as
		// a subsequent request.
		if (Boolean.TRUE.equals(result.isFirstTour())) {
			tourRequestFirstSubsequentSubmittedEvent = TourCheckoutRiftEvents.TrackingEvents.FIRST_TOUR_REQUEST_SUBMITTED;
		} else {
			tourRequestFirstSubsequentSubmittedEvent = TourCheckoutRiftEvents.TrackingEvents.SUBSEQUENT_TOUR_REQUEST_SUBMITTED;
		}
		if (firstActiveListing != null) {
			tourRequestFirstSubsequentSubmittedEvent.params(RiftUtil.getHomeParams(firstActiveListing));
		}
		tracker.trackEvent(tourRequestFirstSubsequentSubmittedEvent.build());
		// End Rift Logging

		return Unit.INSTANCE;
	}

	/**
	 * Opens a fixed web page through whichever app handles ACTION_VIEW for it.
	 */
	public void openBrowserWhyBuyWithRedfinPage() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.garraro.com/why-buy")));
	}

	// Checks to make sure the logged in user is not already represented by a partner.
	public void rebuildStagesAfterHaveWeMetLogin() {
		// A non-matching agent jumps to EXIT here, but the method keeps going. The stage is set to
		// loading, login data is applied to the contact info, and setup data is reloaded as a
		// background refresh.
		exitTourIfUserHasPartnerAgent();
		jumpToStage(TourCheckoutStage.UNKNOWN);
		getTourDataController().setLoginAndUpdateContactInfo(this);
		// true keeps the current stage. Only time selection data is refreshed, or the pause stage
		// is opened if the user is paused.
		getTourCheckoutSetupData(true);
	}

	private void exitTourIfUserHasPartnerAgent() {
		Agent currentBuysideAgent = getCurrentLoginBuysideAgent();
		// No login, no buyside agent, or an agent whose type equals the AgentType constant
		// accepted here keeps the user in checkout. Any other agent type shows a toast and exits.
		if (currentBuysideAgent == null || AgentType.REDFIN.equals(currentBuysideAgent.getAgentType())) {
			return;
		}
		Toast.makeText(getActivity(), "Please contact your agent directly.", Toast.LENGTH_LONG).show();
		jumpToStage(TourCheckoutStage.EXIT);
	}

	public Agent getCurrentLoginBuysideAgent() {
		// Null when nobody is logged in; otherwise it returns whatever the login holds, which may
		// also be null.
		Login currentLogin = getCurrentLogin();
		if (currentLogin != null) {
			return currentLogin.getBuysideAgent();
		}
		return null;
	}

	public Login getCurrentLogin() {
		return loginManager.getCurrentLogin();
	}

	// Mutators
	public void setAddToExistingTourSuccessBroadcastReceiver(BroadcastReceiver addToExistingTourSuccessBroadcastReceiver) {
		// Takes effect at the next onResume, so set it before the fragment resumes to receive
		// broadcasts at once.
		this.addToExistingTourSuccessBroadcastReceiver = addToExistingTourSuccessBroadcastReceiver;
	}

	// Callbacks
	public Callback<ApiResponse<IdologyBasicInfoResult>> submitIdologyBasicInfoCallback = new FragmentStateCheckedCallback<ApiResponse<IdologyBasicInfoResult>>(this) {
		@Override
		public void handleCallback(AbstractRedfinActivity activity, ApiResponse<IdologyBasicInfoResult> response, Throwable throwable) {
			logNonApiExceptionIfNecessary(throwable, activity);
			idologyBasicStageController.handleCallback(response);
		}
	};

	public Callback<ApiResponse<SubmitQuestionsResult>> submitQuestionCallback = new FragmentStateCheckedCallback<ApiResponse<SubmitQuestionsResult>>(this) {
		@Override
		public void handleCallback(AbstractRedfinActivity activity, ApiResponse<SubmitQuestionsResult> response, Throwable throwable) {
			logNonApiExceptionIfNecessary(throwable, activity);
			// Verified only when a response exists, its code is NO_ERROR and the payload reports
			// success. Any other outcome records false instead of keeping the old value.
			tourDataController.setIdentityVerified(
				response != null
					&& response.getResultCode() == ApiResponse.Code.NO_ERROR
					&& response.getPayload().getVerifiedSuccess()
			);
		}
	};

	public Callback<SMSVerificationSubmissionResult> getSMSVerificationSubmissionCallback = new FragmentStateCheckedCallback<SMSVerificationSubmissionResult>(this) {
		@Override
		public void handleCallback(AbstractRedfinActivity activity, SMSVerificationSubmissionResult result, Throwable throwable) {
			logNonApiExceptionIfNecessary(throwable, activity);
			// Passed on to the SMS controller even after a non-API error was logged.
			smsVerificationStageController.handleSubmissionCallback(activity, result, throwable);
		}
	};

	public Callback<ApiResponse<SMSVerificationRequestCodeResult>> getSMSVerificationRequestCodeCallback = new FragmentStateCheckedCallback<ApiResponse<SMSVerificationRequestCodeResult>>(this) {
		@Override
		public void handleCallback(AbstractRedfinActivity activity, ApiResponse<SMSVerificationRequestCodeResult> result, Throwable throwable) {
			logNonApiExceptionIfNecessary(throwable, activity);
			// Same pattern: the controller receives the result and the raw throwable whatever its
			// type.
			smsVerificationStageController.handleRequestCodeCallback(activity, result, throwable);
		}
	};

	public Callback<ApiResponse> getCheckForUniqueEmailCallback = new FragmentStateCheckedCallback<ApiResponse>(this) {
		@Override
		public void handleCallback(AbstractRedfinActivity activity, ApiResponse result, Throwable throwable) {
			// Returning after a logged error means the cast below only sees null or an
			// ApiException, so it cannot throw.
			if (logNonApiExceptionIfNecessary(throwable, activity)) {
				return;
			}
			contactInfoStageController.handleCheckForUnqiueEmailCallback(activity, result, (ApiException) throwable);
		}
	};

	public Callback<ContactInfoSubmissionResult> submitContactInfoCallback = new FragmentStateCheckedCallback<ContactInfoSubmissionResult>(this) {
		@Override
		public void handleCallback(AbstractRedfinActivity activity, ContactInfoSubmissionResult result, Throwable throwable) {
			// Same guard as the email check: past it, the throwable is null or an ApiException.
			if (logNonApiExceptionIfNecessary(throwable, activity)) {
				return;
			}
			contactInfoStageController.processContactInfoSubmissionResult(result, (ApiException) throwable);
		}
	};

	public Callback<MarkUserHasAgentNotOpenResult> markUserHasAgentNotOpenResultCallback = new FragmentStateCheckedCallback<MarkUserHasAgentNotOpenResult>(this) {
		@Override
		public void handleCallback(AbstractRedfinActivity activity, MarkUserHasAgentNotOpenResult result, Throwable throwable) {
			logNonApiExceptionIfNecessary(throwable, activity);
			// Unlike the guarded callbacks, this one forwards the raw throwable whatever its type.
			qualificationStageController.processMarkUserHasAgentNotOpenResult(result, throwable);
		}
	};

	public Callback<ContactInfoSubmissionResult> differentPhoneNumberSubmissionCallback = new FragmentStateCheckedCallback<ContactInfoSubmissionResult>(this) {
		@Override
		public void handleCallback(AbstractRedfinActivity activity, ContactInfoSubmissionResult result, Throwable throwable) {
			logNonApiExceptionIfNecessary(throwable, activity);
			// Forwarded to the SMS controller even after a non-API error was logged.
			smsVerificationStageController.handleDifferentPhoneNumberSubmissionCallback(activity, result, throwable);
		}
	};

	public Callback<CreateTourV4Result> getCreateTourV4ResultCallback = new FragmentStateCheckedCallback<CreateTourV4Result>(this) {
		@Override
		public void handleCallback(AbstractRedfinActivity activity, CreateTourV4Result result, Throwable throwable) {
			// Guarded like the contact callbacks, so the summary controller only gets null or an
			// ApiException.
			if (logNonApiExceptionIfNecessary(throwable, activity)) {
				return;
			}
			summaryStageController.handleCreateTourCallback(activity, result, (ApiException) throwable);
		}
	};

	@Override
	public void onDestroy() {
		// Controllers are created in onViewCreated, so they may be null if no view was ever built.
		// Each releases its pending subscriptions before the superclass is destroyed.
		if (confirmationStageController != null) {
			confirmationStageController.clearCompositeDisposable();
		}
		if (timeSelectionStageController != null) {
			timeSelectionStageController.disposeRequiredFormsLookup();
		}
		super.onDestroy();
	}
}
