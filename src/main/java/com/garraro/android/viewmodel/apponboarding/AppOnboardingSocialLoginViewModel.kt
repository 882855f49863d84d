/*
 * Sends one-shot UI events for the social-login step of onboarding: setup asks the screen to show
 * the button for the given provider, and continueWithEmail signals the email path. Both are posted
 * through a private processor that is exposed only as a read-only LiveEvent.
 */
package com.garraro.android.viewmodel.apponboarding

import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import javax.inject.Inject

class AppOnboardingSocialLoginViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase
) : BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    fun setup(authority: RegistrationAuthority) {
        _events.postEvent(Event.ShowSocialLoginButton(authority))
    }

    fun continueWithEmail() {
        _events.postEvent(Event.ContinueWithEmail)
    }

    sealed class Event {
        data class ShowSocialLoginButton(val authority: RegistrationAuthority) : Event()
        object ContinueWithEmail : Event()
    }
}
