/*
 * Drives a multi-step tour checkout: the user picks a date and time, chooses a video or in-person
 * tour, answers an ask-an-agent step and then submits one shared CreateTourForm. Each step writes
 * its fields into that form in place, and submitTourRequest sends the same instance. The init
 * block fills it from the checkout cache and from the current login, and keeps listening for later
 * logins. Compose state objects (the footer, the ask-an-agent state and the create-tour state)
 * carry results back to the screens. Confirmation data is cached and tracking events are sent once
 * a booking succeeds.
 */
package com.garraro.android.core.feature.multisteptourcheckout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.activityResultContracts.AskAnAgentResultContract
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour.BtcCreateTourTracker
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase
import com.garraro.android.core.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutRiftEvents
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.model.tours.CreateTourV4Result
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutFooter
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.tours.CreateTourForm
import com.garraro.android.core.model.tours.TourTimePref
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject

class TourCheckoutViewModel @Inject constructor(
    private val tourCheckoutFooterConfig: TourCheckoutFooterConfig,
    private val loginManager: LoginManager,
    tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val bouncer: Bouncer,
    private val tourUseCase: TourUseCase,
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase,
    private val createTourTracker: BtcCreateTourTracker
) : BaseViewModel() {

    /**
     * The checkout steps that updateTourCheckoutFooterText chooses the next-button text for.
     */
    enum class Screen { DATE_PICKER, ABOUT_YOU, ENTER_PHONE, ENTER_VERIFY_CODE }

    /**
     * Formats the footer's end time; with "h:mm a", 16:15 is shown as "4:15 PM".
     */
    private val timeFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("h:mm a")
    }
    /**
     * The state wrapper is built once and its value is never replaced here, so every step mutates
     * the same form object.
     */
    private val createTourFormState  = mutableStateOf(
        CreateTourForm().apply {
            inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.id
        }
    )
    /**
     * The initial button text depends on showVerification when the view model is built: "next" if
     * verification is still needed, "schedule tour" otherwise.
     */
    var tourCheckoutFooter by mutableStateOf(TourCheckoutFooter(showQuickSummary = false, nextButtonTextId = if (showVerification) R.string.tour_form_next else R.string.schedule_tour))
        private set
    private var isLogin by mutableStateOf(false)
    private var isVideoChat by mutableStateOf(false)
    var showAskAnAgentState: UiState<Boolean> by mutableStateOf(
        UiState.Initialized()
    )
        private set
    /**
     * Stays 0 until the cache emits; fireRiftTourConversionEvents compares booked homes against
     * it.
     */
    var listingId by mutableLongStateOf(0L)
        private set
    /**
     * Defaults to "None", the same value used for homes other than this checkout's own listing.
     */
    var likelyUnderContractType by mutableStateOf("None")
        private set

    private companion object {
        const val TOUR_LENGTH_IN_MINS = 45L
    }

    init {
        // The source is a Maybe, so if the cache holds nothing, listingId, cart ids and the
        // under-contract type keep their defaults.
        tourCheckoutCacheUseCase.cacheDataMaybe.subscribeScoped(onSuccess = {
            listingId = it.listingId
            createTourForm.cartItemIds = it.cartIds
            likelyUnderContractType = it.likelyUnderContractType
        })

        // Applies a login that already exists before subscribing, because the event stream only
        // reports later logins and updates.
        loginManager.currentLogin?.let { login ->
            onLoginUpdate(login)
        }

        loginManager.loginEventProcessor.subscribeScoped { loginEvent ->
            when (loginEvent) {
                is LoginEvent.NewLogin -> onLoginUpdate(loginEvent.login)
                is LoginEvent.LoginUpdate -> onLoginUpdate(loginEvent.login)
                // A logout leaves the form as it is.
                is LoginEvent.Logout -> Unit
            }
        }
    }

    val createTourForm: CreateTourForm
        get() = createTourFormState.value

    /**
     * With no login the answer is true; otherwise it is the login's needsVerification flag.
     */
    val showVerification: Boolean
        get() {
            val currentLogin = loginManager.currentLogin
            return currentLogin?.let {
                 return currentLogin.needsVerification
            } ?: true

        }

    /**
     * Compared by identity (==) in updateTourCheckoutFooterText and
     * shouldNavigateToAskAnAgentFlow, so this single instance must be the one assigned.
     */
    object SkipAskAnAgent : UiState<Boolean>

    /**
     * Set after a GoToNext result; the next shouldNavigateToAskAnAgentFlow call turns it into
     * SkipAskAnAgent.
     */
    object CompletedAskAnAgent : UiState<Boolean>

    // The older multi-step checkout's screens (PickADate, VideoApp, EnterVerifyCode) read these
    // (from the older twin): the ask-an-agent result, its close state and the SMS check.
    object CloseTourCheckout : UiState<Boolean>

    var isSmsVerified by mutableStateOf(true)

    /**
     * Publishes whether the brokerage onboarding feature flag is on, as a loaded Boolean.
     */
    fun showAskAnAgentFlow() {
        showAskAnAgentState = UiState.DataLoaded(
            bouncer.isOn(Feature.TC_FORMIFY_BROKERAGE_ONBOARDING_ANDROID)
        )
    }

    /**
     * Returns a callback for the ask-an-agent result contract; any state other than GoToNext or
     * CloseTourCheckout resets to Initialized.
     */
    fun handleAskAnAgentState(onNext: () -> Unit): (AskAnAgentResultContract.State) -> Unit = {
        when (it) {
            is AskAnAgentResultContract.State.GoToNext -> {
                // onNext runs before the state becomes CompletedAskAnAgent.
                onNext()
                setAskAnAgentCompleted()
            }
            is AskAnAgentResultContract.State.CloseTourCheckout -> showAskAnAgentState = CloseTourCheckout
            else -> resetAskAnAgent()
        }
    }

    fun setAskAnAgentCompleted() {
        showAskAnAgentState = CompletedAskAnAgent
    }

    fun resetAskAnAgent() {
        showAskAnAgentState = UiState.Initialized()
    }

    // The older checkout's last step (CreateTourFragment) books the tour through these (from the
    // older twin).
    var createTourState: UiState<CreateTourV4Result> by mutableStateOf(UiState.Initialized())
        private set

    var additionalNote by mutableStateOf("")

    /**
     * Marks the state Loading, then submits the form. additionalNote goes in front of the existing
     * notes only for the length of this request: with "Gate code" and no earlier notes, the sent
     * notes are "Gate code\n".
     */
    fun submitTourRequest(multiStageTourCheckoutRiftTracker: MultiStageTourCheckoutRiftTracker) {
        createTourState = UiState.Loading()
        createTourTracker.onScreenImpression(null)
        val baseNotes = createTourForm.notes
        if (!additionalNote.isBlank()) createTourForm.notes = "$additionalNote\n${baseNotes ?: ""}"
        // doFinally puts the original notes back when the request ends, so a retry does not add
        // the note twice.
        tourUseCase.submitTour(createTourForm)
            .doFinally { createTourForm.notes = baseNotes }
            .flatMap { result ->
                val currentCustomerAgent = loginManager.currentLogin?.customerAgentsAndStatuses?.buysideAgent
                // Without a named assigned agent, or when it is the customer's own agent, the
                // cached tour gets the customer's agent from the current login
                val adjustedResult =
                    if (result.tour?.assignedAgent?.firstName == null ||
                        (currentCustomerAgent != null && result.tour!!.assignedAgent!!.id == currentCustomerAgent.id)
                    ) {
                        // The adjusted copy is what gets cached for the confirmation screen; the
                        // Single still emits the original result, and that is what createTourState
                        // receives.
                        result.copy(tour = result.tour?.copy(assignedAgent = currentCustomerAgent))
                    } else {
                        result
                    }
                // isVideoChat is cached with the result, so it must match the last
                // onVideoAppSelected or onInPersonTour call.
                tourConfirmationCacheUseCase.cacheData(adjustedResult, isVideoChat).andThen(Single.just(result))
            }
            .toUiState()
            .subscribeScoped(
                onSuccess = { uiState ->
                    (uiState as? UiState.DataLoaded<CreateTourV4Result>)?.let {
                        // Tracking fires only for a DataLoaded state; other states are stored
                        // without events.
                        fireRiftTourConversionEvents(it.data, multiStageTourCheckoutRiftTracker)
                    }
                    createTourState = uiState
                }
            )
    }

    /**
     * Picks one home for tracking and sends two events. The first is the tour-request event; the
     * second is the first-tour event when isFirstTour is true, or the subsequent-tour event when
     * it is false or null.
     */
    private fun fireRiftTourConversionEvents(result: CreateTourV4Result, tracker: MultiStageTourCheckoutRiftTracker) {
        var firstHome: CorgiHome? = null
        // Prefers the first home that has a listing id; otherwise the first home.
        for (tourItem in result.tourResult?.homes ?: emptyList()) {
            // Tour items without a home are skipped.
            val corgiHome = tourItem.home ?: continue
            // Example: homes [A (no listing id), B (listing id 7)] gives B, while [A, C], both
            // without ids, gives A.
            if (firstHome == null) {
                firstHome = corgiHome
                if (corgiHome.listingId != null) break
            } else if (corgiHome.listingId != null) {
                firstHome = corgiHome
                break
            }
        }
        // The missing listing is logged, but both events are still sent, without home params if no
        // home was found.
        if (firstHome == null || firstHome.listingId == null) {
            Logger.exception("TourCheckoutViewModel", "Tour ${result.tourId} has no active listings.")
        }
        val tourRequestSubmittedTrackingEvent = TourCheckoutRiftEvents.TrackingEvents.TOUR_REQUEST_SUBMITTED
        val home = firstHome
        // The under-contract type from the cache belongs to the checkout's own listing.
        if (home != null && home.listingId == listingId) {
            // The cached likelyUnderContractType is used only when the chosen home is the
            // checkout's own listingId.
            tourRequestSubmittedTrackingEvent.params(RiftUtil.getHomeParams(home, likelyUnderContractType))
        } else {
            home?.let { tourRequestSubmittedTrackingEvent.params(RiftUtil.getHomeParams(it, "None")) }
        }
        tracker.trackEvent(tourRequestSubmittedTrackingEvent.build())
        val subsequentTourRequest = if (result.isFirstTour == true) {
            TourCheckoutRiftEvents.TrackingEvents.FIRST_TOUR_REQUEST_SUBMITTED
        } else {
            TourCheckoutRiftEvents.TrackingEvents.SUBSEQUENT_TOUR_REQUEST_SUBMITTED
        }
        // The second event gets home params without an under-contract type.
        home?.let { subsequentTourRequest.params(RiftUtil.getHomeParams(it)) }
        tracker.trackEvent(subsequentTourRequest.build())
    }

    fun resetCreateTourState() {
        createTourState = UiState.Initialized()
    }

    /**
     * Enabling or disabling the next button also clears the footer spinner.
     */
    fun enableNext() {
        tourCheckoutFooter = tourCheckoutFooter.copy(isNextEnabled = true)
        hideLoading()
    }

    fun disableNext() {
        tourCheckoutFooter = tourCheckoutFooter.copy(isNextEnabled = false)
        hideLoading()
    }

    /**
     * A null cart counts as one home; an empty cart gives 0, which makes the tour's end equal its
     * start.
     */
    private fun getNumberOfHomes(): Int {
        return createTourForm.cartItemIds?.size ?: 1
    }

    /**
     * Writes one time window into the form and refreshes the footer. Example: 3 homes starting at
     * 2:00 PM gives 3 × 45 = 135 minutes, ending at 4:15 PM.
     */
    fun updateTour(selectedTourDate: UiDate, selectedTourTime: UiTime) {
        val numberHomes = getNumberOfHomes()
        // The start is turned into an instant using the selected time's own zone before the Date
        // values are built.
        val startTime = selectedTourTime.localDateTime.atZone(selectedTourTime.zoneId).toInstant()
        val endTime = startTime.plus(
            numberHomes * TOUR_LENGTH_IN_MINS, ChronoUnit.MINUTES
        )

        createTourForm.apply {
            // Clears the data from any earlier slot first, so switching from a bookable slot to a
            // plain one leaves none of its agent or batch fields behind.
            clearBinRelatedData()
            tourTimePrefs = listOf(
                TourTimePref(
                    Date(startTime.toEpochMilli()),
                    Date(endTime.toEpochMilli())
                )
            )
            // A slot marked isBin with no binData sets none of these fields, so
            // suggestedTourDurationInMins keeps the value clearTourBinRelatedData left.
            if (selectedTourTime.isBin) {
                selectedTourTime.binData?.let { binData ->
                    bookItNowAgentId = binData.agentId
                    suggestedTourDurationInMins = binData.tourDuration
                    priorityTypeId = binData.priorityType
                    batchName = binData.batchName
                    batchNumber = binData.batchNumber
                }
            } else {
                // Plain slots suggest 45 minutes whatever the number of homes, while the time
                // window itself covers all homes.
                suggestedTourDurationInMins = TOUR_LENGTH_IN_MINS.toInt()
            }
        }

        updateFooter(selectedTourDate, selectedTourTime, numberHomes)
    }

    /**
     * Computes the end on the local date-time, matching updateTour's length, and switches the
     * quick summary on.
     */
    private fun updateFooter(selectedTourDate: UiDate, selectedTourTime: UiTime, numberHomes: Int = 1) {
        val endTime = selectedTourTime.localDateTime.plusMinutes(numberHomes * TOUR_LENGTH_IN_MINS)

        tourCheckoutFooter = tourCheckoutFooter.copy(
            footerItems = listOf(
                FooterItem(
                    title = tourCheckoutFooterConfig.dateLabel,
                    value = selectedTourDate.formattedDate
                ),
                FooterItem(
                    title = tourCheckoutFooterConfig.startLabel,
                    value = selectedTourTime.formattedTime
                ),
                FooterItem(
                    title = tourCheckoutFooterConfig.endLabel,
                    value = endTime.format(timeFormatter)
                ),
                FooterItem(
                    title = tourCheckoutFooterConfig.homesLabel.format(numberHomes),
                    value = numberHomes.toString()
                ),
            ),
            showQuickSummary =  true,
        )
    }

    fun hideQuickSummary(){
        tourCheckoutFooter = tourCheckoutFooter.copy(showQuickSummary = false)
    }

    fun showQuickSummary(){
        tourCheckoutFooter = tourCheckoutFooter.copy(showQuickSummary = true)
    }

    /**
     * Only the next-button text changes; other footer fields are kept.
     */
    fun updateTourCheckoutFooterText(screen: Screen) {
        when (screen) {
            Screen.DATE_PICKER -> {
                tourCheckoutFooter = tourCheckoutFooter.copy(
                    nextButtonTextId = if (showVerification) R.string.tour_form_next else R.string.schedule_tour
                )
            }
            Screen.ABOUT_YOU,
            Screen.ENTER_PHONE -> {
                tourCheckoutFooter = tourCheckoutFooter.copy(
                    nextButtonTextId = R.string.tour_form_next
                )
            }
            Screen.ENTER_VERIFY_CODE -> {
                // In any other ask-an-agent state the button keeps the text it already had.
                if (showAskAnAgentState == SkipAskAnAgent || showAskAnAgentState is UiState.Error) {
                    tourCheckoutFooter = tourCheckoutFooter.copy(
                        nextButtonTextId = R.string.schedule_tour
                    )
                }
            }
        }
    }

    fun showLoading(){
        tourCheckoutFooter = tourCheckoutFooter.copy(showLoading = true)
    }

    fun hideLoading(){
        tourCheckoutFooter = tourCheckoutFooter.copy(showLoading = false)
    }

    /**
     * Overwrites notes with the config's video template, filled with the app name, input type and
     * user id; any earlier notes are lost.
     */
    fun onVideoAppSelected(selectedVideoCallApp: VideoCallApp, selectedAppUserId: String, inputType: String) {
        isVideoChat = true
        createTourForm.apply {
            this.videoAppContactInfo = selectedAppUserId
            this.videoAppPreference = selectedVideoCallApp
            this.isVideoTour = true
            this.notes = String.format(
                tourCheckoutFooterConfig.videoAppNotes,
                selectedVideoCallApp.name,
                inputType,
                selectedAppUserId
            )
        }
    }

    /**
     * Clears every video field, including notes, and sets isVideoChat false for the confirmation
     * cache.
     */
    fun onInPersonTour() {
        isVideoChat = false
        createTourForm.apply {
            this.videoAppContactInfo = null
            this.videoAppPreference = null
            this.isVideoTour = false
            this.notes = null
        }
    }

    /**
     * The user's choice can later be overwritten by onLoginUpdate, which derives hasAgent from the
     * login.
     */
    fun onAgentSelected() {
        createTourForm.hasAgent = true
    }

    fun onNoAgentSelected() {
        createTourForm.hasAgent = false
    }

    /**
     * A completed ask-an-agent turns into Skip so the flow is not shown again. Otherwise the flow
     * is offered (DataLoaded(false)) only to a logged-in user who has no buyside agent and needs
     * no verification.
     */
    fun shouldNavigateToAskAnAgentFlow(){
        if(showAskAnAgentState == CompletedAskAnAgent){
            showAskAnAgentState = SkipAskAnAgent //reset state
            return
        }
        showAskAnAgentState = UiState.Loading()
        val currentLogin = loginManager.currentLogin
        showAskAnAgentState = if(currentLogin?.buysideAgent == null && !showVerification && currentLogin != null) {
            UiState.DataLoaded(false)
        } else {
            SkipAskAnAgent
        }
    }

    /**
     * Runs for the initial login and for each new login or update, replacing the contact fields
     * and hasAgent in the form.
     */
    private fun onLoginUpdate(login: Login) {
        isLogin = true
        createTourForm.apply {
            this.phone = login.phoneNumber
            this.firstName = login.firstName
            this.lastName = login.lastName
            this.email = login.primaryEmail
            hasAgent = login.buysideAgent != null
        }
    }
}
