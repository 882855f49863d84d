/*
 * Drives the brokerage tour checkout flow. Each screen reports when it becomes active through the
 * ViewContract, and the view model answers by updating the shared State (app bar icon, progress,
 * button enablement, bottom sheet) and emitting navigation Effects. User choices build up in one
 * mutable CreateTourForm. Cached checkout data and the login fill in its starting fields, and
 * screen callbacks add time, video app and agent answers. The next screen is picked from the
 * customer status flags and the video-tour flag. Submission starts when the create-tour screen
 * becomes active, and its outcome is published through createTourState.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.feature.tourCheckout.base.getUnformattedPhoneNumber
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData
import com.garraro.android.feature.tourCheckout.base.network.Response
import com.garraro.android.feature.tourCheckout.brokerage.fragment.useCase.GetUpdatedSelectedTimeForCurrentUserUseCase
import com.garraro.android.feature.tourCheckout.brokerage.pickDateTime.BtcTourTimeDisplayModel
import com.garraro.android.feature.tourCheckout.brokerage.tracker.BtcTracker
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.tours.CreateTourForm
import com.garraro.android.model.tours.TourTimePref
import com.garraro.android.net.ApiException
import com.garraro.android.util.Bouncer
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject

/**
 * Tour length per home in the cart, used to derive the end time of the selected slot. For example,
 * three homes give 3 × 45 = 135 minutes.
 */
private const val TOUR_LENGTH_IN_MINS = 45L
private const val CONTRACT_TYPE_NONE = "None"

/**
 * tourCheckoutCacheUseCase and loginManager are plain constructor parameters rather than
 * properties, so they can only be used during init.
 */
class BtcViewModel @Inject constructor(
    tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    loginManager: LoginManager,
    private val tourUseCase: TourUseCase,
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase,
    private val resources: BtcResources,
    private val getUpdatedSelectedTimeForCurrentUserUseCase: GetUpdatedSelectedTimeForCurrentUserUseCase,
    val tracker: BtcTracker,
    val bouncer: Bouncer
) : TcViewModel<BtcContract.State, BtcContract.Effect>(), BtcContract.ViewContract {

    /**
     * Both fields are updated only by onScreenActive and passed to the tracker as context.
     * prevScreen is the screen that was active before the current one.
     */
    private var prevScreen: BtcScreen? = null
    private var activeScreen: BtcScreen? = null

    /**
     * Set from cached checkout data. It falls back to "None" when the cached value is null or
     * blank, and is reported with the conversion event after a successful submission.
     */
    private var likelyUnderContractType: String = "None"

    /**
     * Holds three states. Null means the selected time has not been re-checked since the
     * pick-date-time screen was last activated. True or false is the result of that re-check. It
     * is written only on a successful re-check.
     */
    private var isSelectedTimeValidForCurrentUser: Boolean? = null
    /**
     * Set only by login events that arrive during the flow, not by the login already present at
     * init. It is reset when the pick-date-time screen becomes active.
     */
    private var hasLoggedInDuringFlow: Boolean = false

    /**
     * A single mutable form shared by every step. Later callbacks overwrite earlier values, and
     * submitTourRequest sends whatever it holds at that moment.
     */
    private val createTourForm = CreateTourForm(
        firstName = null,
        inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.id,
        doesNotWantToBeServiced = false,
        priorityTypeId = null,
        batchName = null
    )

    /**
     * Starts as Loading. It moves to Submitting while a request is in flight, then to an outcome
     * state (TimeNoAvailable, InvalidState or Error), unless the submission succeeds and
     * navigation moves on.
     */
    private val _createTourState =
        MutableStateFlow<BtcContract.CreateTourState>(BtcContract.CreateTourState.Loading)
    val createTourState: StateFlow<BtcContract.CreateTourState> = _createTourState.asStateFlow()

    /**
     * Created with the default replay of zero, so an event emitted while nothing is collecting is
     * not delivered later.
     */
    private val _bottomSheetEvent = MutableSharedFlow<BtcBottomSheetEvent>()
    val bottomSheetEvent: SharedFlow<BtcBottomSheetEvent> =
        _bottomSheetEvent.asSharedFlow()

    init {
        // If the cache Maybe completes empty, onSuccess never runs. The form then keeps its
        // defaults and likelyUnderContractType stays "None".
        tourCheckoutCacheUseCase.cacheDataMaybe.subscribeScoped(onSuccess = { cacheData ->
            likelyUnderContractType = cacheData.likelyUnderContractType?.takeUnless { it.isBlank() } ?: "None"
            createTourForm.isVideoTour = cacheData.tourType == BrokerageTourType.VideoChat
            createTourForm.cartItemIds = cacheData.cartIds
            emitState { it.copy(supportPhoneNumber = cacheData.supportPhoneNumber) }
        })

        // Applies the existing login without setting hasLoggedInDuringFlow. Because of this, only
        // a login made during the flow triggers the time re-check in onSubmitTourRequest.
        loginManager.getCurrentLogin()?.let {
            onLoginUpdate(it)
        }
        loginManager.loginEventProcessor.subscribeScoped(
            onNext = { loginEvent ->
                when (loginEvent) {
                    is LoginEvent.NewLogin -> {
                        // NewLogin and LoginUpdate are handled the same way: both mark a login
                        // during the flow and overwrite the contact fields.
                        hasLoggedInDuringFlow = true
                        onLoginUpdate(loginEvent.login)
                    }
                    is LoginEvent.LoginUpdate -> {
                        hasLoggedInDuringFlow = true
                        onLoginUpdate(loginEvent.login)
                    }
                }
            })
    }

    /**
     * True only when the feature is on and its variant is "VARIANT_2". When true, the verify-phone
     * progress goes to 0.75, and the cannot-receive-text path goes straight to tour creation.
     */
    private fun isTcfReorganizeBouncer(): Boolean {
        return bouncer.isOnAndOfVariant(Feature.ANDROID_REORDER_APPS_TCF, "VARIANT_2")
    }

    override fun createInitialState(): BtcContract.State {
        return BtcContract.State()
    }

    /**
     * The flow is skipped only when SMS verification, the qualification question and video tour
     * are all absent. In that case progress starts at 0.5, otherwise at 0.17.
     */
    override fun onPickDateTimeScreenLoaded() {
        val shouldSkipFlow = !shouldShowSmsVerification() && !shouldShowQualificationQuestion() &&
            !createTourForm.isVideoTour
        emitState {
            it.copy(
                progress = if (shouldSkipFlow) 0.5f else 0.17f,
                primaryEnabled = true,
            )
        }
    }

    override fun onHelpClick() {
        tracker.trackHelpClick(activeScreen)
        showBottomSheet(BtcBottomSheetType.Help)
    }

    override fun onSignInClickHaveWeMetBottomSheet() {
        tracker.aboutYourselfTracker.onSignInLinkClick()
        emitEffect { BtcContract.Effect.AttemptSignIn }
        onHideBottomSheet()
    }

    override fun onUseDifferentEmailClickHaveWeMetBottomSheet() {
        tracker.aboutYourselfTracker.onUseDifferentEmailClick()
        onHideBottomSheet()
    }

    override fun onUseDifferentPhoneClickHaveWeMetBottomSheet() {
        tracker.aboutYourselfTracker.onUseDifferentPhoneClick()
        onHideBottomSheet()
    }

    /**
     * Acts on the icon currently shown. BACK goes back one screen, CLOSE ends the flow without
     * refreshing the listing page, and any other icon (such as NONE on the create-tour screen)
     * does nothing.
     */
    override fun onAppBarLeftActionClick() {
        when (getState().value.appBarLeftActionIconType) {
            TcAppBarIconType.BACK -> {
                tracker.trackBackButtonClick(prevScreen, activeScreen)
                navigateBack()
            }
            TcAppBarIconType.CLOSE -> {
                // The close click is tracked separately only when it happens on the do-not-service
                // screen.
                if (activeScreen == BtcScreen.DoNotServiceScreen) {
                    tracker.doNotServiceTracker.onCloseClick()
                }
                finishTourCheckoutFlow(refreshLdp = false)
            }
            else -> { }
        }
    }

    override fun onPickVideoAppScreenActive() {
        onScreenActive(BtcScreen.PickVideoAppScreen)

        // Video tours always pass through this screen, so the video flag is not part of this skip
        // check.
        val shouldSkipFlow = !shouldShowSmsVerification() && !shouldShowQualificationQuestion()
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                progress = if (shouldSkipFlow) 0.5f else 0.25f,
                primaryEnabled = true,
                secondaryEnabled = true
            )
        }
    }

    override fun onAboutYourselfScreenActive() {
        onScreenActive(BtcScreen.AboutYourselfScreen)
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                progress = 0.33F,
                primaryEnabled = true,
                secondaryEnabled = true
            )
        }
    }

    /**
     * Submission is triggered as soon as this screen becomes active. The back icon is removed and
     * both buttons are disabled so the user cannot leave or act during the request. If the screen
     * reports active again mid-request, the Submitting guard ignores the repeat.
     */
    override fun onCreateTourScreenActive() {
        onScreenActive(BtcScreen.CreateTourScreen)
        onSubmitTourRequest()
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.NONE,
                primaryEnabled = false,
                secondaryEnabled = false
            )
        }
    }

    /**
     * This is a dead end of the flow: only the close icon is offered, and both buttons are
     * disabled.
     */
    override fun onDoNotServiceScreenActive() {
        onScreenActive(BtcScreen.DoNotServiceScreen)
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.CLOSE,
                primaryEnabled = false,
                secondaryEnabled = false
            )
        }
    }

    /**
     * Re-entering this screen clears the re-check state and the login-during-flow flag. A newly
     * picked time is then re-validated only if a login happens after this point.
     */
    override fun onPickDateTimeScreenActive() {
        onScreenActive(BtcScreen.PickDateTimeScreen)
        isSelectedTimeValidForCurrentUser = null
        hasLoggedInDuringFlow = false
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                primaryEnabled = false,
                secondaryEnabled = true
            )
        }
    }

    /**
     * The progress value depends on the bouncer variant, which also changes the position of this
     * step in the flow.
     */
    override fun onVerifyPhoneNumberScreenActive() {
        onScreenActive(BtcScreen.VerifyPhoneNumberScreen)
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                progress = if (isTcfReorganizeBouncer()) .75f else 0.5f,
                primaryEnabled = true,
                secondaryEnabled = true
            )
        }
    }

    override fun onHaveAgentQuestionScreenActive() {
        onScreenActive(BtcScreen.HaveAgentQuestionScreen)
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                progress = 0.67f,
                primaryEnabled = true,
                secondaryEnabled = true
            )
        }
    }

    override fun onOpenToRedfinQuestionScreenActive() {
        onScreenActive(BtcScreen.OpenToRedfinQuestionScreen)
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                progress = .67f,
                primaryEnabled = true,
                secondaryEnabled = true
            )
        }
    }

    override fun onAgencyAgreementQuestionScreenActive() {
        onScreenActive(BtcScreen.AgencyAgreementQuestionScreen)
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                progress = .67f,
                primaryEnabled = true,
                secondaryEnabled = true
            )
        }
    }

    override fun onLookingToSellScreenActive() {
        onScreenActive(BtcScreen.LookingToSellScreen)
        emitState {
            it.copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                progress = .8f,
                primaryEnabled = true,
                secondaryEnabled = true
            )
        }
    }

    override fun onNavigateToCreateTourScreen() {
        navigateToCreateTourScreen()
    }

    override fun onNavigateToHaveAgentQuestionScreen() {
        navigateToHaveAgentQuestionScreen()
    }

    /**
     * The answer is stored on the form before routing. A user with an agent is asked about an
     * agency agreement. A user without one is marked as having no agent and goes to onboarding or
     * straight to tour creation, depending on shouldOpenBrokerageOnboarding.
     */
    override fun onNavigateToNextScreenFromHaveAgentQuestionScreen(haveAgent: Boolean) {
        createTourForm.hasAgent = haveAgent
        if (haveAgent) {
            emitEffect { BtcContract.Effect.NavigateToAgencyAgreementQuestionScreen }
        } else {
            tourUseCase.setOpenToRedfinOrHasNoAgent(true)
            if (tourUseCase.shouldOpenBrokerageOnboarding()) {
                navigateToLookingToSellScreen()
            } else {
                navigateToCreateTourScreen()
            }
        }
    }

    /**
     * A signed agreement ends at the do-not-service screen. Otherwise the user is asked the
     * open-to question.
     */
    override fun onNavigateToNextScreenFromAgencyAgreementQuestionScreen(haveSigned: Boolean) {
        if (haveSigned) {
            navigateToDoNotServiceScreen()
        } else {
            emitEffect { BtcContract.Effect.NavigateToOpenToRedfinQuestionScreen }
        }
    }

    override fun onNavigateToNextScreenFromOpenToRedfinQuestionScreen(openToRedfin: Boolean) {
        if (openToRedfin) {
            tourUseCase.setOpenToRedfinOrHasNoAgent(true)
            if (tourUseCase.shouldOpenBrokerageOnboarding()) {
                navigateToLookingToSellScreen()
            } else {
                navigateToCreateTourScreen()
            }
        } else {
            navigateToDoNotServiceScreen()
        }
    }

    override fun onNavigateToNextScreenFromLookingToSellScreen() {
        navigateToCreateTourScreen()
    }

    override fun onSupportPhoneNumberClick() {
        // The state is read once, so the tracking condition and the dialed number come from the
        // same snapshot.
        val state = getState().value
        // Only tracked when the click comes from the help bottom sheet
        if (state.showBottomSheet && state.bottomSheetType == BtcBottomSheetType.Help)
            tracker.helpTracker.onSupportPhoneNumberLinkClick(activeScreen)
        emitEffect { BtcContract.Effect.DialPhoneNumber(state.supportPhoneNumber.getUnformattedPhoneNumber()) }
    }

    override fun onTimeNoLongerAvailableCreateTourScreenOkClick() {
        // Clears the TimeNoAvailable outcome before sending the user back to choose another time,
        // so the next create-tour visit starts from Loading.
        _createTourState.value = BtcContract.CreateTourState.Loading
        emitEffect { BtcContract.Effect.NavigateToPickDateTimeScreen }
    }

    override fun onInvalidStateCreateTourScreenOkClick() {
        finishTourCheckoutFlow(refreshLdp = false)
    }

    /**
     * The video choice is saved first. Routing then checks SMS verification before the
     * qualification question, and goes to tour creation when neither applies.
     */
    override fun onCtaClickPickVideoAppScreen(selectedVideoApp: TcVideoAppDisplayModel) {
        updateTourVideoApp(selectedVideoApp)
        when {
            shouldShowSmsVerification() -> {
                navigateToAboutYourselfScreen()
            }
            shouldShowQualificationQuestion() -> {
                navigateToHaveAgentQuestionScreen()
            }
            else -> {
                navigateToCreateTourScreen()
            }
        }
    }

    override fun onCtaClickPickDateTimeScreen(selectedTourTime: BtcTourTimeDisplayModel) {
        // A null cart counts as one home. The count is taken before the form is updated and is
        // used only for tracking here.
        val cartIdsCount = createTourForm.cartItemIds?.size ?: 1
        updateTourDateTime(selectedTourTime)
        // The checks run in order: video tour first, then SMS verification, then the qualification
        // question, then tour creation. A video tour reaches the other checks only later, from the
        // video-app screen.
        when {
            createTourForm.isVideoTour -> {
                emitEffect { BtcContract.Effect.NavigateToPickVideoAppScreen }
                tracker.pickDateTimeTracker.onCtaClick(
                    numHomes = cartIdsCount,
                    showBinOnBtcScreen = selectedTourTime.isBin,
                    transitionScreen = BtcScreen.PickVideoAppScreen
                )
            }
            shouldShowSmsVerification() -> {
                navigateToAboutYourselfScreen()
                tracker.pickDateTimeTracker.onCtaClick(
                    numHomes = cartIdsCount,
                    showBinOnBtcScreen = selectedTourTime.isBin,
                    transitionScreen = BtcScreen.AboutYourselfScreen
                )
            }
            shouldShowQualificationQuestion() -> {
                // The first-tour flag is set only on this branch, before the agent question is
                // shown.
                tourUseCase.setFirstTour(true)
                navigateToHaveAgentQuestionScreen()
                tracker.pickDateTimeTracker.onCtaClick(
                    numHomes = cartIdsCount,
                    showBinOnBtcScreen = selectedTourTime.isBin,
                    transitionScreen = BtcScreen.HaveAgentQuestionScreen
                )
            }
            else -> {
                navigateToCreateTourScreen()
                tracker.pickDateTimeTracker.onCtaClick(
                    numHomes = cartIdsCount,
                    showBinOnBtcScreen = selectedTourTime.isBin,
                    transitionScreen = BtcScreen.CreateTourScreen
                )
            }
        }
    }

    override fun onSubmitTourRequest() {
        // Prevents a second submission while one is in flight. The state is switched to Submitting
        // synchronously, before any asynchronous work starts.
        if (_createTourState.value == BtcContract.CreateTourState.Submitting) {
            return
        }
        _createTourState.value = BtcContract.CreateTourState.Submitting

        val cartItemIds = createTourForm.cartItemIds
        // Only the first time preference is re-checked, and only its start date.
        val selectedTime = createTourForm.tourTimePrefs?.firstOrNull()?.startDate

        // The re-check runs only when the user logged in during the flow, the time has not been
        // re-checked yet, and both the cart ids and the time are present. In every other case the
        // form is submitted as is.
        if (hasLoggedInDuringFlow && isSelectedTimeValidForCurrentUser == null && cartItemIds != null && selectedTime != null) {
            viewModelScope.launch {
                val selectedTimeForCurrentUserResponse =
                    getUpdatedSelectedTimeForCurrentUserUseCase(
                        cartItemIds,
                        selectedTime
                    )
                when (selectedTimeForCurrentUserResponse) {
                    is Response.Success -> {
                        // The result carries two nullable parts: the tour time as seen by the
                        // current user, and its time zone.
                        val selectedTourTimeForCurrentUser = selectedTimeForCurrentUserResponse.data.first
                        val selectedTimeZoneForCurrentUser = selectedTimeForCurrentUserResponse.data.second

                        // Validity depends only on the time being present. A present time with a
                        // null zone is still recorded as valid, but it takes the else branch below
                        // and ends as TimeNoAvailable.
                        isSelectedTimeValidForCurrentUser = selectedTourTimeForCurrentUser != null

                        if (isSelectedTimeValidForCurrentUser == true && selectedTimeZoneForCurrentUser != null && selectedTourTimeForCurrentUser != null) {
                            // The refreshed time replaces the form's time preference and bin data
                            // before submitting, so the request uses the current user's slot.
                            updateTourDateTime(
                                selectedTourTimeForCurrentUser.toBtcTourTimeDisplayModel(
                                    selectedTimeZoneForCurrentUser
                                )
                            )
                            submitTourRequest()
                        } else {
                            // Time no longer available when switching account
                            _createTourState.value = BtcContract.CreateTourState.TimeNoAvailable
                        }
                    }
                    is Response.Error -> {
                        // isSelectedTimeValidForCurrentUser stays null on error, so the next
                        // submission attempt runs the re-check again.
                        handleErrorSubmitTourRequest(selectedTimeForCurrentUserResponse.error)
                    }
                }
            }

        } else {
            submitTourRequest()
        }
    }

    override fun onNavigateToDoNotServiceScreen() {
        navigateToDoNotServiceScreen()
    }

    override fun onNavigateToVerifyPhoneNumberScreen(isWhitePagesVerified: Boolean) {
        emitEffect {
            BtcContract.Effect.NavigateToVerifyPhoneNumberScreen(isWhitePagesVerified = isWhitePagesVerified)
        }
    }

    override fun onNavigateToPrivacyPolicy() {
        emitEffect { BtcContract.Effect.NavigateToPrivacyPolicy }
    }

    override fun onNavigateToTermsOfUse() {
        emitEffect { BtcContract.Effect.NavigateToTermsOfUse }
    }

    override fun onNavigateBack() {
        navigateBack()
    }

    override fun onHideBottomSheet() {
        // A dismissal is tracked only when a sheet is actually showing, with the event chosen by
        // the sheet type. The sheet is then hidden in every case.
        getState().value.apply {
            if (showBottomSheet) {
                when (bottomSheetType) {
                    BtcBottomSheetType.Help -> tracker.helpTracker.onHelpBottomSheetDismiss(activeScreen)
                    is BtcBottomSheetType.HaveWeMet -> tracker.aboutYourselfTracker.onHaveWeMetBottomSheetDismiss()
                    else -> Unit
                }
            }
        }
        emitState { it.copy(showBottomSheet = false) }
    }

    /**
     * The sheet is closed first, and then the flow goes back to the previous screen so the number
     * can be changed.
     */
    override fun onSendToDifferentNumberClick() {
        tracker.verifyPhoneNumberTracker.onSendToDifferentNumberClick()
        onHideBottomSheet()
        navigateBack()
    }

    override fun onCannotReceiveTextClick() {
        tracker.verifyPhoneNumberTracker.onCantReceiveTextClick()
        onHideBottomSheet()
        // Unlike the other routing, this reads the customer status inline. A "VARIANT_2" bouncer
        // skips the qualification question entirely.
        val shouldShowQualificationQuestion = tourUseCase.customerStatus
            .value.shouldShowQualificationQuestion
        when {
            isTcfReorganizeBouncer() -> navigateToCreateTourScreen()
            shouldShowQualificationQuestion -> {
                tourUseCase.setFirstTour(true)
                navigateToHaveAgentQuestionScreen()
            }
            else -> {
                navigateToCreateTourScreen()
            }
        }
    }

    override fun onShowHaveWeMetBottomSheet(data: TcHaveWeMetContentData) {
        showBottomSheet(BtcBottomSheetType.HaveWeMet(data))
    }

    override fun onShowCannotVerifyPhoneNumberBottomSheet() {
        showBottomSheet(BtcBottomSheetType.CannotVerifyPhoneNumber)
    }

    override fun onFinishTourCheckoutFlow(refreshLdp: Boolean) {
        finishTourCheckoutFlow(refreshLdp)
    }

    /**
     * The sheet is hidden first. The event is emitted inside a coroutine because SharedFlow.emit
     * suspends.
     */
    override fun onResendCodeClick() {
        tracker.verifyPhoneNumberTracker.onResendCodeClick()
        onHideBottomSheet()
        viewModelScope.launch {
            _bottomSheetEvent.emit(BtcBottomSheetEvent.OnResendCodeClick)
        }
    }

    private fun navigateBack() {
        emitEffect { BtcContract.Effect.NavigateBack }
    }

    private fun finishTourCheckoutFlow(refreshLdp: Boolean) {
        emitEffect { BtcContract.Effect.FinishTourCheckoutFlow(refreshLdp) }
    }

    private fun navigateToAboutYourselfScreen() {
        emitEffect { BtcContract.Effect.NavigateToAboutYourselfScreen }
    }

    private fun navigateToCreateTourScreen() {
        emitEffect { BtcContract.Effect.NavigateToCreateTourScreen }
    }

    private fun navigateToDoNotServiceScreen() {
        emitEffect { BtcContract.Effect.NavigateToDoNotServiceScreen }
    }

    private fun navigateToHaveAgentQuestionScreen() {
        emitEffect { BtcContract.Effect.NavigateToHaveAgentQuestionScreen }
    }

    private fun navigateToLookingToSellScreen() {
        emitEffect { BtcContract.Effect.NavigateToLookingToSellScreen }
    }

    /**
     * Marks the tour as a video tour and stores the app and contact id. The videoTourInternalNotes
     * template is formatted with three arguments in this order: the app name, the resolved hint
     * string, and the user id.
     */
    private fun updateTourVideoApp(selectedVideoApp: TcVideoAppDisplayModel) {
        createTourForm.isVideoTour = true
        createTourForm.videoAppContactInfo = selectedVideoApp.appUserId.value.value
        createTourForm.videoAppPreference = selectedVideoApp.videoCallApp
        val videoTourInternalNotes = String.format(
            resources.videoTourInternalNotes,
            selectedVideoApp.videoCallApp.name,
            resources.getString(selectedVideoApp.videoCallApp.hintId),
            selectedVideoApp.appUserId.value.value
        )
        createTourForm.notes = videoTourInternalNotes
    }

    private fun updateTourDateTime(selectedTourTime: BtcTourTimeDisplayModel) {
        // The end time is the start plus 45 minutes per home. For example, a 10:00 start with two
        // homes ends at 11:30. A null cart counts as one home.
        val cartIdsCount = createTourForm.cartItemIds?.size ?: 1
        // 45 minutes per home in the cart
        val endTime = selectedTourTime.date.toInstant().plus(
            TOUR_LENGTH_IN_MINS * cartIdsCount.toLong(),
            ChronoUnit.MINUTES
        )

        // Bin data is cleared before the new time is applied, so a previous bin selection does not
        // carry over to a non-bin time.
        createTourForm.clearBinRelatedData()
        createTourForm.tourTimePrefs = listOf(
            TourTimePref(
                selectedTourTime.date,
                Date.from(endTime)
            )
        )

        // isBin may be set without a selected bin date; the bin fields are only set when both are present
        if (selectedTourTime.isBin && selectedTourTime.binDate != null) {
            createTourForm.bookItNowAgentId = selectedTourTime.binDate.agentId
            createTourForm.suggestedTourDurationInMins = selectedTourTime.binDate.tourDuration
            createTourForm.priorityTypeId = selectedTourTime.binDate.priorityType
            createTourForm.batchName = selectedTourTime.binDate.batchName
            createTourForm.batchNumber = selectedTourTime.binDate.batchNumber
        } else {
            // Without bin data the suggested duration is 45, whatever the cart size, even though
            // the end time above scales with the number of homes.
            createTourForm.suggestedTourDurationInMins = 45
        }
    }

    private fun showBottomSheet(bottomSheetType: BtcBottomSheetType) {
        emitState { it.copy(bottomSheetType = bottomSheetType, showBottomSheet = true) }
        tracker.trackBottomSheetImpression(bottomSheetType, activeScreen)
    }

    private fun submitTourRequest() {
        // The result is passed through only after the confirmation cache completes. A failure in
        // either submitting or caching reaches onError.
        val disposable = tourUseCase
            .submitTour(form = createTourForm)
            .flatMap { tourResult ->
                tourConfirmationCacheUseCase
                    .cacheData(
                        tourResult,
                        isVideoTour = createTourForm.isVideoTour,
                    )
                    .andThen(Single.just(tourResult))
            }
        // On success no createTourState is set; the flow moves on through the confirmation
        // navigation effect.
        disposable.subscribeScoped(
            onError = {
                handleErrorSubmitTourRequest(it)
            },
            onSuccess = {
                tracker.conversionTracker.onTourRequestSubmitted(it, likelyUnderContractType)
                emitEffect { BtcContract.Effect.NavigateToTourConfirmationScreen }
            }
        )
    }

    private fun onScreenActive(screen: BtcScreen) {
        // Repeated activation of the same screen is ignored. prevScreen is not overwritten and no
        // duplicate impression is tracked.
        if (activeScreen == screen) {
            return
        }
        prevScreen = activeScreen
        tracker.trackImpression(screen, prevScreen)
        activeScreen = screen
    }

    /**
     * Overwrites the contact fields and the agent flag with the login's values. hasAgent is
     * recomputed from whether a buy-side agent exists, so a later login can replace an earlier
     * answer.
     */
    private fun onLoginUpdate(login: Login) {
        createTourForm.phone = login.phoneNumber
        createTourForm.firstName = login.firstName
        createTourForm.lastName = login.lastName
        createTourForm.email = login.primaryEmail
        createTourForm.hasAgent = login.buysideAgent != null
    }

    @VisibleForTesting
    internal fun handleErrorSubmitTourRequest(it: Throwable) {
        if (it is ApiException) {
            _createTourState.value =
                BtcContract.CreateTourState.InvalidState(it.message ?: resources.genericErrorMessage)
        } else {
            _createTourState.value = BtcContract.CreateTourState.Error
        }
    }

    /**
     * Reads the current customer status value at call time, so routing follows the latest status.
     */
    private fun shouldShowSmsVerification(): Boolean {
        return tourUseCase.customerStatus.value.shouldShowSmsVerification
    }

    private fun shouldShowQualificationQuestion(): Boolean {
        return tourUseCase.customerStatus.value.shouldShowQualificationQuestion
    }

    /**
     * Public, but not one of the ViewContract overrides. It shows the already-have-agent sheet and
     * tracks its impression through showBottomSheet.
     */
    fun onShowAlreadyHaveAgentDialog() {
        showBottomSheet(BtcBottomSheetType.AlreadyHaveAgentDialog)
    }
}
