/*
 * Defines the contract for the brokerage tour-checkout host: the view state it renders, the
 * one-off effects it emits, the callbacks its UI calls and the stages of creating a tour. The UI
 * reports clicks and screen changes through UiHandler, and the logic answers with a new State or
 * an Effect for navigation, dialing or sign-in. Create-tour progress is modeled by
 * CreateTourState, whose cases also satisfy the shared tour-checkout state interfaces. FlowHandler
 * joins the per-screen flow callbacks so one implementer can drive every step.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import android.net.Uri
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourState
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import com.garraro.android.uikit.R

object BtcFragmentModel {

    /**
     * Events raised from inside a bottom sheet, with resending a code as the only case so far.
     */
    sealed class BottomSheetEvent {

        data object OnResendCodeClick : BottomSheetEvent()
    }

    /**
     * Each case extends this sealed class and also implements the matching TcCreateTourState
     * subtype. Code written against the shared interfaces can handle these values, while a when
     * over CreateTourState stays exhaustive within this flow.
     */
    sealed class CreateTourState : TcCreateTourState {

        object Loading : TcCreateTourState.Loading, CreateTourState()

        /**
         * The two defaults come from different R classes: the drawable from the uikit resources
         * and the body text from the core module's resources.
         */
        data class Submitting(
            override val mainDrawableId: Int = R.drawable.bp_redfin_agent,
            override val bodyTextId: Int = com.garraro.android.core.R.string.matching_local_agent
        ) : TcCreateTourState.Submitting, CreateTourState()

        object TimeNoAvailable : TcCreateTourState.TimeNotAvailable, CreateTourState()

        object Error : TcCreateTourState.Error, CreateTourState()

        /**
         * Carries the message to show for this state, since the case has no fixed text.
         */
        data class InvalidState(override val message: String) : TcCreateTourState.InvalidState, CreateTourState()
    }

    sealed class Effect : TcViewSideEffect {

        data object NavigateBack : Effect()

        data object NavigateToTermsOfUse : Effect()

        data object NavigateToPrivacyPolicy : Effect()

        /**
         * Two separate effects carry a Uri, so the handler can open a link either in an in-app web
         * view or in an outside browser.
         */
        data class NavigateToWebView(val uri: Uri) : Effect()

        data class NavigateToExternalBrowser(val uri: Uri) : Effect()

        data object NavigateToCreateTourScreen : Effect()

        data object NavigateToAboutYourselfScreen : Effect()

        data object NavigateToPickDateTimeScreen : Effect()

        data object NavigateToVerifyPhoneNumberScreen : Effect()

        data object NavigateToOpenToRedfinQuestionScreen : Effect()

        data object NavigateToAgencyAgreementQuestionScreen : Effect()

        data object NavigateToDoNotServiceScreen : Effect()

        /**
         * All property and listing fields are nullable, but fallbackUri is not, so whoever handles
         * this effect always has a Uri to open.
         */
        data class NavigateToRmaFlow(
            val propertyId: Long?,
            val propertyValue: Long?,
            val propertyState: String?,
            val listingId: Long?,
            val fallbackUri: Uri
        ) : Effect()

        data object NavigateToPickVideoAppScreen : Effect()

        data object NavigateToTourConfirmationScreen : Effect()

        /**
         * The email is nullable, so a sign-in attempt may start without one.
         */
        data class AttemptSignIn(val email: String?) : Effect()

        /**
         * refreshLdp defaults to false, so finishing the flow does not ask for a refresh unless
         * the caller sets it.
         */
        data class FinishTourCheckoutFlow(val refreshLdp: Boolean = false) : Effect()

        data class DialPhoneNumber(val phoneNumber: String) : Effect()
    }

    /**
     * Callbacks the UI calls, covering screen changes, bottom sheet choices, app bar clicks, tour
     * submission and phone verification actions.
     */
    interface UiHandler {

        fun onScreenActive(screen: BtcRouteScreen)

        fun onSignInClickHaveWeMetBottomSheet(data: HaveWeMetDialogData?)

        fun onUseDifferentEmailClickHaveWeMetBottomSheet()

        fun onUseDifferentPhoneClickHaveWeMetBottomSheet()

        fun onHideBottomSheet()

        fun onAppBarLeftActionClick()

        fun onTimeNoLongerAvailableCreateTourScreenOkClick()

        fun onInvalidStateCreateTourScreenOkClick()

        fun onSubmitTourRequest()

        fun onResendCodeClick()

        fun onCannotReceiveTextClick()

        fun onSendToDifferentNumberClick()
    }

    /**
     * bottomSheetType and showBottomSheet are kept apart, so a sheet type can stay set while the
     * sheet is hidden. The defaults give no app bar icon and no bottom sheet.
     */
    data class State(
        val appBarLeftActionIconType: TcAppBarIconType = TcAppBarIconType.NONE,
        val bottomSheetType: TcBottomSheetType? = null,
        val showBottomSheet: Boolean = false,
        val supportPhoneNumber: String = ""
    ) : TcViewState

    /**
     * Combines the flow handlers of each brokerage screen and of the video-app picker, so one
     * object can serve as the handler for every step.
     */
    interface FlowHandler : BtcAboutYourselfModel.FlowHandler,
        BtcAgencyAgreementQuestionModel.FlowHandler,
        TcPickVideoAppModel.FlowHandler,
        BtcPickDateTimeModel.FlowHandler,
        BtcVerifyPhoneNumberModel.FlowHandler,
        BtcOpenToRedfinQuestionModel.FlowHandler,
        BtcDoNotServiceModel.FlowHandler
}
