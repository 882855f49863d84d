/*
 * Declares the callbacks a view makes when its email, text or call checkbox is checked.
 */
package com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.fields

object TcAboutYourselfContactOptionsContract {

    interface ViewContract {
        fun onEmailCheckboxChecked()
        fun onTextCheckboxChecked()
        fun onCallCheckboxChecked()
    }
}
