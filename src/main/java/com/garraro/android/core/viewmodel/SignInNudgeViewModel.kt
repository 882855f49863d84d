/*
 * Keeps the third-party sign-in nudge screen state in a StateFlow and sends one-shot events
 * through a LiveEvent. Each setter uses update with copy, so it changes only its own fields and
 * keeps the rest. setIsFacebook and setIsGoogle exclude each other, because each one clears the
 * other flag. setup and continueWithEmail only post events and leave uiState unchanged.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.ViewModel
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SignInNudgeViewModel @Inject constructor(
    private val bouncer: Bouncer
) : ViewModel() {

    /**
     * Created lazily on first access of either property, so both share this single flow.
     */
    private val _uiState: MutableStateFlow<ThirdPartySignInNudgeScreenState> by lazy {
        MutableStateFlow(ThirdPartySignInNudgeScreenState(authority = ""))
    }

    /**
     * Read-only view of the same flow, so only this ViewModel can change the state.
     */
    val uiState: StateFlow<ThirdPartySignInNudgeScreenState> by lazy {
        _uiState.asStateFlow()
    }

    sealed class Event {
        data class ShowSocialLoginButton(val authority: RegistrationAuthority) : Event()
        object ContinueWithEmail : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * update retries its copy if another update happens at the same time, so no write is lost.
     */
    fun setAuthority (authority: String) {
        _uiState.update { previous -> previous.copy(authority = authority) }
    }

    fun setIsFacebook() {
        _uiState.update { previous -> previous.copy(isFacebook = true, isGoogle = false) }
    }
    fun setIsGoogle() {
        _uiState.update { previous -> previous.copy(isFacebook = false, isGoogle = true) }
    }

    /**
     * Only posts an event for the screen to show the matching social login button.
     */
    fun setup(authority: RegistrationAuthority) {
        _events.postEvent(
            SignInNudgeViewModel.Event.ShowSocialLoginButton(authority)
        )
    }

    fun continueWithEmail() {
        _events.postEvent(
            SignInNudgeViewModel.Event.ContinueWithEmail
        )
    }
}
