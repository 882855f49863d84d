/*
 * Holds the compensation agreement screen's contract: a State of ready-made display strings with a
 * Status and two flags, a UiHandler listing the four user actions, and a single one-off Effect for
 * leaving the screen.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement

object CompensationAgreementModel {

    data class State(
        val header: String,
        val tourFee: String,
        val feePercentage: String,
        val sellerFee: String,
        val signAndSave: String,
        val footer: String,
        val status: Status,
        val shouldDisplaySignSave: Boolean,
        val updatedAgreement: Boolean,
    )

    enum class Status {
        LOADING,
        IDLE,
        ERROR,
        SIGN_SAVE_INFO,
    }

    interface UiHandler {
        fun onCloseClick()
        fun onIAgreeClick()
        fun onSignSaveInfoClick()
        fun onDialogDismiss()
    }

    sealed class Effect {
        /**
         * The Boolean travels with the back navigation so whoever handles it can tell the two exit
         * outcomes apart.
         */
        data class NavigateBack(val agreed: Boolean) : Effect()
    }
}
