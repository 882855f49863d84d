/*
 * Holds the Search Assistant screen state: the typed message, a per-property favorite map, and the
 * feedback popup and sheet states. Two buffered channels carry one-shot navigation and feedback
 * events. The favorite map is filled in three ways: a collector that merges the shared overrides,
 * seedFavoriteStates for listed properties, and toggleFavorite's optimistic writes, which are
 * reverted on failure. On the feedback path, a long press shows the popup. Choosing positive or
 * negative closes it and sends feedback. A successful negative opens the sheet, and text typed in
 * the sheet goes through submitFeedbackText. Every feedback call uses whatever channelUrl holds at
 * that moment.
 */
package com.garraro.feature.acai.ui.viewModel

import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.chat.data.model.ChatSessionData
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.favorites.domain.SetFavoriteTypeUseCase
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import com.garraro.feature.acai.data.logic.ParseSearchAssistantListingUseCase
import com.garraro.feature.acai.data.logic.SearchAssistantSessionUseCase
import com.garraro.feature.acai.data.logic.ShareFeedbackUseCase
import com.garraro.feature.acai.data.model.SearchAssistantListingResponse
import com.sendbird.android.message.BaseMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

private const val LOG_TAG = "SearchAssistantViewModel"

/**
 * ViewModel for the Search Assistant screen following MVVM pattern
 */
class SearchAssistantViewModel @Inject constructor(
    private val searchAssistantSessionUseCase: SearchAssistantSessionUseCase,
    private val shareFeedbackUseCase: ShareFeedbackUseCase,
    private val parseSearchAssistantListingUseCase: ParseSearchAssistantListingUseCase,
    private val loginManager: LoginManager,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val setFavoriteTypeUseCase: SetFavoriteTypeUseCase,
    private val homeUseCase: HomeUseCase,
    private val favoriteOverrides: SearchAssistantFavoriteOverrides
) : ViewModel() {

    /**
     * Set only when initSession succeeds, so it stays null until then and is passed as null to
     * feedback calls made before it.
     */
    private var channelUrl: String? = null

    // UI State
    private val _currentMessage = MutableStateFlow("")
    val currentMessage: StateFlow<String> = _currentMessage.asStateFlow()

    // Favorite States - tracks user's favorite/unfavorite actions for each property
    private val _favoriteStates = MutableStateFlow<Map<Long, Boolean>>(emptyMap())
    /**
     * A missing id means that neither the shared overrides nor this screen has set a value for
     * that property.
     */
    val favoriteStates: StateFlow<Map<Long, Boolean>> = _favoriteStates.asStateFlow()

    /**
     * Property initializers and init blocks run in declaration order. This block may therefore
     * touch only properties declared above it, which is why it uses only _favoriteStates.
     */
    init {
        // Merge shared favorite overrides into the local favorite states
        viewModelScope.launch {
            // A StateFlow emits its current value first, so existing overrides merge in at once.
            // Override entries replace local ones for the same id, and local-only ids stay. For
            // example, local {1:true, 2:false} plus overrides {2:true} gives {1:true, 2:true}. An
            // empty map, as after logout, is skipped, so local states survive a logout.
            favoriteOverrides.overrides.collect { merged ->
                if (merged.isNotEmpty()) {
                    _favoriteStates.update { it + merged }
                }
            }
        }
    }

    private val _feedbackPopup = MutableStateFlow<FeedbackPopupState?>(null)
    val feedbackPopup: StateFlow<FeedbackPopupState?> = _feedbackPopup.asStateFlow()

    private val _feedbackSheet = MutableStateFlow<FeedbackSheetState?>(null)
    val feedbackSheet: StateFlow<FeedbackSheetState?> = _feedbackSheet.asStateFlow()

    // Events (since these are one-time events, we use Channel)
    private val _navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)
    /**
     * Each event reaches only one collector. Events sent while nothing is collecting wait in the
     * buffer instead of being dropped.
     */
    val navigationEvents = _navigationEvents.receiveAsFlow()

    private val _feedbackEvents = Channel<FeedbackUiEvent>(Channel.BUFFERED)
    val feedbackEvents = _feedbackEvents.receiveAsFlow()


    /**
     * Initialize session
     */
    suspend fun initSession(): Result<ChatSessionData> {
        // Login id and name are each null when nobody is logged in.
        val result = searchAssistantSessionUseCase(
            loginId = loginManager.currentLogin?.loginId,
            customerName = loginManager.currentLogin?.name
        )

        // Store the channel URL if session was created successfully
        result.getOrNull()?.channelUrl?.let { url ->
            channelUrl = url
        }

        // A failed result is returned unchanged and leaves any earlier channelUrl in place.
        return result
    }

    /**
     * Seeds the favorite states of the given properties from the shared favorite overrides.
     */
    fun seedFavoriteStates(propertyIds: List<Long>) {
        // Ids without an override are skipped. For example, ids [1, 2, 3] with overrides {2:false}
        // give seeds {2:false}. Duplicate ids collapse into one entry.
        val seeds = propertyIds.mapNotNull { id ->
            favoriteOverrides[id]?.let { id to it }
        }.toMap()
        if (seeds.isNotEmpty()) {
            // A seed replaces any local value already held for the same id.
            _favoriteStates.update { it + seeds }
        }
    }

    /**
     * Handle message input change
     */
    fun onMessageChange(newMessage: String) {
        _currentMessage.update { newMessage }
    }

    /**
     * Parse a JSON response into a SearchAssistantListingResponse.
     */
    fun parseSearchResponse(jsonString: String, defaultMessage: String): SearchAssistantListingResponse {
        // blockingGet holds the calling thread until the mobile config arrives. getOrThrow
        // rethrows a parse failure to the caller instead of returning a fallback response.
        return parseSearchAssistantListingUseCase(
            message = jsonString,
            mobileConfigV2 = mobileConfigUseCase.getCurrentMobileConfig().blockingGet(),
            defaultMessage = defaultMessage
        ).getOrThrow()
    }

    /**
     * Handle long press on AI message for feedback
     */
    fun onLongPressMessage(
        message: BaseMessage,
        tapPosition: IntOffset,
        showCopy: Boolean = true,
        showFeedback: Boolean = true,
    ) {
        // If neither copy nor feedback would be shown, do not display the popup at all
        if (!showCopy && !showFeedback) {
            // Returning early leaves any popup already showing unchanged.
            return
        }
        // Replaces any popup already showing, so at most one popup state exists at a time.
        _feedbackPopup.value = FeedbackPopupState(
            message = message,
            tapPosition = tapPosition,
            showCopy = showCopy,
            showFeedback = showFeedback,
        )
    }

    /**
     * Dismiss feedback popup
     */
    fun dismissFeedbackPopup() {
        _feedbackPopup.value = null
    }

    /**
     * Dismiss feedback sheet
     */
    fun dismissFeedbackSheet() {
        _feedbackSheet.value = null
    }

    /**
     * Show feedback sheet
     */
    fun showFeedbackSheet(messageId: Long?, isPositive: Boolean, initialText: String = "") {
        // initialText pre-fills the sheet. ShowFeedbackMessageError carries the same messageId,
        // isPositive and text values that this method takes.
        _feedbackSheet.value = FeedbackSheetState(
            isPositive = isPositive,
            messageId = messageId,
            initialText = initialText
        )
    }

    /**
     * Handle positive feedback selection from popup
     */
    fun onPositiveFeedbackSelected(messageId: Long, message: String) {
        // The popup is cleared before the request starts, so it closes whether or not the send
        // succeeds.
        _feedbackPopup.value = null

        viewModelScope.launch {
            val result = shareFeedbackUseCase(
                channelUrl = channelUrl,
                messageId = messageId,
                feedback = message,
                isPositive = true
            )

            if (result.isSuccess) {
                // The success event carries the message id, so the UI can tell which message was
                // rated.
                _feedbackEvents.send(FeedbackUiEvent.ShowPositiveSuccess(messageId))
            } else {
                _feedbackEvents.send(FeedbackUiEvent.ShowError)
            }
        }
    }

    /**
     * Handle negative feedback selection from popup
     */
    fun onNegativeFeedbackSelected(messageId: Long, message: String) {
        _feedbackPopup.value = null

        viewModelScope.launch {
            val result = shareFeedbackUseCase(
                channelUrl = channelUrl,
                messageId = messageId,
                feedback = message,
                isPositive = false,
            )

            // A successful negative rating opens the sheet and sends no event. A failure sends
            // ShowError and opens no sheet.
            if (result.isSuccess) {
                // Show negative feedback sheet
                _feedbackSheet.value = FeedbackSheetState(
                    isPositive = false,
                    messageId = messageId
                )
            } else {
                _feedbackEvents.send(FeedbackUiEvent.ShowError)
            }
        }
    }

    /**
     * Handle tell us more button click
     */
    fun onTellUsMoreClicked(messageId: Long) {
        // Only opens the sheet. Nothing is sent until the user submits text through
        // submitFeedbackText.
        _feedbackSheet.value = FeedbackSheetState(
            isPositive = true,
            messageId = messageId
        )
    }

    /**
     * Submit detailed feedback
     */
    fun submitFeedbackText(messageId: Long?, text: String, isPositive: Boolean) {
        viewModelScope.launch {
            val result = shareFeedbackUseCase(
                channelUrl = channelUrl,
                messageId = messageId,
                feedback = text,
                isPositive = isPositive
            )

            // The failure event returns the id, rating and typed text, so the UI can offer the
            // same input again.
            result.fold(
                onSuccess = {
                    _feedbackEvents.send(FeedbackUiEvent.ShowFeedbackMessageSuccess)
                },
                onFailure = { throwable ->
                    Logger.d("SearchAssistantViewModel", "Submit feedback text failed: $throwable")
                    _feedbackEvents.send(FeedbackUiEvent.ShowFeedbackMessageError(
                        messageId = messageId,
                        isPositive = isPositive,
                        feedbackText = text
                    ))
                }
            )

        }

    }

    /**
     * Handle favorite/unfavorite toggle for a property.
     * Optimistically updates UI state and syncs with backend.
     */
    fun toggleFavorite(propertyId: Long, shouldFavorite: Boolean) {
        // Optimistically update the UI immediately
        updateFavoriteState(propertyId, shouldFavorite)

        viewModelScope.launch {
            try {
                // Unfavoriting sets NEUTRAL rather than any other type.
                val targetType = if (shouldFavorite) {
                    FavoritePropertyType.FAVORITE
                } else {
                    FavoritePropertyType.NEUTRAL
                }

                val response = setFavoriteTypeUseCase(
                    propertyId = propertyId,
                    favoriteType = targetType
                )

                val error = response.error
                // The revert writes the opposite of the requested value, not the value held
                // before. For example, toggleFavorite(5, false) that fails leaves 5 mapped to true
                // even if 5 had no entry.
                if (error != null) {
                    Logger.d("SearchAssistantViewModel", "Error toggling favorite for property $propertyId: ${error.throwable?.message}")
                    // Revert optimistic update on error
                    updateFavoriteState(propertyId, !shouldFavorite)
                }

                // On success nothing more is written, because the optimistic value already stands.
                if (response.result != null) {
                    Logger.d("SearchAssistantViewModel", "Successfully toggled favorite for property $propertyId to $shouldFavorite")
                    // State already updated optimistically above
                }
            } catch (e: Exception) {
                Logger.d("SearchAssistantViewModel", "Exception toggling favorite for property $propertyId: ${e.message}")
                // Revert optimistic update on exception
                updateFavoriteState(propertyId, !shouldFavorite)
            }
        }
    }

    /**
     * Open property details page - fetches home and emits navigation event for UI to handle.
     */
    fun openListingDetails(propertyId: Long, photoPosition: Int) {
        viewModelScope.launch {
            try {
                // await suspends until the Rx source yields the home. A failure is only logged,
                // and no navigation event is sent.
                val home = homeUseCase.getHome(propertyId).await()
                // Emit event for UI to handle navigation
                _navigationEvents.send(
                    NavigationEvent.OpenListingDetails(
                        home = home,
                        photoPosition = photoPosition,
                        ldpOpenSource = LDPOpenSource.OTHER
                    )
                )
            } catch (e: Exception) {
                Logger.d("SearchAssistantViewModel", "Error fetching home for property $propertyId: ${e.message}")
            }
        }
    }

    /**
     * Emit a navigation event to open customer support at the given URL
     */
    fun triggerCustomerSupport(url: String) {
        viewModelScope.launch {
            // send suspends, so it needs a coroutine. With the buffered channel it normally
            // returns without waiting for a collector.
            _navigationEvents.send(NavigationEvent.OpenCustomerSupport(url))
        }
    }

    /**
     * Update the favorite state for a specific property ID
     */
    private fun updateFavoriteState(propertyId: Long, isFavorite: Boolean) {
        // update makes the read-modify-write atomic, so a concurrent merge from the overrides
        // collector is not lost.
        _favoriteStates.update { currentMap ->
            currentMap + (propertyId to isFavorite)
        }
    }

    /**
     * A non-null value means the popup is shown. onLongPressMessage never creates one with both
     * flags false.
     */
    data class FeedbackPopupState(
        val message: BaseMessage,
        val tapPosition: IntOffset,
        val showCopy: Boolean = true,
        val showFeedback: Boolean = true,
    )

    /**
     * messageId is nullable because showFeedbackSheet and submitFeedbackText accept a null id.
     */
    data class FeedbackSheetState(
        val isPositive: Boolean,
        val messageId: Long?,
        val initialText: String = ""
    )

    /**
     * Sent through the buffered feedback channel, each event is consumed once by a single
     * collector.
     */
    sealed class FeedbackUiEvent {
        data class ShowPositiveSuccess(val messageId: Long) : FeedbackUiEvent()
        data object ShowFeedbackMessageSuccess :FeedbackUiEvent()
        data object ShowError : FeedbackUiEvent()
        data class ShowFeedbackMessageError(
            val messageId: Long?,
            val isPositive: Boolean,
            val feedbackText: String
        ) : FeedbackUiEvent()
    }

    /**
     * OpenListingDetails is sent only after the home has loaded, and OpenCustomerSupport passes
     * the URL through unchanged.
     */
    sealed class NavigationEvent {
        data class OpenListingDetails(
            val home: IHome,
            val photoPosition: Int,
            val ldpOpenSource: LDPOpenSource
        ) : NavigationEvent()
        data class OpenCustomerSupport(val url: String) : NavigationEvent()
    }
}
