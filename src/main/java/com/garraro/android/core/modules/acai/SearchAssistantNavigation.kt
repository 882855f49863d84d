/*
 * Adds an activity extension that opens the search assistant only after a login check. It passes
 * the search assistant sign-in and registration reasons and two event strings to doWhenLoggedIn;
 * callers that omit the strings get the defaults.
 */
package com.garraro.android.core.modules.acai

import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.domain.model.RegistrationReason

fun AbstractRedfinActivity.navigateToSearchAssistant(
    gaEventSectionEntryPoint: String = "conversion_event",
    gaEventTargetEntryPoint: String = "search_assistant_MVP_entrypoint"
) {
    this.doWhenLoggedIn(
        SignInReason.SEARCH_ASSISTANT,
        RegistrationReason.SEARCH_ASSISTANT,
        gaEventSectionEntryPoint,
        gaEventTargetEntryPoint,
        object : LoginCallback() {
            override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                // With a null login nothing is opened; otherwise this activity starts the search
                // assistant, using itself as the context for the intent.
                if (login != null) {
                    this@navigateToSearchAssistant.startActivity(SearchAssistantActivityIntents.getIntent(this@navigateToSearchAssistant))
                }
            }
        }
    ) { }
}
