/*
 * Drives the screen shown when a brokerage tour cannot be serviced, turning user actions into
 * tracking events, requests on the assisted flow handler, or state changes. State starts as
 * Loading until onScreenLoaded picks either the standard layout or one with a mortgage entry
 * point, based on a feature flag. Only the mortgage-entrypoint state carries the dialog flag, so
 * the dialog handlers do nothing in any other state. Tour details are read from the shared
 * checkout state holder rather than kept here.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService

import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class BtcDoNotServiceViewModel @AssistedInject constructor(
    @Assisted val flowHandler: BtcDoNotServiceModel.FlowHandler,
    private val tcInfoStateHolder: TcInfoStateHolder,
    private val tracker: BtcDoNotServiceTracker,
    private val bouncer: Bouncer,
    private val experimentTracker: ExperimentTracker,
) : TcViewModel<BtcDoNotServiceModel.State, NoneEffect>(), BtcDoNotServiceModel.UiHandler {

    /**
     * Dagger supplies every constructor dependency except the flow handler, which the caller
     * passes to create for each screen instance.
     */
    @AssistedFactory
    interface Factory {
        fun create(flowHandler: BtcDoNotServiceModel.FlowHandler): BtcDoNotServiceViewModel
    }

    /**
     * Read fresh on each access; the cast assumes the holder currently holds brokerage info and
     * throws a ClassCastException otherwise.
     */
    private val tcInfo: TcInfoBrokerage
        get() = tcInfoStateHolder.tcInfo.value as TcInfoBrokerage

    override fun createInitialState() = BtcDoNotServiceModel.State.Loading

    /**
     * Replaces the Loading state, so the screen stays in Loading until this runs; calling it again
     * emits a newly constructed state in place of the current one.
     */
    fun onScreenLoaded() {
        experimentTracker.startRiftExperiment(Experiment.RmaPurchaseIngressOnBlockedBtc)
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_MORTGAGE_INGRESS_BLOCKED_PAGE_TCF)) {
            emitState { BtcDoNotServiceModel.State.WithMortgageEntrypointState() }
        } else {
            emitState { BtcDoNotServiceModel.State.StandardState }
        }
        // The impression is tracked only when blocking bullets exist; a null or empty list skips
        // it.
        tcInfo.tourBlockingInfo?.takeIf { it.isNotEmpty() }?.let { bullets ->
            tracker.trackContentAreaImpression(bullets)
        }
    }

    override fun onCloseClick() {
        tracker.onCloseClick()
        flowHandler.onFinishTourCheckoutFlow()
    }

    override fun onSupportPhoneClick() {
        tracker.onPhoneClick()
        flowHandler.onDialPhoneNumber()
    }

    override fun onMortgageInfoIconClick() {
        // In the Standard or Loading state the click is ignored and no tracking event is sent.
        if (state.value is BtcDoNotServiceModel.State.WithMortgageEntrypointState) {
            tracker.onDisclaimerGetPrequalifiedLinkClick()
            val currentState = state.value as BtcDoNotServiceModel.State.WithMortgageEntrypointState
            emitState { currentState.copy(showMortgageAssociatedDialog = true) }
        }
    }

    override fun onGetPrequalifiedClick() {
        tracker.onGetPrequalifiedClick()
        flowHandler.openGetPreQualifiedFlow()
    }

    override fun onAfbaLinkClicked() {
        // This link and the legal disclosures link open the browser without sending a tracking
        // event.
        flowHandler.openUrlInExternalBrowser("https://www.homebrokerage.example/afba")
    }

    override fun onRocketMortgageLinkClicked() {
        tracker.onRocketMortgageLinkClick()
        flowHandler.openUrlInExternalBrowser("https://www.rocketmortgage.com/")
    }

    override fun onNmlsConsumerAccessLinkClicked() {
        tracker.onNmlsConsumerAccessLinkClick()
        flowHandler.openUrlInExternalBrowser("https://www.nmlsconsumeraccess.org/")
    }

    override fun onRocketLegalDisclosuresLinkClicked() {
        flowHandler.openUrlInExternalBrowser("https://www.rocketmortgage.com/legal/disclosures-licenses")
    }

    override fun onRocketDisclaimerConfirmClicked() {
        // Confirm and dismiss clear the dialog flag the same way, so either way of leaving the
        // dialog ends in the same state.
        if (state.value is BtcDoNotServiceModel.State.WithMortgageEntrypointState) {
            val currentState = state.value as BtcDoNotServiceModel.State.WithMortgageEntrypointState
            emitState { currentState.copy(showMortgageAssociatedDialog = false) }
        }
    }

    override fun onRocketDisclaimerDismissed() {
        if (state.value is BtcDoNotServiceModel.State.WithMortgageEntrypointState) {
            val currentState = state.value as BtcDoNotServiceModel.State.WithMortgageEntrypointState
            emitState { currentState.copy(showMortgageAssociatedDialog = false) }
        }
    }
}
