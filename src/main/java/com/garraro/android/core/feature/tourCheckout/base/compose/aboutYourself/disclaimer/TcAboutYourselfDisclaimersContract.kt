/*
 * Declares the state flags and link callbacks the disclaimer composable needs, which the
 * about-yourself screen contract inherits.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.disclaimer

object TcAboutYourselfDisclaimersContract {

    interface State {
        val isTcfDisclaimerBouncerOn: Boolean
        val isLoggedIn: Boolean
    }

    interface ViewContract {
        fun onTermsOfUseClick()
        fun onPrivacyPolicyClick()
    }
}
