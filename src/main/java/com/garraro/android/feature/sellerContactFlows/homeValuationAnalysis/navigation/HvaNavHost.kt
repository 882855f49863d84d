/*
 * Builds the navigation graph for the home valuation analysis flow, mapping each HvaScreen route
 * to its screen and starting at HowSoon. Every screen gets the same view model store, so the steps
 * share state through it. The service error dialog and a back handler are composed alongside the
 * graph, and the caller owns the controller that moves between routes.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself.HvaAboutYourselfScreen
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy.HvaAlsoBuyScreen
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation.HvaConfirmationScreen
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.error.HvaServiceErrorDialog
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon.HvaHowSoonScreen
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell.HvaWhySellScreen
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneScreen

@Composable
fun HvaNavHost(
    viewModelStore: HvaViewModelStore,
    navController: NavHostController,
) {
    // Composed outside the NavHost, so whether the dialog shows does not depend on the current
    // route.
    HvaServiceErrorDialog(viewModelStore)

    // Back presses that reach this handler go to the shared view model's onBack rather than being
    // handled here.
    BackHandler {
        viewModelStore.sharedViewModel.onBack()
    }

    // Routes come from HvaScreen, so a route passed to navigate must match one registered below or
    // no destination is found.
    NavHost(navController = navController, startDestination = HvaScreen.HowSoon.route) {
        composable(HvaScreen.HowSoon.route) {
            HvaHowSoonScreen(viewModelStore)
        }
        composable(HvaScreen.WhySell.route) {
            HvaWhySellScreen(viewModelStore)
        }
        composable(HvaScreen.WorkingWithSomeone.route) {
            HvaWorkingWithSomeoneScreen(viewModelStore)
        }
        composable(HvaScreen.AlsoBuy.route) {
            HvaAlsoBuyScreen(viewModelStore)
        }
        composable(HvaScreen.AboutYourself.route) {
            HvaAboutYourselfScreen(viewModelStore)
        }
        // Confirmation is registered like the other steps; nothing here stops a return from it to
        // earlier routes.
        composable(HvaScreen.Confirmation.route) {
            HvaConfirmationScreen(viewModelStore)
        }
    }
}
