/*
 * Holds the state of a multi-step tour checkout in Compose MutableState values and builds one
 * CreateTourForm from cached cart data, login details, the chosen slot and the tour type before
 * submitting it. Footer changes are made by copying the current TourCheckoutFooter and assigning
 * the copy back. tourDetails reads back the items that updateFooter wrote, so updateTour must run
 * before tourDetails is read, or first() throws NoSuchElementException. submitTourRequest sends
 * the form, caches a confirmation result, fires tracking events and reports the outcome through
 * createTourState, while showAskAnAgentState decides whether the ask-an-agent step is shown,
 * skipped, completed or closes the checkout.
 */
package com.garraro.android.feature.multisteptourcheckout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.R
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.activityResultContracts.AskAnAgentResultContract
import com.garraro.android.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.feature.multisteptourcheckout.uiModels.TourCheckoutFooter
import com.garraro.android.feature.multisteptourcheckout.uiModels.TourDetail
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.tourCheckout.brokerage.createTour.BtcCreateTourTracker
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase
import com.garraro.android.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.CorgiHome
import com.garraro.android.model.tours.CreateTourForm
import com.garraro.android.model.tours.CreateTourV4Result
import com.garraro.android.model.tours.TourTimePref
import com.garraro.android.model.tours.VideoCallApp
import com.garraro.android.util.Bouncer
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import io.reactivex.rxjava3.core.Single
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject

class TourCheckoutViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val tourCheckoutFooterConfig: TourCheckoutFooterConfig,
    private val tourUseCase: TourUseCase,
    private val loginManager: LoginManager,
    tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase,
    private val bouncer: Bouncer,
    private val createTourTracker: BtcCreateTourTracker
) : BaseViewModel(statsDUseCase) {

    /**
     * Steps of the checkout; updateTourCheckoutFooterText picks the next-button label for each
     * one.
     */
    enum class Screen { DATE_PICKER, ABOUT_YOU, ENTER_PHONE, ENTER_VERIFY_CODE }

    /**
     * Formats the computed tour end time for the footer, for example 2:45 PM; it is built on the
     * first updateFooter call.
     */
    private val timeFormatter by lazy { DateTimeFormatter.ofPattern("h:mm a") }

    /**
     * The form object is created once and its fields are changed in place by the methods below; it
     * is tagged with the date-picker checkout inquiry source from the start.
     */
    private var createTourFormHolder: MutableState<CreateTourForm> = mutableStateOf(
        CreateTourForm().apply {
            inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.id
        }
    )
    val createTourForm
        get() = createTourFormHolder.value
    /**
     * The first label reads showVerification at construction time, which works because that
     * property is a getter over loginManager rather than a stored field.
     */
    private var tourCheckoutFooterHolder: MutableState<TourCheckoutFooter> = mutableStateOf(
        TourCheckoutFooter(
            isQuickSummaryVisible = false,
            nextButtonLabelResId = if (showVerification) R.string.tour_form_next else R.string.schedule_tour
        )
    )
    /**
     * Every change goes through copy() and assignment, so each footer update replaces the whole
     * value held by the state.
     */
    var tourCheckoutFooter
        get() = tourCheckoutFooterHolder.value
        private set(value) {
            tourCheckoutFooterHolder.value = value
        }
    private var isLoginHolder: MutableState<Boolean> = mutableStateOf(false)
    private var isLogin
        get() = isLoginHolder.value
        set(value) {
            isLoginHolder.value = value
        }
    private var createTourStateHolder: MutableState<UiState<CreateTourV4Result>> = mutableStateOf(UiState.Initialized())
    var createTourState: UiState<CreateTourV4Result>
        get() = createTourStateHolder.value
        private set(value) {
            createTourStateHolder.value = value
        }

    private var additionalNoteHolder: MutableState<String> = mutableStateOf("")
    var additionalNote: String
        get() = additionalNoteHolder.value
        set(value) {
            additionalNoteHolder.value = value
        }

    private var isVideoChatHolder: MutableState<Boolean> = mutableStateOf(false)
    private var isVideoChat: Boolean
        get() = isVideoChatHolder.value
        set(value) {
            isVideoChatHolder.value = value
        }

    /**
     * Starts as true and is only changed from outside through the public setter.
     */
    private var isSmsVerifiedHolder: MutableState<Boolean> = mutableStateOf(true)
    var isSmsVerified: Boolean
        get() = isSmsVerifiedHolder.value
        set(value) {
            isSmsVerifiedHolder.value = value
        }

    /**
     * Holds Initialized, Loading, DataLoaded with the feature flag, or one of the three marker
     * objects declared at the end of the class.
     */
    private var showAskAnAgentStateHolder: MutableState<UiState<Boolean>> = mutableStateOf(UiState.Initialized())
    var showAskAnAgentState: UiState<Boolean>
        get() = showAskAnAgentStateHolder.value
        internal set(value) {
            showAskAnAgentStateHolder.value = value
        }

    val showVerification: Boolean
        get() = loginManager.currentLogin?.needsVerification ?: true

    private var listingIdHolder: MutableState<Long> = mutableStateOf(0L)
    var listingId: Long
        get() = listingIdHolder.value
        private set(value) { listingIdHolder.value = value }

    /**
     * Defaults to "None" and is replaced from the checkout cache; it is sent as a tracking
     * parameter only for the home whose listing id matches listingId.
     */
    private var likelyUnderContractTypeHolder: MutableState<String> = mutableStateOf("None")
    var likelyUnderContractType: String
        get() = likelyUnderContractTypeHolder.value
        private set(value) {
            likelyUnderContractTypeHolder.value = value
        }

    /**
     * Finds the footer items by matching their titles against the configured labels. The homes
     * item is matched by formatting homesLabel with the current numberOfHomes. With 2 homes and a
     * 2:00 PM start, the result is the count plus the lowercased homes title, the formatted date,
     * and "2:00 PM - 3:30 PM".
     */
    val tourDetails: List<TourDetail>
        get() {
            val footerItems = tourCheckoutFooter.footerItems

            val houseCount = footerItems.first {
                it.title == tourCheckoutFooterConfig.homesLabel.format(numberOfHomes)
            }
            val date = footerItems.first {
                it.title == tourCheckoutFooterConfig.dateLabel
            }
            val startTime = footerItems.first {
                it.title == tourCheckoutFooterConfig.startLabel
            }
            val endTime = footerItems.first {
                it.title == tourCheckoutFooterConfig.endLabel
            }

            return listOf(
                TourDetail.Home("${houseCount.value} ${houseCount.title?.lowercase()}"),
                TourDetail.Date(date.value),
                TourDetail.Time("${startTime.value} - ${endTime.value}")
            )
        }

    private val numberOfHomes: Int
        get() = createTourForm.cartItemIds?.size ?: 1

    init {
        // Fills listingId, the cart ids and the contract type only if the cache emits a value.
        tourCheckoutCacheUseCase.cacheDataMaybe.subscribeScoped(onSuccess = {
            listingId = it.listingId
            createTourForm.cartItemIds = it.cartIds
            likelyUnderContractType = it.likelyUnderContractType
        })
        // Applies the current login at once, then again for every LoginUpdate or NewLogin event;
        // any other login event is ignored.
        loginManager.currentLogin?.let { onLoginUpdate(it) }
        loginManager.loginEventProcessor.subscribeScoped(onNext = {
            when (it) {
                is LoginEvent.LoginUpdate -> onLoginUpdate(it.login)
                is LoginEvent.NewLogin -> onLoginUpdate(it.login)
                else -> {}
            }
        })
    }

    /**
     * Enabling or disabling next also clears the footer's loading flag.
     */
    fun enableNext() {
        tourCheckoutFooter =
            tourCheckoutFooter.copy(
                isNextEnabled = true
            )
        hideLoading()
    }

    fun disableNext() {
        tourCheckoutFooter =
            tourCheckoutFooter.copy(
                isNextEnabled = false
            )
        hideLoading()
    }

    fun updateTour(selectedTourDate: UiDate, selectedTourTime: UiTime) {
        // Reads the count once so the form's end time and the footer's end time come from the same
        // number.
        val numberOfHomes = numberOfHomes
        val tourStartTimeInInstant = selectedTourTime
            .localDateTime
            .atZone(selectedTourTime.zoneId)
            .toInstant()
        // Each home adds 45 minutes; for example, 3 homes starting at 10:00 end at 12:15.
        val tourEndTimeInInstant = tourStartTimeInInstant.plus(
            TOUR_LENGTH_IN_MINS * numberOfHomes,
            ChronoUnit.MINUTES
        )
        // Clears the book-it-now fields before the new slot is written, so an earlier slot's agent
        // or batch values are not kept.
        createTourForm.clearBinRelatedData()
        createTourForm.tourTimePrefs = listOf(
            TourTimePref(
                startTime = Date(tourStartTimeInInstant.toEpochMilli()),
                endTime = Date(tourEndTimeInInstant.toEpochMilli())
            )
        )
        // A book-it-now slot copies the agent, duration, priority and batch from its binData; any
        // other slot uses the fixed 45-minute suggestion.
        if (selectedTourTime.isBin) {
            selectedTourTime.binData?.let {
                createTourForm.bookItNowAgentId = it.agentId
                createTourForm.suggestedTourDurationInMins = it.tourDuration
                createTourForm.priorityTypeId = it.priorityType
                createTourForm.batchName = it.batchName
                createTourForm.batchNumber = it.batchNumber
            }
        } else
            createTourForm.suggestedTourDurationInMins = TOUR_LENGTH_IN_MINS.toInt()
        updateFooter(selectedTourDate, selectedTourTime, numberOfHomes)
    }

    /**
     * Rebuilds the footer items in the order date, start, end, homes and makes the quick summary
     * visible; the end time repeats the 45-minutes-per-home rule on the local date time.
     */
    private fun updateFooter(
        selectedTourDate: UiDate,
        selectedTourTime: UiTime,
        numberOfHomes: Int = 1
    ) {
        val endTime = selectedTourTime.localDateTime.plusMinutes(
            TOUR_LENGTH_IN_MINS * numberOfHomes
        )

        val list = listOf(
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
                value = timeFormatter.format(endTime)
            ),
            FooterItem(
                title = tourCheckoutFooterConfig.homesLabel.format(numberOfHomes),
                value = "$numberOfHomes"
            )
        )
        tourCheckoutFooter = tourCheckoutFooter.copy(
            footerItems = list,
            isQuickSummaryVisible = true
        )
    }

    fun hideQuickSummary() {
        tourCheckoutFooter =
            tourCheckoutFooter.copy(
                isQuickSummaryVisible = false
            )
    }

    fun showQuickSummary() {
        tourCheckoutFooter =
            tourCheckoutFooter.copy(
                isQuickSummaryVisible = true
            )
    }

    fun showLoading() {
        tourCheckoutFooter =
            tourCheckoutFooter.copy(
                isLoading = true
            )
    }

    fun hideLoading() {
        tourCheckoutFooter =
            tourCheckoutFooter.copy(
                isLoading = false
            )
    }

    /**
     * Sets the next-button label for the given step. On the verify-code step the label changes to
     * schedule only when the ask-an-agent step is skipped or failed; otherwise the current label
     * stays.
     */
    fun updateTourCheckoutFooterText(screen: Screen) {
        when (screen) {
            Screen.DATE_PICKER -> {
                tourCheckoutFooter = tourCheckoutFooter.copy(
                    nextButtonLabelResId = if (showVerification) R.string.tour_form_next else R.string.schedule_tour
                )
            }
            Screen.ABOUT_YOU,
            Screen.ENTER_PHONE -> {
                tourCheckoutFooter = tourCheckoutFooter.copy(
                    nextButtonLabelResId = R.string.tour_form_next
                )
            }
            Screen.ENTER_VERIFY_CODE -> {
                if (showAskAnAgentState == SkipAskAnAgent || showAskAnAgentState is UiState.Error) {
                    tourCheckoutFooter = tourCheckoutFooter.copy(
                        nextButtonLabelResId = R.string.schedule_tour
                    )
                }
            }
        }
    }

    /**
     * Marks the tour as a video tour and replaces the form notes with videoAppNotes filled in with
     * the app name, the input type and the user id.
     */
    fun onVideoAppSelected(
        selectedVideoCallApp: VideoCallApp,
        selectedAppUserId: String,
        inputType: String
    ) {
        isVideoChat = true
        createTourForm.videoAppContactInfo = selectedAppUserId
        createTourForm.videoAppPreference = selectedVideoCallApp
        createTourForm.videoTour = true
        createTourForm.notes = String.format(
            tourCheckoutFooterConfig.videoAppNotes,
            selectedVideoCallApp.name,
            inputType,
            selectedAppUserId
        )
    }

    /**
     * Clears every video field and the notes that onVideoAppSelected wrote.
     */
    fun onInPersonTour() {
        isVideoChat = false
        createTourForm.videoAppContactInfo = null
        createTourForm.videoAppPreference = null
        createTourForm.videoTour = false
        createTourForm.notes = null
    }

    fun onAgentSelected() {
        createTourForm.hasAgent = true
    }

    fun onNoAgentSelected() {
        createTourForm.hasAgent = false
    }

    /**
     * Sets Loading, records a screen impression, then submits. A non-blank additional note is put
     * before the base notes for this request only; for example, "Gate code 12" and "Video via app"
     * become "Gate code 12\nVideo via app". doFinally restores the base notes, so repeated submits
     * do not stack the extra note.
     */
    fun submitTourRequest(multiStageTourCheckoutRiftTracker: MultiStageTourCheckoutRiftTracker) {
        createTourState = UiState.Loading()
        createTourTracker.onScreenImpression(null)

        val baseNotes = createTourForm.notes
        if (!additionalNote.isBlank()) createTourForm.notes = "$additionalNote\n${baseNotes ?: ""}"
        tourUseCase.submitTour(createTourForm)
            .doFinally { createTourForm.notes = baseNotes }
            .flatMap { result ->
                val currentCustomerAgent = loginManager.currentLogin?.customerAgentsAndStatuses?.buysideAgent
                // Without a named assigned agent, or when it is the customer's own agent, the cached tour
                // gets the customer's agent from the current login
                val adjustedResult =
                    if (result.tour?.assignedAgent?.firstName == null ||
                        (currentCustomerAgent != null && result.tour!!.assignedAgent!!.id == currentCustomerAgent.id)
                    ) {
                        // Puts the customer's buyside agent from the current login on the cached
                        // tour; that agent can be null.
                        result.copy(tour = result.tour?.copy(assignedAgent = currentCustomerAgent))
                    } else {
                        result
                    }
                // Only the adjusted copy is cached; once caching completes, the unchanged server
                // result goes on downstream.
                tourConfirmationCacheUseCase.cacheData(adjustedResult, isVideoChat).andThen(
                    Single.just(result)
                )
            }
            .toUiState()
            .subscribeScoped(
                onSuccess = { uiState ->
                    (uiState as? UiState.DataLoaded<CreateTourV4Result>)?.let {
                        // Tracking runs only for a DataLoaded state and happens before
                        // createTourState is updated.
                        fireRiftTourConversionEvents(it.data, multiStageTourCheckoutRiftTracker)
                    }
                    createTourState = uiState
                }
            )
    }

    /**
     * Chooses the first home that has a listing id, or else the first non-null home. For example,
     * homes [no home, A without id, B with id] gives B. When no home has a listing id, an
     * exception is logged and tracking still goes on.
     */
    private fun fireRiftTourConversionEvents(
        result: CreateTourV4Result,
        tracker: MultiStageTourCheckoutRiftTracker
    ) {
        var firstHome: CorgiHome? = null

        for (tourItem in result.tourResult?.homes ?: emptyList()) {
            val corgiHome = tourItem.home ?: continue
            if (firstHome == null) {
                firstHome = corgiHome
                if (corgiHome.listingId != null) break
            } else if (corgiHome.listingId != null) {
                firstHome = corgiHome
                break
            }
        }

        if (firstHome == null || firstHome.listingId == null) {
            Logger.exception(
                logTag,
                "Tour ${result.tourId} has no active listings."
            )
        }
        val tourRequestSubmittedTrackingEvent = TourCheckoutRiftEvents.TrackingEvents.TOUR_REQUEST_SUBMITTED
        val home = firstHome
        // Only the checkout's own listing gets the cached contract type; any other home is sent
        // with "None", and with no home the event is sent without home parameters.
        if (home != null && home.listingId == listingId) {
            tourRequestSubmittedTrackingEvent.params(RiftUtil.getHomeParams(home, likelyUnderContractType))
        } else {
            home?.let {
                tourRequestSubmittedTrackingEvent.params(RiftUtil.getHomeParams(it, "None"))
            }
        }
        tracker.trackEvent(tourRequestSubmittedTrackingEvent.build())

        // A null isFirstTour is treated as a subsequent tour.
        val subsequentTourRequest = if (result.isFirstTour == true) {
            TourCheckoutRiftEvents.TrackingEvents.FIRST_TOUR_REQUEST_SUBMITTED
        } else {
            TourCheckoutRiftEvents.TrackingEvents.SUBSEQUENT_TOUR_REQUEST_SUBMITTED
        }
        home?.let {
            subsequentTourRequest.params(RiftUtil.getHomeParams(it))
        }
        tracker.trackEvent(subsequentTourRequest.build())
    }

    fun resetCreateTourState() {
        createTourState = UiState.Initialized()
    }

    /**
     * Shows the flow or not according to the brokerage onboarding feature flag.
     */
    fun showAskAnAgentFlow() {
        showAskAnAgentState = UiState.DataLoaded(
            bouncer.isOn(Feature.TC_FORMIFY_BROKERAGE_ONBOARDING_ANDROID)
        )
    }

    fun shouldNavigateToAskAnAgentFlow() {
        // After the flow has been completed, a later check skips it, so it is not entered a second
        // time.
        if (showAskAnAgentState is CompletedAskAnAgent) {
            showAskAnAgentState = SkipAskAnAgent
            return
        }
        showAskAnAgentState = UiState.Loading()
        // The flow is offered only to a logged-in user with no buyside agent who does not need
        // verification, and then only if the feature flag is on; in every other case it is
        // skipped. This overwrites the Loading state set just above within the same call.
        showAskAnAgentState = loginManager.currentLogin?.let {
            if (it.buysideAgent == null && !showVerification) {
                UiState.DataLoaded(bouncer.isOn(Feature.TC_FORMIFY_BROKERAGE_ONBOARDING_ANDROID))
            } else {
                SkipAskAnAgent
            }
        } ?: SkipAskAnAgent
    }

    /**
     * Returns a callback for the ask-an-agent result. GoToNext moves the checkout forward before
     * marking the flow completed, CloseTourCheckout is stored as its marker, and any other result
     * resets the state to Initialized.
     */
    fun handleAskAnAgentState(onNext: () -> Unit): (AskAnAgentResultContract.State) -> Unit = {
        when (it) {
            is AskAnAgentResultContract.State.GoToNext -> {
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

    /**
     * Copies contact details from the login into the form and sets hasAgent from whether the login
     * has a buyside agent.
     */
    private fun onLoginUpdate(login: Login) {
        isLogin = true
        createTourForm.phone = login.phoneNumber
        createTourForm.firstName = login.firstName
        createTourForm.lastName = login.lastName
        createTourForm.email = login.primaryEmail
        createTourForm.hasAgent = login.buysideAgent != null
    }

    /**
     * Marker states are singletons, so the equality checks in this class are checks for these
     * exact objects.
     */
    object SkipAskAnAgent : UiState<Boolean>
    object CompletedAskAnAgent : UiState<Boolean>
    object CloseTourCheckout : UiState<Boolean>

    private companion object {
        /**
         * Tour length per home, used for both the form's end time and the footer's end time.
         */
        const val TOUR_LENGTH_IN_MINS: Long = 45L
        const val logTag = "TourCheckoutViewModel"
    }
}
