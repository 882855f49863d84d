package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionScreen

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsBtcAgencyAgreementQuestionScreen {
    /**
     * The opposite of the Exp singleton: the first list holds the two labels, the second is empty,
     * and the improvement flag is off.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        BtcAgencyAgreementQuestionScreen(
            state = BtcAgencyAgreementQuestionContract.State(
                listOf("Yes", "No"),
                emptyList(),
                isBtcAgentQuestionImprovementBouncer = false,
            ),
            uiHandler = object : BtcAgencyAgreementQuestionContract.ViewContract {
                // Empty overrides, so taps, including on the fixed phone number, do nothing.
                override fun onNextClick() {}
                override fun onErrorDismiss() {}
                override fun onWhatIsBuyerAgreementClick() {}
                override fun onOptionSelected(index: Int) {}
                override fun onPhoneClick(phoneNumber: String) {}
            },
            phoneNumber = "(555) 456-7890"
        )
    }
}
