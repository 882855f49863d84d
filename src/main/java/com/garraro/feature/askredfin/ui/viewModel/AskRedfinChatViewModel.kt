package com.garraro.feature.askredfin.ui.viewModel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger
import com.garraro.feature.askredfin.data.logic.AskRedfinGetChannelBasicsUseCase
import com.garraro.feature.askredfin.data.logic.UpdateAskRedfinChatSessionUseCase
import com.garraro.feature.askredfin.data.model.ChannelData
import com.garraro.feature.askredfin.data.net.SendbirdSdkWrapper
import com.garraro.feature.askredfin.ui.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The viewmodel for launching Ask Redfin.
 */
class AskRedfinChatViewModel @Inject constructor(
    private val askRedfinGetChannelBasicsUseCase: AskRedfinGetChannelBasicsUseCase,
    private val updateAskRedfinChatSessionUseCase: UpdateAskRedfinChatSessionUseCase,
    private val loginManager: LoginManager,
    private val resources: Resources
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), AskRedfinChatUiHandler {

    companion object {
        const val TAG = "AskRedfinChatViewModel"
    }

    private val _uiState: MutableStateFlow<AskRedfinChatScreenState> by lazy {
        MutableStateFlow(AskRedfinChatScreenState())
    }
    val uiState: StateFlow<AskRedfinChatScreenState> by lazy {
        _uiState.asStateFlow()
    }

    val address: String
        get() = _uiState.value.address

    /**
     * Trimmed on read, so "  hi " is sent as "hi"; the stored draft keeps its spaces.
     */
    private val message: String
        get() = uiState.value.message.trim()

    /**
     * Starts as Loading, so observers see a loading state until a fetch posts Loaded or Error.
     */
    private val _event = LiveStateProcessor<Event>(Event.Loading)
    val event: LiveState<Event> = _event.asLiveState()

    /**
     * Fetch required data from Sendbird to initialize the chat session.
     * Launch chat with corresponding [newAddress].
     */
    fun initializeWithAddress(newAddress: String) {
        fetchSendbirdConnectionData(
            useCachedValues = true,
            onSuccess = { channelUrl, accessToken ->
                _uiState.value = AskRedfinChatScreenState(
                    address = newAddress,
                    channelUrl = channelUrl
                )
                _event.postValue(Event.Loaded(channelUrl, accessToken))
            },
            onFailure = {
                _event.postValue(Event.Error)
            }
        )
    }

    /**
     * Update the user's chat session on a property and launch Ask Redfin chat
     * when the update succeeds.
     * - Update user's chat session to associate AI chat (Sendbird) data with the
     * selected property. On success, it triggers a call to fetch the Sendbird access token
     * and channel URL
     * - Launch the chat session with the address of [home] and [initialMessage]
     *
     * @param home `IHome` object of the property the user is inquiring about.
     * @param initialMessage The initial message to be sent as a chat message.
     */
    fun initializeWithHome(home: IHome, initialMessage: String) {
        viewModelScope.launch {
            val data = ChannelData(
                propertyId = home.propertyId,
                listingId = home.listingId,
                customerLoginId = loginManager.currentLogin?.loginId ?: 0L,
                inquirySourceId = InquirySource.AI_CHAT_FROM_LDP.id
            )
            val result = updateAskRedfinChatSessionUseCase.invoke(data)
            // A success carrying a null value posts nothing, so the event keeps its prior value.
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    if (it.isFirstAIChat) {
                        Logger.d(
                            TAG,
                            "Initializing connection for first Sendbird chat for user: ${it.channelUrl}"
                        )
                    }
                    // if isFirstAIChat is true it means the user has not used AI chat before,
                    // so cached values are not used.
                    fetchSendbirdConnectionData(
                        useCachedValues = !it.isFirstAIChat,
                        onSuccess = { channelUrl, accessToken ->
                            val address = VisibilityHelper.buildStreetAddressString(home.address)
                            Logger.d(TAG, "Successfully updated Ask Redfin chat for property $address")
                            _uiState.value = AskRedfinChatScreenState(
                                address = address,
                                channelUrl = channelUrl,
                                message = initialMessage
                            )
                            _event.postValue(Event.Loaded(channelUrl, accessToken))
                        },
                        onFailure = {
                            _event.postValue(Event.Error)
                        }
                    )
                }
            } else {
                result.exceptionOrNull()?.let { e ->
                    Logger.exception(TAG, "Error updating property info for Ask Redfin chat", e)
                }
                // Error is posted whether or not an exception was present.
                _event.postValue(Event.Error)
            }
        }
    }

    /**
     * Update whether the user is messaging an agent, based on the chat member count.
     */
    fun updateMemberCount(memberCount: Int) {
        _uiState.update {
            it.copy(
                isMessagingAgent = memberCount > 2
            )
        }
    }

    /**
     * Calls the API for fetching the Sendbird associated access token and channel
     * URL.
     * @see [AskRedfinGetChannelBasicsUseCase]
     */
    private fun fetchSendbirdConnectionData(
        useCachedValues: Boolean,
        onSuccess: (channelUrl: String, accessToken: String) -> Unit,
        onFailure: () -> Unit
    ) {
        // This runs as a separate coroutine in viewModelScope. When called from
        // initializeWithHome, the outer coroutine finishes before this fetch completes. Both are
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = askRedfinGetChannelBasicsUseCase.invoke(useCachedValues)
            if (result.isSuccess) {
                // When the call succeeds but this check fails, onFailure runs.
                if (SendbirdSdkWrapper.hasValidInfoToLaunchChat(result.getOrNull())) {
                    Logger.d(TAG, "User has existing Ask Redfin chat")
                    result.getOrNull()?.let {
                        // The callback takes non-null strings, so null fields are passed as empty
                        // strings.
                        val channelUrl = it.channelUrl ?: ""
                        val userAccessToken = it.userAccessToken ?: ""
                        onSuccess.invoke(channelUrl, userAccessToken)
                    }
                } else {
                    Logger.d(TAG, "User does not have existing Ask Redfin chat")
                    onFailure.invoke()
                }
            } else {
                result.exceptionOrNull()?.let { e ->
                    Logger.exception(TAG, "Exception when checking for existing Ask Redfin chat", e)
                }
                // A failed call also reaches onFailure.
                onFailure.invoke()
            }
        }
    }

    override fun onClose() {
        _event.postValue(Event.Finished)
    }

    override fun onTermsOfUseClicked() {
        _event.postValue(Event.LaunchTermsOfUse)
    }

    override fun onPrivacyPolicyClicked() {
        _event.postValue(Event.LaunchPrivacyPolicy)
    }

    override fun onMessageChange(message: String) {
        _uiState.update {
            it.copy(message = message)
        }
    }

    override fun onCtaClicked(url: String) {
        // CTA clicks launch a view for the given URL
        _event.postValue(Event.LaunchView(url))
    }

    override fun onSend() {
        // The message is read before the draft is cleared. Reversing these steps would send an
        // empty string.
        _event.postValue(Event.SendMessage(message))
        _uiState.update {
            it.copy(message = "")
        }
    }

    override fun onTalkToPerson() {
        _uiState.update {
            it.copy(showTalkToPersonDialog = true)
        }
    }

    override fun onTalkToPersonConfirmed(isConfirmed: Boolean) {
        // The dialog closes for both answers; only a confirmation sends the canned message.
        _uiState.update {
            it.copy(showTalkToPersonDialog = false)
        }
        if (isConfirmed) {
            _event.postValue(Event.SendMessage(resources.getString(R.string.talk_to_a_person)))
        }
    }

    override fun onRequestShowing() {
        _event.postValue(Event.SendMessage(resources.getString(R.string.request_showing)))
    }

    override fun onSendCustomMessage(message: String) {
        _event.postValue(Event.SendMessage(message))
    }

    override fun onPropertyCtaClicked(propertyUrl: String) {
        _event.postValue(Event.OpenDetailsPage(propertyUrl = propertyUrl))
    }

    /**
     * Defaults describe an empty chat before any channel is loaded.
     */
    data class AskRedfinChatScreenState(
        val address: String = "",
        val channelUrl: String = "",
        val message: String = "",
        val isMessagingAgent: Boolean = false,
        val showTalkToPersonDialog: Boolean = false
    )

    /**
     * One-shot screen commands and load results are posted through the event LiveState rather than
     * kept in the UI state.
     */
    sealed class Event {
        data object Loading : Event()

        data object Finished : Event()

        data object Error : Event()

        data object LaunchPrivacyPolicy : Event()

        data object LaunchTermsOfUse : Event()

        data class SendMessage(val message: String) : Event()

        data class LaunchView(val url: String) : Event()

        data class OpenDetailsPage(val propertyUrl: String) : Event()

        data class Loaded(
            val channelUrl: String,
            val accessToken: String
        ) : Event()
    }
}
