/*
 * Defines the flow's twelve screens as a closed set of singleton objects, each with a route
 * string; NavigateToRoute carries one of these as its target.
 */
package com.garraro.feature.mortgageflow.data.model

sealed class RefiFlowScreenRoute {
    // Route name is the screen's simple class name.
    val route = this::class.java.simpleName

    /**
     * Here route is "AboutYourself"; sibling objects cannot share a name, so every route string is
     * unique.
     */
    data object AboutYourself : RefiFlowScreenRoute()
    data object AreYouVeteran : RefiFlowScreenRoute()
    data object YourCreditProfile : RefiFlowScreenRoute()
    data object SierraChat : RefiFlowScreenRoute()
    data object HowUsingHome : RefiFlowScreenRoute()
    data object HomeValue : RefiFlowScreenRoute()
    data object LeftInMortgage : RefiFlowScreenRoute()
    data object InterestedIn : RefiFlowScreenRoute()
    data object HowMuchCash : RefiFlowScreenRoute()
    data object RateType : RefiFlowScreenRoute()
    data object Confirmation : RefiFlowScreenRoute()
    data object LowCreditConfirmation : RefiFlowScreenRoute()

}
