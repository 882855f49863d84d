/*
 * Declares the state and click-handler contracts for the about-yourself disclaimer block.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.disclaimer

object PtcAboutYourselfDisclaimers {
    interface State {
        val isLoggedIn: Boolean
    }

    interface UiHandler {
        fun onTermsOfUseClick()
        fun onPrivacyPolicyClick()
    }
}
