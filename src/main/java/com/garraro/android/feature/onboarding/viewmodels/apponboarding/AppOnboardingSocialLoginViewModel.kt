/*
 * Passes UI requests from the social-login step onward as one-shot events. setup asks the screen
 * to show a button for a given registration authority. continueWithEmail asks it to switch to
 * email sign-in. No state is held beyond the event processor.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import androidx.lifecycle.ViewModel
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import javax.inject.Inject

class AppOnboardingSocialLoginViewModel @Inject constructor() : ViewModel() {

    /**
     * Events originating from the view model.
     */
    sealed class Event {
        data class ShowSocialLoginButton(val authority: RegistrationAuthority): Event()
        object ContinueWithEmail : Event()
    }

    /**
     * Backing fields for events.
     */
    private val _events = LiveEventProcessor<Event>()

    /**
     * Collect events here.
     */
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Wraps the authority in a new event so observers receive which provider's button to show.
     */
    fun setup(authority: RegistrationAuthority) {
        _events.postEvent(Event.ShowSocialLoginButton(authority))
    }

    fun continueWithEmail() {
        _events.postEvent(Event.ContinueWithEmail)
    }
}
