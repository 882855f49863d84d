/*
 * Drives the suggested-rentals screen that follows a contact submission. It loads the mobile
 * config and then the rentals suggested for rentalId, turning each home into a card model in a
 * StateFlow. Users accept or reject cards through one of two selection handlers: one acts on the
 * card at topCardIndex and is gated by the state's buttonsAreDisabled, the other acts on a rental
 * id and is gated by a private flag. Both handlers send an inquiry on acceptance, record the
 * choice, animate through a cancellable delayed job and report tracking events. One-off navigation
 * requests go out through a SharedFlow.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxTracker
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.rentals.RentalRepository
import com.garraro.android.listingdetails.rentals.domain.useCases.GetKeyAttributesItemFromHomeUseCase
import com.garraro.android.listingdetails.viewmodel.MediaBrowserItems
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.util.StringResolver
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.subscribeBy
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
    statsDUseCase: StatsDUseCase,
    private val rentalRepository: RentalRepository,
    private val rentalContactBoxUseCase: RentalContactBoxUseCase,
    private val getKeyAttributesItemFromHomeUseCase: GetKeyAttributesItemFromHomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val photosCalculator: PhotosCalculator,
    private val visibilityHelper: VisibilityHelper,
    private val stringResolver: StringResolver,
    displayUtil: DisplayUtil,
    private val tracker: RentalContactBoxTracker,
    private val resources: SuggestedRentalsResources,
    bouncer: Bouncer,
    @Assisted("rentalId") private val rentalId: String,
    @Assisted("propertyId") private val propertyId: Long,
    @Assisted("userInfo") val userInfo: SuggestedRentalsUserInfo,
    @Assisted("isRequestATour") val isRequestATour: Boolean,
    @Assisted("submissionSuccess") submissionSuccess: Boolean,
    @Assisted("successMessage") successMessage: String,
) : BaseViewModel(statsDUseCase), SuggestedRentalsUiHandler {

    companion object {
        private const val TAG = "SuggestedRentalsViewModel"
        /**
         * Wait before isVersionOfTopTextChanged is set to true.
         */
        private const val CHANGE_TOP_TEXT_DELAY_DURATION_MSEC: Long = 2000
        /**
         * In the rental-id path this is the total time a response text stays up. It is also the
         * wait before the all-done card when the final card was accepted.
         */
        private const val MESSAGE_DELAY_DURATION_MSEC: Long = 2000
        /**
         * Shorter wait before the all-done card, used when the final card was rejected.
         */
        private const val MESSAGE_DELAY_AFTER_CARD_SLIDE_DURATION_MSEC: Long = 600
        /**
         * Added to BRIEF_DELAY in the index path, giving 1800 ms before the top card is cleared.
         */
        private const val CARD_SLIDE_DURATION_MSEC: Long = 1200
        /**
         * In the rental-id path, buttons re-enable after 600 ms, and the text is cleared 1400 ms
         * after that.
         */
        private const val BRIEF_DELAY_DURATION_MSEC: Long = 600

        /**
         * The returned factory ignores modelClass and always builds a SuggestedRentalsViewModel
         * through the assisted factory, then casts it to T.
         */
        fun provideFactory(
            factory: Factory,
            rentalId: String,
            propertyId: Long,
            userInfo: SuggestedRentalsUserInfo,
            isRequestATour: Boolean,
            submissionSuccess: Boolean,
            successMessage: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T: ViewModel> create(modelClass: Class<T>) =
                factory.create(
                    rentalId,
                    propertyId,
                    userInfo,
                    isRequestATour,
                    submissionSuccess,
                    successMessage
                ) as T
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("rentalId") rentalId: String,
            @Assisted("propertyId") propertyId: Long,
            @Assisted("userInfo") userInfo: SuggestedRentalsUserInfo,
            @Assisted("isRequestATour") isRequestATour: Boolean,
            @Assisted("submissionSuccess") submissionSuccess: Boolean,
            @Assisted("successMessage") successMessage: String,
        ): SuggestedRentalsViewModel
    }

    /**
     * Guards only the rental-id onSelection. It is set synchronously, then cleared inside the
     * selection job after BRIEF_DELAY.
     */
    private var cardButtonsDisabled = false
    /**
     * Holds the latest selection animation. Each new selection cancels it, so an older job's
     * delayed state updates cannot land after a newer one's.
     */
    private var setSelectionResponseJob: Job? = null

    /**
     * Seeded from the assisted arguments and a feature flag. Every later change goes through
     * update so that coroutines on Dispatchers.Default and the main thread do not lose writes.
     */
    internal val _state = MutableStateFlow(
        SuggestedRentalsState(
            submissionSuccess = submissionSuccess,
            snackBarMessage = successMessage,
            isRequestTour = isRequestATour,
            isBlueprintContactFlowsEnabled = bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_BLUEPRINT_CONTACT_FLOWS),
        )
    )
    val state: StateFlow<SuggestedRentalsState> = _state

    /**
     * No replay or buffer: emit waits for active collectors, and an event emitted with no
     * collector is dropped.
     */
    private val _event = MutableSharedFlow<SuggestedRentalsEvent>()
    val event: SharedFlow<SuggestedRentalsEvent> = _event

    /**
     * One entry per selection, in order. Its size is the count of cards already judged and also
     * the index of the next card to show.
     */
    private val evaluatedHomeList = mutableListOf<Boolean>()

    /**
     * Each flag flips whenever its response type is used, so same-type responses alternate between
     * the first and second variants.
     */
    private var useFirstContactResponse = true
    private var useFirstDoNotContactResponse = true

    /**
     * The fetch, the delayed text change and the viewed event happen only when the flag is on and
     * the device is not a tablet. Otherwise the state keeps its initial values and no cards ever
     * load.
     */
    init {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_ADD_SUGGESTED_PROPERTIES_CONFIRM) &&
            !displayUtil.isTablet()) {
            fetchMobileConfig()
            changeTopTextAfterDelay()
            tracker.onSuggestedPropertiesViewed()
        }
    }

    /**
     * On success the config is passed straight into fetchSuggestedRentals. On error it is only
     * logged, so no suggestions are fetched.
     */
    private fun fetchMobileConfig() {
        collectDisposable(
            mobileConfigUseCase.currentMobileConfig.subscribeBy(
                onError = Logger::exception,
                onSuccess = { mobileConfig -> fetchSuggestedRentals(mobileConfig) }
            )
        )
    }

    /**
     * Runs once, 2000 ms after creation, setting the top-text flag.
     */
    private fun changeTopTextAfterDelay() =
        viewModelScope.launch(Dispatchers.Default) {
            delay(CHANGE_TOP_TEXT_DELAY_DURATION_MSEC)

            _state.update {
                it.copy(isVersionOfTopTextChanged = true)
            }
        }

    /**
     * homeSearchResult and error are handled independently. Non-empty homes produce the cards plus
     * responseList (all BlankResponse) and displayResponseList (all true), each the same length as
     * the homes. Empty homes set showCards to false. A null result leaves the state untouched.
     */
    private fun fetchSuggestedRentals(mobileConfig: MobileConfigV2) =
        viewModelScope.launch {
            rentalRepository.getSuggestedRentals(rentalId).apply {
                homeSearchResult?.let { searchResult ->
                    if (searchResult.homes.isNotEmpty()) {
                        _state.update {
                            it.copy(
                                suggestedRentalList = getSuggestedRentalList(
                                    homeList = searchResult.homes,
                                    mobileConfig = mobileConfig
                                ),
                                responseList = searchResult.homes.map { SuggestedRentalResponse.BlankResponse },
                                displayResponseList = searchResult.homes.map { true },
                                showCards = true
                            )
                        }

                        // Reads the state again after the update and reports the first card as
                        // viewed, since it is the one shown on top.
                        if (state.value.suggestedRentalList.isNotEmpty()) {
                            val suggestedRental = state.value.suggestedRentalList.first()
                            tracker.onSuggestedPropertyViewed(
                                rentalId = suggestedRental.rentalId,
                                propertyId = suggestedRental.propertyId
                            )
                        }
                    } else {
                        _state.update {
                            it.copy(showCards = false)
                        }
                    }
                }
                error?.let { error ->
                    Logger.exception(TAG, "Error fetching suggested rentals", error.throwable)
                }
            }
        }

    /**
     * Builds one card per home, in the same order, so card indices line up with responseList and
     * displayResponseList. The photo browser arrow callbacks do nothing.
     */
    private fun getSuggestedRentalList(homeList: List<IHome>, mobileConfig: MobileConfigV2): List<SuggestedRental> =
        mutableListOf<SuggestedRental>().apply {
            homeList.forEach { home ->
                add(
                    SuggestedRental(
                        home = home,
                        rentalId = getRentalId(home = home),
                        propertyId = home.propertyId,
                        mediaBrowserItems = UiState.DataLoaded(
                            MediaBrowserItems(
                                photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(home, ListingPhotoType.HOMECARD_LARGE_MED, mobileConfig),
                                onLeftButtonClicked = { /* Do nothing */ },
                                onRightButtonClicked = { /* Do nothing */ }
                            )
                        ),
                        keyAttributes = getKeyAttributesItemFromHomeUseCase.invoke(home = home),
                        propertyName = home.rentalsInfo?.propertyName,
                        streetAddress = visibilityHelper.getStreetAddressForDisplay(home = home),
                        propertyTypeIndicator = PropertyTypeIndicator.create(
                            home = home,
                            stringResolver = stringResolver,
                        )
                    )
                )
            }
        }

    /**
     * Ignored while the index-path buttons are disabled. An unknown id or a card without a home
     * emits nothing.
     */
    override fun onLaunchRdp(selectedRentalId: String) {
        if (state.value.buttonsAreDisabled) { return }

        getSelectedSuggestedRental(selectedRentalId)?.home?.let { home ->
            viewModelScope.launch(Dispatchers.Default) {
                _event.emit(SuggestedRentalsEvent.LaunchRdp(home))
            }
        }
    }

    /**
     * Acts on the card at topCardIndex. It returns when every card is used up or while the buttons
     * are disabled. Disabling happens synchronously before the job is launched, so rapid repeat
     * taps are dropped.
     */
    override fun onSelection(selectedContact: Boolean) {
        if (state.value.topCardIndex >= state.value.suggestedRentalList.size ||
            state.value.buttonsAreDisabled) { return }

        _state.update {
            it.copy(buttonsAreDisabled = true)
        }

        val selectedRentalId = state.value.suggestedRentalList[state.value.topCardIndex].rentalId

        // Contact if positive selection
        if (selectedContact) {
            sendMessage(selectedRentalId)
        }

        // Record the selection
        evaluatedHomeList.add(selectedContact)

        // Whether the last suggested property was rejected
        val lastSelection = !selectedContact
                && evaluatedHomeList.size == state.value.suggestedRentalList.size

        // With buttons disabled until the job finishes, the cancel only matters if the job is
        // still in its delay.
        setSelectionResponseJob?.cancel()
        setSelectionResponseJob = viewModelScope.launch(Dispatchers.Default) {
            // Called inside the job, so the response alternation flips when the job runs.
            val selectionResponse = getResponse(selectedContact)
            // Select the top card
            _state.update {
                // The response is written at the old topCardIndex, then the index moves on. For
                // example, with index 0 the response lands at slot 0 and topCardIndex becomes 1.
                it.copy(
                    topCardIndex = it.topCardIndex + 1,
                    responseList = it.responseList.mapIndexed { index, response ->
                        if (index == it.topCardIndex) {
                            selectionResponse
                        } else {
                            response
                        }
                    },
                    selectedContact = selectedContact
                )
            }

            // When the final card is rejected it is cleared at once. Otherwise the job waits 1800
            // ms for the slide.
            if (!lastSelection) {
                delay(CARD_SLIDE_DURATION_MSEC + BRIEF_DELAY_DURATION_MSEC)
            }

            // Clear the top card and re-enable the buttons
            _state.update {
                // displayResponseList hides every slot below the current top card. For example,
                // after the first selection topCardIndex is 1, giving [false, true, true] for
                // three cards and an indexOfTopCardToClear of 2.
                it.copy(
                    indexOfTopCardToClear = state.value.topCardIndex + 1,
                    displayResponseList = it.displayResponseList.mapIndexed { index, response ->
                        index >= it.topCardIndex
                    },
                    buttonsAreDisabled = false,
                )
            }
        }

        // Tracking runs synchronously, before the launched job updates the state.
        getSelectedSuggestedRental(selectedRentalId)?.let { suggestedRental ->
            tracker.onSuggestedPropertyClicked(
                rentalId = suggestedRental.rentalId,
                propertyId = suggestedRental.propertyId,
                isInterested = selectedContact
            )
        }

        // If all cards are judged the screen is marked complete. Otherwise the card at
        // evaluatedHomeList.size, the next one, is reported as viewed.
        if (evaluatedHomeList.size == state.value.suggestedRentalList.size) {
            // Mark all suggested properties as evaluated
            _state.update {
                it.copy(allHomesEvaluated = true)
            }
        } else if (evaluatedHomeList.size < state.value.suggestedRentalList.size) {
            // Log the next card being shown
            val suggestedRental = state.value.suggestedRentalList[evaluatedHomeList.size]
            tracker.onSuggestedPropertyViewed(
                rentalId = suggestedRental.rentalId,
                propertyId = suggestedRental.propertyId
            )
        }
    }

    /**
     * Picks the variant for the selection type, then flips only that type's flag. For example,
     * accept, accept, reject yields FirstContactResponse, SecondContactResponse,
     * FirstDoNotContactResponse.
     */
    private fun getResponse(selectedContact: Boolean): SuggestedRentalResponse =
        if (selectedContact) {
            if (useFirstContactResponse) {
                SuggestedRentalResponse.FirstContactResponse
            } else {
                SuggestedRentalResponse.SecondContactResponse
            }
        } else {
            if (useFirstDoNotContactResponse) {
                SuggestedRentalResponse.FirstDoNotContactResponse
            } else {
                SuggestedRentalResponse.SecondDoNotContactResponse
            }
        }.apply {
            if (selectedContact) {
                useFirstContactResponse = !useFirstContactResponse
            } else {
                useFirstDoNotContactResponse = !useFirstDoNotContactResponse
            }
        }

    /**
     * The card comes from the id rather than topCardIndex, and there is no bounds check. The guard
     * is the private cardButtonsDisabled, not state.buttonsAreDisabled.
     */
    override fun onSelection(selectedRentalId: String, selectedContact: Boolean) {
        if (cardButtonsDisabled) { return }

        cardButtonsDisabled = true

        // Contact if positive selection
        if (selectedContact) {
            sendMessage(selectedRentalId)
        }

        // Record the selection
        evaluatedHomeList.add(selectedContact)

        // Display "Try another one" for a negative selection before the last suggested property
        val textResponseId: Int? =
            if (!selectedContact && evaluatedHomeList.size < state.value.suggestedRentalList.size) {
                R.string.suggested_rentals_try_another_one
            } else {
                null
            }

        // True only when the final card was rejected, which selects the shorter 600 ms wait before
        // the all-done card.
        val lastSelection = (evaluatedHomeList.size == state.value.suggestedRentalList.size) && !selectedContact

        if (setSelectionResponseJob != null) {
            // If the job hasn't completed already, then cancel the requisite remaining delay tasks
            // to prevent multiple onSelection calls to collide
            setSelectionResponseJob?.cancel()
        }
        // Moves the top card forward and shows textResponseId. Buttons re-enable after 600 ms, and
        // the text clears at 2000 ms. A newer selection cancels this job before that clear, and
        // its own job sets the text anew.
        setSelectionResponseJob = viewModelScope.launch(Dispatchers.Default) {
            // Select the top card
            _state.update {
                it.copy(
                    topCardIndex = it.topCardIndex + 1,
                    selectedContact = selectedContact,
                    textResponseId = textResponseId,
                )
            }

            delay(BRIEF_DELAY_DURATION_MSEC)
            cardButtonsDisabled = false
            delay(MESSAGE_DELAY_DURATION_MSEC - BRIEF_DELAY_DURATION_MSEC)

            // Clear the response text
            _state.update {
                it.copy(
                    textResponseId = null,
                )
            }
        }

        getSelectedSuggestedRental(selectedRentalId)?.let { suggestedRental ->
            tracker.onSuggestedPropertyClicked(
                rentalId = suggestedRental.rentalId,
                propertyId = suggestedRental.propertyId,
                isInterested = selectedContact
            )
        }

        // This coroutine is not stored in setSelectionResponseJob, so it is never cancelled by a
        // later selection. The all-done card appears 600 ms after a final rejection or 2000 ms
        // after a final acceptance.
        if (evaluatedHomeList.size == state.value.suggestedRentalList.size) {
            // Display the final card
            viewModelScope.launch(Dispatchers.Default) {
                delay(if (lastSelection) {
                    MESSAGE_DELAY_AFTER_CARD_SLIDE_DURATION_MSEC
                } else {
                    MESSAGE_DELAY_DURATION_MSEC
                })
                _state.update {
                    it.copy(showAllDoneCard = true)
                }
            }
        } else if (evaluatedHomeList.size < state.value.suggestedRentalList.size) {
            // Log the next card being shown
            val suggestedRental = state.value.suggestedRentalList[evaluatedHomeList.size]
            tracker.onSuggestedPropertyViewed(
                rentalId = suggestedRental.rentalId,
                propertyId = suggestedRental.propertyId
            )
        }
    }

    /**
     * Returns the first card whose rentalId matches, or null if none does.
     */
    private fun getSelectedSuggestedRental(selectedRentalId: String) =
        state.value.suggestedRentalList.find { it.rentalId == selectedRentalId }

    /**
     * Does nothing for an unknown id. The address prefers a non-blank propertyName, then
     * streetAddress, and falls back to an empty string. The first callback sets submissionSuccess
     * to false. The second shows the inquiry-sent text only while submissionSuccess is still true,
     * so after any run of the first callback the text no longer appears.
     */
    private fun sendMessage(rentalId: String) {
        state.value.suggestedRentalList.firstOrNull { it.rentalId == rentalId }?.let { suggestedRental ->
            val rentalAddress = suggestedRental.propertyName?.takeUnless { it.isBlank() } ?: suggestedRental.streetAddress ?: ""
            val message = String.format(resources.inquiryMessageTemplate, rentalAddress)
            subscribeScoped(
                rentalContactBoxUseCase.sendInquiry(
                    rentalId = rentalId,
                    textUpdates = false,
                    firstName = userInfo.firstName,
                    lastName = userInfo.lastName,
                    email = userInfo.email,
                    phone = userInfo.phone,
                    offerType = null,
                    message = message,
                    isSmsOptIn = false
                ),
                {
                    _state.update {
                        it.copy(submissionSuccess = false)
                    }
                },
                {
                    if (state.value.submissionSuccess) {
                        _state.update {
                            it.copy(textResponseId = R.string.suggested_rentals_inquiry_sent)
                        }
                    }
                }
            )
        }
    }

    /**
     * Emits Finish and reports the click using the screen's own rentalId and propertyId, not those
     * of a suggested card.
     */
    override fun onBrowseMoreListings(fromAllDone: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            _event.emit(SuggestedRentalsEvent.Finish)
        }

        tracker.onBrowseMoreClicked(
            rentalId = rentalId,
            propertyId = propertyId,
            fromAllDone = fromAllDone
        )
    }

    /**
     * Returns an empty string when rentalsInfo is missing. Such cards share the id "", so lookups
     * by id return the first of them.
     */
    private fun getRentalId(home: IHome): String = home.rentalsInfo?.rentalsId ?: ""

}
