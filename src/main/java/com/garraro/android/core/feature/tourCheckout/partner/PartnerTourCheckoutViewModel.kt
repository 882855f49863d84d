/*
 * Runs a multi-step partner tour request. At construction it fills the shared PartnerTourData with
 * the home, the tour type and the agent id. After that it turns view callbacks into state changes
 * (app bar progress, back or close icon, bottom sheet) and into one-shot effects such as
 * navigation, sign in, dialer and browser. Each screen reports when it becomes active, which sets
 * the app bar and tracks an impression when the screen changes. Submitting copies the current
 * login's contact fields into the same data object and moves to confirmation only when the request
 * completes.
 */
package com.garraro.android.core.feature.tourCheckout.partner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.core.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfTracker
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

class PartnerTourCheckoutViewModel @AssistedInject constructor(
    @Assisted home: IHome,
    @Assisted isVideoTour: Boolean,
    @Assisted agentId: Long,
    val tourUseCase: TourUseCase,
    val resources: PtcResources,
    val data: PartnerTourCheckoutData,
    val loginManager: LoginManager,
    private val tracker: PtcAboutYourselfTracker,
) : TcViewModel<PartnerTourCheckoutContract.State, PartnerTourCheckoutContract.Effect>(),
    PartnerTourCheckoutContract.ViewContract {

    /**
     * Resolved once in init from the use case's last used inquiry source id, then reused for every
     * impression tracked in onScreenActive.
     */
    private val inquirySource: InquirySource
    /**
     * Held so that every step's writes and the final submitTour call act on the one object taken
     * from data.
     */
    private val partnerTourData: PartnerTourData

    init {
        inquirySource = InquirySource.getEnum(tourUseCase.lastUsedTourInquirySourceId)
        partnerTourData = data.partnerTourData
        // The init block writes these fields before any screen callback can run, so later steps
        // and the submit see them already set.
        partnerTourData.listingId = home.listingId
        // the current confirmation step reads it (its Rocket mortgage call to action)
        partnerTourData.countryCode = home.countryCode
        partnerTourData.isVideoTour = isVideoTour
        partnerTourData.inquirySource = inquirySource
        // Stored in string form, so an agentId of 42L becomes "42".
        partnerTourData.agentId = agentId.toString()
    }

    override fun createInitialState(): PartnerTourCheckoutContract.State =
        PartnerTourCheckoutContract.State()

    override fun onAttemptSignIn(email: String) {
        emitEffect { PartnerTourCheckoutContract.Effect.AttemptSignIn(email) }
    }

    /**
     * Starts as null, so the first screen to report always gets its impression tracked.
     */
    private var activeScreen: PtcScreen? = null

    /**
     * Reads the state before emitting the hide, so the dismiss event fires only if a HaveWeMet
     * sheet was actually showing. bottomSheetType itself is left as it was.
     */
    override fun onHideBottomSheet() {
        with(state.value) {
            if (showBottomSheet && bottomSheetType is PtcBottomSheetType.HaveWeMet) {
                tracker.onHaveWeMetBottomSheetDismiss()
            }
        }
        emitState { copy(showBottomSheet = false) }
    }

    override fun onShowHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        showBottomSheet(PtcBottomSheetType.HaveWeMet(data))
    }

    /**
     * The sign-in effect carries the email only for the Email variant of the dialog data. Every
     * other variant signs in with a null email.
     */
    override fun onSignInClickHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        tracker.onSignInLinkClick()
        if (data is HaveWeMetDialogData.Email) {
            emitEffect { PartnerTourCheckoutContract.Effect.AttemptSignIn(data.email) }
        } else {
            emitEffect { PartnerTourCheckoutContract.Effect.AttemptSignIn(null) }
        }
    }

    /**
     * onHideBottomSheet may also send the HaveWeMet dismiss event, since that sheet is normally
     * the one showing here.
     */
    override fun onUseDifferentEmailClickHaveWeMetBottomSheet() {
        tracker.onUseDifferentEmailClick()
        onHideBottomSheet()
    }

    override fun onUseDifferentPhoneClickHaveWeMetBottomSheet() {
        tracker.onUseDifferentPhoneClick()
        onHideBottomSheet()
    }


    /**
     * The icon is set by the active-screen callbacks. Steps show BACK, which pops one screen.
     * Confirmation shows CLOSE, which ends the flow without refreshing the listing. Any other icon
     * type does nothing.
     */
    override fun onAppBarLeftActionClick() {
        when (state.value.appBarLeftActionIconType) {
            TcAppBarIconType.BACK -> navigateBack()
            TcAppBarIconType.CLOSE -> finishTourCheckoutFlow(refreshLdp = false)
            else -> {
                // no-op
            }
        }
    }

    /**
     * Each step sets its own progress fraction: pick date 0.17, pick video app 0.25, about
     * yourself 0.5. The confirmation step hides the bar.
     */
    override fun onPickDateScreenActive() {
        onScreenActive(PtcScreen.PickDateScreen)
        emitState {
            copy(
                appBarProgress = 0.17f,
                showAppBarProgress = true,
                appBarLeftActionIconType = TcAppBarIconType.BACK,
            )
        }
    }

    override fun onPickVideoAppScreenActive() {
        onScreenActive(PtcScreen.PickVideoAppScreen)
        emitState {
            copy(
                appBarProgress = 1f / 4f,
                showAppBarProgress = true,
                appBarLeftActionIconType = TcAppBarIconType.BACK
            )
        }
    }

    override fun onAboutYourselfScreenActive() {
        onScreenActive(PtcScreen.AboutYourselfScreen)
        emitState {
            copy(
                appBarProgress = 1f / 2f,
                showAppBarProgress = true,
                appBarLeftActionIconType = TcAppBarIconType.BACK
            )
        }
    }

    /**
     * Hides the progress bar and switches the left icon to CLOSE, so the left action now ends the
     * flow instead of going back.
     */
    override fun onConfirmationScreenIsActive() {
        onScreenActive(PtcScreen.ConfirmationScreen)
        emitState {
            copy(
                showAppBarProgress = false,
                appBarLeftActionIconType = TcAppBarIconType.CLOSE
            )
        }
    }

    /**
     * A logged-in user skips the about-yourself step and submits at once, using the stored login
     * details.
     */
    override fun onCtaClickPickVideoAppScreen(selectedVideoApp: TcVideoAppDisplayModel) {
        partnerTourData.videoAppPreference = selectedVideoApp.videoCallApp.id
        partnerTourData.videoAppContactInfo =
            selectedVideoApp.appUserId.value.value
        if (loginManager.isLoggedIn()) {
            onSubmitTourRequest()
        } else {
            onNavigateToAboutYourselfScreen()
        }
    }

    override fun onNavigateBack() {
        navigateBack()
    }

    override fun onNavigateToPrivacyPolicy() {
        emitEffect { PartnerTourCheckoutContract.Effect.NavigateToPrivacyPolicy }
    }

    override fun onNavigateToTermsOfUse() {
        emitEffect { PartnerTourCheckoutContract.Effect.NavigateToTermsOfUse }
    }

    override fun onNavigateToLearnMoreAboutPartnerAgents() {
        emitEffect { PartnerTourCheckoutContract.Effect.NavigateToLearnMoreAboutPartnerAgents }
    }

    override fun onShowAlreadyHaveAgentDialog() {
        showBottomSheet(PtcBottomSheetType.AlreadyHaveAgentDialog)
    }

    /**
     * Only video tours pass through the video app step. In-person tours go straight to
     * about-yourself.
     */
    override fun onCtaClickPickDateScreen() {
        if (partnerTourData.isVideoTour) {
            emitEffect { PartnerTourCheckoutContract.Effect.NavigateToPickVideoAppScreen }
        } else {
            emitEffect { PartnerTourCheckoutContract.Effect.NavigateToAboutYourselfScreen }
        }
    }

    override fun onNavigateToConfirmationScreen() {
        emitEffect { PartnerTourCheckoutContract.Effect.NavigateToConfirmationScreen }
    }

    override fun onFinishTourCheckoutFlow(refreshLdp: Boolean) {
        finishTourCheckoutFlow(refreshLdp)
    }

    private fun finishTourCheckoutFlow(refreshLdp: Boolean) {
        emitEffect { PartnerTourCheckoutContract.Effect.FinishTourCheckoutFlow(refreshLdp) }
    }

    private fun navigateBack() {
        emitEffect { PartnerTourCheckoutContract.Effect.NavigateBack }
    }

    /**
     * Skips tracking when the same screen reports twice in a row. Leaving for another screen and
     * coming back tracks it again.
     */
    private fun onScreenActive(screen: PtcScreen) {
        if (activeScreen == screen) return
        activeScreen = screen
        tracker.trackImpression(screen, inquirySource)
    }

    /**
     * Sets the flag and the type together so the sheet shows the new content. Only HaveWeMet
     * sheets send an impression; AlreadyHaveAgentDialog does not.
     */
    private fun showBottomSheet(bottomSheetType: PtcBottomSheetType) {
        emitState {
            copy(
                showBottomSheet = true,
                bottomSheetType = bottomSheetType,
            )
        }
        if (bottomSheetType is PtcBottomSheetType.HaveWeMet) {
            tracker.onHaveWeMetDialogImpression()
        }
    }

    override fun onNavigateToAboutYourselfScreen() {
        emitEffect { PartnerTourCheckoutContract.Effect.NavigateToAboutYourselfScreen }
    }

    /**
     * Sends the tour with the contact details of the current login; on success the confirmation
     * shows, on an error the user stays on the step.
     */
    override fun onSubmitTourRequest() {
        // With no current login, each of the four fields is set to null, replacing any values
        // written earlier.
        partnerTourData.apply {
            firstName = loginManager.currentLogin?.firstName
            lastName = loginManager.currentLogin?.lastName
            phoneNumber = loginManager.currentLogin?.phoneNumber
            emailAddress = loginManager.currentLogin?.primaryEmail
        }
        // An error is only logged and leaves the state unchanged. The confirmation effect is
        // emitted only from onComplete.
        subscribeScoped(
            completable = tourUseCase.submitPartnerTour(partnerTourData),
            onError = { Logger.d("PartnerTourCheckoutViewModel", it.message.toString()) },
            onComplete = { onNavigateToConfirmationScreen() }
        )
    }

    override fun onOpenCallDialer(phoneNumber: String) {
        emitEffect { PartnerTourCheckoutContract.Effect.OpenCallDialer(phoneNumber) }
    }

    override fun onOpenGetPreQualifiedFlow() {
        emitEffect { PartnerTourCheckoutContract.Effect.NavigateToGetPreQualifiedFlow }
    }

    override fun onOpenUrlInExternalBrowser(url: String) {
        emitEffect { PartnerTourCheckoutContract.Effect.NavigateToExternalBrowser(url) }
    }

    /**
     * Ends the flow with refreshLdp set to true, unlike the close icon, which passes false.
     */
    override fun onSorryContactYourAgentModalOkClick() {
        with(tracker) {
            onSorryContactYourAgentModalOkClick()
        }
        finishTourCheckoutFlow(refreshLdp = true)
    }

    /**
     * Assisted factory supplying the home, tour type and agent id at creation time.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Takes the runtime values that the injector cannot supply; the other constructor
         * dependencies are injected.
         */
        fun create(home: IHome, isVideoTour: Boolean, agentId: Long): PartnerTourCheckoutViewModel
    }

    /**
     * The factory from an activity's component, for a host that is not injected itself; its
     * data is that activity's PtcFlowData, which the steps' view models share.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface FactoryEntryPoint {
        fun partnerTourCheckoutViewModelFactory(): Factory
    }

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider and captures the three arguments once.
         */
        fun provideFactory(
            factory: Factory,
            home: IHome,
            isVideoTour: Boolean,
            agentId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds a PartnerTourCheckoutViewModel from the
            // captured arguments, then casts it to the requested type without a check.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = factory.create(home, isVideoTour, agentId)
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
    }
}
