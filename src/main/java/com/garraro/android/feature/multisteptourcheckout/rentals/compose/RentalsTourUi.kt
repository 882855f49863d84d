/*
 * Hosts the rentals tour flow: inside the app theme and a Scaffold, it creates a navigation
 * controller and hands it, with every caller-supplied callback unchanged, to RentalsTourNavHost,
 * which owns the screens.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.model.Login
import com.garraro.android.uikit.compose.RedfinTheme

/**
 * The callbacks are only forwarded here. onSignInClick receives a completion function that the
 * caller invokes with the resulting login, possibly null, and the remember-token flag.
 */
@Composable
fun RentalsTourUi(
    onSignInClick: (complete: (login: Login?, rememberAuthToken: Boolean) -> Unit) -> Unit,
    onPhoneNumberClick: (phoneNumber: String) -> Unit,
    onAddToCalendarClick: (rentalsCalendarParams: RentalsTourCalendarEvent) -> Unit,
    onBackToPropertyListClick: () -> Unit,
    onRequestATourClick: (event: ListingDetailsEventManager.Event.LaunchRentalContactBox) -> Unit,
) {
    RedfinTheme {
        // rememberNavController keeps the same controller across recompositions, so the back stack
        // survives redraws.
        val navHostController = rememberNavController()
        // The Scaffold's inner padding goes to the nav host's modifier so its content stays clear
        // of any Scaffold bars.
        Scaffold { innerPadding ->
            RentalsTourNavHost(
                navController = navHostController,
                onSignInClick = onSignInClick,
                onPhoneNumberClick = onPhoneNumberClick,
                onAddToCalendarClick = onAddToCalendarClick,
                onBackToPropertyListClick = onBackToPropertyListClick,
                onRequestATourClick = onRequestATourClick,
                modifier = Modifier.padding(innerPadding)
            )
        }
    }
}
