/*
 * Builds the Compose navigation graph for the sell-your-home flow, binding each SyhScreen route to
 * the composable shown there. Every screen receives the same SyhViewModelStore instance passed in,
 * and moving between steps goes through the navController that the caller owns.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.garraro.android.feature.searchAddress.SearchAddressScreen
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhViewModelStore
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfScreen
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressScreen
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeScreen
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationScreen
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonScreen
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceScreen

@Composable
fun SyhNavHost(
    viewModelStore: SyhViewModelStore,
    navController: NavHostController,
    startDestination: String = SyhScreen.Address.route,
) {
    NavHost(navController, startDestination) {
        composable(SyhScreen.Address.route) { SyhAddressScreen(viewModelStore) }
        // Address search comes from another feature, so it gets only the store's
        // searchAddressViewModel rather than the whole store.
        composable(SyhScreen.AddressSearch.route) { SearchAddressScreen(viewModelStore.searchAddressViewModel) }
        composable(SyhScreen.OutOfService.route) { SyhOutOfServiceScreen(viewModelStore) }
        composable(SyhScreen.HowSoon.route) { SyhHowSoonScreen(viewModelStore) }
        composable(SyhScreen.Concierge.route) { SyhConciergeScreen(viewModelStore) }
        composable(SyhScreen.AboutYourself.route) { SyhAboutYourselfScreen(viewModelStore) }
        composable(SyhScreen.Confirmation.route) { SyhConfirmationScreen(viewModelStore) }
    }
}
