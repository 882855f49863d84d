package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsBtcAgencyAgreementQuestionScreen {
    /**
     * The opposite of the Exp singleton: the first list holds the two labels, the second is empty,
     * and try-again is hidden.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        BtcAgencyAgreementQuestionScreen(
            state = BtcAgencyAgreementQuestionContract.State(
                listOf("Yes", "No"),
                emptyList(),
                showTryAgainCTA = false,
            ),
            viewContract = object : BtcAgencyAgreementQuestionContract.ViewContract {
                // Empty overrides, so taps, including on the fixed phone number, do nothing.
                override fun onNextClick() {}
                override fun onErrorDismiss() {}
                override fun onWhatIsBuyerAgreementClick() {}
                override fun onOptionSelected(selectedOptionIndex: Int) {}
                override fun onPhoneClick(phoneNumber: String) {}
            },
            phoneNumber = "(555) 456-7890"
        )
    }
}
