/*
 * Declares the login and bouncer flags and the privacy-policy and terms-of-use callbacks that the
 * about-yourself contract inherits.
 */
package com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.disclaimer

object TcAboutYourselfDisclaimersContract {

    interface State {
        val isLoggedIn: Boolean
        val isTcfDisclaimerBouncerOn: Boolean
    }

    interface ViewContract {
        fun onPrivacyPolicyClick()
        fun onTermsOfUseClick()
    }

}
