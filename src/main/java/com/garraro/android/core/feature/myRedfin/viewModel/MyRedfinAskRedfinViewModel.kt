/*
 * Drives a chat summary card. When the feature flag is on, it looks up the latest chat message for
 * the signed-in user and publishes either a Loaded summary or Hidden through a StateFlow. Login
 * events re-run the lookup, and a logout hides the card at once. Tapping the card emits a one-shot
 * launch event carrying the loaded address.
 */
package com.garraro.android.core.feature.myRedfin.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.myRedfin.compose.MyRedfinAskRedfinUiHandler
import com.garraro.android.core.feature.myRedfin.compose.MyRedfinAskRedfinUiState
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.toLocalTime
import com.garraro.android.core.util.time.asTime
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger
import com.garraro.feature.askredfin.data.logic.AskRedfinLatestMessageUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyRedfinAskRedfinViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val bouncer: Bouncer,
    private val askRedfinLatestMessageUseCase: AskRedfinLatestMessageUseCase,
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl(),
    MyRedfinAskRedfinUiHandler {

    /**
     * Starts as Hidden, so the card stays hidden until a lookup succeeds with a message, and for
     * the whole lifetime when the flag is off.
     */
    private val mutableUiState by lazy {
        MutableStateFlow<MyRedfinAskRedfinUiState>(MyRedfinAskRedfinUiState.Hidden)
    }

    val uiState: StateFlow<MyRedfinAskRedfinUiState> by lazy {
        mutableUiState.asStateFlow()
    }

    /**
     * None is the starting value, so observers see a value before any launch request is posted.
     */
    private val eventProcessor = LiveStateProcessor<Event>(Event.None)

    val event: LiveState<Event> = eventProcessor.asLiveState()

    init {
        // When the flag is off, nothing subscribes and no lookup runs.
        if (bouncer.isOn(Feature.ASK_REDFIN_ANDROID)) {
            loginManager.loginEventProcessor.subscribeScoped(
                onNext = { loginEvent ->
                    if (loginEvent is LoginEvent.Logout) {
                        mutableUiState.value = MyRedfinAskRedfinUiState.Hidden
                    } else {
                        // Any login event other than Logout re-runs the lookup, so a new sign-in
                        // refreshes the card.
                        checkForExistingAskRedfinChat()
                    }
                },
            )
            // Runs the lookup once at creation, in addition to reacting to later login events.
            checkForExistingAskRedfinChat()
        }
    }

    // Shows the latest Ask Redfin message for a logged-in user, otherwise hides the card.
    private fun checkForExistingAskRedfinChat() {
        loginManager.currentLogin?.let {
            // Each call launches its own coroutine, so whichever lookup finishes last sets the
            // state.
            viewModelScope.launch {

                askRedfinLatestMessageUseCase()
                    .onSuccess {
                        val sendbirdMessage = it?.message

                        // Needs both the result and its message. Other missing fields fall back to
                        // defaults: unread count to 0 and text fields to empty strings. For
                        // example, a message with no sender nickname and no creation date gives
                        // lastSenderName "" and lastMessageTime "".
                        if (it != null && sendbirdMessage != null) {
                            val unreadCount = it.unreadCount ?: 0L
                            val name = sendbirdMessage.senderNickname ?: ""
                            val message = sendbirdMessage.message ?: ""
                            val imageUrl = sendbirdMessage.senderProfileUrl ?: ""
                            val time = sendbirdMessage.createdDate?.toLocalTime()?.asTime() ?: ""
                            val address = it.property?.address ?: ""

                            mutableUiState.value = MyRedfinAskRedfinUiState.Loaded(
                                profileImgUrl = imageUrl,
                                unreadMessageCount = unreadCount,
                                lastMessageTime = time,
                                lastSenderName = name,
                                lastMessagePreview = message,
                                address = address,
                            )
                        } else {
                            mutableUiState.value = MyRedfinAskRedfinUiState.Hidden
                        }
                    }
                    .onFailure {
                        // A failure is logged and hides the card instead of leaving the previous
                        // summary on screen.
                        Logger.exception(TAG, "Error checking for last Ask Redfin chat status", it)
                        mutableUiState.value = MyRedfinAskRedfinUiState.Hidden
                    }
            }
        } ?: run {
            // With no current login, the card is hidden without calling the use case.
            mutableUiState.value = MyRedfinAskRedfinUiState.Hidden
        }
    }

    /**
     * Posts a launch event only while the state is Loaded, so a tap while Hidden does nothing. The
     * address passed on may be an empty string.
     */
    override fun onOpenAskRedfin() {
        (uiState.value as? MyRedfinAskRedfinUiState.Loaded)?.let { uiState ->
            eventProcessor.postValue(Event.LaunchAskRedfin(uiState.address))
        }
    }

    sealed class Event {

        data class LaunchAskRedfin(val address: String) : Event()

        data object None : Event()
    }

    companion object {

        private const val TAG = "MyRedfinAskRedfinViewModel"
    }
}
