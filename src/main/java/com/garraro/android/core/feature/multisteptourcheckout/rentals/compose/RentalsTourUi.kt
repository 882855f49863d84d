/*
 * Shows the multistep rentals tour flow. It wraps a navigation host in the app theme and a
 * scaffold, and passes the caller's five callbacks straight to that host. Sign-in, phone,
 * calendar, back-to-list and tour-request actions are therefore handled outside this UI.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.model.Login
import com.garraro.android.uikit.blueprint.BPRedfinTheme

@Composable
fun RentalsTourUi(
    onSignInClick:(onLoginFinished: (login: Login, success: Boolean) -> Unit) -> Unit,
    onPhoneNumberClick: (phoneNumber: String) -> Unit,
    onAddToCalendarClick: (rentalsTourCalendarEvent: RentalsTourCalendarEvent) -> Unit,
    onBackToPropertyListClick: () -> Unit,
    onRequestATourClick: (contactEvent: ListingDetailsEventManager.Event.LaunchRentalContactBox) -> Unit,
) {
    BPRedfinTheme {
        // Remembered so the same controller survives recomposition; it is created here and handed
        // to the nav host.
        val rentalsTourNavController = rememberNavController()
        // Zero content insets and no bars are set, so the scaffold's padding is zero; the
        // Modifier.padding call still passes it to the nav host.
        Scaffold(contentWindowInsets = WindowInsets(0, 0, 0, 0)) { padding ->
            RentalsTourNavHost(
                rentalsTourNavController,
                onSignInClick,
                onPhoneNumberClick,
                onAddToCalendarClick,
                onBackToPropertyListClick,
                onRequestATourClick,
                Modifier.padding(padding)
            )
        }

    }

}
