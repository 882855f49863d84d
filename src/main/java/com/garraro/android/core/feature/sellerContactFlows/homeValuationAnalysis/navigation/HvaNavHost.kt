/*
 * Sets up the home valuation analysis flow as a Compose navigation graph. It composes the service
 * error dialog, a system back handler and a NavHost whose six destinations are the HvaScreen
 * routes, starting at HowSoon. Every destination gets the same HvaViewModelStore, so flow state
 * lives in that store rather than in each destination. This file only hands the navController to
 * NavHost and never changes the route itself.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.error.HvaServiceErrorDialog
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon.HvaHowSoonScreen
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell.HvaWhySellScreen
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneScreen
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy.HvaAlsoBuyScreen
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself.HvaAboutYourselfScreen
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation.HvaConfirmationScreen

@Composable
fun HvaNavHost(
    viewModelStore: HvaViewModelStore,
    navController: NavHostController,
) {
    // The dialog is composed beside the NavHost rather than inside a destination, so it is not
    // tied to any one route.
    HvaServiceErrorDialog(viewModelStore)

    // Back presses go to the shared view model, which decides what back means in this flow.
    BackHandler {
        viewModelStore.sharedViewModel.onBack()
    }

    // HowSoon is the first screen shown when the graph is created.
    NavHost(
        navController = navController,
        startDestination = HvaScreen.HowSoon.route
    ) {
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
