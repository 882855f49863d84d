/*
 * Describes the brokerage tour checkout flow as a contract of four parts: the screen-level State,
 * the CreateTourState variants, the one-shot Effect events and the ViewContract callbacks. State
 * holds app bar, bottom sheet and support phone settings. Each CreateTourState variant also
 * implements its matching TcCreateTourState sub-interface, so create-tour UI written against the
 * base types can render brokerage states. Effects carry navigation, dialing, sign-in and finish
 * requests. ViewContract declares the events a view reports.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourState
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcTourTimeDisplayModel

object BtcContract {
    /**
     * bottomSheetType and showBottomSheet are separate fields, so a sheet type can be set while
     * showBottomSheet stays false. By default the type is Help and the flag is false. The type is
     * nullable, so code reading it must handle null.
     */
    data class State(
        val appBarLeftActionIconType: TcAppBarIconType = TcAppBarIconType.NONE,
        val appBarProgress: Float = 0f,
        val showAppBarProgress: Boolean = false,
        val showAppBarHelpButton: Boolean = false,
        val bottomSheetType: BtcBottomSheetType? = BtcBottomSheetType.Help,
        val showBottomSheet: Boolean = false,
        val supportPhoneNumber: String = "",
        // whether the step's content scrolls, and whether the app bar shows its left action (BtcViewModel sets them)
        val isContentScrollable: Boolean = false,
        val showAppBarLeftAction: Boolean = false
    ) : TcViewState

    /**
     * Because the class is sealed, a when over CreateTourState is exhaustive. Each variant's extra
     * marker interface lets code typed to TcCreateTourState match the same cases without knowing
     * the brokerage types.
     */
    sealed class CreateTourState : TcCreateTourState {
        object Loading : CreateTourState(), TcCreateTourState.Loading

        /**
         * The annotations limit these overrides to drawable and string resource ids. A caller can
         * construct Submitting with other ids to change the image and text, and otherwise gets the
         * defaults.
         */
        data class Submitting(
            @DrawableRes
            override val mainDrawableId: Int = R.drawable.ic_redfin_agent,
            @StringRes
            override val bodyTextId: Int = R.string.matching_redfin_agent
        ) : CreateTourState(), TcCreateTourState.Submitting

        /**
         * It fills the TimeNotAvailable role of TcCreateTourState.
         * onTimeNoLongerAvailableCreateTourScreenOkClick is the matching acknowledgement callback.
         */
        object TimeNoAvailable : CreateTourState(), TcCreateTourState.TimeNotAvailable

        object Error : CreateTourState(), TcCreateTourState.Error

        /**
         * The message travels with the state. Two InvalidState values are equal only when their
         * messages match, because it is a data class.
         */
        data class InvalidState(
            override val message: String
        ) : CreateTourState(), TcCreateTourState.InvalidState
    }

    /**
     * Effects without data are singleton objects. Effects that carry data are data classes, so
     * equal payloads compare equal.
     */
    sealed class Effect : TcViewSideEffect {
        object NavigateToLookingToSellScreen : Effect()
        object NavigateToPrivacyPolicy : Effect()
        object NavigateToTermsOfUse : Effect()
        object NavigateToOpenToRedfinQuestionScreen : Effect()
        object NavigateToHaveAgentQuestionScreen : Effect()
        object NavigateToDoNotServiceScreen : Effect()
        object NavigateToCreateTourScreen : Effect()
        object NavigateToTourConfirmationScreen : Effect()
        object NavigateToPickDateTimeScreen : Effect()
        object NavigateToAboutYourselfScreen : Effect()
        object NavigateToAgencyAgreementQuestionScreen : Effect()
        object NavigateToPickVideoAppScreen : Effect()
        /**
         * The email may be null, so sign-in handling must cope with the absence of an address.
         */
        data class AttemptSignIn(val email: String?) : Effect()
        data class DialPhoneNumber(val phoneNumber: String) : Effect()
        data class NavigateToVerifyPhoneNumberScreen(val isWhitePagesVerified: Boolean) : Effect()
        /**
         * The default of false matches the default on onFinishTourCheckoutFlow, so finishing
         * without an argument does not request an LDP refresh.
         */
        data class FinishTourCheckoutFlow(val refreshLdp: Boolean = false) : Effect()
        object NavigateBack : Effect()
    }

    /**
     * The Boolean parameters on the question-screen callbacks carry the user's answer, for example
     * haveAgent or haveSigned. Selection callbacks pass the chosen display model for the next
     * step.
     */
    interface ViewContract {
        fun onCreateTourScreenActive()
        fun onAppBarLeftActionClick()
        fun onInvalidStateCreateTourScreenOkClick()
        fun onTimeNoLongerAvailableCreateTourScreenOkClick()
        fun onPickDateTimeScreenActive()
        fun onPickVideoAppScreenActive()
        fun onLookingToSellScreenActive()
        fun onNavigateBack()
        fun onNavigateToNextScreenFromOpenToRedfinQuestionScreen(openToRedfin: Boolean)
        fun onOpenToRedfinQuestionScreenActive()
        fun onNavigateToNextScreenFromLookingToSellScreen()
        fun onNavigateToNextScreenFromHaveAgentQuestionScreen(haveAgent: Boolean)
        fun onSupportPhoneNumberClick()
        fun onShowHaveWeMetBottomSheet(data: HaveWeMetDialogData)
        fun onSignInClickHaveWeMetBottomSheet(data: HaveWeMetDialogData)
        fun onUseDifferentEmailClickHaveWeMetBottomSheet()
        fun onUseDifferentPhoneClickHaveWeMetBottomSheet()
        fun onPickDateTimeScreenLoaded()
        fun onCannotReceiveTextClick()
        fun onHelpClick()
        fun onHideBottomSheet()
        fun onResendCodeClick()
        fun onSendToDifferentNumberClick()
        fun onWhatIsBuyerAgreementClick()
        fun onHaveAgentQuestionScreenActive()
        fun onDoNotServiceScreenActive()
        fun onNavigateToNextScreenFromAgencyAgreementQuestionScreen(haveSigned: Boolean)
        fun onAboutYourselfScreenActive()
        fun onAgencyAgreementQuestionScreenActive()
        fun onNavigateToHaveAgentQuestionScreen()
        fun onNavigateToAgencyAgreementQuestionScreenFromAboutYourselfScreen(isWhitePagesVerified: Boolean)
        fun onNavigateToDoNotServiceScreen()
        fun onNavigateToCreateTourScreen()
        fun onNavigateToTermsOfUse()
        fun onNavigateToPrivacyPolicy()
        fun onNavigateToVerifyPhoneNumberScreen(isWhitePagesVerified: Boolean)
        fun onNavigateToNextScreenFromAboutYourselfScreen()
        fun onVerifyPhoneNumberScreenActive()
        fun onCtaClickPickVideoAppScreen(selectedVideoApp: TcVideoAppDisplayModel)
        fun onCtaClickPickDateTimeScreen(selectedTourTime: BtcTourTimeDisplayModel)
        fun onSubmitTourRequest()
        fun onShowCannotVerifyPhoneNumberBottomSheet()
        /**
         * Kotlin does not let an override declare its own default value. Implementations therefore
         * inherit false here, and callers through this interface get it when they omit the
         * argument.
         */
        fun onFinishTourCheckoutFlow(refreshLdp: Boolean = false)
    }
}
