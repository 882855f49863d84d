/*
 * Maps the screen being left, given as an Intent, to the next navigation step of the purchase
 * flow. The question screens advance in a fixed order: WhenToBuy, YourCreditProfile, DownPayment,
 * then AboutYourself. Leaving AboutYourself branches on an error exit, on whether the user has a
 * brokerage account, and on two Bouncer feature checks. Every screen after that exits the flow.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowNavMutation
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import javax.inject.Inject

class PurchaseFlowNavigateForwardUseCase @Inject constructor(private val bouncer: Bouncer) {
    operator fun invoke(intent: Intent): PurchaseFlowNavMutation =
        when (intent) {
            is Intent.WhenToBuy -> PurchaseFlowNavMutation.NavigateToRoute(PurchaseFlowScreenRoute.YourCreditProfile)
            is Intent.YourCreditProfile -> PurchaseFlowNavMutation.NavigateToRoute(PurchaseFlowScreenRoute.DownPayment)
            is Intent.DownPayment -> PurchaseFlowNavMutation.NavigateToRoute(PurchaseFlowScreenRoute.AboutYourself)
            is Intent.AboutYourself -> onNavigateFromAboutYourself(intent)
            is Intent.SierraChat,
            is Intent.ContactYourAgent,
            is Intent.Confirmation -> PurchaseFlowNavMutation.ExitFlow
        }

    private fun onNavigateFromAboutYourself(intent: Intent.AboutYourself): PurchaseFlowNavMutation =
        when {
            // An error exit wins over the brokerage check, even for account holders.
            intent.isExitFromError -> PurchaseFlowNavMutation.ExitFlow
            intent.userHasBrokerageAccount -> {
                // Brokerage account holders go to AssignedMortgageLead when this feature variant
                // is on, otherwise to ContactYourAgent.
                if (bouncer.isOnAndOfVariant(Feature.MORTGAGE_REDFIN_ASSIGNED_BLOCKED_ANDROID_Q1_2026)) {
                    PurchaseFlowNavMutation.NavigateToRoute(PurchaseFlowScreenRoute.AssignedMortgageLead)
                } else {
                    PurchaseFlowNavMutation.NavigateToRoute(PurchaseFlowScreenRoute.ContactYourAgent)
                }
            }
            else -> {
                // Users without a brokerage account reach SierraChat when this variant is on,
                // otherwise Confirmation.
                if (bouncer.isOnAndOfVariant(Feature.NATIVE_ROCKET_FLOW_SIERRA_CHAT_ANDROID_Q4_25)) {
                    PurchaseFlowNavMutation.NavigateToRoute(PurchaseFlowScreenRoute.SierraChat)
                } else {
                    PurchaseFlowNavMutation.NavigateToRoute(PurchaseFlowScreenRoute.Confirmation)
                }
            }
        }

    /**
     * Each subclass names the screen being left. Only AboutYourself carries data, and its
     * isExitFromError defaults to false.
     */
    sealed class Intent {
        data object WhenToBuy : Intent()
        data object DownPayment : Intent()
        data object YourCreditProfile : Intent()
        data object SierraChat : Intent()
        data class AboutYourself(
            val userHasBrokerageAccount: Boolean,
            val isExitFromError: Boolean = false,
        ) : Intent()

        data object ContactYourAgent : Intent()
        data object Confirmation : Intent()
    }
}
