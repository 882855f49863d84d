/*
 * Describes the state, callbacks and navigation payload of a tour-checkout contact screen. State
 * implements the shared TcAboutYourself.State and adds agent-question, notes, disclaimer and
 * financing-checkbox fields. UiHandler and FlowHandler extend the shared handler interfaces with
 * callbacks for the extra fields, legal links and a bottom sheet. NavigationData carries the
 * answers on to the next step.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.TcAboutYourself

object BtcAboutYourselfModel {
    /**
     * Only the four entries and ctaText are required. Every enabled flag defaults to true, and
     * hasAgentValueIndex defaults to (false, -1), an index that matches no entry of
     * hasAgentValueLabelList.
     */
    data class State(
        override val firstNameEntry: DataEntry<String, Int>,
        override val enabledFirstName: Boolean = true,
        override val lastNameEntry: DataEntry<String, Int>,
        override val enabledLastName: Boolean = true,
        override val emailEntry: DataEntry<String, Int>,
        override val enabledEmail: Boolean = true,
        override val phoneNumberEntry: DataEntry<String, Int>,
        override val enabledPhoneNumber: Boolean = true,

        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String,

        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String = "",

        override val invisibleInsteadOfDisabled: Boolean = false,

        // area specific members
        @StringRes val loggedInDisclaimerId: Int? = null,
        @StringRes val loggedOutDisclaimerId: Int? = null,

        val shouldShowAgentQuestion: Boolean = false,
        val hasAgentValueLabelList: List<Pair<Boolean, String>> = emptyList(),
        val hasAgentValueIndex: Pair<Boolean, Int> = Pair(false, -1),
        @StringRes val agentQuestionId: Int = R.string.btc_have_agent_question,

        val notes: String = "",
        val enabledNotes: Boolean = true,

        val showFinancingOptInCheckbox: Boolean = false,
    ) : TcAboutYourself.State

    interface UiHandler : TcAboutYourself.UiHandler {
        /**
         * The pair has the same (Boolean, String) shape as the entries of hasAgentValueLabelList,
         * and index gives its position there.
         */
        fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int)

        fun onNotesChange(notes: String)
        /**
         * Receives focus changes of the notes field, separate from its text changes.
         */
        fun onNotesFocus(hasFocus: Boolean)
    }
    interface FlowHandler : TcNavigationHandler {
        fun onNavigateToTermsOfUse()
        fun onNavigateToPrivacyPolicy()
        /**
         * Showing the sheet takes its content as HaveWeMetDialogData, while hiding it takes no
         * arguments.
         */
        fun onShowHaveWeMetBottomSheet(data: HaveWeMetDialogData)
        fun onHideHaveWeMetBottomSheet()
    }

    /**
     * Holds the agent answer and notes from State, plus a verification flag that State itself does
     * not hold.
     */
    data class NavigationData(
        val hasAgent: Boolean,
        val notes: String,
        val isWhitePagesVerified: Boolean
    ) : TcNavigationData
}
