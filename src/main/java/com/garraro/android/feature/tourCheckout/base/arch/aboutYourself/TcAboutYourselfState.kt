/*
 * Models the about-yourself form screen as read-only values: status flags, four text fields each
 * paired with an enabled flag, the call-to-action button, error text and agent-question options.
 * Initial gives a complete default set that concrete states extend, overriding only what differs.
 */
package com.garraro.android.feature.tourCheckout.base.arch.aboutYourself

import com.garraro.android.domain.model.DataEntry

interface TcAboutYourselfState {
    val hasError: Boolean
    val isLoading: Boolean
    val isLoggedIn: Boolean
    val isTcfDisclaimerBouncerOn: Boolean
    val shouldShowAgentQuestion: Boolean

    val firstNameEntry: DataEntry<String, Int>
    val enabledFirstName: Boolean

    val lastNameEntry: DataEntry<String, Int>
    val enabledLastName: Boolean

    val emailEntry: DataEntry<String, Int>
    val enabledEmail: Boolean

    val phoneNumberEntry: DataEntry<String, Int>
    val enabledPhoneNumber: Boolean

    val ctaIsEnabled: Boolean
    val ctaText: String

    val errorTitle: String
    val errorMessage: String

    /**
     * Each option pairs a Boolean value with its label, the same shape the UI handler receives
     * when an option is chosen.
     */
    val hasAgentValueLabelList: List<Pair<Boolean, String>>
    val hasAgentValueIndex: Pair<Boolean, Int>

    /**
     * Abstract only so it cannot be created directly; it declares no abstract members, so a
     * subclass needs no overrides at all.
     */
    abstract class Initial : TcAboutYourselfState {
        override val hasError = false
        override val isLoading = false
        override val isLoggedIn = false
        override val isTcfDisclaimerBouncerOn = false
        override val shouldShowAgentQuestion = false

        // Empty entries whose validators never report an error
        override val firstNameEntry: DataEntry<String, Int> = DataEntry("") { null }
        override val enabledFirstName = true

        override val lastNameEntry: DataEntry<String, Int> = DataEntry("") { null }
        override val enabledLastName = true

        override val emailEntry: DataEntry<String, Int> = DataEntry("") { null }
        override val enabledEmail = true

        override val phoneNumberEntry: DataEntry<String, Int> = DataEntry("") { null }
        override val enabledPhoneNumber = true

        // ctaIsEnabled is not derived from the entries, so the button starts enabled while all
        // four fields are still empty.
        override val ctaIsEnabled = true
        override val ctaText = ""

        override val errorTitle = ""
        override val errorMessage = ""

        override val hasAgentValueLabelList = emptyList<Pair<Boolean, String>>()
        // An index of -1 matches the empty option list above, where no position exists.
        override val hasAgentValueIndex = Pair(false, -1)
    }
}
