/*
 * Declares the partner tour checkout contract. ViewContract lists the calls a view makes for user
 * taps, step activations and bottom sheet actions. State holds the app bar icon and progress plus
 * the bottom sheet fields. Effect lists one-shot navigation and action events, some carrying the
 * value the action needs.
 */
package com.garraro.android.core.feature.tourCheckout.partner

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcBottomSheetType

object PartnerTourCheckoutContract {

    /**
     * Object effects carry no data; data class effects carry the email, refresh flag, phone number
     * or URL the receiver acts on.
     */
    sealed class Effect : TcViewSideEffect {
        object NavigateBack : Effect()
        object NavigateToPrivacyPolicy : Effect()
        object NavigateToTermsOfUse : Effect()
        object NavigateToPickVideoAppScreen : Effect()
        object NavigateToAboutYourselfScreen : Effect()
        object NavigateToConfirmationScreen : Effect()
        object NavigateToLearnMoreAboutPartnerAgents : Effect()
        /**
         * The email is nullable here, while onAttemptSignIn takes a non-null one.
         */
        data class AttemptSignIn(val email: String?) : Effect()
        data class FinishTourCheckoutFlow(val refreshLdp: Boolean) : Effect()
        data class OpenCallDialer(val phoneNumber: String) : Effect()
        data class NavigateToExternalBrowser(val url: String) : Effect()
        object NavigateToGetPreQualifiedFlow : Effect()
    }

    /**
     * Defaults give no left icon, hidden progress at 0f and no bottom sheet; bottomSheetType and
     * showBottomSheet are independent, so a type can stay set while the sheet is hidden.
     */
    data class State(
        val appBarLeftActionIconType: TcAppBarIconType = TcAppBarIconType.NONE,
        val appBarProgress: Float = 0f,
        val showAppBarProgress: Boolean = false,
        val bottomSheetType: PtcBottomSheetType? = null,
        val showBottomSheet: Boolean = false
    ) : TcViewState

    interface ViewContract {
        fun onNavigateBack()
        fun onNavigateToPrivacyPolicy()
        fun onNavigateToTermsOfUse()
        fun onNavigateToLearnMoreAboutPartnerAgents()
        fun onNavigateToAboutYourselfScreen()
        fun onNavigateToConfirmationScreen()
        /**
         * The selected video app arrives as its display model, not an index.
         */
        fun onCtaClickPickVideoAppScreen(selectedVideoApp: TcVideoAppDisplayModel)
        fun onCtaClickPickDateScreen()
        fun onPickDateScreenActive()
        fun onPickVideoAppScreenActive()
        fun onConfirmationScreenIsActive()
        fun onAppBarLeftActionClick()
        fun onShowAlreadyHaveAgentDialog()
        fun onSorryContactYourAgentModalOkClick()
        fun onUseDifferentEmailClickHaveWeMetBottomSheet()
        fun onUseDifferentPhoneClickHaveWeMetBottomSheet()
        fun onAboutYourselfScreenActive()
        /**
         * Both HaveWeMet calls take the same HaveWeMetDialogData that PtcBottomSheetType.HaveWeMet
         * wraps.
         */
        fun onSignInClickHaveWeMetBottomSheet(data: HaveWeMetDialogData)
        fun onShowHaveWeMetBottomSheet(data: HaveWeMetDialogData)
        fun onHideBottomSheet()
        fun onAttemptSignIn(email: String)
        /**
         * Callers that omit the flag get false.
         */
        fun onFinishTourCheckoutFlow(refreshLdp: Boolean = false)
        // The steps' own calls (partner/screens' FlowHandlers) that the flow carries out.
        fun onSubmitTourRequest()
        fun onOpenCallDialer(phoneNumber: String)
        fun onOpenGetPreQualifiedFlow()
        fun onOpenUrlInExternalBrowser(url: String)
    }
}
