/*
 * Hosts the home value analysis flow as a navigation graph of six screens, starting at the
 * how-soon question. All screens get the same view model store, so they share its state across
 * destinations. A service error dialog and a system back handler sit outside the graph and apply
 * to whichever screen is showing.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaViewModelStore
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy.HvaAlsoBuyScreen
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself.HvaAboutYourselfScreen
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation.HvaConfirmationScreen
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.error.HvaServiceErrorDialog
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon.HvaHowSoonScreen
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell.HvaWhySellScreen
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneScreen

/**
 * Takes the navigation controller from its caller, so screen changes can be driven from outside
 * this function.
 */
@Composable
internal fun HvaNavHost(
    viewModelStore: HvaViewModelStore,
    navController: NavHostController,
) {
    // Placed before the graph rather than inside one route, so it is composed alongside every
    // destination.
    HvaServiceErrorDialog(viewModelStore)

    // System back goes to the shared view model's onBack handler.
    BackHandler {
        viewModelStore.sharedViewModel.onBack()
    }

    NavHost(
        navController = navController,
        startDestination = HvaScreen.HowSoon.route,
    ) {
        // Each route passes the whole store rather than a per-screen view model.
        composable(HvaScreen.HowSoon.route) {
            HvaHowSoonScreen(viewModelStore = viewModelStore)
        }
        composable(HvaScreen.WhySell.route) {
            HvaWhySellScreen(viewModelStore = viewModelStore)
        }
        composable(HvaScreen.WorkingWithSomeone.route) {
            HvaWorkingWithSomeoneScreen(viewModelStore = viewModelStore)
        }
        composable(HvaScreen.AlsoBuy.route) {
            HvaAlsoBuyScreen(viewModelStore = viewModelStore)
        }
        composable(HvaScreen.AboutYourself.route) {
            HvaAboutYourselfScreen(viewModelStore = viewModelStore)
        }
        composable(HvaScreen.Confirmation.route) {
            HvaConfirmationScreen(viewModelStore = viewModelStore)
        }
    }
}
