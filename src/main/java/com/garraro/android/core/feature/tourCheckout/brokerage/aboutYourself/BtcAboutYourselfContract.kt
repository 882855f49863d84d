/*
 * Defines the contract for the brokerage tour checkout about-yourself screen: one-shot effects for
 * navigation and the have-we-met bottom sheet, plus the screen's immutable state. State fulfils
 * both the shared checkout view-state interface and the about-yourself state interface by
 * overriding their properties, so code written against either interface can read it.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfState

/**
 * Holds no state of its own; it only groups the Effect and State types.
 */
object BtcAboutYourselfContract {

    /**
     * Side effects emitted apart from State, covering navigation to the next step, privacy policy
     * or terms of use, and showing or hiding the bottom sheet.
     */
    sealed class Effect : TcViewSideEffect {
        object NavigateToNextScreen : Effect()
        object NavigateToPrivacyPolicy : Effect()
        object NavigateToTermsOfUse : Effect()
        object HideHaveWeMetBottomSheet : Effect()
        /**
         * The only effect with a payload, the dialog data to show; HideHaveWeMetBottomSheet is its
         * counterpart with no data.
         */
        data class ShowHaveWeMetBottomSheet(val data: HaveWeMetDialogData) : Effect()
    }

    /**
     * Every field has a default except ctaText, so callers must supply the button label. Each
     * entry starts empty with a lambda returning null for any input. hasAgentValueIndex defaults
     * to index -1, which matches no position in the initially empty hasAgentValueLabelList.
     */
    data class State(
        override val showSubtitle: Boolean = false,
        override val firstNameEntry: DataEntry<String, Int> = DataEntry("") { null },
        override val enabledFirstName: Boolean = true,
        override val lastNameEntry: DataEntry<String, Int> = DataEntry("") { null },
        override val enabledLastName: Boolean = true,
        override val emailEntry: DataEntry<String, Int> = DataEntry("") { null },
        override val enabledEmail: Boolean = true,
        override val phoneNumberEntry: DataEntry<String, Int> = DataEntry("") { null },
        override val enabledPhoneNumber: Boolean = true,
        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String,
        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String = "",
        override val loggedInDisclaimerId: Int = R.string.btc_about_yourself_disclaimer_logged_in,
        override val loggedOutDisclaimerId: Int = R.string.btc_about_yourself_disclaimer_logged_out,
        override val isLoggedIn: Boolean = false,
        override val isTcfDisclaimerBouncerOn: Boolean = false,
        override val overrideShowNewDisclaimers: Boolean = false,
        override val shouldShowAgentQuestion: Boolean = false,
        override val hasAgentValueLabelList: List<Pair<Boolean, String>> = listOf(),
        override val hasAgentValueIndex: Pair<Boolean, Int> = Pair(false, -1),
        override val invisibleInsteadOfDisabled: Boolean = false,
        override val agentQuestionId: Int = R.string.btc_have_agent_question,
    ) : TcViewState, TcAboutYourselfState
}
