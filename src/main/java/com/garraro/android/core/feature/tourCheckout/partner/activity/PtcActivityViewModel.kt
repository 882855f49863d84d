/*
 * Drives a partner tour checkout flow for one home, keeping the app bar, bottom sheet and loading
 * spinner in `State` and sending navigation and external actions out as `Effect`s. On creation it
 * fills the `partnerTourData` held by the shared `PtcFlowData` with the home, tour type, agent and
 * inquiry source, and it sets the home on `flowData`. Each screen must report itself through
 * `onScreenActive`. That call records the active screen, tracks the impression and sets the app
 * bar for that screen. `navigateToNextScreen` then picks the next route from the active screen, so
 * it does nothing until a screen has been reported. `submitTourRequest` adds the signed-in user's
 * contact fields to the same tour data, submits it and moves on once the submission completes.
 */
package com.garraro.android.core.feature.tourCheckout.partner.activity

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.tourCheckout.GetPreApprovedUrlParamsUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcActivityModel.Effect
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcActivityModel.FlowHandler
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcActivityModel.State
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcActivityModel.UiHandler
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcTracker
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcResources
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The home, the video flag and the agent id come from the assisted factory below, and the rest of
 * the constructor arguments are injected.
 */
class PtcActivityViewModel @AssistedInject constructor(
    @Assisted val home: IHome,
    @Assisted isVideoTour: Boolean,
    @Assisted agentId: Long,
    val tourUseCase: TourUseCase,
    val resources: PtcResources,
    val loginManager: LoginManager,
    private val tracker: PtcTracker,
    private val flowData: PtcFlowData,
    private val getPreApprovedUrlParamsUseCase: GetPreApprovedUrlParamsUseCase,
    private val displayUtil: DisplayUtil,
    private val bouncer: Bouncer,
    private val experimentTracker: ExperimentTracker,
) : TcViewModel<State, Effect>(), FlowHandler, UiHandler {

    /**
     * Stays null until the first `onScreenActive` call, and only that method changes it.
     */
    private var activeScreen: PtcRouteScreen? = null
    /**
     * Holds the screen that was active before the current one, and is passed to the impression and
     * back-click trackers.
     */
    private var prevScreen: PtcRouteScreen? = null

    /**
     * Blocks a second submission while one is in flight. Both the error and the completion
     * callbacks clear it.
     */
    private var isSubmittingTourRequest = AtomicBoolean(false)

    private val inquirySource: InquirySource
    private val partnerTourData: PartnerTourData

    /**
     * Re-reads `flowData` on every access, so each routing decision sees the flow data as it is at
     * that moment.
     */
    private val shouldNavigateToAboutYourselfScreen: Boolean
        get() = flowData.shouldNavigateToAboutYourselfScreen()

    init {
        // Uses the inquiry source id that `tourUseCase` last recorded.
        inquirySource = InquirySource.getSafeEnum(tourUseCase.lastUsedTourInquirySourceId)

        // Mutates the tour data object that `flowData` holds, so any other code reading
        // `flowData.partnerTourData` sees these values. The agent id is stored as a string.
        partnerTourData = flowData.partnerTourData.apply {
            listingId = home.listingId
            countryCode = home.countryCode
            this.isVideoTour = isVideoTour
            this.inquirySource = this@PtcActivityViewModel.inquirySource
            this.agentId = agentId.toString()
        }

        flowData.home = home
    }

    override fun createInitialState(): State {
        return State()
    }

    override fun showHaveWeMetBottomSheet(data: HaveWeMetDialogData) {
        showBottomSheet(PtcBottomSheetType.HaveWeMet(data))
    }

    override fun onHaveWeMetBottomSheetSignInClick(data: HaveWeMetDialogData) {
        tracker.aboutYourselfTracker.onSignInLinkClick()
        // The `Email` variant passes its email to the sign-in effect. Every other variant passes
        // null.
        when (data) {
            is HaveWeMetDialogData.Email -> {
                emitEffect { Effect.AttemptSignIn(data.email) }
            }

            else -> emitEffect { Effect.AttemptSignIn(null) }
        }
    }

    override fun onHaveWeMetBottomSheetUseDifferentEmailClick() {
        tracker.aboutYourselfTracker.onUseDifferentEmailClick()
        hideBottomSheet()
    }

    override fun onHaveWeMetBottomSheetUseDifferentPhoneClick() {
        tracker.aboutYourselfTracker.onUseDifferentPhoneClick()
        hideBottomSheet()
    }

    override fun onAppBarLeftActionClick() {
        // The icon type was set by `onScreenActive`. BACK tracks the click and then navigates
        // back. CLOSE ends the flow with a refresh, and NONE ignores the click.
        when (state.value.appBarLeftActionIconType) {
            TcAppBarIconType.BACK -> {
                tracker.trackBackButtonClick(
                    prevScreen = prevScreen,
                    screen = activeScreen
                )
                navigateBack()
            }

            TcAppBarIconType.CLOSE -> {
                finishTourCheckoutFlow(true)
            }

            TcAppBarIconType.NONE -> Unit
        }
    }

    override fun showAlreadyHaveAgentDialog() {
        showBottomSheet(PtcBottomSheetType.AlreadyHaveAgentDialog)
    }

    override fun onScreenActive(screen: PtcRouteScreen) {
        // Repeated reports of the same screen are ignored, so impressions and app bar updates
        // happen once per screen change.
        if (activeScreen != screen) {
            prevScreen = activeScreen
            tracker.trackImpression(
                prevScreen = prevScreen,
                screen = screen
            )
            activeScreen = screen

            when (screen) {
                PtcRouteScreen.AboutYourself -> {
                    emitState {
                        copy(
                            appBarLeftActionIconType = TcAppBarIconType.BACK,
                            appBarProgress = 0.5f,
                            showAppBarProgress = true
                        )
                    }
                }

                PtcRouteScreen.Confirmation -> {
                    emitState {
                        // The confirmation screen swaps back for close and hides progress, so the
                        // left action finishes the flow instead of returning.
                        copy(
                            appBarLeftActionIconType = TcAppBarIconType.CLOSE,
                            showAppBarProgress = false
                        )
                    }
                }

                PtcRouteScreen.HaveWeMet -> Unit // do nothing

                PtcRouteScreen.PickDate -> {
                    emitState {
                        copy(
                            appBarLeftActionIconType = TcAppBarIconType.BACK,
                            appBarProgress = 0.17f,
                            showAppBarProgress = true
                        )
                    }
                }

                PtcRouteScreen.PickVideoApp -> {
                    emitState {
                        copy(
                            appBarLeftActionIconType = TcAppBarIconType.BACK,
                            appBarProgress = 0.25f,
                            showAppBarProgress = true
                        )
                    }
                }
            }
        }
    }

    override fun onSorryContactYourAgentModalOkClick() {
        tracker.aboutYourselfTracker.onSorryContactYourAgentModalOkClick()
        finishTourCheckoutFlow(true)
    }

    /**
     * The dismiss event is tracked only when a sheet is visible and it is the HaveWeMet sheet.
     * Hiding leaves `bottomSheetType` in state and only clears the visibility flag.
     */
    override fun hideBottomSheet() {
        val value = state.value
        if (value.showBottomSheet) {
            value.bottomSheetType.let { type ->
                if (type is PtcBottomSheetType.HaveWeMet) {
                    tracker.aboutYourselfTracker.onHaveWeMetBottomSheetDismiss()
                }
            }
        }
        emitState {
            copy(showBottomSheet = false)
        }
    }

    override fun onBackPress() {
        // `when (true)` takes the first true branch. An open sheet is closed before any back
        // navigation happens.
        when (true) {
            state.value.showBottomSheet -> hideBottomSheet()

            else -> navigateBack()
        }
    }

    /**
     * The type and the visibility flag are set in one state copy, so the sheet never shows with a
     * stale type.
     */
    private fun showBottomSheet(bottomSheetType: PtcBottomSheetType) {
        emitState {
            copy(
                showBottomSheet = true,
                bottomSheetType = bottomSheetType,
            )
        }
        if (bottomSheetType is PtcBottomSheetType.HaveWeMet) {
            tracker.aboutYourselfTracker.onHaveWeMetDialogImpression()
        }
    }

    /**
     * The next route depends only on `activeScreen`, and `data` is not read. Example: on PickDate
     * with `isVideoTour` true the flow goes to PickVideoApp. From there it goes to AboutYourself
     * when `flowData` asks for it, and otherwise to Confirmation. HaveWeMet or a null screen does
     * nothing.
     */
    override fun navigateToNextScreen(data: TcNavigationData?) {
        when (activeScreen) {
            is PtcRouteScreen.PickDate -> {
                navigateToNextScreenFromPickDateScreen()
            }

            is PtcRouteScreen.PickVideoApp -> {
                navigateToNextScreenFromPickVideoAppScreen()
            }

            is PtcRouteScreen.Confirmation -> {
                finishTourCheckoutFlow(true)
            }

            is PtcRouteScreen.AboutYourself -> {
                emitEffect {
                    Effect.NavigateTo(
                        PtcRouteScreen.Confirmation
                    )
                }
            }

            else -> Unit
        }
    }

    override fun submitTourRequest() {
        // Returns at once while a submission is in progress, so repeated taps do not send
        // duplicates.
        if (isSubmittingTourRequest.get()) return

        isSubmittingTourRequest.set(true)

        updateLoadingSpinnerVisibility(true)

        partnerTourData.apply {
            // Fields become null when nobody is signed in, because each read goes through
            // `currentLogin?`.
            firstName = loginManager.currentLogin?.firstName
            lastName = loginManager.currentLogin?.lastName
            phoneNumber = loginManager.currentLogin?.phoneNumber
            emailAddress = loginManager.currentLogin?.primaryEmail
        }

        val tourCheckoutFlow = tourUseCase.submitPartnerTour(partnerTourData)

        // On error the message is only logged and the user stays on the current screen. On
        // completion the flow advances from whichever screen is active at that moment.
        subscribeScoped(
            completable = tourCheckoutFlow,
            onError = {
                isSubmittingTourRequest.set(false)
                updateLoadingSpinnerVisibility(false)

                Logger.d(LOG_TAG, it.message.toString())
            },
            onComplete = {
                isSubmittingTourRequest.set(false)
                updateLoadingSpinnerVisibility(false)

                navigateToNextScreen()
            }
        )
    }

    override fun navigateToLearnMoreAboutPartnerAgents() {
        emitEffect { Effect.NavigateToLearnMoreAboutPartnerAgents }
    }

    override fun openCallDialer(phoneNumber: String) {
        emitEffect { Effect.OpenCallDialer(phoneNumber) }
    }

    override fun openGetPreQualifiedFlow() {
        // Builds the pre-approval URL with no blocked-contact data and the partner financing
        // checkbox analytics context.
        val url = getPreApprovedUrlParamsUseCase.invoke(
            home = home,
            blockedContactDataType = null,
            isUserBlocked = false,
            analyticsContext = MortgageCalculatorInfo.AnalyticContext.LC_PARTNER_TCF_FINANCING_CHECKBOX_ANDROID
        )
        // The experiment is started before the branch, so both the web view path and the native
        // path are counted.
        experimentTracker.startRiftExperiment(Experiment.NativeRmaFlow)
        when {
            // The native flow is used only when the feature variant is on and the device is not a
            // tablet. It gets the URL as `fallbackUri`. Tablets and the off variant open the URL
            // in a web view.
            bouncer.isOnAndOfVariant(Feature.NATIVE_ROCKET_FLOW_ANDROID_Q4_25) -> {
                if (displayUtil.isTablet()) emitEffect { Effect.NavigateToWebView(uri = url) }
                else {
                    emitEffect {
                        Effect.NavigateToRmaFlow(
                            propertyId = home.propertyId,
                            propertyValue = home.listing?.price,
                            propertyState = home.address?.state,
                            listingId = home.listingId,
                            fallbackUri = url
                        )
                    }
                }
            }

            else -> emitEffect { Effect.NavigateToWebView(uri = url) }
        }

    }

    override fun openUrlInExternalBrowser(url: String) {
        // Parses the string without validating it before handing it to the external browser
        // effect.
        emitEffect { Effect.NavigateToExternalBrowser(Uri.parse(url)) }
    }

    override fun navigateBack() {
        emitEffect { Effect.NavigateBack }
    }

    override fun navigateToPrivacyPolicy() {
        emitEffect { Effect.NavigateToPrivacyPolicy }
    }

    override fun navigateToTermsOfUse() {
        emitEffect { Effect.NavigateToTermsOfUse }
    }

    private fun updateLoadingSpinnerVisibility(isVisible: Boolean) {
        emitState {
            copy(showLoadingSpinner = isVisible)
        }
    }

    private fun navigateToNextScreenFromPickVideoAppScreen() {
        if (shouldNavigateToAboutYourselfScreen) {
            emitEffect { Effect.NavigateTo(PtcRouteScreen.AboutYourself) }
        } else {
            emitEffect { Effect.NavigateTo(PtcRouteScreen.Confirmation) }
        }
    }

    private fun navigateToNextScreenFromPickDateScreen() {
        when {
            // Video tours always pass through the video app picker first. That screen then applies
            // the AboutYourself check.
            partnerTourData.isVideoTour -> {
                emitEffect { Effect.NavigateTo(PtcRouteScreen.PickVideoApp) }
            }

            shouldNavigateToAboutYourselfScreen -> {
                emitEffect { Effect.NavigateTo(PtcRouteScreen.AboutYourself) }
            }

            else -> {
                emitEffect { Effect.NavigateTo(PtcRouteScreen.Confirmation) }
            }
        }
    }

    /**
     * Every call in this class passes true for `refreshLdp`.
     */
    private fun finishTourCheckoutFlow(refreshLdp: Boolean) {
        emitEffect { Effect.FinishTourCheckoutFlow(refreshLdp) }
    }

    @AssistedFactory
    interface Factory {
        fun create(home: IHome, isVideoTour: Boolean, agentId: Long): PtcActivityViewModel
    }

    companion object {

        private const val LOG_TAG = "PtcActivityViewModel"

        /**
         * Wraps the assisted factory for `ViewModelProvider`. It ignores `modelClass` and casts
         * the result, so it is only valid when requesting `PtcActivityViewModel`.
         */
        fun provideFactory(
            factory: Factory,
            home: IHome,
            isVideoTour: Boolean,
            agentId: Long
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(home, isVideoTour, agentId) as T
                }
            }
        }
    }
}
