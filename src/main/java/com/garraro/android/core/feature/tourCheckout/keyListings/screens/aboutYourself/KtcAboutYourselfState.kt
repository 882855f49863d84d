/*
 * Declares the read-only state of an "about yourself" form screen: four text entries that each
 * have an enabled flag, plus a call-to-action, error text, disclaimer string ids and an agent
 * yes/no question. Initial gives a default for every property, so a subclass overrides only the
 * values that differ. Because Initial is abstract, it can only be used through a subclass.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry

interface KtcAboutYourselfState {
    val invisibleInsteadOfDisabled: Boolean
    val isLoading: Boolean
    val overrideShowNewDisclaimers: Boolean
    val isLoggedIn: Boolean
    val hasError: Boolean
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

    val ctaText: String
    val ctaIsEnabled: Boolean

    val errorTitle: String
    val errorMessage: String
    val loggedInDisclaimerId: Int
    val loggedOutDisclaimerId: Int
    val isTcfDisclaimerBouncerOn: Boolean

    /**
     * The boolean answers to the agent question, each paired with its label.
     */
    val hasAgentValueLabelList: List<Pair<Boolean, String>>

    /**
     * The selected agent answer and its index in hasAgentValueLabelList.
     */
    val hasAgentValueIndex: Pair<Boolean, Int>

    /**
     * String resource id of the agent question.
     */
    val agentQuestionId: Int

    /**
     * Defaults for the first state; subclasses override the values they change.
     */
    abstract class Initial : KtcAboutYourselfState {
        override val isLoading: Boolean = false
        override val overrideShowNewDisclaimers = false

        override val isLoggedIn: Boolean = false
        override val shouldShowAgentQuestion: Boolean = false
        override val hasError: Boolean = false
        override val showSubtitle = true
        override val invisibleInsteadOfDisabled: Boolean = false

        /**
         * Each entry starts with an empty value and a getError that always returns null, so no
         * field reports an error until a subclass supplies its own entry.
         */
        override val firstNameEntry: DataEntry<String, Int> = DataEntry("", getError = { null })
        override val enabledFirstName = true

        override val lastNameEntry: DataEntry<String, Int> = DataEntry("", getError = { null })
        override val enabledLastName = true

        override val emailEntry: DataEntry<String, Int> = DataEntry("", getError = { null })
        override val enabledEmail = true

        override val phoneNumberEntry: DataEntry<String, Int> = DataEntry("", getError = { null })
        override val enabledPhoneNumber = true

        /**
         * The call-to-action starts enabled even though every entry is empty. A subclass that
         * needs validation before submitting must override this.
         */
        override val ctaIsEnabled = true
        /**
         * The label is empty by default, so a subclass has to provide the text it wants shown.
         */
        override val ctaText = ""
        override val errorTitle = ""
        override val errorMessage = ""
        override val loggedInDisclaimerId = R.string.btc_about_yourself_disclaimer_logged_in
        override val loggedOutDisclaimerId = R.string.btc_about_yourself_disclaimer_logged_out
        /**
         * The empty list means the agent question has no answers until a subclass fills it in, and
         * shouldShowAgentQuestion is also false by default.
         */
        override val hasAgentValueLabelList = listOf<Pair<Boolean, String>>()
        /**
         * An index of -1 marks that nothing is selected, because no position in the empty default
         * list is valid. The Boolean half is false as a placeholder.
         */
        override val hasAgentValueIndex = Pair(false, -1)
        override val agentQuestionId = R.string.btc_have_agent_question
        override val isTcfDisclaimerBouncerOn = false
    }
}
