/*
 * Relays the onboarding social-login screen's actions as one-off events: setup posts which social
 * login button to show for the given authority, and continueWithEmail posts the email path.
 * Observers read the public read-only events view, while only this class posts through the private
 * processor.
 */
package com.garraro.android.core.viewmodel.apponboarding

import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class AppOnboardingSocialLoginViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase
) : BaseViewModel(statsDUseCase) {

    private val _events: LiveEventProcessor<Event> = LiveEventProcessor()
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
