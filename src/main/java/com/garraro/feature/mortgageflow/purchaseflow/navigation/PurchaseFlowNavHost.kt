/*
 * Builds the purchase flow's Compose navigation graph and drives it from a stream of navigation
 * mutations. RmaNavHost gets its controller from setupNavigationLogic, which collects mutations
 * from the holder while it stays composed and turns them into pops, pushes or the exit callback.
 * Four typed nav arguments take their defaults from the init data and are attached only to the
 * routes that use them. The caller picks the start route.
 */
package com.garraro.feature.mortgageflow.purchaseflow.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import com.garraro.feature.mortgageflow.data.model.PurchaseFlowInitData
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowNavMutation
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself.PurchaseFlowAboutYourselfScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead.PurchaseAssignedMortgageLeadScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation.PurchaseConfirmationScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent.PurchaseFlowContactYourAgentScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment.DownPaymentScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy.WhenToBuyScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile.PurchaseYourCreditProfileScreen
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatScreen

@Composable
fun RmaNavHost(
    purchaseFlowInitData: PurchaseFlowInitData,
    navHolder: PurchaseFlowNavigationHolder,
    exitFlow: () -> Unit = {},
    startRoute: PurchaseFlowScreenRoute
) {
    // This controller is also the one handed to NavHost, so mutations collected in
    // setupNavigationLogic act on this same graph.
    val navHost = setupNavigationLogic(navHolder, exitFlow)

    // Each argument is rebuilt only when purchaseFlowInitData changes. Its default comes from the
    // init data, so a screen can read the value even when the route string supplies none.
    val propertyId = remember(purchaseFlowInitData) {
        // Screens must read this argument under this exact quoted string.
        navArgument("PurchaseFlowIntentProvider.KEY_PROPERTY_ID") {
            type = NavType.LongType
            defaultValue = purchaseFlowInitData.propertyId
        }
    }
    val analyticContextId = remember(purchaseFlowInitData) {
        navArgument("PurchaseFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID") {
            type = NavType.IntType
            defaultValue = purchaseFlowInitData.analyticsContextId
        }
    }
    val propertyValue = remember(purchaseFlowInitData) {
        navArgument("PurchaseFlowIntentProvider.KEY_PROPERTY_VALUE") {
            type = NavType.FloatType
            defaultValue = purchaseFlowInitData.propertyValue
        }
    }
    val listingId = remember(purchaseFlowInitData) {
        navArgument("PurchaseFlowIntentProvider.KEY_LISTING_ID") {
            type = NavType.LongType
            defaultValue = purchaseFlowInitData.listingId
        }
    }

    val startDestination = startRoute.route
    // The remember keys are the four arguments, so the graph lambda is only recreated when the
    // init data changes.
    val graphBuilder: NavGraphBuilder.() -> Unit =
        remember(propertyValue, analyticContextId, propertyId, listingId) {
            {
                composable(PurchaseFlowScreenRoute.WhenToBuy.route) {
                    WhenToBuyScreen()
                }
                composable(PurchaseFlowScreenRoute.YourCreditProfile.route) {
                    PurchaseYourCreditProfileScreen()
                }
                // Only the property value is attached here.
                composable(
                    PurchaseFlowScreenRoute.DownPayment.route,
                    arguments = listOf(propertyValue)
                ) {
                    DownPaymentScreen()
                }
                // This route gets three of the four arguments. The property value is not among
                // them.
                composable(
                    PurchaseFlowScreenRoute.AboutYourself.route,
                    arguments = listOf(analyticContextId, propertyId, listingId)
                ) {
                    PurchaseFlowAboutYourselfScreen()
                }
                // This route gets only the analytics context id.
                composable(
                    PurchaseFlowScreenRoute.SierraChat.route,
                    arguments = listOf(analyticContextId)
                ) {
                    SierraChatScreen()
                }
                composable(PurchaseFlowScreenRoute.ContactYourAgent.route) {
                    PurchaseFlowContactYourAgentScreen()
                }
                composable(PurchaseFlowScreenRoute.Confirmation.route) {
                    PurchaseConfirmationScreen()
                }
                composable(PurchaseFlowScreenRoute.AssignedMortgageLead.route) {
                    PurchaseAssignedMortgageLeadScreen()
                }
            }
        }

    // The start destination is the given route's string.
    NavHost(
        navController = navHost,
        startDestination = startDestination,
        builder = graphBuilder
    )
}

/**
 * Returns a remembered controller and links it to the holder's mutation stream. NavigateBack pops
 * one entry or leaves the flow. ExitFlow always leaves. NavigateToRoute pushes the new route.
 */
@Composable
private fun setupNavigationLogic(
    holder: PurchaseFlowNavigationHolder,
    onBackRequested: () -> Unit
): NavHostController {
    val navController = rememberNavController()
    // The Unit key starts collection once per composition. The holder's SharedFlow has no replay,
    // so mutations emitted before this starts or after it is cancelled are never seen.
    LaunchedEffect(Unit) {
        holder.navMutation.collect {
            when(it) {
                is PurchaseFlowNavMutation.NavigateBack -> {
                    // Leave the flow when there is nothing left to pop
                    if (navController.popBackStack().not()) {
                        onBackRequested()
                    }
                }
                // This exits even when screens remain on the back stack.
                PurchaseFlowNavMutation.ExitFlow -> {
                    onBackRequested()
                }
                is PurchaseFlowNavMutation.NavigateToRoute -> {
                    // This pushes onto the back stack, so a later NavigateBack returns to the
                    // screen that was showing before.
                    navController.navigate(it.newRoute.route)
                }
            }
        }
    }
    return navController
}
