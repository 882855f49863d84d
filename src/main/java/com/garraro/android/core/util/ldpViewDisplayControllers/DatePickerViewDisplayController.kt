/*
 * Drives the tour-scheduling section of a listing details page: bindView finds and styles its
 * views, then attaches observers to TourDatePickerViewModel state and events, optionally only
 * after a builder-lead check. Each state change refreshes cached values, hides every tour layout,
 * and lets one render method show the date picker, an add-to-existing-tour chooser, a pending-tour
 * notice, a scheduled-tour notice or a Compose likely-unavailable section.
 * currentlyVisibleTourView records which picker-style view is active. tourDay and isVideoTour are
 * public fields updated by the date picker listener and the tour option callback. Impressions and
 * clicks are reported through trackingController and PartnerTourTracker along the way.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.feature.ldp.compose.LdpLikelyUnavailableHomeTourSectionCompose
import com.garraro.android.core.fragment.dialog.AgentTextCallFragment
import com.garraro.android.core.fragment.homes.ADPFragment
import com.garraro.android.core.fragment.util.DatePickerDeepLinkHelper
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.events.TourButtonClickEvent
import com.garraro.android.core.model.homes.propertyHistory.DataSourceDisplay
import com.garraro.android.core.model.tours.TourButtonTextType
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.util.DatePickerUtil
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase
import com.garraro.android.core.util.extensions.onViewSeen
import com.garraro.android.core.util.ldp.stylePrimaryButton
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.util.ldp.styleHeadline
import com.garraro.android.core.util.time.DateTimeFormat
import com.garraro.android.core.view.AddToExistingTourRadioGroup
import com.garraro.android.core.view.BaseDatePickerEventListener
import com.garraro.android.core.view.DatePickerView
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.view.controller.TourOptionListener
import com.garraro.android.core.view.controller.TourOptionsView
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.core.viewmodel.home.TourDatePickerEvent
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.domain.model.tours.TourDay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

// use StandardTourCardWrapperViewModel instead
@Deprecated("Use StandardTourCardWrapperViewModel instead.")
class DatePickerViewDisplayController(
        listingDetailsFragment: ADPFragment,
        homeDetailsViewModel: HomeDetailsViewModel,
        askAQuestionViewModel: AskAQuestionViewModel,
        private val tourDatePickerViewModel: TourDatePickerViewModel,
        private val builderUseCase: BuilderUseCase,
        private val getScheduleTourCtaCopyUseCase: GetScheduleTourCtaCopyUseCase,
        private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase
) : BaseLDPViewDisplayController<DatePickerData, ADPFragment>(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel), TourOptionListener {
    companion object {
        /**
         * Compared with the page's data source id in onDataSourceDisplay to switch the
         * no-obligation subtext to its alternate string.
         */
        private const val CRMLS_ID = 45L
    }

    var addToExistingSingleTourDetails: TextView? = null
    private var addToExistingTourButton: Button? = null
    private var addToExistingTourLayout: ViewGroup? = null
    var addToExistingTourRadioGroup: AddToExistingTourRadioGroup? = null
    private var addToExistingTourSpacing: View? = null
    private var addToExistingTourSubHeader: TextView? = null
    private var agentToAsk: Agent? = null
    /**
     * Holds the date picker, the radio group or the single-tour details when one of them is
     * rendered, and is cleared to null by the pending, scheduled and legacy paths.
     */
    var currentlyVisibleTourView: View? = null
    var datePicker: DatePickerView? = null
    private var datePickerNoObligation: TextView? = null
    private var datePickerRefundWrapper: ViewGroup? = null
    private var datePickerSection: View? = null
    private var datePickerShimmer: LazyLoadingShimmer? = null
    private var datePickerTourButton: Button? = null
    private var datePickerWrapperLayout: ViewGroup? = null
    private var isPartnerTour = false
    var isVideoTour = false
    private var likelyUnavailableSection: ComposeView? = null
    private var pendingTourCallTeamText: TextView? = null
    private var pendingTourCallTeamTitle: TextView? = null
    private var pendingTourExplanation: TextView? = null
    var pendingTourLayout: ViewGroup? = null
    private var scheduledTourLayout: ViewGroup? = null
    private var scheduledTourScheduleText: TextView? = null
    /**
     * Captured in updateStateValues before each state render and reapplied in handleData after the
     * date buttons are rebuilt, so a refresh keeps the user's chosen day.
     */
    private var selectedDatePickerDate: Instant? = null
    var tourCTADay: Instant? = null
    var tourCTATime: Instant? = null
    /**
     * Set by the picker listener on each new selection and cleared when an unavailable day is
     * tapped.
     */
    var tourDay: TourDay? = null
    private var tourOnDifferentDayButton: Button? = null
    private var tourOptionsLayout: ViewGroup? = null
    private var tourOptionsView: TourOptionsView? = null
    private val datePickerDeepLinkHelper: DatePickerDeepLinkHelper by lazy { getDependency().datePickerDeepLinkHelper }
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil by lazy {
        getDependency().searchResultDisplayHelperUtil
    }
    private val datePickerUtil: DatePickerUtil
    /**
     * Overwritten during init and on every state change by updateTourButtonTextType; the default
     * only stands until then.
     */
    private var currentTourButtonTextType: TourButtonTextType = TourButtonTextType.LISTING_NOT_SERVICED
    private val partnerTourTracker: PartnerTourTracker
    /**
     * Read from an integer resource in init, or 0 when resources is null; callers subtract one to
     * get the threshold for existing tours. For example, a resource value of 6 gives a threshold
     * of 5, and a value of 0 gives -1.
     */
    private val maxNumberHomesAllowedOnTour: Int
    /**
     * Bridges DatePickerView callbacks into tourDay and the visibility of the schedule button.
     */
    private val datePickerEventListener: DatePickerView.DatePickerEventListener = object : BaseDatePickerEventListener {
        // Hides the schedule button and drops the selection, so no tour can be requested for an
        // unavailable day.
        override fun unavailableDayForHomeClicked(tourDay: TourDay) {
            super.unavailableDayForHomeClicked(tourDay)
            this@DatePickerViewDisplayController.tourDay = null
            datePickerTourButton?.visibility = View.GONE
        }

        // Every selection shows the button and stores the day; only selections flagged as user
        // actions are sent to the partner tracker.
        override fun onNewDateSelected(tourDay: TourDay, userAction: Boolean) {
            super.onNewDateSelected(tourDay, userAction)
            datePickerTourButton?.visibility = View.VISIBLE
            this@DatePickerViewDisplayController.tourDay = tourDay
            if (userAction) {
                partnerTourTracker.datePickerDatePicked()
            }
        }
    }

    /**
     * All fields are nullable, so an id missing from the layout leaves its field null, and every
     * later access goes through a safe call.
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

        // Styling.
        datePickerRefundWrapper?.let { styleHeadline(it.findViewById<TextView>(R.id.listing_remarks_section_header)) }
        // The CTA label is whichever string resource id getScheduleTourCtaCopyUseCase returns.
        datePickerTourButton?.let { button ->
            stylePrimaryButton(button)
            button.text = resources?.getString(getScheduleTourCtaCopyUseCase())
        }
        datePickerNoObligation?.let { styleBodyExtraSmall(it) }

        // Default state.
        datePickerShimmer?.hide()
        // Until the first state arrives, every tour layout stays hidden and only the refund
        // wrapper is visible.
        resetViewVisibility()
        // Nothing is observed if the fragment reference is already gone.
        listingDetailsFragment.get()?.let { fragment ->
            if (bouncer.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
                // With the feature on, observers attach only after the builder check emits false;
                // on true, the wrapper is hidden and the view models are never observed. Missing
                // property or listing ids are sent as 0L. Results are observed on the main thread
                // because they touch views, and the subscription is registered through
                // fragment.addDisposable.
                fragment.addDisposable(
                    builderUseCase.getIsZillowBuilderLeadExperience(
                        propertyId = fragment.currentHostedHome?.propertyId ?: 0L,
                        listingId = fragment.currentHostedHome?.listingId ?: 0L,
                        pageType = AnalyticsDetailsPageType.ACTIVE_LISTING.detailsPageType
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { useZillowBuilderLeadExperience ->
                            if (useZillowBuilderLeadExperience) {
                                // Hide the old date picker for builder lead experiences.
                                datePickerRefundWrapper?.visibility = View.GONE
                            } else {
                                observeTourViewModels(fragment)
                            }
                        }
                )
            } else {
                observeTourViewModels(fragment)
            }
        }
    }

    /**
     * All observers use the fragment as lifecycle owner. Each state first runs updateStateValues,
     * so the picker's selected date is saved before a Ready render rebuilds its buttons.
     */
    private fun observeTourViewModels(fragment: ADPFragment) {
        // Observe Tour State.
        tourDatePickerViewModel.state.observe(fragment) { state ->
            // Update state values.
            updateStateValues()

            // Update shimmer visibility.
            if (state is TourDatePickerViewModel.State.Loading) {
                // The shimmer is shown only during Loading and hidden for every other state.
                datePickerShimmer?.show()
            } else {
                datePickerShimmer?.hide()
            }

            // Update view visibility state.
            if (state is TourDatePickerViewModel.State.Disabled) {
                // Disabled hides the wrapper and the section without calling resetViewVisibility,
                // so the inner layouts keep whatever visibility they last had.
                datePickerRefundWrapper?.visibility = View.GONE
                datePickerSection?.visibility = View.GONE
            } else if (state is TourDatePickerViewModel.State.Loading) {
                resetViewVisibility()
            } else if (state is TourDatePickerViewModel.State.Ready) {
                resetViewVisibility()
                // Loading, Ready, LikelyUnavailable and Scheduled all start from the reset layout
                // set, so only the render method decides what shows.
                renderReadyState(state.datePickerData, state.processDataOnly)
            } else if (state is TourDatePickerViewModel.State.LikelyUnavailable) {
                resetViewVisibility()
                renderLikelyUnavailableState(state)
            } else if (state is TourDatePickerViewModel.State.Scheduled) {
                resetViewVisibility()
                renderScheduledState(state)
            }
        }
        // Events with no branch here (OnAAQClicked, None) are ignored.
        tourDatePickerViewModel.event.observe(fragment) { event ->
            when (event) {
                is TourDatePickerEvent.OnAAQClicked -> {
                    // do nothing.
                }

                is TourDatePickerEvent.OnContactPhoneNumberClicked -> {
                    // A tap on the contact phone number opens the agent call and text dialog.
                    displayAgentPhoneDialog()
                }

                is TourDatePickerEvent.OnLearnMoreClicked -> {
                    // The relative path is opened in an external browser through webviewHelper.
                    webviewHelper.openRedfinUrlInExternalBrowser(
                            redfinActivity as Context,
                            "definition/backup-offer"
                    )
                }

                is TourDatePickerEvent.OnRequestATourClicked -> {
                    // The tour click is forwarded to the fragment. When the data lists any
                    // existing tours, the add-to-existing dialog also opens for the first one
                    // (index 0), using the full unfiltered list.
                    listingDetailsFragment.get()?.onTourButtonClicked(TourButtonClickEvent(event.inquirySource))
                    if (event.datePickerData.existingTours.isNotEmpty())
                        handleAddToExistingTourButtonPress(event.datePickerData.existingTours, 0, event.datePickerData.zoneId)
                }

                is TourDatePickerEvent.OnStartAnOfferClicked -> {
                    // The offer web view opens only when the view model, listing, webview helper
                    // and activity are all non-null; otherwise the event does nothing.
                    homeDetailsViewModel?.let { homeDetailsViewModel ->
                        currentListing?.let { listing ->
                            webviewHelper?.let { webviewHelper ->
                                redfinActivity?.let { activity ->
                                    RefundViewDisplayController.showStartAnOfferWebView(
                                            homeDetailsViewModel,
                                            listing,
                                            webviewHelper,
                                            activity
                                    )
                                }
                            }
                        }
                    }
                }

                TourDatePickerEvent.None -> {
                    // do nothing.
                }
            }
        }
        // Only HomeDetails.Some values are unwrapped; any other state passes null.
        homeDetailsViewModel?.dataSourceDisplay?.observe(fragment) { state ->
            onDataSourceDisplay((state as? HomeDetails.Some<DataSourceDisplay>)?.value)
        }
    }

    private fun onDataSourceDisplay(dataSourceDisplay: DataSourceDisplay?) {
        // Null or any other id leaves the subtext untouched; it is never switched back to the
        // default text here.
        if (dataSourceDisplay?.dataSourceId == CRMLS_ID) {
            datePickerNoObligation?.text = resources?.getString(R.string.ldp_date_picker_sub_text_alternate)
        }
    }

    /**
     * Shows the Compose section unless no existing tour has room and the user is either a
     * first-time tourer with an unconfirmed tour or already has this listing on a tour. Example:
     * an empty existingTours with isListingOnExistingTour true falls through to the pending
     * notice, while any tour with room shows the Compose section.
     */
    private fun renderLikelyUnavailableState(state: TourDatePickerViewModel.State.LikelyUnavailable) {
        val datePickerData = state.datePickerData
        // Same threshold arithmetic as handleData: one less than the maximum number of homes
        // allowed on a tour.
        val maxNumberExistingTours = maxNumberHomesAllowedOnTour - 1
        val existingToursWithNumHomesLteThreshold = datePickerUtil
                .getExistingToursWithNumHomesLteThreshold(datePickerData.existingTours, maxNumberExistingTours)
        if (existingToursWithNumHomesLteThreshold.isNotEmpty() ||
                !(datePickerData.isFirstTimeTourerWithUnconfirmedTour || datePickerData.isListingOnExistingTour)) {
            // The state is mutated before setContent so the Compose section can read the number;
            // it is an empty string when the fragment or its phone contact is missing.
            state.contactPhoneNumber = listingDetailsFragment.get()?.agentPhoneContact ?: ""

            // Ensure refund wrapper is hidden.
            datePickerRefundWrapper?.visibility = View.GONE

            // Render new section.
            likelyUnavailableSection?.let { composeView ->
                composeView.visibility = View.VISIBLE
                // The view model is passed in so the Compose section can report its clicks, which
                // arrive back through the event observer.
                LdpLikelyUnavailableHomeTourSectionCompose.setContent(composeView, state, tourDatePickerViewModel)
            }

            // The impression fires each time this branch renders.
            trackingController.get()?.trackImpression {
                page = listingDetailsFragment.get()?.trackingPageName
                section = "likely_under_contract_home_ldp"
            }
            // The early return keeps the pending-notice path below from running.
            return
        }
        // This fallback mirrors the pending branch of handleData.
        currentlyVisibleTourView = null
        setSubmittedTourText(datePickerData.teamNumberForDisplay)
        if (datePickerData.isFirstTimeTourerWithUnconfirmedTour) {
            pendingTourExplanation?.setText(R.string.tour_block_schedule_message)
        }
    }

    /**
     * Empty list: this controller toggles datePickerShimmer itself from the Loading state.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer> {
        return emptyList()
    }

    fun setTourButtonEnabled(enabled: Boolean) {
        // The callback enables the button only when the value it receives is exactly true, so a
        // null value disables it.
        setArgumentSafe(enabled, false) { value ->
            datePickerTourButton?.isEnabled = value == true
        }
    }

    fun getCurrentlySelectedDatePickerDate(): Instant? {
        val picker = datePicker
        // A hidden or missing picker returns null even if a day had been chosen earlier.
        if (picker?.visibility == View.VISIBLE) {
            return picker.getCurrentSelectedDate()?.date
        }
        return null
    }

    private fun displayAgentPhoneDialog() {
        val fragment = AgentTextCallFragment()
        // Nothing is shown when the fragment is gone or has no parent fragment manager.
        if (listingDetailsFragment.get() != null) {
            listingDetailsFragment.get()?.parentFragmentManager?.let {
                fragment.show(it, "agentCallTextFragment")
            }
        }
    }

    /**
     * Base-class hook; display is driven by the state observer instead. It is also called from
     * init.
     */
    override fun displayLoadingState() {
        // do nothing for now.
    }

    override fun displayLoadedState(data: DatePickerData) {
        // do nothing for now.
    }

    @Deprecated("Should be handled by setVisible()")
    override fun hideView() {
    }

    private fun updateStateValues() {
        // Refreshes the agent from the current login, the button text type from the current home,
        // and the remembered picker date.
        agentToAsk = loginManager.currentLogin?.agent
        updateTourButtonTextType()
        selectedDatePickerDate = datePicker?.getCurrentSelectedDate()?.date
    }

    private fun resetViewVisibility() {
        // Render methods rely on this baseline of hiding these five layouts and showing the
        // wrapper, then turn on only what they need.
        datePickerWrapperLayout?.visibility = View.GONE
        scheduledTourLayout?.visibility = View.GONE
        pendingTourLayout?.visibility = View.GONE
        addToExistingTourLayout?.visibility = View.GONE
        tourOptionsLayout?.visibility = View.GONE
        datePickerRefundWrapper?.visibility = View.VISIBLE
    }

    private fun renderReadyState(data: DatePickerData, processDataOnly: Boolean) {
        // handleData runs first and picks the layout, then the deep link helper is told the picker
        // is ready.
        handleData(data)
        listingDetailsFragment.get()?.let { datePickerDeepLinkHelper.signalDatePickerReady(it, datePickerRefundWrapper) }
        tourOptionsView?.setListener(this)
        // For partner-agent requests, the tour options are shown with nothing selected, and a date
        // picker view is reported once onViewSeen fires.
        if (data.isRequestingPartnerAgent) {
            isPartnerTour = true
            tourOptionsView?.setTourOptionSelected(false)
            tourOptionsView?.visibility = View.VISIBLE
            tourOptionsLayout?.visibility = View.VISIBLE

            datePicker?.onViewSeen(0L) {
                partnerTourTracker.datePickerViewed()
            }
        }
        if (data.isInPersonTourDisabled) {
            tourOptionsView?.setupDisabledInPersonTour()
        }
        if (processDataOnly) {
            // Applied after handleData, so the data is still processed (saved date, visible view)
            // while the whole wrapper stays hidden.
            datePickerRefundWrapper?.visibility = View.GONE
        }
    }

    private fun renderScheduledState(state: TourDatePickerViewModel.State.Scheduled) {
        // Passing null fills the pending views with default texts, hides the call-team title and
        // text, and makes the pending layout visible and tracked. The scheduled layout is then
        // shown as well.
        setSubmittedTourText(null)
        setScheduledTourText(state.scheduledTourRequest)
        datePickerRefundWrapper?.visibility = View.VISIBLE
        datePickerWrapperLayout?.visibility = View.GONE
        addToExistingTourLayout?.visibility = View.GONE
        tourOptionsView?.visibility = View.GONE
    }

    private fun handleData(data: DatePickerData) {
        // Example: with a threshold of 5, getExistingToursWithNumHomesLteThreshold receives 5
        // along with the tours.
        val maxNumberExistingTours = maxNumberHomesAllowedOnTour - 1
        val existingToursWithNumHomesLteThreshold = datePickerUtil
                .getExistingToursWithNumHomesLteThreshold(data.existingTours, maxNumberExistingTours)
        // Since && binds tighter than ||, this reads: pending already visible, or (no tour with
        // room and first-time unconfirmed), or listing already on a tour. After
        // resetViewVisibility the first test is false on the Ready path.
        if (pendingTourLayout?.visibility == View.VISIBLE
                || existingToursWithNumHomesLteThreshold.isEmpty() && data.isFirstTimeTourerWithUnconfirmedTour
                || data.isListingOnExistingTour) {
            currentlyVisibleTourView = null
            setSubmittedTourText(data.teamNumberForDisplay)
            if (data.isFirstTimeTourerWithUnconfirmedTour) {
                pendingTourExplanation?.setText(R.string.tour_block_schedule_message)
            }
        } else if (existingToursWithNumHomesLteThreshold.isEmpty()) {
            // With no tour that has room, either the picker or the legacy flow is shown.
            if (data.isDatepickerShown) {
                trackingController.get()?.legacyTrackEvent(
                        impressionEventBuilder()
                                .section("tour_picker")
                                .params(RiftUtil.getParamMap("state", "new"))
                                .build()
                )
                // Buttons must exist before selectDate, so the saved day is reapplied after
                // populateDatePicker.
                populateDatePicker(data)
                selectedDatePickerDate?.let { datePicker?.selectDate(it) }
                // A deep-linked date is applied after the saved one, so it wins, and it is cleared
                // so it applies only once.
                datePickerDeepLinkHelper.getDesiredDateEpochMs()?.let {
                    datePicker?.selectDate(Instant.ofEpochMilli(it), false)
                    datePickerDeepLinkHelper.clearDesiredDateEpochMs()
                }
                currentlyVisibleTourView = datePicker
            } else {
                // With no picker to show, the legacy flow hides the picker layout and the wrapper.
                setupLegacyTourFlow()
            }
        } else {
            // Existing tour case with fewer than |maxNumberHomesAllowedOnTour| homes on the tour.
            addToExistingTourLayout?.visibility = View.VISIBLE
            tourOnDifferentDayButton?.visibility = View.VISIBLE
            addToExistingTourSpacing?.visibility = View.GONE
            // Choosing a different day sends the same tour click as the picker's own button.
            tourOnDifferentDayButton?.setOnClickListener {
                listingDetailsFragment.get()?.onTourButtonClicked(TourButtonClickEvent(InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE))
                trackingController.get()?.legacyTrackEvent(
                        clickEventBuilder()
                                .section("tour_picker")
                                .target("choose_different_time")
                                .build()
                )
            }
            // The plural form follows the count of tours with room.
            addToExistingTourSubHeader?.text = redfinActivity?.resources?.getQuantityText(
                    R.plurals.ldp_tour_scheduling_existing_tours_prompt, existingToursWithNumHomesLteThreshold.size)
            // With more than one tour, a radio group is shown; otherwise the list holds exactly
            // one, so index 0 is in range.
            if (existingToursWithNumHomesLteThreshold.size > 1) {
                // Multiple Existing Tour Case.
                addToExistingSingleTourDetails?.visibility = View.GONE
                populateExistingToursRadioGroup(existingToursWithNumHomesLteThreshold, data.zoneId)
                currentlyVisibleTourView = addToExistingTourRadioGroup
            } else {
                // Single Tour Case.
                addToExistingTourRadioGroup?.visibility = View.GONE
                populateSingleExistingTourDetails(existingToursWithNumHomesLteThreshold[0], data.zoneId)
                currentlyVisibleTourView = addToExistingSingleTourDetails

                // Order the buttons properly if the client is a first time tourer.
                if (data.isFirstTimeTourerWithUnconfirmedTour) {
                    // First-time tourers with an unconfirmed tour get no different-day button,
                    // only the spacing.
                    tourOnDifferentDayButton?.visibility = View.GONE
                    addToExistingTourSpacing?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun populateDatePicker(datePickerData: DatePickerData) {
        // Time zone, selection limit and listener are set before createDateButtons builds the
        // buttons.
        datePicker?.setTimeZone(datePickerData.zoneId)
        datePicker?.setLimitToDateSelections(true)
        datePicker?.setEventListener(datePickerEventListener)
        datePickerWrapperLayout?.visibility = View.VISIBLE
        // Tour options appear only when searchResultDisplayHelperUtil reports the current home as
        // tourable.
        if (searchResultDisplayHelperUtil.isRedfinTourable(currentHome)) {
            tourOptionsLayout?.visibility = View.VISIBLE
        }
        datePicker?.createDateButtons(datePickerData.tourDays)
        // The listener is replaced on every Ready render, so only one handler is ever attached.
        datePickerTourButton?.setOnClickListener {
            listingDetailsFragment.get()?.onTourButtonClicked(TourButtonClickEvent(InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE))
            partnerTourTracker.datePickerScheduleTourClicked()
        }
    }

    private fun setSubmittedTourText(teamPhoneNumber: String?) {
        // With a number, the text becomes the call message, a space, then the linkified number,
        // and LinkMovementMethod makes its link spans clickable.
        if (teamPhoneNumber != null) {
            pendingTourCallTeamText?.text = getFormattedTeamPhoneNumberForDisplay(teamPhoneNumber)
            pendingTourCallTeamText?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Without a number, default texts are still set, but the title and call text are
            // hidden just below.
            pendingTourExplanation?.setText(R.string.ldp_pending_tour_explanation_message)
            pendingTourCallTeamText?.setText(R.string.ldp_pending_tour_call_team_message)
        }
        pendingTourCallTeamTitle?.visibility = if (teamPhoneNumber != null) View.VISIBLE else View.GONE
        pendingTourCallTeamText?.visibility = if (teamPhoneNumber != null) View.VISIBLE else View.GONE
        // Every call, with or without a number, clears the visible view, sends a pending
        // impression and shows the pending layout.
        currentlyVisibleTourView = null
        trackingController.get()?.legacyTrackEvent(
                impressionEventBuilder()
                        .section("tour_picker")
                        .params(RiftUtil.getParamMap("state", "pending"))
                        .build()
        )
        pendingTourLayout?.visibility = View.VISIBLE
    }

    private fun setScheduledTourText(existingRequest: TourRequest) {
        // Start time is formatted in the tour's own zone. Without a start time, the message is
        // formatted with an empty string argument.
        val startTime = existingRequest.tour?.scheduledAppointment?.startTime
        // Text is left unchanged when resources is null.
        resources?.let { res ->
            scheduledTourScheduleText?.text = if (startTime != null) {
                val zonedStartTime = ZonedDateTime.ofInstant(startTime, existingRequest.tour?.getZoneId())
                res.getString(
                        R.string.ldp_already_confirmed_tour_text,
                        DateTimeFormat.asDayAndTime(zonedStartTime)
                )
            } else {
                res.getString(R.string.ldp_already_confirmed_tour_text, "")
            }
        }
        currentlyVisibleTourView = null
        trackingController?.get()?.legacyTrackEvent(
                impressionEventBuilder()
                        .section("tour_picker")
                        .params(RiftUtil.getParamMap("state", "scheduled"))
                        .build()
        )
        scheduledTourLayout?.visibility = View.VISIBLE
    }

    /**
     * Returns an empty string when the activity is null. Otherwise Linkify adds phone link spans
     * to the number, and styleUrlSpans then styles the combined builder.
     */
    private fun getFormattedTeamPhoneNumberForDisplay(phoneNumber: String): CharSequence = redfinActivity?.let {
        val requestCallMessage = SpannableStringBuilder(getString(R.string.ldp_pending_tour_call_team_message))
        requestCallMessage.append(' ')
        val phoneNumberStrSpan = SpannableString(phoneNumber)
        Linkify.addLinks(phoneNumberStrSpan, Linkify.PHONE_NUMBERS)
        requestCallMessage.append(phoneNumberStrSpan)
        styleUrlSpans(requestCallMessage)
        requestCallMessage
    } ?: ""

    private fun populateExistingToursRadioGroup(existingToursWithRoomToAdd: List<ExistingTour>,
                                                timeZoneId: ZoneId?) {
        addToExistingTourRadioGroup?.visibility = View.VISIBLE
        addToExistingTourRadioGroup?.setExistingToursList(existingToursWithRoomToAdd)
        // The list captured here is the one the checked button's index refers to, read at click
        // time.
        addToExistingTourButton?.setOnClickListener {
            val radioGroup = addToExistingTourRadioGroup ?: return@setOnClickListener
            val selectedTourIndex = radioGroup.getTourIndexForButtonId(radioGroup.checkedRadioButtonId)
            handleAddToExistingTourButtonPress(existingToursWithRoomToAdd, selectedTourIndex!!, timeZoneId)
        }
    }

    private fun populateSingleExistingTourDetails(existingTour: ExistingTour, timeZoneId: ZoneId?) {
        addToExistingSingleTourDetails?.visibility = View.VISIBLE
        addToExistingSingleTourDetails?.text =
                existingTour.tourStartTime.atZone(timeZoneId ?: ZoneId.systemDefault()).let {
                    DateTimeFormat.asDayAndTime(it)
                }
        addToExistingTourButton?.setOnClickListener {
            // The single tour is wrapped in a one-item list, so index 0 always refers to it.
            handleAddToExistingTourButtonPress(listOf(existingTour), 0, timeZoneId)
        }
    }

    fun handleAddToExistingTourButtonPress(existingTours: List<ExistingTour>,
                                           selectedTourIndex: Int,
                                           timeZoneId: ZoneId?) {
        // selectedTourIndex must be in range for existingTours, since it indexes the list
        // directly.
        datePickerUtil.showAddToExistingTourDialog(
                existingTours[selectedTourIndex],
                timeZoneId,
                1)

        // The click event carries parameters built from the whole list passed in, followed by an
        // impression for the confirmation popup.
        trackingController.get()?.legacyTrackEvent(
                clickEventBuilder()
                        .section("tour_picker")
                        .target("add_to_existing_tour_cta")
                        .params(RiftUtil.getExistingToursParamMap(existingTours))
                        .build()
        )

        trackingController.get()?.legacyTrackEvent(
                impressionEventBuilder()
                        .section("tour_picker")
                        .target("add_confirmation_popup")
                        .build()
        )
    }

    override fun onTourOptionSelected(isVideoTour: Boolean) {
        // The field is stored before tracking, so other readers see the new choice right away.
        this.isVideoTour = isVideoTour
        if (this.isVideoTour)
            partnerTourTracker.datePickerVideoClicked()
        else
            partnerTourTracker.datePickerInPersonClicked()
    }

    private fun setupLegacyTourFlow() {
        // No tour layout is shown afterward, and the visible view is cleared.
        datePickerWrapperLayout?.visibility = View.GONE
        datePickerRefundWrapper?.visibility = View.GONE
        currentlyVisibleTourView = null
    }

    private fun updateTourButtonTextType() {
        // Depends on currentHome at the time of the call; it is called from init and on every
        // state change.
        currentTourButtonTextType = searchResultDisplayHelperUtil.getTourButtonTextType(currentHome)
    }

    /**
     * The vals partnerTourTracker, maxNumberHomesAllowedOnTour and datePickerUtil are assigned
     * here. The tourable-page impression is sent only for activish homes whose button text type is
     * not LISTING_NOT_SERVICED.
     */
    init {
        partnerTourTracker = PartnerTourTracker(listingDetailsFragment.trackingController)
        displayLoadingState()
        maxNumberHomesAllowedOnTour = resources?.getInteger(R.integer.max_number_homes_allowed_on_tour) ?: 0
        // This runs during construction, before any state arrives, so currentTourButtonTextType
        // is computed from the current home first.
        updateTourButtonTextType()
        if (currentHome?.isActivish == true &&
                currentTourButtonTextType != TourButtonTextType.LISTING_NOT_SERVICED) {
            trackingController?.get()?.legacyTrackEvent(impressionEventBuilder().section("tourable_ldp").shouldSendToFA(false).build())
        }
        // Assigned last, but its users (handleData, renderLikelyUnavailableState,
        // handleAddToExistingTourButtonPress) only run after construction.
        datePickerUtil = DatePickerUtil(redfinActivity as Context, appState)
    }
}
