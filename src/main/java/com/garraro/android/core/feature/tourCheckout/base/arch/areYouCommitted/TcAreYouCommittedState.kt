/*
 * Describes the state of a screen for choosing one of several option strings, with loading, error
 * and agreement-dialog flags. Initial supplies defaults, so a concrete state only overrides what
 * differs.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.areYouCommitted

interface TcAreYouCommittedState {
    val hasError: Boolean
    val isLoading: Boolean
    /**
     * Null while no option is chosen, as in Initial.
     */
    val selectedOptionIndex: Int?
    val showAgreementDialog: Boolean
    val options: List<String>
    val ctaIsEnabled: Boolean
    val errorTitle: String
    val errorMessage: String

    abstract class Initial : TcAreYouCommittedState {
        override val hasError = false
        override val isLoading = false
        override val selectedOptionIndex: Int? = null
        override val showAgreementDialog = false
        override val options: List<String> = emptyList()
        /**
         * Initial has no selection but leaves the call to action enabled.
         */
        override val ctaIsEnabled = true
        override val errorTitle: String = ""
        override val errorMessage: String = ""
    }
}
