/*
 * Hosts the refinance flow's Compose navigation graph and lets code outside the screens drive it.
 * Mutations emitted to the shared RefiFlowNavigationHolder are collected in setupNavigationLogic
 * and become navController calls or a call to exitFlow. RefiNavHost then declares the twelve
 * destinations and which of them receive arguments defaulted from RefiFlowInitData.
 */
package com.garraro.feature.mortgageflow.refiflow.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import com.garraro.feature.mortgageflow.data.model.RefiFlowInitData
import com.garraro.feature.mortgageflow.data.model.RefiFlowNavMutation
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself.RefiFlowAboutYourselfScreen
import com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran.AreYouVeteranScreen
import com.garraro.feature.mortgageflow.refiflow.screens.confirmation.RefiConfirmationScreen
import com.garraro.feature.mortgageflow.refiflow.screens.homeValue.HomeValueScreen
import com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash.HowMuchCashScreen
import com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome.HowUsingHomeScreen
import com.garraro.feature.mortgageflow.refiflow.screens.interestedIn.InterestedInScreen
import com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage.LeftInMortgageScreen
import com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation.LowCreditConfirmationScreen
import com.garraro.feature.mortgageflow.refiflow.screens.rateType.RateTypeScreen
import com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile.RefiYourCreditProfileScreen
import com.garraro.feature.mortgageflow.refiflow.sierraChat.RefiSierraChatScreen

@Composable
fun RefiNavHost(
    refiFlowInitData: RefiFlowInitData,
    navHolder: RefiFlowNavigationHolder,
    exitFlow: () -> Unit = {}
) {
    
    // The controller has to exist before NavHost is built, because this one instance both renders
    // the graph and carries out the collected mutations.
    val navController = setupNavigationLogic(navHolder, exitFlow)

    // The argument key is the literal string shown, dot included, so a screen reading it must use
    // the same text. The default from refiFlowInitData fills the value whenever the navigated
    // route does not supply one.
    val navArgAnalyticContextId = navArgument("RefiFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID") {
        type = NavType.IntType
        defaultValue = refiFlowInitData.analyticsContextId
    }
    
    val navArgPropertyId = navArgument("RefiFlowIntentProvider.KEY_PROPERTY_ID") {
        type = NavType.LongType
        defaultValue = refiFlowInitData.propertyId
    }
    
    val navArgPropertyType = navArgument("RefiFlowIntentProvider.KEY_PROPERTY_TYPE") {
        type = NavType.LongType
        defaultValue = refiFlowInitData.propertyType
    }
    
    // This argument is declared once and shared: YourCreditProfile and AboutYourself both list it,
    // so both get the same propertyValue default.
    val navArgPropertyValue = navArgument("RefiFlowIntentProvider.KEY_PROPERTY_VALUE") {
        type = NavType.LongType
        defaultValue = refiFlowInitData.propertyValue
    }

    // RateType is the start destination, so it sits at the bottom of the back stack. It is where
    // NavigateBack finds nothing to pop and exits the flow.
    NavHost(
        navController, 
        startDestination = RefiFlowScreenRoute.RateType.route
    ) {
        composable(route = RefiFlowScreenRoute.RateType.route) { RateTypeScreen() }
        composable(route = RefiFlowScreenRoute.InterestedIn.route) { InterestedInScreen() }
        composable(route = RefiFlowScreenRoute.HowUsingHome.route) { HowUsingHomeScreen() }
        composable(route = RefiFlowScreenRoute.AreYouVeteran.route) { AreYouVeteranScreen() }
        composable(route = RefiFlowScreenRoute.YourCreditProfile.route, arguments = listOf(navArgPropertyValue)) { RefiYourCreditProfileScreen() }
        composable(route = RefiFlowScreenRoute.HomeValue.route) { HomeValueScreen() }
        composable(route = RefiFlowScreenRoute.LeftInMortgage.route) { LeftInMortgageScreen() }
        composable(route = RefiFlowScreenRoute.HowMuchCash.route) { HowMuchCashScreen() }
        // AboutYourself takes all four init-data arguments, while SierraChat takes only the
        // analytics context and property id. Destinations without an arguments list get none of
        // them.
        composable(route = RefiFlowScreenRoute.AboutYourself.route, arguments = listOf(navArgAnalyticContextId, navArgPropertyId, navArgPropertyType, navArgPropertyValue)) { RefiFlowAboutYourselfScreen() }
        composable(route = RefiFlowScreenRoute.Confirmation.route) { RefiConfirmationScreen() }
        composable(route = RefiFlowScreenRoute.LowCreditConfirmation.route) { LowCreditConfirmationScreen() }
        composable(route = RefiFlowScreenRoute.SierraChat.route, arguments = listOf(navArgAnalyticContextId, navArgPropertyId)) { RefiSierraChatScreen() }
    }
}

@Composable
private fun setupNavigationLogic(navHolder: RefiFlowNavigationHolder, exitFlow: () -> Unit): NavHostController {
    val navController = rememberNavController()
    // Keyed on Unit, the collector starts once on first composition and is cancelled when this
    // host leaves composition. It keeps the navHolder and exitFlow captured at that first
    // composition.
    LaunchedEffect(Unit) {
        navHolder.navMutation.collect { update ->
            when (update) {
                RefiFlowNavMutation.ExitFlow -> {
                    // ExitFlow hands control to the caller without touching the back stack.
                    exitFlow.invoke()
                }
                RefiFlowNavMutation.NavigateBack -> {
                    // Leave the flow when there is nothing left to pop
                    if (!navController.popBackStack()) {
                        exitFlow.invoke()
                    }
                }
                is RefiFlowNavMutation.NavigateToRoute -> {
                    // Each navigation pushes a new back stack entry, so a later NavigateBack
                    // returns to the screen shown before it.
                    navController.navigate(update.newRoute.route)
                }
            }
        }
    }
    return navController
}
