/*
 * Builds the Compose navigation graph for the sell-your-home flow, mapping each route from
 * SyhScreen to its screen composable. The caller supplies both the NavHostController and one
 * SyhViewModelStore. Every destination except address search receives that store. Address search
 * receives only the store's search-address view model.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.navigation

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.garraro.android.core.feature.searchAddress.SearchAddressScreen
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfScreen
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressScreen
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeScreen
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationScreen
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonScreen
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceScreen
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * The route parameter sets the start destination and defaults to the address step, so a caller can
 * open the flow part-way through. It must match one of the routes registered below.
 */
@Composable
fun SyhNavHost(
    viewModelStore: SyhViewModelStore,
    navController: NavHostController,
    route: String = SyhScreen.Address.route
) {
    // The themed primary background is applied to the host itself, so it lies behind every
    // destination.
    NavHost(
        navController = navController,
        startDestination = route,
        modifier = Modifier.background(colorTheme.colorBackgroundPrimary)
    ) {
        composable(route = SyhScreen.Address.route) {
            SyhAddressScreen(viewModelStore)
        }
        composable(route = SyhScreen.AddressSearch.route) {
            // SearchAddressScreen takes just the searchAddressViewModel held by the store, not the
            // whole store.
            SearchAddressScreen(viewModelStore.searchAddressViewModel)
        }
        composable(route = SyhScreen.OutOfService.route) {
            SyhOutOfServiceScreen(viewModelStore)
        }
        composable(route = SyhScreen.HowSoon.route) {
            SyhHowSoonScreen(viewModelStore)
        }
        composable(route = SyhScreen.Concierge.route) {
            SyhConciergeScreen(viewModelStore)
        }
        composable(route = SyhScreen.AboutYourself.route) {
            SyhAboutYourselfScreen(viewModelStore)
        }
        composable(route = SyhScreen.Confirmation.route) {
            SyhConfirmationScreen(viewModelStore)
        }
    }
}
