/*
 * Groups the verify-phone-number screen's state and its two callback contracts in one object.
 * UiHandler carries user actions from the screen, and FlowHandler adds a cannot-verify bottom
 * sheet to navigation.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber

import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberState

object BtcVerifyPhoneNumberModel {
    /**
     * Only phoneNumber and ctaText are required; by default the SMS code is empty with an error
     * check that always returns null, the CTA and code field are enabled, and nothing is loading
     * or in error.
     */
    data class State(
        override val phoneNumber: String,
        override val smsCodeEntry: DataEntry<String, Int?> = DataEntry(
            value = "",
            getError = { null },
        ),
        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String,
        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String = "",
        override val codeFieldIsEnabled: Boolean = true,
    ) : TcViewState, TcVerifyPhoneNumberState

    interface UiHandler {
        fun onCtaClick()
        fun onSmsCodeChange(smsCode: String)
        fun onResetDisplayFieldErrors()
        fun onCodeFieldFocus(hasFocus: Boolean)
        fun onHavingIssuesClick()
        fun onErrorDismiss()
    }

    interface FlowHandler : TcNavigationHandler {
        fun onShowCannotVerifyPhoneNumberBottomSheet()
    }
}
