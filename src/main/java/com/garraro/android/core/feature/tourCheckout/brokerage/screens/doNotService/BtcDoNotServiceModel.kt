/*
 * Declares the view states, navigation callbacks and UI callbacks for the checkout screen shown
 * when a tour cannot be serviced. The screen renders one of the three states. User actions reach
 * the UiHandler, and flow-level effects such as finishing checkout, dialing, or opening a
 * pre-qualification flow or external URL go through the FlowHandler. A no-op UiHandler is provided
 * for callers that need a handler without behaviour.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService

import com.garraro.android.core.compose.RocketLargeDisclaimerUiHandler
import com.garraro.android.core.compose.mortgage.RocketDisclaimerDialogUiHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object BtcDoNotServiceModel {
    /**
     * Loading and StandardState are singletons. Only the mortgage-entrypoint state carries data,
     * so comparisons between the other states are by identity.
     */
    sealed class State: TcViewState {
        data object Loading : State()
        data object StandardState : State()
        /**
         * The dialog flag defaults to false, so a freshly built state shows the mortgage
         * entrypoint with the dialog closed.
         */
        data class WithMortgageEntrypointState(
            val showMortgageAssociatedDialog: Boolean = false
        ) : State()
    }

    interface FlowHandler: TcNavigationHandler {
        /**
         * Callers that omit the argument finish without requesting an LDP refresh.
         */
        fun onFinishTourCheckoutFlow(refreshLdp: Boolean = false)
        fun onDialPhoneNumber()
        fun openGetPreQualifiedFlow()
        fun openUrlInExternalBrowser(url: String)
    }

    interface UiHandler: RocketLargeDisclaimerUiHandler, RocketDisclaimerDialogUiHandler {
        fun onCloseClick()
        fun onSupportPhoneClick()
        fun onMortgageInfoIconClick()
        fun onGetPrequalifiedClick()

        companion object {
            // Every method here has an empty body, including the four disclaimer-link callbacks
            // inherited from the two Rocket handler interfaces.
            val trivial: UiHandler = object : UiHandler {
                override fun onCloseClick() {}
                override fun onSupportPhoneClick() {}
                override fun onMortgageInfoIconClick() {}
                override fun onGetPrequalifiedClick() {}
                override fun onRocketMortgageLinkClicked() {}
                override fun onNmlsConsumerAccessLinkClicked() {}
                override fun onRocketLegalDisclosuresLinkClicked() {}
                override fun onAfbaLinkClicked() {}
            }
        }
    }
}
