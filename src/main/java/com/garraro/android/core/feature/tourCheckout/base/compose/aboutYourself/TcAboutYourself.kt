/*
 * Declares the contract for the about-yourself checkout step. State adds the call-to-action label
 * and enabled flag, loading and error data to the field state, and UiHandler adds call-to-action,
 * legal-link and error-dismiss callbacks to the field callbacks.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFields

object TcAboutYourself {

    interface State : TcViewState, TcAboutYourselfFields.State {
        val ctaText: String
        val ctaIsEnabled: Boolean
        val isLoading: Boolean
        val hasError: Boolean
        val errorTitle: String
        val errorMessage: String
    }

    interface UiHandler : TcAboutYourselfFields.UiHandler {
        fun onCtaClick()
        fun onPrivacyPolicyClick()
        fun onTermsOfUseClick()
        fun onErrorDismiss()
    }

}
