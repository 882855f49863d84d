/*
 * Holds the state, one-off effects and user actions for a phone verification step. State also
 * implements TcVerifyPhoneNumberState, so it can be passed to code written against that shared
 * type. Effect values reach BtcVerifyPhoneNumberDestination, which maps each one to a navigation
 * callback. ViewContract names the callbacks that a handler of this screen's input provides.
 */
package com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberState

object BtcVerifyPhoneNumberContract {

    /**
     * phoneNumber and ctaText have no defaults, so every State must be built with both.
     */
    data class State(
        override val phoneNumber: String,
        override val smsCodeEntry: DataEntry<String, Int?> = DataEntry("") { null },
        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String,
        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String = "",
        override val enabledCode: Boolean = true,
    ) : TcViewState, TcVerifyPhoneNumberState

    /**
     * Being sealed lets the when in BtcVerifyPhoneNumberDestination cover all three cases without
     * an else branch.
     */
    sealed class Effect : TcViewSideEffect {
        object HavingIssues : Effect()

        object NavigateToCreateTourScreen : Effect()

        object NavigateToHaveAgentQuestionScreen : Effect()
    }

    interface ViewContract {

        fun onSmsCodeChange(smsCode: String)

        fun onCodeFieldFocus(hasFocus: Boolean)

        fun onCtaClick()

        fun onHavingIssuesClick()

        fun onErrorDismiss()

        fun onResetDisplayFieldErrors()
    }
}
