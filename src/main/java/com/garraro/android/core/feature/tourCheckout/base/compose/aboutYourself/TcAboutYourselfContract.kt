/*
 * Defines the combined contract for the about-yourself checkout step. Its State merges the fields
 * and disclaimer states with call-to-action, loading and error values. Its ViewContract merges the
 * callbacks of both.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.disclaimer.TcAboutYourselfDisclaimersContract
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsContract

object TcAboutYourselfContract {

    interface State :
        TcViewState,
        TcAboutYourselfFieldsContract.State,
        TcAboutYourselfDisclaimersContract.State {
        val ctaText: String
        val ctaIsEnabled: Boolean
        val isLoading: Boolean
        val hasError: Boolean
        val errorTitle: String
        val errorMessage: String
    }

    /**
     * Any implementer must also provide the fields and disclaimer callbacks, since this interface
     * inherits both of them.
     */
    interface ViewContract : TcAboutYourselfFieldsContract.ViewContract,
        TcAboutYourselfDisclaimersContract.ViewContract {

        fun onCtaClick()
        fun onErrorDismiss()
        fun onContactStageViewed()
    }
}
