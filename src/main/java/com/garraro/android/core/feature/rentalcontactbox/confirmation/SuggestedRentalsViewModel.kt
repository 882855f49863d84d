/*
 * Runs a post-inquiry screen that offers suggested rentals as a stack of cards the user accepts
 * (contact) or rejects one at a time. At construction, if the feature flag is on and the device is
 * not a tablet, it loads the mobile config, then the suggested rentals, and turns each home into a
 * card model in a `StateFlow`. Two `onSelection` overloads record each decision in
 * `evaluatedHomeList`, send an inquiry for accepted cards, and run timed state changes in one
 * cancellable job. The number of decisions compared with the card count decides when the options
 * hide or the all-done screen appears. Navigation leaves through one-shot events on a
 * `SharedFlow`.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicatorBP
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxTracker
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxUseCase
import com.garraro.android.core.listingdetails.rentals.RentalRepository
import com.garraro.android.core.listingdetails.rentals.domain.useCases.GetKeyAttributesItemFromHomeUseCase
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItems
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SuggestedRentalsViewModel @AssistedInject constructor(
    private val rentalRepository: RentalRepository,
    private val rentalContactBoxUseCase: RentalContactBoxUseCase,
    private val getKeyAttributesItemFromHomeUseCase: GetKeyAttributesItemFromHomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val photosCalculator: PhotosCalculator,
    private val visibilityHelper: VisibilityHelper,
    private val resources: Resources,
    displayUtil: DisplayUtil,
    private val tracker: RentalContactBoxTracker,
    private val suggestedRentalResources: SuggestedRentalsResources,
    bouncer: Bouncer,
    @Assisted("rentalId") private val rentalId: String,
    @Assisted("propertyId") private val propertyId: Long,
    @Assisted("userInfo") val userInfo: SuggestedRentalsUserInfo,
    @Assisted("isRequestATour") val isRequestATour: Boolean,
    @Assisted("submissionSuccess") submissionSuccess: Boolean,
    @Assisted("successMessage") successMessage: String,
    @Assisted("revenuePerLead") private val revenuePerLead: Double?,
    @Assisted("isCommercialPaid") private val isCommercialPaid: Boolean?,
    @Assisted("preferredMoveInDate") private val preferredMoveInDate: LocalDate?,
    @Assisted("campaignId") private val campaignId: String,
    @Assisted("inquirySource") private val inquirySource: String
) : BaseViewModel(), SuggestedRentalsUiHandler {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("rentalId") rentalId: String,
            @Assisted("propertyId") propertyId: Long,
            @Assisted("userInfo") userInfo: SuggestedRentalsUserInfo,
            @Assisted("isRequestATour") isRequestATour: Boolean,
            @Assisted("submissionSuccess") submissionSuccess: Boolean,
            @Assisted("successMessage") successMessage: String,
            @Assisted("revenuePerLead") revenuePerLead: Double?,
            @Assisted("isCommercialPaid") isCommercialPaid: Boolean?,
            @Assisted("preferredMoveInDate") preferredMoveInDate: LocalDate?,
            @Assisted("inquirySource") inquirySource: String,
            @Assisted("campaignId") campaignId: String,
        ): SuggestedRentalsViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory in a `ViewModelProvider.Factory` so the lifecycle library can
         * build this view model with runtime arguments. A caller that omits `isCommercialPaid` or
         * `revenuePerLead` passes `false` and `0.0`, not null.
         */
        fun provideFactory(
            factory: Factory,
            rentalId: String,
            propertyId: Long,
            userInfo: SuggestedRentalsUserInfo,
            isRequestATour: Boolean,
            submissionSuccess: Boolean,
            successMessage: String,
            isCommercialPaid: Boolean? = false,
            revenuePerLead: Double? = 0.0,
            preferredMoveInDate: LocalDate?,
            inquirySource: String,
            campaignId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * `modelClass` is ignored, and the result is cast unchecked to `T`. This is only
                 * correct when the provider is asked for this view model class.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(
                        rentalId = rentalId,
                        propertyId = propertyId,
                        userInfo = userInfo,
                        isRequestATour = isRequestATour,
                        submissionSuccess = submissionSuccess,
                        successMessage = successMessage,
                        revenuePerLead = revenuePerLead,
                        isCommercialPaid = isCommercialPaid,
                        preferredMoveInDate = preferredMoveInDate,
                        inquirySource = inquirySource,
                        campaignId = campaignId

                    ) as T
                }
            }
        }

        private const val TAG = "SuggestedRentalsViewModel"

        /**
         * Timings used by the second `onSelection`: buttons unlock after 600 ms, and feedback
         * clears at 2000 ms in total.
         */
        private const val BRIEF_DELAY_DURATION_MSEC = 600L
        /**
         * The first `onSelection` waits this plus `MESSAGE_DELAY_AFTER_CARD_SLIDE_DURATION_MSEC`
         * (1200 + 600 = 1800 ms) before re-enabling buttons.
         */
        private const val CARD_SLIDE_DURATION_MSEC = 1200L
        private const val MESSAGE_DELAY_DURATION_MSEC = 2000L
        /**
         * `changeTopTextAfterDelay` waits this long before switching to the secondary top text.
         */
        private const val CHANGE_TOP_TEXT_DELAY_DURATION_MSEC = 2000L
        private const val MESSAGE_DELAY_AFTER_CARD_SLIDE_DURATION_MSEC = 600L
    }

    /**
     * Fields not passed here start from `SuggestedRentalsState` defaults until
     * `fetchSuggestedRentals` fills the card lists.
     */
    private val _state = MutableStateFlow(
        SuggestedRentalsState(
            submissionSuccess = submissionSuccess,
            successMessage = successMessage,
            isRequestATour = isRequestATour
        )
    )
    val state: StateFlow<SuggestedRentalsState> = _state

    /**
     * No replay is configured, so an event emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _event = MutableSharedFlow<SuggestedRentalsEvent>()
    val event: SharedFlow<SuggestedRentalsEvent> = _event

    /**
     * Holds one entry per decision, true for contact and false for reject. Its size is the count
     * of cards decided and the index of the next card to track as viewed.
     */
    private val evaluatedHomeList = mutableListOf<Boolean>()
    /**
     * Guard for the id-based `onSelection` only. The index-based overload and `onLaunchRdp` use
     * `state.buttonsAreDisabled` instead.
     */
    private var cardButtonsDisabled = false
    /**
     * Shared by both `onSelection` overloads. Starting a new selection cancels the previous job's
     * pending delayed updates, so only one sequence writes to state at a time.
     */
    private var setSelectionResponseJob: Job? = null
    /**
     * These two flags alternate the wording of consecutive responses of the same kind; see
     * `getResponse`.
     */
    private var useFirstContactResponse = true
    private var useFirstDoNotContactResponse = true

    /**
     * When the flag is off or the device is a tablet, nothing is fetched and the state keeps its
     * initial values.
     */
    init {
        if (bouncer.isOnAndOfVariant(
                Feature.ANDROID_RENTALS_ADD_SUGGESTED_PROPERTIES_CONFIRM
            ) && !displayUtil.isTablet()
        ) {
            fetchMobileConfig(bouncer)
            changeTopTextAfterDelay()
            tracker.onSuggestedPropertiesViewed(revenuePerLead, isCommercialPaid)
        }
    }

    /**
     * Photo URLs need the config, so rentals are requested only after the config arrives. If the
     * config fails, the error is logged and no rentals are fetched.
     */
    private fun fetchMobileConfig(bouncer: Bouncer) {
        mobileConfigUseCase.getCurrentMobileConfig().subscribeBy(
                onError = Logger::exception,
                onSuccess = { mobileConfig ->
                    fetchSuggestedRentals(mobileConfig, bouncer)
                }
            ).collectDisposable()
    }

    /**
     * `update` is an atomic compare-and-set, so this write from `Dispatchers.Default` cannot lose
     * a concurrent change made on another thread.
     */
    private fun changeTopTextAfterDelay() {
        viewModelScope.launch(Dispatchers.Default) {
            delay(CHANGE_TOP_TEXT_DELAY_DURATION_MSEC)

            // Switch the top text once the delay has passed
            _state.update { currentState ->
                currentState.copy(
                    displaySecondaryTopText = true
                )
            }
        }
    }

    /**
     * The result carries an optional search result and an optional error, and each is handled
     * independently. A null search result leaves the state untouched, while an empty home list
     * sets `hasAnyHomes` to false.
     */
    private fun fetchSuggestedRentals(mobileConfig: MobileConfigV2, bouncer: Bouncer) {
        viewModelScope.launch {
            val result = rentalRepository.getSuggestedRentals(rentalId)
            result.homeSearchResult?.let { homeSearchResult ->
                if (homeSearchResult.homes.isNotEmpty()) {
                    // `responseList` and `displayResponseList` are built in step with the card
                    // list, one slot per home. The index-based code relies on these three lists
                    // having the same length.
                    _state.update { currentState ->
                        currentState.copy(
                            suggestedRentalList = getSuggestedRentalList(
                                homeSearchResult.homes,
                                mobileConfig,
                                bouncer
                            ),
                            responseList = homeSearchResult.homes.map {
                                // Every card starts with no response; `onSelection` replaces slots
                                // one by one.
                                SuggestedRentalResponse.BlankResponse
                            },
                            displayResponseList = homeSearchResult.homes.map { true },
                            hasAnyHomes = true
                        )
                    }

                    // Init tracks only the screen view, so the first card's view is tracked here.
                    // Each later card is tracked when the previous one is decided.
                    if (state.value.suggestedRentalList.isNotEmpty()) {
                        state.value.suggestedRentalList[0].let { firstRental ->
                            tracker.onSuggestedPropertyViewed(
                                firstRental.rentalId,
                                firstRental.propertyId,
                                firstRental.home?.rentalsInfo?.revenuePerLead,
                                firstRental.home?.rentalsInfo?.isCommercialPaid,
                                firstRental.home?.rentalsInfo?.feedOriginalSource
                            )
                        }
                    }
                } else {
                    _state.update {
                        it.copy(
                            hasAnyHomes = false
                        )
                    }
                }
            }
            // A fetch error is only logged; the state is not changed for it.
            result.error?.let {
                Logger.exception(
                    TAG,
                    "Error fetching suggested rentals",
                    it.throwable
                )
            }
        }
    }

    /**
     * Builds one card per home in the same order. The media browser gets empty handlers, so the
     * street view and virtual tour buttons on these cards do nothing.
     */
    private fun getSuggestedRentalList(
        suggestedRentalHomeList: List<IHome>,
        mobileConfig: MobileConfigV2,
        bouncer: Bouncer
    ): List<SuggestedRental> {
        return suggestedRentalHomeList.map { suggestedRentalHome ->
            SuggestedRental(
                home = suggestedRentalHome,
                rentalId = getRentalId(suggestedRentalHome),
                propertyId = suggestedRentalHome.propertyId,
                propertyName = suggestedRentalHome.rentalsInfo?.propertyName,
                streetAddress = visibilityHelper.getStreetAddressForDisplay(
                    suggestedRentalHome
                ),
                mediaBrowserItemsState = UiState.DataLoaded(
                    data = MediaBrowserItems(
                        imageUrls = photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(
                            suggestedRentalHome,
                            ListingPhotoType.HOMECARD_LARGE_MED,
                            mobileConfig
                        ),
                        streetViewButtonClick = {},
                        virtualTourButtonClick = {},
                    )
                ),
                keyAttributesItem = getKeyAttributesItemFromHomeUseCase(
                    suggestedRentalHome
                ),
                propertyTypeIndicator = PropertyTypeIndicatorBP.create(
                    home = suggestedRentalHome,
                    resources = resources
                )
            )
        }
    }

    /**
     * Acts on the card at `topCardIndex`. It does nothing once every card has been passed, or
     * while an earlier selection is still animating.
     */
    override fun onSelection(selectedContact: Boolean) {
        if (state.value.topCardIndex < state.value.suggestedRentalList.size) {
            if (!state.value.buttonsAreDisabled) {
                // Disable buttons while the selection is processed
                _state.update {
                    it.copy(
                        buttonsAreDisabled = true,
                    )
                }

                // The id is read before the job increments `topCardIndex`. Any inquiry is started
                // synchronously, before the response animation.
                val selectedRentalId = state.value.suggestedRentalList[state.value.topCardIndex].rentalId.also {
                    if (selectedContact) {
                        sendMessage(it)
                    }
                }

                evaluatedHomeList.add(selectedContact)
                // Example: with 3 cards, rejecting the third gives size 3 == 3 and
                // `!selectedContact`, so the 1800 ms animation wait is skipped.
                val isRejectedLastCard = evaluatedHomeList.size == state.value.suggestedRentalList.size && !selectedContact

                // Buttons stay disabled until this job's final update, so normally no earlier job
                // is still running. The cancel is there so that two sequences can never interleave
                // their writes.
                setSelectionResponseJob?.cancel()
                setSelectionResponseJob = viewModelScope.launch(Dispatchers.Default) {
                    // `getResponse` flips its alternation flags here on `Dispatchers.Default`,
                    // after the synchronous part of `onSelection` has returned.
                    val selectionResponse = getResponse(selectedContact)
                    // Update state to reflect the selected response
                    _state.update { currentState ->
                        val updatedResponseList = currentState.responseList.mapIndexed { index, suggestedRentalResponse ->
                            if (index == currentState.topCardIndex) {
                                // Only the slot of the card being answered gets the new response;
                                // every other slot keeps its value.
                                selectionResponse
                            } else {
                                suggestedRentalResponse
                            }
                        }

                        currentState.copy(
                            responseList = updatedResponseList,
                            topCardIndex = currentState.topCardIndex + 1,
                            selectedContact = selectedContact
                        )
                    }

                    // After the last card is rejected, buttons unlock at once. Every other
                    // selection first waits for the card slide and message animation.
                    if (!isRejectedLastCard) {
                        // Delay for animation
                        val delayDuration = CARD_SLIDE_DURATION_MSEC +
                                MESSAGE_DELAY_AFTER_CARD_SLIDE_DURATION_MSEC
                        delay(delayDuration)
                    }

                    // Update state to enable buttons and update displayed responses
                    _state.update { currentState ->
                        val updatedDisplayList = List(currentState.displayResponseList.size) { index ->
                            index >= currentState.topCardIndex
                        }

                        currentState.copy(
                            displayResponseList = updatedDisplayList,
                            buttonsAreDisabled = false,
                            topCardIndex = currentState.topCardIndex
                        )
                    }
                }

                // Track the selection
                getSelectedSuggestedRental(selectedRentalId)?.let { selectedSuggestedRental ->
                    tracker.onSuggestedPropertyClicked(
                        selectedSuggestedRental.rentalId,
                        selectedSuggestedRental.propertyId,
                        selectedContact,
                        selectedSuggestedRental.home?.rentalsInfo?.isCommercialPaid,
                        selectedSuggestedRental.home?.rentalsInfo?.revenuePerLead,
                        selectedSuggestedRental.home?.rentalsInfo?.feedOriginalSource,
                    )
                }

                when {
                    // Runs synchronously, before the job above finishes. On the last decision the
                    // options are hidden while the response animation still plays.
                    evaluatedHomeList.size == state.value.suggestedRentalList.size -> {
                        // User has evaluated all homes
                        _state.update {
                            it.copy(
                                hideOptions = true
                            )
                        }
                    }
                    // `evaluatedHomeList.size` points at the next undecided card, because each
                    // call adds exactly one entry.
                    evaluatedHomeList.size < state.value.suggestedRentalList.size -> {
                        // Track analytics on next home in list being viewed
                        state.value.suggestedRentalList[evaluatedHomeList.size].let { nextRental ->
                            tracker.onSuggestedPropertyViewed(
                                nextRental.rentalId,
                                nextRental.propertyId,
                                nextRental.home?.rentalsInfo?.revenuePerLead,
                                nextRental.home?.rentalsInfo?.isCommercialPaid,
                                nextRental.home?.rentalsInfo?.feedOriginalSource,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each kind alternates between its first and second wording. Example: contact, contact,
     * reject, contact gives First, Second, FirstDoNot, then First again.
     */
    private fun getResponse(selectedContact: Boolean): SuggestedRentalResponse {
        val response = if (selectedContact) {
            if (useFirstContactResponse) SuggestedRentalResponse.FirstContactResponse
            else SuggestedRentalResponse.SecondContactResponse
        } else {
            if (useFirstDoNotContactResponse) SuggestedRentalResponse.FirstDoNotContactResponse
            else SuggestedRentalResponse.SecondDoNotContactResponse
        }

        if (selectedContact) {
            useFirstContactResponse = !useFirstContactResponse
        } else {
            useFirstDoNotContactResponse = !useFirstDoNotContactResponse
        }
        return response
    }


    /**
     * Picks the card by rental id rather than by `topCardIndex`, with no bounds check on the card
     * list. A call is ignored only while `cardButtonsDisabled` is set.
     */
    override fun onSelection(
        selectedRentalId: String,
        selectedContact: Boolean
    ) {
        if (!cardButtonsDisabled) {
            cardButtonsDisabled = true
            if (selectedContact) {
                sendMessage(
                    rentalId = selectedRentalId
                )
            }

            evaluatedHomeList.add(selectedContact)
            // Shows "try another one" only for a reject that still leaves undecided cards. A
            // contact, or rejecting the last card, shows no feedback text here.
            val selectionFeedbackText = if (!selectedContact && evaluatedHomeList.size < state.value.suggestedRentalList.size) {
                R.string.suggested_rentals_try_another_one
            } else {
                null
            }
            val isRejectedLastCard = evaluatedHomeList.size == state.value.suggestedRentalList.size && !selectedContact

            setSelectionResponseJob?.cancel()
            // Timeline: at 0 ms the index advances and feedback appears; at 600 ms card buttons
            // unlock; at 2000 ms feedback clears. A selection made after 600 ms cancels this job,
            // so its pending clear never runs, and the new job sets its own feedback.
            setSelectionResponseJob = viewModelScope.launch(Dispatchers.Default) {
                _state.update {
                    it.copy(
                        topCardIndex = it.topCardIndex + 1,
                        selectedContact = selectedContact,
                        selectionResponseId = selectionFeedbackText
                    )
                }

                delay(BRIEF_DELAY_DURATION_MSEC)
                cardButtonsDisabled = false

                // 2000 − 600 = 1400 ms, so the feedback is visible for 2000 ms in total.
                delay(MESSAGE_DELAY_DURATION_MSEC - BRIEF_DELAY_DURATION_MSEC)
                _state.update {
                    it.copy(
                        selectionResponseId = null
                    )
                }
            }

            getSelectedSuggestedRental(selectedRentalId)?.let { selectedSuggestedRental ->
                tracker.onSuggestedPropertyClicked(
                    selectedSuggestedRental.rentalId,
                    selectedSuggestedRental.propertyId,
                    selectedContact,
                    selectedSuggestedRental.home?.rentalsInfo?.isCommercialPaid,
                    selectedSuggestedRental.home?.rentalsInfo?.revenuePerLead,
                    selectedSuggestedRental.home?.rentalsInfo?.feedOriginalSource,
                )
            }


            when {
                // This coroutine is not stored in `setSelectionResponseJob`, so a later selection
                // does not cancel it.
                evaluatedHomeList.size == state.value.suggestedRentalList.size -> {
                    viewModelScope.launch(Dispatchers.Default) {
                        delay(
                            if (isRejectedLastCard) {
                                BRIEF_DELAY_DURATION_MSEC
                            } else {
                                MESSAGE_DELAY_DURATION_MSEC
                            }
                        )
                        _state.update {
                            it.copy(
                                displayAllDoneScreen = true
                            )
                        }
                    }
                }
                evaluatedHomeList.size < state.value.suggestedRentalList.size -> {
                    // Get next property to display and track suggested property viewed
                    state.value.suggestedRentalList[evaluatedHomeList.size].let {nextRental ->
                        tracker.onSuggestedPropertyViewed(
                            nextRental.rentalId,
                            nextRental.propertyId,
                            nextRental.home?.rentalsInfo?.revenuePerLead,
                            nextRental.home?.rentalsInfo?.isCommercialPaid,
                            nextRental.home?.rentalsInfo?.feedOriginalSource,
                        )

                    }
                }
            }
        }
    }

    /**
     * Returns the first card with an equal id, or null if none matches. Every card without a
     * rentals id has the empty string as its id.
     */
    private fun getSelectedSuggestedRental(selectedRentalId: String): SuggestedRental? {
        return state.value.suggestedRentalList.find { it.rentalId == selectedRentalId }
    }

    /**
     * Sends the inquiry for an accepted suggestion, reusing the contact details the user entered
     * on the original form.
     */
    private fun sendMessage(rentalId: String) {


        // Prefers the property name, falls back to the street address, and uses an empty string if
        // both are absent. A blank property name counts as absent.
        val destinationDescription = state.value.suggestedRentalList.firstOrNull {
            it.rentalId == rentalId
        }?.let { selectedSuggestedRental ->
            val propertyName = selectedSuggestedRental.propertyName
            if (!propertyName.isNullOrBlank()) {
                propertyName
            } else {
                selectedSuggestedRental.streetAddress.orEmpty()
            }
        } ?: return // return from sendMessage if a suggestedRental with rentalId doesn't exist


        // The result is the whole inquiry text. The user never edits it on this screen.
        val prefilledMessageText =
            String.format(
                suggestedRentalResources.inquiryMessageTemplate,
                destinationDescription
            )

        // Always sent as a fresh message with no tour request. The move-in date, source and
        // campaign come from the assisted arguments.
        rentalContactBoxUseCase.sendInquiry(
                message = prefilledMessageText,
                hasPreviousInquiry =  false,
                rentalId = rentalId,
                tourRequested = false,
                firstName = userInfo.firstName,
                lastName = userInfo.lastName,
                email = userInfo.email,
                phone = userInfo.phone,
                moveInDate = preferredMoveInDate,
                source = inquirySource,
                campaignId = campaignId

            ).subscribeScoped(
            {
                // This callback clears `submissionSuccess`. After it has run, the other callback
                // no longer shows the inquiry-sent message for any later send.
                _state.update { currentState ->
                    currentState.copy(
                        submissionSuccess = false,
                    )
                }
            },
            {
                // Writes `selectionResponseId`, the same field the `onSelection` jobs set and
                // clear. Whichever write lands last decides the text shown.
                if (state.value.submissionSuccess) {
                    _state.update {
                        it.copy(
                            selectionResponseId = R.string.suggested_rentals_inquiry_sent,
                        )
                    }
                }
            }
        )
    }

    /**
     * Tracking uses this screen's own `rentalId` and `propertyId`, not those of any suggestion.
     */
    override fun onBrowseMoreListings(fromAllDone: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            _event.emit(SuggestedRentalsEvent.Finish)
        }

        tracker.onBrowseMoreClicked(rentalId, propertyId, fromAllDone)
    }

    /**
     * Blocked only while `state.buttonsAreDisabled` is set, which the index-based `onSelection`
     * sets. No event is sent when the id matches no card or the card has no home.
     */
    override fun onLaunchRdp(selectedRentalId: String) {
        if (!state.value.buttonsAreDisabled) {
            getSelectedSuggestedRental(selectedRentalId)?.let { selectedSuggestedRental ->
                selectedSuggestedRental.home?.let { selectedHome ->
                    viewModelScope.launch(Dispatchers.Default) {
                        _event.emit(
                            SuggestedRentalsEvent.LaunchRdp(
                                selectedHome
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A home with no rentals info or no rentals id gets the empty string.
     */
    private fun getRentalId(originalHome: IHome): String {
        return originalHome.rentalsInfo?.rentalsId ?: ""
    }

}
