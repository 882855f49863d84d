/*
 * Lists the purchase flow screens as singleton objects, each carrying a route string.
 */
package com.garraro.feature.mortgageflow.data.model

sealed class PurchaseFlowScreenRoute {
    /**
     * javaClass here is the concrete object, so the route of DownPayment is "DownPayment";
     * renaming an object changes its route.
     */
    val route: String = this.javaClass.simpleName

    data object DownPayment: PurchaseFlowScreenRoute()

    data object YourCreditProfile: PurchaseFlowScreenRoute()

    data object WhenToBuy: PurchaseFlowScreenRoute()

    data object SierraChat: PurchaseFlowScreenRoute()

    data object Confirmation: PurchaseFlowScreenRoute()

    data object AboutYourself: PurchaseFlowScreenRoute()

    data object ContactYourAgent: PurchaseFlowScreenRoute()

    data object AssignedMortgageLead: PurchaseFlowScreenRoute()
}
