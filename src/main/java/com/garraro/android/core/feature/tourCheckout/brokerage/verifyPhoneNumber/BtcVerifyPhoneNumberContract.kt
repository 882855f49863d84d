/*
 * Defines the state, one-off effects and view callbacks for the brokerage phone-number
 * verification screen. State implements TcViewState and TcVerifyPhoneNumberState, so shared screen
 * code can read it. Effect lists three outcomes, and ViewContract lists the user events the screen
 * forwards.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber

import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberState

internal object BtcVerifyPhoneNumberContract {
    /**
     * Only phoneNumber and ctaText have no default. The other fields start with the CTA and code
     * field enabled, nothing loading, no error and empty error texts.
     */
    data class State(
        override val phoneNumber: String,
        // The SMS code entry starts empty and its validator never reports an error
        override val smsCodeEntry: DataEntry<String, Int?> = DataEntry("", getError = { null }),
        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String,
        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String = "",
        override val codeFieldIsEnabled: Boolean = true
    ) : TcViewState,
        TcVerifyPhoneNumberState

    /**
     * Each effect is a singleton object because it carries no data.
     */
    sealed class Effect : TcViewSideEffect {
        object NavigateToCreateTourScreen : Effect()
        object HavingIssues : Effect()
        object NavigateToHaveAgentQuestionScreen : Effect()
    }

    interface ViewContract {
        fun onSmsCodeChange(smsCode: String)
        fun onErrorDismiss()
        fun onCodeFieldFocus(hasFocus: Boolean)
        fun onCtaClick()
        fun onHavingIssuesClick()
        fun onResetDisplayFieldErrors()
    }
}
