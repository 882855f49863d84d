/*
 * Defines the contract between the partner tour checkout activity and its screens. Effect values
 * describe one-off navigation and other actions. State holds the app bar, bottom sheet and loading
 * spinner settings. UiHandler receives user input from the activity's own chrome, and FlowHandler
 * merges the per-screen flow handler interfaces.
 */
package com.garraro.android.core.feature.tourCheckout.partner.activity

import android.net.Uri
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp.PtcPickVideoAppFlowHandler
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen

object PtcActivityModel {
    sealed class Effect : TcViewSideEffect {
        data class NavigateToWebView(val uri: Uri) : Effect()
        /**
         * Every property and listing field may be null, but fallbackUri is non-null, so this
         * effect always carries a Uri.
         */
        data class NavigateToRmaFlow(
            val propertyId: Long?,
            val propertyValue: Long?,
            val propertyState: String?,
            val listingId: Long?,
            val fallbackUri: Uri
        ) : Effect()
        data object NavigateToTermsOfUse : Effect()
        data object NavigateToPrivacyPolicy : Effect()
        data object NavigateToLearnMoreAboutPartnerAgents : Effect()

        data class NavigateToExternalBrowser(val uri: Uri) : Effect()

        data class NavigateTo(val screen: PtcRouteScreen) : Effect()
        data object NavigateBack : Effect()
        data class OpenCallDialer(val phoneNumber: String) : Effect()

        /**
         * The email is optional, so the sign-in attempt can be requested without one.
         */
        data class AttemptSignIn(val email: String?) : Effect()
        data class FinishTourCheckoutFlow(val refreshLdp: Boolean) : Effect()
    }

    /**
     * With all defaults, the state shows no app bar icon, progress, bottom sheet or spinner.
     */
    data class State(
        // TcAppBar
        val appBarLeftActionIconType: TcAppBarIconType = TcAppBarIconType.NONE,
        val appBarProgress: Float = 0.0f,
        val showAppBarProgress: Boolean = false,

        // BottomSheet
        val bottomSheetType: PtcBottomSheetType? = null,
        val showBottomSheet: Boolean = false,

        // Dialogs
        var showLoadingSpinner: Boolean = false,
    ) : TcViewState

    interface UiHandler {
        fun onScreenActive(screen: PtcRouteScreen)

        // TcAppBar
        fun onBackPress()
        fun onAppBarLeftActionClick()

        // Bottom Sheet
        fun onSorryContactYourAgentModalOkClick()
        /**
         * The dialog's data is passed back with the click, so the handler receives the data the
         * sheet was shown with.
         */
        fun onHaveWeMetBottomSheetSignInClick(data: HaveWeMetDialogData)
        fun onHaveWeMetBottomSheetUseDifferentEmailClick()
        fun onHaveWeMetBottomSheetUseDifferentPhoneClick()
    }

    /**
     * A single implementer of this interface serves the pick video app, pick date, about yourself
     * and confirmation screens, and also provides navigateBack.
     */
    interface FlowHandler :
        PtcPickVideoAppFlowHandler,
        PtcPickDateModel.FlowHandler,
        PtcAboutYourselfModel.FlowHandler,
        PtcConfirmationModel.FlowHandler {
        fun navigateBack()
    }
}
