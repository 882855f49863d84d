/*
 * Turns sign-in nudge calls into one-shot events that observers read through events; setup and
 * continueWithEmail each post one Event subtype.
 */
package com.garraro.android.viewmodel

import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class SignInNudgeViewModel @Inject constructor(statsDUseCase: StatsDUseCase) : BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Call with the authority whose social login button should be shown; each call posts a fresh
     * event.
     */
    fun setup(authority: RegistrationAuthority) {
        _events.postEvent(Event.ShowSocialLoginButton(authority))
    }

    fun continueWithEmail() {
        _events.postEvent(Event.ContinueWithEmail)
    }

    sealed class Event {
        object ContinueWithEmail : Event()
        data class ShowSocialLoginButton(val authority: RegistrationAuthority) : Event()
    }
}
