package com.garraro.android.core.feature.askAQuestion.keyListings.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

/**
 * startDestination must be one of the routes registered below, or NavHost fails when it builds its
 * graph. The scaffold padding applies once to the whole host, not to each screen.
 */
@Composable
internal fun AAQKeyListingsNavHost(
    navController: NavHostController,
    paddingValues: PaddingValues,
    startDestination: AAQKeyListingsScreenType = AAQKeyListingsScreenType.WriteMessage
) = NavHost(
    navController,
    startDestination.route,
    modifier = Modifier.padding(paddingValues)
) {

    composable(AAQKeyListingsScreenType.WriteMessage.route) {
        AAQKeyListingsWriteMessageScreen()
    }

    composable(AAQKeyListingsScreenType.AboutYourself.route) {
        AAQKeyListingsAboutYourselfScreen()
    }

    composable(AAQKeyListingsScreenType.AreYouCommitted.route) {
        AAQKeyListingsAreYouCommittedScreen()
    }

    composable(AAQKeyListingsScreenType.YourName.route) {
        AAQKeyListingsYourNameScreen()
    }

    composable(AAQKeyListingsScreenType.Confirmation.route) {
        AAQKeyListingsConfirmationScreen()
    }
}
