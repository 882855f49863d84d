/*
 * Describes the tour-checkout about-yourself screen as a read-only state interface, and Initial
 * supplies a default for every member. Subclasses of Initial override only what differs. All four
 * contact fields start empty and enabled, with nothing loading and no error shown.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.aboutYourself

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry

interface TcAboutYourselfState {
    val isLoading: Boolean
    val isLoggedIn: Boolean
    val isTcfDisclaimerBouncerOn: Boolean
    val overrideShowNewDisclaimers: Boolean
    val shouldShowAgentQuestion: Boolean
    val showSubtitle: Boolean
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
    val hasError: Boolean
    val errorTitle: String
    val errorMessage: String
    val loggedInDisclaimerId: Int
    val loggedOutDisclaimerId: Int
    val invisibleInsteadOfDisabled: Boolean
    /**
     * Each option pairs a Boolean with its label, which is the same shape that
     * onAgentQuestionSelected receives.
     */
    val hasAgentValueLabelList: List<Pair<Boolean, String>>
    val hasAgentValueIndex: Pair<Boolean, Int>
    val agentQuestionId: Int

    /**
     * Initial is abstract even though it overrides every member, so it has to be subclassed before
     * use, and a subclass can replace any single default.
     */
    abstract class Initial : TcAboutYourselfState {
        override val isLoading: Boolean = false
        override val isLoggedIn: Boolean = false
        override val isTcfDisclaimerBouncerOn: Boolean = false
        override val overrideShowNewDisclaimers: Boolean = false
        override val shouldShowAgentQuestion: Boolean = false
        override val showSubtitle: Boolean = true
        /**
         * Each entry starts with an empty string and a lambda that always returns null.
         */
        override val firstNameEntry: DataEntry<String, Int> = DataEntry("") { null }
        override val enabledFirstName = true
        override val lastNameEntry: DataEntry<String, Int> = DataEntry("") { null }
        override val enabledLastName = true
        override val emailEntry: DataEntry<String, Int> = DataEntry("") { null }
        override val enabledEmail = true
        override val phoneNumberEntry: DataEntry<String, Int> = DataEntry("") { null }
        override val enabledPhoneNumber = true
        override val ctaIsEnabled: Boolean = true
        override val ctaText: String = ""
        override val hasError = false
        override val errorTitle: String = ""
        override val errorMessage: String = ""
        /**
         * The logged-in and logged-out disclaimers are both given as string resource ids.
         */
        override val loggedInDisclaimerId: Int = R.string.btc_about_yourself_disclaimer_logged_in
        override val loggedOutDisclaimerId: Int = R.string.btc_about_yourself_disclaimer_logged_out
        override val invisibleInsteadOfDisabled: Boolean = false
        override val hasAgentValueLabelList: List<Pair<Boolean, String>> = listOf()
        /**
         * The default index is -1, which matches no position in the empty option list, and it is
         * paired with false.
         */
        override val hasAgentValueIndex: Pair<Boolean, Int> = Pair(false, -1)
        override val agentQuestionId: Int = R.string.btc_have_agent_question
    }
}
