/*
 * Describes a contact-agent dialog as plain data and callbacks: State is an immutable snapshot for
 * the view to render, Effect carries one-shot navigation requests, and ViewContract lists the user
 * events the view reports. Effects stay separate from State, so a navigation request is not part
 * of the rendered snapshot. ViewContract.trivial lets a view run with no real handler attached.
 */
package com.garraro.android.core.feature.ldp.tour

import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.haveWeMet.model.HaveWeMetContentData

object TourInsightsContactAgentContract {

    /**
     * Every property has a default, so State() is a valid blank dialog. Each DataEntry starts with
     * an empty string and a lambda that returns null. Every entry except the message has its own
     * enabled flag.
     */
    data class State(
        val dialogTitle: String = "",
        val messageFieldLabel: String = "",
        val messageFieldPlaceholder: String = "",
        val firstNameEntry: DataEntry<String, Int?> = DataEntry("") { null },
        val enabledFirstName: Boolean = true,
        val lastNameEntry: DataEntry<String, Int?> = DataEntry("") { null },
        val enabledLastName: Boolean = true,
        val emailEntry: DataEntry<String, Int?> = DataEntry("") { null },
        val enabledEmail: Boolean = true,
        val phoneNumberEntry: DataEntry<String, Int?> = DataEntry("") { null },
        val enabledPhoneNumber: Boolean = true,
        val messageEntry: DataEntry<String, Int?> = DataEntry("") { null },
        val ctaIsEnabled: Boolean = true,
        val ctaIsBusy: Boolean = false,
        val isLoggedIn: Boolean = false,
        val haveWeMetData: HaveWeMetContentData = HaveWeMetContentData.Email(""),
    ) {
        // For example, forPreview(true) gives the title "Send Alex a message", while
        // forPreview(false, " ") gives "Ask a question" because a whitespace-only name counts as
        // blank.
        companion object {
            /**
             * Sample state for the previews; a blank agentName gives the generic title, as the
             * view model does.
             */
            fun forPreview(isLoggedInUser: Boolean, agentName: String = "Alex") = State(
                dialogTitle = if (agentName.isBlank()) "Ask a question" else "Send $agentName a message",
                isLoggedIn = isLoggedInUser
            )
        }
    }

    /**
     * Both cases are singleton objects carrying no data, so a single instance of each serves every
     * emission.
     */
    sealed class Effect {
        object NavigateBack : Effect()
        object NavigateToHaveWeMetScreen : Effect()
    }

    /**
     * Each text field reports text changes and focus changes through separate callbacks.
     */
    interface ViewContract {
        fun onDialogImpression()
        fun onDismiss()
        fun onMessageChanged(message: String)
        fun onMessageFocus(hasFocus: Boolean)
        fun onFirstNameChanged(firstName: String)
        fun onFirstNameFocus(hasFocus: Boolean)
        fun onLastNameChanged(lastName: String)
        fun onLastNameFocus(hasFocus: Boolean)
        fun onEmailAddressChanged(email: String)
        fun onEmailFocus(hasFocus: Boolean)
        fun onPhoneNumberChanged(phoneNumber: String)
        fun onPhoneNumberFocus(hasFocus: Boolean)
        fun onCtaClick()
        fun resetDisplayFieldErrors()
        fun onHaveWeMetSignInClick()
        /**
         * Every method returns Unit and ignores its argument, so any event sent to trivial has no
         * effect.
         */
        companion object {
            // No-op implementation
            val trivial = object : ViewContract {
                override fun onDialogImpression() = Unit
                override fun onDismiss() = Unit
                override fun onMessageChanged(message: String) = Unit
                override fun onMessageFocus(hasFocus: Boolean) = Unit
                override fun onFirstNameChanged(firstName: String) = Unit
                override fun onFirstNameFocus(hasFocus: Boolean) = Unit
                override fun onLastNameChanged(lastName: String) = Unit
                override fun onLastNameFocus(hasFocus: Boolean) = Unit
                override fun onEmailAddressChanged(email: String) = Unit
                override fun onEmailFocus(hasFocus: Boolean) = Unit
                override fun onPhoneNumberChanged(phoneNumber: String) = Unit
                override fun onPhoneNumberFocus(hasFocus: Boolean) = Unit
                override fun onCtaClick() = Unit
                override fun resetDisplayFieldErrors() = Unit
                override fun onHaveWeMetSignInClick() = Unit
            }
        }
    }
}
