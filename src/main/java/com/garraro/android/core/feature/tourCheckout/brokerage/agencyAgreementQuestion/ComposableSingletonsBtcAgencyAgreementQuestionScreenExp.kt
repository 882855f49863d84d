/*
 * Stores one composable lambda that draws BtcAgencyAgreementQuestionScreenExp with a fixed state
 * and a handler object, so the screen can be rendered without a live state holder or event
 * handling.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsBtcAgencyAgreementQuestionScreenExp {
    /**
     * Shows the Exp screen with an empty first list, two label/description pairs, under the
     * improvement flag.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        BtcAgencyAgreementQuestionScreenExp(
            state = BtcAgencyAgreementQuestionContract.State(
                emptyList(),
                listOf(
                    "Yes" to "I am committed to my current agent or have already signed a buyer’s agreement",
                    "No" to "I’m open to working with a Redfin agent",
                ),
                isBtcAgentQuestionImprovementBouncer = true,
            ),
            handler = object : BtcAgencyAgreementQuestionContract.ViewContract {
                // Each of the five callbacks has an empty body, so taps, option selection, error
                // dismissal and phone clicks in this rendering have no effect.
                override fun onNextClick() {}
                override fun onErrorDismiss() {}
                override fun onWhatIsBuyerAgreementClick() {}
                override fun onOptionSelected(index: Int) {}
                override fun onPhoneClick(phoneNumber: String) {}
            }
        )
    }
}
