/*
 * Drives the tour-scheduling section of a home details page, choosing which tour view to show from
 * the state of a `TourDatePickerViewModel`. `bindView` looks up and styles every view, hides all
 * alternatives, and then starts observing the view model. With the new-construction flag on, it
 * first waits for a builder check to say the home is available. Each state emission resets
 * visibility and renders one branch: date picker, add-to-existing-tour choices, pending or
 * scheduled message, or the likely-unavailable Compose section. Event emissions are routed to
 * fragment actions and dialogs. `currentlyVisibleTourView` and `tourDay` record what the user can
 * currently act on, and they are read outside this class.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import com.garraro.android.R
import com.garraro.android.analytics.PartnerTourTracker
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.dagger.getDependency
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.feature.ldp.compose.LdpLikelyUnavailableHomeTourSectionCompose
import com.garraro.android.fragment.dialog.AgentTextCallFragment
import com.garraro.android.fragment.homes.ADPFragment
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.InquirySource
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.events.TourButtonClickEvent
import com.garraro.android.model.tours.TourButtonTextType
import com.garraro.android.model.tours.TourRequest
import com.garraro.android.util.DatePickerUtil
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.bouncers.GetScheduleTourCtaCopyUseCase
import com.garraro.android.util.extensions.onViewSeen
import com.garraro.android.util.ldp.styleBodyExtraSmall
import com.garraro.android.util.ldp.styleHeadline
import com.garraro.android.util.ldp.stylePrimaryButton
import com.garraro.android.util.time.DateTimeFormat
import com.garraro.android.view.AddToExistingTourRadioGroup
import com.garraro.android.view.BaseDatePickerEventListener
import com.garraro.android.view.DatePickerView
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.view.controller.TourOptionListener
import com.garraro.android.view.controller.TourOptionsView
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.viewmodel.home.TourDatePickerEvent
import com.garraro.android.viewmodel.home.TourDatePickerEvent.OnAAQClicked
import com.garraro.android.viewmodel.home.TourDatePickerEvent.OnContactPhoneNumberClicked
import com.garraro.android.viewmodel.home.TourDatePickerEvent.OnLearnMoreClicked
import com.garraro.android.viewmodel.home.TourDatePickerEvent.OnRequestATourClicked
import com.garraro.android.viewmodel.home.TourDatePickerEvent.OnStartAnOfferClicked
import com.garraro.android.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.viewmodel.home.TourDatePickerViewModel.State
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The first three constructor arguments go to the base controller. The view model and the two use
 * cases are kept for observing state and for building the CTA copy.
 */
class DatePickerViewDisplayController(
    listingDetailsFragment: ADPFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val tourDatePickerViewModel: TourDatePickerViewModel,
    private val builderUseCase: BuilderUseCase,
    private val getScheduleTourCtaCopyUseCase: GetScheduleTourCtaCopyUseCase,
) :
    BaseLDPViewDisplayController<DatePickerData, ADPFragment>(
        listingDetailsFragment,
        homeDetailsViewModel,
        askAQuestionViewModel
    ), TourOptionListener {

    /**
     * Both helpers are looked up lazily, so dependency lookup waits until a state is first
     * rendered or the button type is first computed.
     */
    private val datePickerDeepLinkHelper by lazy { getDependency().datePickerDeepLinkHelper }
    private val searchResultDisplayHelperUtil by lazy { getDependency().searchResultDisplayHelperUtil }
    /**
     * Built eagerly from the base class's activity and app state; it filters existing tours and
     * shows the add-to-existing dialog.
     */
    private val datePickerUtil: DatePickerUtil = DatePickerUtil(redfinActivity, appState)

    /**
     * Every view reference stays null until `bindView` runs, and all uses go through safe calls,
     * so rendering before binding changes nothing on screen.
     */
    private var datePickerSection: View? = null
    @VisibleForTesting
    var datePicker: DatePickerView? = null
    private var datePickerNoObligation: TextView? = null
    private var datePickerTourButton: Button? = null
    private var datePickerWrapperLayout: ViewGroup? = null
    private var scheduledTourLayout: ViewGroup? = null
    private var scheduledTourScheduleText: TextView? = null
    @VisibleForTesting
    var pendingTourLayout: ViewGroup? = null
    private var pendingTourCallTeamTitle: TextView? = null
    private var pendingTourCallTeamText: TextView? = null
    private var pendingTourExplanation: TextView? = null
    private var addToExistingTourLayout: ViewGroup? = null
    private var addToExistingTourSubHeader: TextView? = null
    @VisibleForTesting
    var addToExistingTourRadioGroup: AddToExistingTourRadioGroup? = null
    @VisibleForTesting
    var addToExistingSingleTourDetails: TextView? = null
    private var addToExistingTourButton: Button? = null
    private var tourOnDifferentDayButton: Button? = null
    private var addToExistingTourSpacing: View? = null
    private var datePickerRefundWrapper: ViewGroup? = null
    private var datePickerShimmer: LazyLoadingShimmer? = null
    /**
     * Holds the tour input the user can act on: the radio group, the single-tour details, the date
     * picker, or null when a pending, scheduled or legacy flow is shown.
     */
    @VisibleForTesting
    var currentlyVisibleTourView: View? = null
    private var tourOptionsLayout: ViewGroup? = null
    private var tourOptionsView: TourOptionsView? = null
    /**
     * Written only by `onTourOptionSelected` when the user toggles between video and in-person
     * tours.
     */
    var isVideoTour = false
    /**
     * Being private, it is only ever set to true here, in `renderReadyState`, when the data
     * requests a partner agent.
     */
    private var isPartnerTour = false
    private var likelyUnavailableSection: ComposeView? = null

    /**
     * Snapshot of the picker's selected date, taken in `updateStateValues` before each re-render
     * so `handleData` can reselect it after the buttons are rebuilt.
     */
    private var selectedDatePickerDate: Instant? = null
    var tourCTADay: Instant? = null
    var tourCTATime: Instant? = null
    private var agentToAsk: Agent? = null
    /**
     * Non-null only when the picker is bound, visible and has a selection; a hidden picker reports
     * null even if a date was chosen earlier.
     */
    val currentlySelectedDatePickerDate: Instant?
        get() = if (datePicker != null && datePicker!!.visibility == View.VISIBLE && datePicker?.currentSelectedDate != null) datePicker?.currentSelectedDate?.date else null
    /**
     * Starts as `LISTING_NOT_SERVICED` and is recomputed from the current home on init and on
     * every state emission.
     */
    private var currentTourButtonTextType: TourButtonTextType = TourButtonTextType.LISTING_NOT_SERVICED

    /**
     * Set when a date is selected in the picker and cleared when an unavailable day is tapped.
     */
    var tourDay: TourDay? = null
    private val partnerTourTracker: PartnerTourTracker = PartnerTourTracker(listingDetailsFragment.trackingController)
    /**
     * Read once in init from an integer resource, falling back to 0 when resources are missing.
     * Callers pass it minus one as the room threshold, so a value of 5 passes 4 and a fallback of
     * 0 passes -1.
     */
    private val maxNumberHomesAllowedOnTour: Int

    /**
     * `displayLoadingState` is an empty override here. The button type must be computed before the
     * check below, because its default would otherwise suppress the impression. The "tourable_ldp"
     * impression fires only for an active-ish home whose button type is not
     * `LISTING_NOT_SERVICED`.
     */
    init {
        displayLoadingState()
        maxNumberHomesAllowedOnTour = resources?.getInteger(R.integer.max_number_homes_allowed_on_tour) ?: 0
        val isActivish = currentHome?.isActivish ?: false
        updateTourButtonTextType()
        if (isActivish && TourButtonTextType.LISTING_NOT_SERVICED != currentTourButtonTextType) {
            trackingController?.get()?.legacyTrackEvent(
                impressionEventBuilder().section("tourable_ldp").shouldSendToFA(false).build()
            )
        }
    }

    /**
     * All view references are assigned before `super.bindView`. Styling, hiding and observer setup
     * follow it.
     */
    override fun bindView(rootView: View) {
        datePickerSection = rootView.findViewById(R.id.datePickerSection)
        datePicker = rootView.findViewById(R.id.ldp_date_picker)
        datePickerTourButton = rootView.findViewById(R.id.date_picker_tour_button)
        datePickerWrapperLayout = rootView.findViewById(R.id.ldp_date_picker_layout)
        scheduledTourLayout = rootView.findViewById(R.id.ldp_scheduled_tour_layout)
        scheduledTourScheduleText = rootView.findViewById(R.id.ldp_scheduled_tour_schedule)
        pendingTourLayout = rootView.findViewById(R.id.ldp_pending_tour_layout)
        pendingTourCallTeamTitle = rootView.findViewById(R.id.ldp_pending_tour_call_team_title)
        pendingTourCallTeamText = rootView.findViewById(R.id.ldp_pending_tour_call_team_text)
        pendingTourExplanation = rootView.findViewById(R.id.ldp_pending_tour_explanation_text)
        addToExistingTourLayout = rootView.findViewById(R.id.ldp_add_to_existing_tour_layout)
        addToExistingTourSubHeader = rootView.findViewById(R.id.ldp_add_to_existing_tour_subheader)
        addToExistingTourRadioGroup = rootView.findViewById(R.id.ldp_add_to_existing_tour_radio_group)
        addToExistingSingleTourDetails = rootView.findViewById(R.id.ldp_add_to_single_existing_tour_details)
        addToExistingTourButton = rootView.findViewById(R.id.ldp_add_to_existing_tour_button)
        tourOnDifferentDayButton = rootView.findViewById(R.id.ldp_tour_on_different_day_button)
        addToExistingTourSpacing = rootView.findViewById(R.id.ldp_add_to_existing_tour_spacing)
        datePickerRefundWrapper = rootView.findViewById(R.id.ldp_date_picker_refund_wrapper)
        datePickerShimmer = rootView.findViewById(R.id.date_picker_shimmer)
        tourOptionsLayout = rootView.findViewById(R.id.tourOptionLayout)
        tourOptionsView = rootView.findViewById(R.id.tourOptions)
        datePickerNoObligation = rootView.findViewById(R.id.date_picker_no_obligation)
        likelyUnavailableSection = rootView.findViewById(R.id.ldp_likely_unavailable_section)

        super.bindView(rootView)

        // The section header lives inside the refund wrapper, so it is found relative to that
        // wrapper, not the root view.
        datePickerRefundWrapper?.let {
            styleHeadline(it.findViewById(R.id.listing_remarks_section_header))
        }
        datePickerTourButton?.let {
            stylePrimaryButton(it)
            // The use case returns a string resource id, so the CTA copy is resolved through
            // resources; without resources the text becomes null.
            it.text =
                resources?.getString(getScheduleTourCtaCopyUseCase())
        }
        datePickerNoObligation?.let {
            styleBodyExtraSmall(it)
        }
        // Starts hidden; the state observer shows it only while the state is `Loading`.
        datePickerShimmer?.hide()

        resetViewVisibility()

        // If the fragment reference yields nothing, no observers are registered and the section
        // keeps its reset visibility.
        val listingDetailsFragment = listingDetailsFragment.get() ?: return
        // With the flag on, observing the tour view models waits on the builder check. A
        // likely-unavailable result hides the wrapper and never observes the view models for this
        // binding. Missing property or listing ids are sent as 0.
        if (bouncer.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
            listingDetailsFragment.run {
                val pid = currentHostedHome?.propertyId ?: 0L
                val lid = currentHostedHome?.listingId ?: 0L
                val isDetailsLikelyUnavailabledisposable =
                    builderUseCase.getIsZillowBuilderLeadExperience(
                        propertyId = pid,
                        listingId = lid,
                        detailsPageType = AnalyticsDetailsPageType.ACTIVE_LISTING.detailsPageType
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { isLikelyUnavailable ->
                            if (isLikelyUnavailable) {
                                datePickerRefundWrapper?.isVisible = false
                            } else {
                                observeTourViewModels(listingDetailsFragment)
                            }
                        }
                // Registered with the fragment via `addDisposable`, so the subscription is
                // disposed along with the fragment's other subscriptions.
                listingDetailsFragment.addDisposable(isDetailsLikelyUnavailabledisposable)
            }
        } else {
            observeTourViewModels(listingDetailsFragment)
        }
    }

    /**
     * Both observers take the fragment as lifecycle owner. The state observer refreshes
     * login-dependent values before rendering, so the button type and saved date match the moment
     * of rendering.
     */
    private fun observeTourViewModels(listingDetailsFragment: ADPFragment) {
        tourDatePickerViewModel.state.observe(listingDetailsFragment) { state: TourDatePickerViewModel.State? ->
            updateStateValues()
            // The shimmer is driven only by `Loading`; every other state, including null, hides
            // it.
            val isLoading = state is State.Loading
            when {
                isLoading -> datePickerShimmer?.show()
                else -> datePickerShimmer?.hide()
            }

            // Each rendering state resets visibility first so views from the previous state
            // disappear. `Disabled` skips the reset and hides the wrapper and the whole section.
            // Null or unlisted states leave the screen as it was.
            when (state) {
                is State.Disabled -> {
                    // Hide the whole date picker section
                    datePickerRefundWrapper?.isVisible = false
                    datePickerSection?.isVisible = false
                }

                // If loading, only show the shimmer
                is State.Loading -> resetViewVisibility()

                is State.Ready -> {
                    resetViewVisibility()
                    val datePickerData = (state as State.Ready).datePickerData
                    // With `processDataOnly` set, the data is still processed and the footer set
                    // up, but the refund wrapper ends up hidden.
                    val processDataOnly = state.processDataOnly
                    renderReadyState(datePickerData, processDataOnly)
                }

                is State.LikelyUnavailable -> {
                    resetViewVisibility()
                    renderLikelyUnavailableState(state)
                }

                is State.Scheduled -> {
                    resetViewVisibility()
                    renderScheduledState(state)
                }

                else -> Unit
            }
        }

        tourDatePickerViewModel.event.observe(listingDetailsFragment) { event: TourDatePickerEvent? ->
            if (event is OnStartAnOfferClicked) {
                // Each dependency must be present or the event is dropped silently; the `!!` uses
                // below rely on these checks.
                homeDetailsViewModel ?: return@observe
                currentListing ?: return@observe
                webviewHelper ?: return@observe
                redfinActivity ?: return@observe
                RefundViewDisplayController.showStartAnOfferWebView(
                    homeDetailsViewModel!!,
                    currentListing!!,
                    webviewHelper!!,
                    redfinActivity!!
                )
            } else if (event is OnAAQClicked) {
                this.listingDetailsFragment.get()?.openAskAnAgent()
            } else if (event is OnRequestATourClicked) {
                // Forwards the event's inquiry source to the fragment. When any existing tour is
                // present, it also opens the add-to-existing dialog for the first entry of the
                // unfiltered list.
                this.listingDetailsFragment.get()?.onTourButtonClicked(TourButtonClickEvent(event.inquirySource))
                if (event.datePickerData.existingTours.isNotEmpty())
                    handleAddToExistingTourButtonPress(event.datePickerData.existingTours, 0, event.datePickerData.zoneId)
            } else if (event is OnContactPhoneNumberClicked) {
                displayAgentPhoneDialog()
            } else if (event is OnLearnMoreClicked) {
                // Opens a fixed site path in the external browser, not inside the app.
                webviewHelper.openRedfinUrlInExternalBrowser(redfinActivity, "definition/backup-offer")
            } else if (event == TourDatePickerEvent.None) {
                // No-op
            }
        }
    }

    /**
     * Uses the same room filter as `handleData`. If no tour has room and the user either is a
     * first-time tourer with an unconfirmed tour or already has this listing on a tour, it shows
     * the pending message and returns before the impression is logged. Otherwise it hands the
     * state to the Compose section.
     */
    private fun renderLikelyUnavailableState(state: State.LikelyUnavailable) {
        val datePickerData = state.datePickerData
        val existingToursWithRoomToAdd =
            datePickerUtil.getExistingToursWithNumHomesLteThreshold(
                datePickerData.existingTours,
                maxNumberHomesAllowedOnTour - 1
            )

        if (existingToursWithRoomToAdd.isEmpty() &&
            (
                    datePickerData.isFirstTimeTourerWithUnconfirmedTour ||
                            datePickerData.isListingOnExistingTour
                    )
        ) {
            currentlyVisibleTourView = null
            setSubmittedTourText(datePickerData.teamNumberForDisplay)
            if (datePickerData.isFirstTimeTourerWithUnconfirmedTour)
            // Check with team; if you cannot schedule add message on how to schedule
                pendingTourExplanation?.setText(R.string.tour_block_schedule_message)
            return
        } else {
            // The phone number is written into the state object before it reaches Compose; it
            // becomes an empty string when the fragment is gone.
            state.contactPhoneNumber = listingDetailsFragment.get()?.agentPhoneContact.orEmpty()
            datePickerRefundWrapper?.isVisible = false
            // The Compose section replaces the wrapper, so the wrapper is hidden first and the
            // Compose content is set only if that view was bound.
            likelyUnavailableSection?.let {
                it.isVisible = true
                LdpLikelyUnavailableHomeTourSectionCompose.setContent(
                    it,
                    state,
                    tourDatePickerViewModel
                )
            }
        }

        // Reached only on the Compose path, because the pending branch above returns early.
        trackingController.get()?.trackImpression {
            setPage(listingDetailsFragment.get()?.trackingPageName)
            section = "likely_under_contract_home_ldp"
        }
    }

    /**
     * No shimmers are handed to the base class; this controller shows and hides its own shimmer
     * from the state observer.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer> = emptyList()

    /**
     * Left empty, like the next two overrides, because loading and loaded display come from view
     * model state rather than the base class's data flow.
     */
    protected override fun displayLoadingState() {
    }

    protected override fun displayLoadedState(data: DatePickerData) {
    }

    @Deprecated("Should be handled by setVisible()")
    protected override fun hideView() {
    }

    /**
     * Enables the button only when the delivered value equals true; a null or false value disables
     * it.
     */
    fun setTourButtonEnabled(enabled: Boolean) {
        setArgumentSafe(enabled, false) { e ->
            datePickerTourButton?.isEnabled = e == true
        }
    }

    /**
     * The dialog is created before the fragment check, so a missing fragment simply discards it;
     * otherwise it is shown on the parent fragment manager under a fixed tag.
     */
    private fun displayAgentPhoneDialog() {
        val fragment = AgentTextCallFragment()
        listingDetailsFragment.get() ?: return
        val fm = listingDetailsFragment.get()?.parentFragmentManager ?: return
        fragment.show(fm, "agentCallTextFragment")
    }

    /**
     * Refreshes the agent, the button type and the picker's current date on every state emission,
     * before the state is rendered.
     */
    private fun updateStateValues() {
        val currentLogin = loginManager.getCurrentLogin()
        agentToAsk = currentLogin?.agent
        updateTourButtonTextType()
        selectedDatePickerDate = (datePicker?.currentSelectedDate?.date)
    }

    /**
     * Hides each alternative tour layout and makes the refund wrapper visible; each renderer then
     * reveals exactly the parts it needs. `Disabled`, likely-unavailable and `processDataOnly`
     * hide the wrapper again afterwards.
     */
    private fun resetViewVisibility() {
        datePickerWrapperLayout?.isVisible = false
        scheduledTourLayout?.isVisible = false
        pendingTourLayout?.isVisible = false
        addToExistingTourLayout?.isVisible = false
        tourOptionsLayout?.isVisible = false
        datePickerRefundWrapper?.isVisible = true
    }

    /**
     * `handleData` chooses the visible tour view first; the deep-link helper is then told the
     * picker is ready, and partner and in-person options are layered on top.
     */
    private fun renderReadyState(data: DatePickerData, processDataOnly: Boolean) {
        handleData(data)
        listingDetailsFragment.get()?.let {
            datePickerDeepLinkHelper.signalDatePickerReady(it, datePickerRefundWrapper)
        }
        tourOptionsView?.setListener(this)
        if (data.isRequestingPartnerAgent) {
            isPartnerTour = true
            tourOptionsView?.setTourOptionSelected(false)
            tourOptionsView?.visibility = View.VISIBLE
            tourOptionsLayout?.visibility = View.VISIBLE
            // A delay of 0 is passed, so the partner tracker's viewed event is tied only to the
            // picker coming into view.
            datePicker?.onViewSeen(0) {
                partnerTourTracker.datePickerViewed()
            }
        }

        if (data.isInPersonTourDisabled) {
            tourOptionsView?.setupDisabledInPersonTour()
        }
        // In this case the data was processed for its side effects, such as the footer, but the
        // section itself is not shown.
        if (processDataOnly) {
            datePickerRefundWrapper?.isVisible = false
        }
    }

    /**
     * `setSubmittedTourText(null)` sets the generic pending texts, hides the team title and
     * number, and makes the pending layout visible. The scheduled text and layout follow, and the
     * footer, picker, add-to-existing layout and tour options are hidden.
     */
    private fun renderScheduledState(state: State.Scheduled) {
        setSubmittedTourText(null)
        setScheduledTourText(state.scheduledTourRequest)
        listingDetailsFragment.get()?.setTourFooterVisibility(View.GONE)
        datePickerRefundWrapper?.visibility = View.VISIBLE
        datePickerWrapperLayout?.visibility = View.GONE
        addToExistingTourLayout?.visibility = View.GONE
        tourOptionsView?.visibility = View.GONE
    }

    /**
     * Chooses one of four views. Tours with room get the add-to-existing choices. Otherwise the
     * date picker or the legacy flow is shown, or a pending message appears. For example, a
     * first-time tourer with an unconfirmed tour and no room, or any listing already on a tour,
     * goes to the pending branch.
     */
    private fun handleData(data: DatePickerData) {
        val existingToursWithRoomToAdd = datePickerUtil.getExistingToursWithNumHomesLteThreshold(
            data.existingTours,
            maxNumberHomesAllowedOnTour - 1
        )

        // Handle existing pending first time tour
        if (pendingTourLayout?.isVisible != true &&
            (existingToursWithRoomToAdd.isNotEmpty() || !data.isFirstTimeTourerWithUnconfirmedTour) &&
            !data.isListingOnExistingTour
        ) {
            // Having room on an existing tour takes priority over the date picker, even when the
            // picker would be available.
            if (existingToursWithRoomToAdd.isNotEmpty()) {
                addToExistingTourLayout?.isVisible = true
                tourOnDifferentDayButton?.isVisible = true
                addToExistingTourSpacing?.visibility = View.GONE
                tourOnDifferentDayButton?.setOnClickListener {
                    listingDetailsFragment.get()
                        ?.onTourButtonClicked(TourButtonClickEvent(InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE))
                    trackingController.get()?.legacyTrackEvent(
                        clickEventBuilder().section("tour_picker")
                            .target("choose_different_time").build()
                    )
                }
                // For example, three existing tours of which one has room get the plural prompt
                // for three, yet show the single-tour details view.
                addToExistingTourSubHeader?.text = redfinActivity?.resources?.getQuantityText(
                    R.plurals.ldp_tour_scheduling_existing_tours_prompt,
                    data.existingTours.size//Display total number of existing tours, regardless of capacity available
                )
                // More than one tour with room gets the radio group. Exactly one gets the details
                // text; index 0 cannot fail here because the list was checked non-empty.
                if (existingToursWithRoomToAdd.size > 1) {
                    addToExistingSingleTourDetails?.isVisible = false
                    populateExistingToursRadioGroup(existingToursWithRoomToAdd, data.zoneId)
                    currentlyVisibleTourView = addToExistingTourRadioGroup
                } else {
                    addToExistingTourRadioGroup?.isVisible = false
                    populateSingleExistingTourDetails(existingToursWithRoomToAdd[0], data.zoneId)
                    currentlyVisibleTourView = addToExistingSingleTourDetails

                    // Hide the "schedule on another day" option for a first time tourer with an unconfirmed tour
                    if (data.isFirstTimeTourerWithUnconfirmedTour) {
                        tourOnDifferentDayButton?.isVisible = false
                        addToExistingTourSpacing?.visibility = View.VISIBLE
                    }
                }

                // Special treatment for creating the tour overview bar that maintains the add to existing tour options
                listingDetailsFragment.get()
                    ?.setupTourFooterForExistingTour(data, existingToursWithRoomToAdd)
            } else {
                // Logs the "new" picker impression each time a ready state renders the picker.
                if (data.isDatepickerShown) {
                    trackingController?.get()?.legacyTrackEvent(
                        impressionEventBuilder().section("tour_picker")
                            .params(RiftUtil.getParamMap("state", "new")).build()
                    )

                    // New in-app flow exists
                    populateDatePicker(data)
                    // Reselects the date saved before this render. A pending deep-link date is
                    // applied after it, so it wins, and it is cleared so it applies only once.
                    selectedDatePickerDate?.let { datePicker?.selectDate(it) }

                    datePickerDeepLinkHelper.desiredDateEpochMs?.let {
                        val desiredDate = Instant.ofEpochMilli(it)
                        datePicker?.selectDate(desiredDate, false)
                        datePickerDeepLinkHelper.clearDesiredDateEpochMs()
                    }

                    // The picker is recorded as the active tour view only when the new in-app flow
                    // is used.
                    currentlyVisibleTourView = datePicker
                } else {
                    // New in-app flow doesn't exist, fall back to the legacy tour flow
                    setupLegacyTourFlow()
                    listingDetailsFragment.get()?.hideTourTimeWrapper()
                }
            }
        } else {
            // Pending branch: no tour input is active, the team number is shown when present, and
            // the footer is hidden.
            currentlyVisibleTourView = null
            setSubmittedTourText(data.teamNumberForDisplay)
            if (data.isFirstTimeTourerWithUnconfirmedTour)
            // Check with team; if you cannot schedule add message on how to schedule
                pendingTourExplanation?.setText(R.string.tour_block_schedule_message)

            // Special treatment for not creating the tour overview bar
            listingDetailsFragment.get()?.setTourFooterVisibility(View.GONE)
        }
    }

    /**
     * The time zone is set before the day buttons are created. Tour options appear only when the
     * current home is tourable.
     */
    private fun populateDatePicker(data: DatePickerData) {
        datePicker?.setTimeZone(data.zoneId)
        datePicker?.setLimitToDateSelections(true)
        datePicker?.setEventListener(datePickerEventListener)
        datePickerWrapperLayout?.visibility = View.VISIBLE
        if (searchResultDisplayHelperUtil.isRedfinTourable(currentHome)) tourOptionsLayout?.visibility =
            View.VISIBLE

        datePicker?.createDateButtons(data.tourDays)
        // The listener is replaced on every populate, so repeated ready states do not stack
        // handlers.
        datePickerTourButton?.setOnClickListener {
            listingDetailsFragment.get()
                ?.onTourButtonClicked(TourButtonClickEvent(InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE))
            partnerTourTracker.datePickerScheduleTourClicked()
        }
    }

    /**
     * Keeps the schedule button and `tourDay` in step with the picker: an unavailable day clears
     * the day and hides the button, and a valid day shows it and stores the day.
     */
    private val datePickerEventListener: DatePickerView.DatePickerEventListener =
        object : BaseDatePickerEventListener {
            override fun unavailableDayForHomeClicked(tourDay: TourDay) {
                super.unavailableDayForHomeClicked(tourDay)
                this@DatePickerViewDisplayController.tourDay = null
                datePickerTourButton?.visibility = View.GONE
            }

            override fun onNewDateSelected(tourDay: TourDay, userAction: Boolean) {
                super.onNewDateSelected(tourDay, userAction)
                datePickerTourButton?.visibility = View.VISIBLE
                this@DatePickerViewDisplayController.tourDay = tourDay

                // Only user taps reach the partner tracker, so programmatic reselection during
                // rendering is not counted.
                if (userAction) partnerTourTracker.datePickerDatePicked()
            }
        }

    /**
     * With a number, the linkified team text is shown with its title. Without one, the default
     * explanation and call-team texts are set, but both the title and that text are hidden. Either
     * way a "pending" impression is logged and the pending layout is shown.
     */
    private fun setSubmittedTourText(teamPhoneNumber: String?) {
        if (teamPhoneNumber != null) {
            pendingTourCallTeamText?.text = getFormattedTeamPhoneNumberForDisplay(teamPhoneNumber)
            // Link movement makes the phone span tappable; without it the linkified number would
            // render but ignore taps.
            pendingTourCallTeamText?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            pendingTourExplanation?.setText(R.string.ldp_pending_tour_explanation_message)
            pendingTourCallTeamText?.setText(R.string.ldp_pending_tour_call_team_message)
        }
        pendingTourCallTeamTitle?.isVisible = (teamPhoneNumber != null)
        pendingTourCallTeamText?.isVisible = (teamPhoneNumber != null)
        currentlyVisibleTourView = null
        trackingController.get()?.legacyTrackEvent(
            impressionEventBuilder().section("tour_picker")
                .params(RiftUtil.getParamMap("state", "pending")).build()
        )
        pendingTourLayout?.isVisible = true
    }

    private fun setScheduledTourText(existingRequest: TourRequest) {
        // The start time is formatted in the tour's own zone. When there is no start time, the
        // message is filled with an empty string.
        val startTime = existingRequest.tour?.scheduledAppointment?.startTime
        resources?.let { resources ->
            scheduledTourScheduleText?.text = if (startTime != null) {
                resources.getString(
                    R.string.ldp_already_confirmed_tour_text,
                    DateTimeFormat.asDayAndTime(ZonedDateTime.ofInstant(startTime, existingRequest.tour!!.zoneId))
                )
            } else {
                resources.getString(R.string.ldp_already_confirmed_tour_text, "")
            }
        }

        currentlyVisibleTourView = null
        trackingController?.get()
            ?.legacyTrackEvent(
                impressionEventBuilder().section("tour_picker")
                    .params(RiftUtil.getParamMap("state", "scheduled")).build()
            )
        scheduledTourLayout?.isVisible = true
    }

    /**
     * Returns an empty string when the activity is gone. Otherwise it builds the call-team
     * message, a space and the phone number as a phone link, then styles its URL spans.
     */
    private fun getFormattedTeamPhoneNumberForDisplay(
        phoneNumber: String,
    ): CharSequence {
        val activity = redfinActivity
        if (activity == null) return ""
        val stringBuilder =
            SpannableStringBuilder(getString(R.string.ldp_pending_tour_call_team_message))
        stringBuilder.append(' ')
        val spannableString = SpannableString(phoneNumber)
        Linkify.addLinks(spannableString, Linkify.PHONE_NUMBERS)
        stringBuilder.append(spannableString)
        styleUrlSpans(stringBuilder)
        return stringBuilder
    }

    /**
     * Clicking with no radio button checked does nothing. Otherwise the button id is mapped to an
     * index into the filtered list, which is the same list the group was given.
     */
    private fun populateExistingToursRadioGroup(
        existingToursWithRoomToAdd: List<ExistingTour>,
        timeZoneId: ZoneId,
    ) {
        addToExistingTourRadioGroup?.visibility = View.VISIBLE
        addToExistingTourRadioGroup?.existingToursList = existingToursWithRoomToAdd
        addToExistingTourButton?.setOnClickListener {
            val checkedButtonId = addToExistingTourRadioGroup?.checkedRadioButtonId
                ?: return@setOnClickListener
            val checkedIndex = addToExistingTourRadioGroup!!.getTourIndexForButtonId(checkedButtonId)
            handleAddToExistingTourButtonPress(
                existingToursWithRoomToAdd,
                checkedIndex!!,
                timeZoneId
            )
        }
    }

    /**
     * Falls back to the device's zone when none is given. The button passes a one-element list
     * with index 0.
     */
    private fun populateSingleExistingTourDetails(
        existingTour: ExistingTour,
        timeZoneId: ZoneId?,
    ) {
        addToExistingSingleTourDetails?.visibility = View.VISIBLE
        addToExistingSingleTourDetails?.let {
            val startTime = existingTour.tourStartTime.atZone(timeZoneId ?: ZoneId.systemDefault())
            it.text = DateTimeFormat.asDayAndTime(startTime)
        }
        addToExistingTourButton?.setOnClickListener {
            handleAddToExistingTourButtonPress(
                listOf(existingTour),
                0,
                timeZoneId
            )
        }
    }

    /**
     * `checkedIndex` must be a valid index into `existingTours` or the lookup throws. The click
     * event carries parameters built from the whole list, and the popup impression follows.
     */
    fun handleAddToExistingTourButtonPress(
        existingTours: List<ExistingTour>,
        checkedIndex: Int, timeZoneId: ZoneId?,
    ) {

        datePickerUtil.showAddToExistingTourDialog(
            existingTours[checkedIndex],
            timeZoneId,
            1
        )
        trackingController?.get()?.legacyTrackEvent(
            clickEventBuilder().section("tour_picker")
                .target("add_to_existing_tour_cta")
                .params(RiftUtil.getExistingToursParamMap(existingTours)).build()
        )
        trackingController?.get()?.legacyTrackEvent(
            impressionEventBuilder().section("tour_picker")
                .target("add_confirmation_popup").build()
        )
    }

    /**
     * Hides both the picker and its wrapper; the caller additionally hides the fragment's tour
     * time wrapper.
     */
    private fun setupLegacyTourFlow() {
        datePickerWrapperLayout?.isVisible = false
        datePickerRefundWrapper?.isVisible = false
        currentlyVisibleTourView = null
    }

    /**
     * Depends on `currentHome`, so it is recomputed on each state emission in case the home has
     * changed.
     */
    private fun updateTourButtonTextType() {
        currentTourButtonTextType = searchResultDisplayHelperUtil.getTourButtonTextType(currentHome)
    }

    /**
     * Records the choice for later readers and reports it to the partner tracker as either a video
     * or an in-person click.
     */
    override fun onTourOptionSelected(isVideoTour: Boolean) {
        this.isVideoTour = isVideoTour
        if (isVideoTour) partnerTourTracker.datePickerVideoClicked() else partnerTourTracker.datePickerInPersonClicked()
    }
}
