/*
 * Holds the state and one-shot effects for a checkout step that collects first name, last name,
 * email and phone number, plus an optional agent question. State is the full screen snapshot;
 * Effect carries navigation or bottom-sheet events that are handled once rather than kept in
 * state.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfState
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData

object BtcAboutYourselfContract {
    /**
     * Every field except ctaText has a default, so only ctaText must be supplied when creating a
     * State. Each default entry starts empty with a validator that returns null for any input.
     * Each entry is paired with its own enabled flag.
     */
    data class State(
        override val firstNameEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        override val enabledFirstName: Boolean = true,
        override val lastNameEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        override val enabledLastName: Boolean = true,
        override val emailEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        override val enabledEmail: Boolean = true,
        override val phoneNumberEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        override val enabledPhoneNumber: Boolean = true,
        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String,
        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String ="",
        override val isLoggedIn: Boolean = false,
        override val isTcfDisclaimerBouncerOn: Boolean = false,
        override val shouldShowAgentQuestion: Boolean = false,
        override val hasAgentValueLabelList: List<Pair<Boolean, String>> = emptyList(),
        // -1 means no agent option has been selected yet
        override val hasAgentValueIndex: Pair<Boolean,Int> = Pair(false,-1),
    ) : TcViewState, TcAboutYourselfState

    /**
     * Every case is a navigation request except ShowHaveWeMetBottomSheet, which carries the
     * sheet's content. Only the phone verification case carries a flag for the target screen.
     */
    sealed class Effect : TcViewSideEffect {
        data class NavigateToVerifyPhoneNumberScreen(val isWhitePagesVerified: Boolean) : Effect()

        object NavigateToCreateTourScreen : Effect()

        data class ShowHaveWeMetBottomSheet(val data: TcHaveWeMetContentData) : Effect()

        object NavigateToTermsOfUse : Effect()

        object NavigateToPrivacyPolicy : Effect()

        object NavigateToHaveAgentQuestionScreen : Effect()

        object NavigateToAgencyAgreementQuestionScreen : Effect()

        object NavigateToDoNotServiceScreen : Effect()
    }
}
