/*
 * Declares the state and callback contracts for the about-yourself checkout step. State merges the
 * field and disclaimer states and adds loading, CTA and error values. ViewContract merges the
 * field, disclaimer and contact-option callbacks and adds CTA, stage-viewed and error-dismiss
 * events.
 */
package com.garraro.android.feature.tourCheckout.base.compose.aboutYourself

import com.garraro.android.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.disclaimer.TcAboutYourselfDisclaimersContract
import com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfContactOptionsContract
import com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsContract

object TcAboutYourselfContract {

    interface State : TcViewState, TcAboutYourselfFieldsContract.State,
        TcAboutYourselfDisclaimersContract.State {
        val isLoading: Boolean
        val ctaText: String
        val ctaIsEnabled: Boolean
        /**
         * hasError pairs with errorTitle and errorMessage below and with onErrorDismiss in
         * ViewContract.
         */
        val hasError: Boolean
        val errorTitle: String
        val errorMessage: String
    }

    interface ViewContract : TcAboutYourselfFieldsContract.ViewContract,
        TcAboutYourselfDisclaimersContract.ViewContract,
        TcAboutYourselfContactOptionsContract.ViewContract {
        fun onCtaClick()
        fun onContactStageViewed()
        fun onErrorDismiss()
    }

}
