package com.garraro.android.feature.tourCheckout.partner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutContract.Effect
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutContract.State
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutContract.ViewContract
import com.garraro.android.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfTracker
import com.garraro.android.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.model.InquirySource
import com.garraro.android.model.PartnerTourData
import com.garraro.android.model.homes.IHome

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * This is meant to interact with the business logic. It's the layer responsible for responding to user interactions,
 * preparing data for the UI, and delegating work to the domain/data layers.
 *
 * @param home This represents the current home for which the tour request is being made.
 * @param isVideoTour Indicates whether the tour request is for a video tour or an in-person tour.
 * @param agentId This is the unique identifier of the agent associated with the home.
 * @property data This holds some of the data needed for the tour checkout process.
 */
class PartnerTourCheckoutViewModel @AssistedInject constructor(
    @Assisted home: IHome,
    @Assisted isVideoTour: Boolean,
    @Assisted agentId: Long,
    val tourUseCase: TourUseCase,
    val resources: PtcResources,
    val data: PartnerTourCheckoutData,
    private val tracker: PtcAboutYourselfTracker,
    val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
) : TcViewModel<State, Effect>(), ViewContract {

    /**
     * A factory for create the respective instance of [PartnerTourCheckoutViewModel].
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome, isVideoTour: Boolean, agentId: Long): PartnerTourCheckoutViewModel
    }

    companion object {
        /**
         * This function provides a factory for creating instances of the [PartnerTourCheckoutViewModel] class.
         */
        fun provideFactory(
            factory: Factory,
            home: IHome,
            isVideoTour: Boolean,
            agentId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Always builds this view model, whatever modelClass asks for; the unchecked cast
                // only holds when this class is requested.
                return factory.create(home, isVideoTour, agentId) as T
            }
        }
    }

    /**
     * The origin of the current tour request, taken from the last used tour inquiry source ID.
     */
    private val inquirySource: InquirySource

    /**
     * The tour request data held by [data], filled in as the user moves through the flow.
     */
    private val partnerTourData: PartnerTourData

    init {
        // Read once at construction; later changes to the last used source ID do not reach this
        // flow's tracking or tour data.
        inquirySource = InquirySource.getEnum(tourUseCase.lastUsedTourInquirySourceId)
        // This object belongs to the injected data holder, so the writes below are seen by
        // anything else sharing it.
        partnerTourData = data.partnerTourData
        partnerTourData.listingId = home.listingId
        partnerTourData.isVideoTour = isVideoTour
        partnerTourData.inquirySource = inquirySource
        // Stored as text, e.g. agent ID 42 becomes "42".
        partnerTourData.agentId = agentId.toString()
    }

    override fun createInitialState(): State = State()

    override fun onAttemptSignIn() = emitEffect { Effect.AttemptSignIn }

    /**
     * The screen last tracked for an impression; activating the same screen again is not tracked twice.
     */
    private var activeScreen: PtcScreen? = null

    // region Bottom Sheet Events

    override fun onHideBottomSheet() {
        // Track the close of the Have We Met bottom sheet.
        val currentState = state.value
        // This must run before the state change below; once showBottomSheet is false, the dismiss
        // would never be tracked. Hiding an already hidden sheet tracks nothing.
        if (currentState.showBottomSheet && currentState.bottomSheetType is PtcBottomSheetType.HaveWeMet) {
            tracker.onHaveWeMetBottomSheetDismiss()
        }

        emitState { copy(showBottomSheet = false) }
    }

    /**
     * The parameter shadows the data property; only the sheet content is used here.
     */
    override fun onShowHaveWeMetBottomSheet(data: TcHaveWeMetContentData) {
        showBottomSheet(PtcBottomSheetType.HaveWeMet(data))
    }

    override fun onSignInClickHaveWeMetBottomSheet() {
        tracker.onSignInLinkClick(inquirySource)
        onAttemptSignIn()

        // The sheet is hidden after the sign-in effect is emitted, and while it is still shown, so
        // the Have We Met dismiss is also tracked.
        onHideBottomSheet()
    }

    override fun onUseDifferentEmailClickHaveWeMetBottomSheet() {
        tracker.onUseDifferentEmailClick(inquirySource)
        onHideBottomSheet()
    }

    override fun onUseDifferentPhoneClickHaveWeMetBottomSheet() {
        tracker.onUseDifferentPhoneClick(inquirySource)
        onHideBottomSheet()
    }

    //endregion

    /**
     * Navigates back or closes the flow, depending on the app bar's left action icon.
     */
    override fun onAppBarLeftActionClick() {
        // Any other icon type does nothing.
        when (state.value.appBarLeftActionIconType) {
            TcAppBarIconType.BACK -> navigateBack()
            TcAppBarIconType.CLOSE -> finishTourCheckoutFlow()
            else -> {}
        }
    }

    override fun onPickDateScreenActive() {
        onScreenActive(PtcScreen.PickDateScreen)
        // Progress values: pick date 0.17, pick video app 0.25, about yourself 0.5. An in-person
        // tour skips the video app screen and jumps from 0.17 to 0.5.
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                percentageComplete = 0.17f,
                showAppBarProgress = true
            )
        }
    }

    override fun onPickVideoAppScreenActive() {
        onScreenActive(PtcScreen.PickVideoAppScreen)
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                percentageComplete = 0.25f,
                showAppBarProgress = true
            )
        }
    }

    override fun onAboutYourselfScreenActive() {
        onScreenActive(PtcScreen.AboutYourselfScreen)
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.BACK,
                percentageComplete = 0.5f,
                showAppBarProgress = true,
            )
        }
    }

    override fun onConfirmationScreenIsActive() {
        onScreenActive(PtcScreen.ConfirmationScreen)
        // The progress bar is hidden but percentageComplete keeps its last value.
        emitState {
            copy(
                appBarLeftActionIconType = TcAppBarIconType.CLOSE,
                showAppBarProgress = false,
            )
        }
    }

    override fun onCtaClickPickVideoAppScreen(selectedVideoApp: TcVideoAppDisplayModel) {
        partnerTourData.videoAppPreference = selectedVideoApp.videoCallApp.id
        // Assumes the app user id wraps a String; any other value type makes this cast throw a
        // ClassCastException.
        partnerTourData.videoAppContactInfo = selectedVideoApp.appUserId.value.value as String
    }

    override fun onNavigateBack() {
        navigateBack()
    }

    override fun onNavigateToPrivacyPolicy() = emitEffect { Effect.NavigateToPrivacyPolicy }

    override fun onNavigateToTermsOfUse() = emitEffect { Effect.NavigateToTermsOfUse }

    override fun onNavigateToLearnMoreAboutPartnerAgents() = emitEffect { Effect.NavigateToLearnMoreAboutPartnerAgents }

    /**
     * If this is a video tour then the next screen is the pick video app screen prior to the about yourself screen.
     * Otherwise, skip ahead to the about yourself screen.
     */
    override fun onCtaClickPickDateScreen() {
        // Reads the flag that init copied from the constructor argument.
        if (partnerTourData.isVideoTour) {
            emitEffect { Effect.NavigateToPickVideoAppScreen }
        } else {
            emitEffect { Effect.NavigateToAboutYourselfScreen }
        }
    }

    override fun onNavigateToConfirmationScreen() = emitEffect { Effect.NavigateToConfirmationScreen }

    override fun onFinishTourCheckoutFlow(refreshLdp: Boolean) = finishTourCheckoutFlow()

    // region helpers

    private fun finishTourCheckoutFlow() {
        emitEffect { Effect.FinishTourCheckoutFlow }
    }

    private fun navigateBack() {
        emitEffect { Effect.NavigateBack }
    }

    private fun onScreenActive(screen: PtcScreen) {
        // Impressions are deduplicated only against the last active screen, so re-activating the
        // same screen (for example on recomposition) is not tracked again, but returning to it
        // from another screen is.
        if (activeScreen == screen) return
        activeScreen = screen
        tracker.trackImpression(screen, inquirySource)
    }

    private fun showBottomSheet(bottomSheetType: PtcBottomSheetType) {
        emitState { copy(showBottomSheet = true, bottomSheetType = bottomSheetType) }
        if (bottomSheetType is PtcBottomSheetType.HaveWeMet) {
            tracker.onHaveWeMetDialogImpression(inquirySource)
        }
    }

    // endregion

    /**
     * Shows the already-have-agent dialog if the user has a partner agent or a pending agent request.
     */
    fun onLoginResult() {
        // Checked only after a login result; an earlier sign-in attempt does not show this dialog
        // by itself.
        val userHasPartnerAgentOrPendingAgentRequest = userHasPartnerAgentOrPendingAgentRequestUseCase()
        if (userHasPartnerAgentOrPendingAgentRequest) {
            emitEffect { Effect.ShowAlreadyHaveAgentDialog }
        }
    }

    override fun onShowAlreadyHaveAgentDialog() {
        showBottomSheet(PtcBottomSheetType.AlreadyHaveAgentDialog)
    }
}
