/*
 * Declares, as plain types with no logic, the vocabulary of a multi-step tour checkout flow. A
 * single immutable State snapshot describes the app bar and bottom sheet. Event values report
 * which screen became active, what the user clicked and what they answered. Effect values request
 * navigation, sign-in, phone dialing or finishing the flow. CreateTourState models the phases of
 * creating a tour.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfAppBarIconType
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfHaveWeMetContentData
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcfTourTimeDisplayModel
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp.BtcfVideoAppDisplayModel

object BtcfContract {

    /**
     * Every field has a default, so State() is a complete starting snapshot: no left icon,
     * progress and help button hidden, and a Help sheet type that stays hidden while
     * showBottomSheet is false. New snapshots can be derived with copy(), and equality compares
     * all seven fields.
     */
    data class State(
        val appBarLeftActionIconType: BtcfAppBarIconType = BtcfAppBarIconType.NONE,
        val appBarProgress: Float = 0F,
        val showAppBarProgress: Boolean = false,
        val showAppBarHelpButton: Boolean = false,
        val bottomSheetType: BtcfBottomSheetType = BtcfBottomSheetType.Help,
        val showBottomSheet: Boolean = false,
        val supportPhoneNumber: String = "",
    )

    /**
     * Payload-free events are singleton objects, so they are equal by identity. Events that carry
     * a user's choice are data classes compared by value.
     */
    sealed class Event {
        /**
         * These ScreenActive events only announce which step is showing and carry no data.
         */
        object OnCreateTourScreenActive: Event()
        object OnLookingToSellScreenActive: Event()
        object OnAgencyAgreementQuestionScreenActive: Event()
        object OnOpenToRedfinQuestionScreenActive: Event()
        object OnVerifyPhoneNumberScreenActive: Event()
        object OnHaveAgentQuestionScreenActive: Event()
        object OnDoNotServiceScreenActive: Event()
        object OnPickVideoAppScreenActive: Event()
        object OnPickDateTimeScreenActive: Event()
        object OnAboutYourselfScreenActive: Event()

        object OnNavigateToCreateTourScreen: Event()
        object OnNavigateToNextScreenFromLookingToSellScreen: Event()
        /**
         * These events carry the boolean answer given on the question screen they leave.
         */
        data class OnNavigateToNextScreenFromAgencyAgreementQuestionScreen(val haveSigned: Boolean): Event()
        data class OnNavigateToNextScreenFromOpenToRedfinQuestionScreen(val openToRedfin: Boolean): Event()
        data class OnNavigateToVerifyPhoneNumberScreen(val isWhitePagesVerified: Boolean): Event()
        data class OnNavigateToNextScreenFromHaveAgentQuestionScreen(val haveAgent: Boolean): Event()
        /**
         * The CTA events pass along the display model the user selected on that screen.
         */
        data class OnCtaClickPickVideoAppScreen(val selectedVideoApp: BtcfVideoAppDisplayModel): Event()
        data class OnCtaClickPickDateTimeScreen(val selectedTourTime: BtcfTourTimeDisplayModel): Event()

        object OnResendCodeClick: Event()
        object OnNavigateToDoNotServiceScreen: Event()
        object OnNavigateToHaveAgentQuestionScreen: Event()
        object OnNavigateToPrivacyPolicy: Event()
        object OnNavigateToTermsOfUse: Event()
        object OnCannotReceiveTextClick: Event()
        object OnSendToDifferentNumberClick: Event()
        object OnShowCannotVerifyPhoneNumberBottomSheet: Event()

        object OnPickDateTimeScreenLoaded: Event()
        /**
         * Carries the content data for that bottom sheet, unlike the other bottom-sheet events,
         * which are plain clicks.
         */
        data class OnShowHaveWeMetBottomSheet(val data: BtcfHaveWeMetContentData): Event()
        object OnUseDifferentPhoneClickHaveWeMetBottomSheet: Event()
        object OnUseDifferentEmailClickHaveWeMetBottomSheet: Event()
        object OnSignInClickHaveWeMetBottomSheet: Event()
        object OnHideBottomSheet: Event()
        object OnHelpClick: Event()
        object OnAppBarLeftActionClick: Event()
        object OnNavigateBack: Event()
        object OnSupportPhoneNumberClick: Event()
        object OnSubmitTourRequest: Event()

        object OnTimeNoLongerAvailableCreateTourScreenOkClick: Event()
        object OnInvalidStateCreateTourScreenOkClick: Event()

        object OnFinishTourCheckoutFlow: Event()
    }

    /**
     * Effects are outputs rather than inputs. Most are navigation targets with no payload.
     */
    sealed class Effect {
        object NavigateToCreateTourScreen: Effect()
        /**
         * Forwards the same boolean that OnNavigateToVerifyPhoneNumberScreen carries in.
         */
        data class NavigateToVerifyPhoneNumberScreen(val isWhitePagesVerified: Boolean): Effect()
        object NavigateToLookingToSellScreen: Effect()
        object NavigateToTourConfirmationScreen: Effect()
        object NavigateToPickVideoAppScreen: Effect()
        object NavigateToTermsOfUse: Effect()
        object NavigateToPrivacyPolicy: Effect()
        object NavigateToOpenToRedfinQuestionScreen: Effect()
        object NavigateToAgencyAgreementQuestionScreen: Effect()
        object NavigateToPickDateTimeScreen: Effect()
        object NavigateToDoNotServiceScreen: Effect()
        object NavigateToHaveAgentQuestionScreen: Effect()
        object NavigateBack: Effect()
        object NavigateToAboutYourselfScreen: Effect()
        object AttemptSignIn: Effect()

        object FinishTourCheckoutFlow: Effect()

        /**
         * Carries the number to dial as a plain, unvalidated String.
         */
        data class DialPhoneNumber(val phoneNumber: String): Effect()
    }

    /**
     * Only InvalidState carries data, a message string. The other four phases are singleton
     * markers.
     */
    sealed class CreateTourState {
        object Loading : CreateTourState()
        object Submitting: CreateTourState()
        object Error : CreateTourState()
        object TimeNoAvailable : CreateTourState()
        data class InvalidState(val message: String): CreateTourState()
    }
}
