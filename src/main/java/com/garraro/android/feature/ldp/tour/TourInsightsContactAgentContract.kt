/*
 * Describes the contact-agent form as data: an immutable State snapshot of the five input fields
 * with their enabled flags, the call-to-action flags, sign-in status and have-we-met content, plus
 * two sealed hierarchies, Event and Effect, for outcomes and navigation. ViewContract lists the
 * callbacks the form raises, with one Changed and one Focus callback per field. Nothing here holds
 * logic or mutable state.
 */
package com.garraro.android.feature.ldp.tour

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.haveWeMet.model.HaveWeMetContentData

object TourInsightsContactAgentContract {
    /**
     * Every property has a default, so State() is an empty form with all fields enabled, the CTA
     * enabled and not busy, and the user logged out. The default entries use validators that
     * return null for any input. The message field has no enabled flag, unlike the other four.
     */
    data class State(
        val agentName: String = "",
        val firstNameEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        val enabledFirstName: Boolean = true,
        val lastNameEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        val enabledLastName: Boolean = true,
        val emailEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        val enabledEmail: Boolean = true,
        val phoneNumberEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        val enabledPhoneNumber: Boolean = true,
        val messageEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        val ctaIsEnabled: Boolean = true,
        val ctaIsBusy: Boolean = false,
        val isLoggedIn: Boolean = false,
        val haveWeMetData: HaveWeMetContentData = HaveWeMetContentData.Email(""),
    )

    sealed class Event {
        object AttemptSignIn : Event()

        // With no arguments this reports success, no agent and no refresh, so callers pass only
        // the values that differ.
        data class FinishContactAgentFlow(
            val success: Boolean = true,
            val hasAgent: Boolean = false,
            val refreshDp: Boolean = false,
        ) : Event()
    }

    /**
     * Both effects are parameterless objects, so each is a single shared instance and carries no
     * data.
     */
    sealed class Effect {
        object NavigateToHaveWeMetScreen : Effect()

        object NavigateBack : Effect()
    }

    interface ViewContract {
        fun onDialogImpression()

        fun onDismiss()

        fun onFirstNameChanged(firstName: String)

        fun onFirstNameFocus(hasFocus: Boolean)

        fun onLastNameChanged(lastName: String)

        fun onLastNameFocus(hasFocus: Boolean)

        fun onEmailAddressChanged(email: String)

        fun onEmailFocus(hasFocus: Boolean)

        fun onPhoneNumberChanged(phoneNumber: String)

        fun onPhoneNumberFocus(hasFocus: Boolean)

        fun onMessageChanged(message: String)

        fun onMessageFocus(hasFocus: Boolean)

        fun resetDisplayFieldErrors()

        fun onCtaClick()

        fun onHaveWeMetSignInClick()

        companion object {
            // Every override has an empty body, so this instance satisfies the interface while
            // ignoring all form input, focus changes and clicks.
            val trivial =
                object : ViewContract {
                    override fun onDialogImpression() {}

                    override fun onDismiss() {}

                    override fun onFirstNameChanged(firstName: String) {}

                    override fun onFirstNameFocus(hasFocus: Boolean) {}

                    override fun onLastNameChanged(lastName: String) {}

                    override fun onLastNameFocus(hasFocus: Boolean) {}

                    override fun onEmailAddressChanged(email: String) {}

                    override fun onEmailFocus(hasFocus: Boolean) {}

                    override fun onPhoneNumberChanged(phoneNumber: String) {}

                    override fun onPhoneNumberFocus(hasFocus: Boolean) {}

                    override fun onMessageChanged(message: String) {}

                    override fun onMessageFocus(hasFocus: Boolean) {}

                    override fun resetDisplayFieldErrors() {}

                    override fun onCtaClick() {}

                    override fun onHaveWeMetSignInClick() {}
                }
        }
    }
}
