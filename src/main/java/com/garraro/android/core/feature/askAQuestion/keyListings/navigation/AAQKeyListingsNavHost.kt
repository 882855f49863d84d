/*
 * Builds the navigation graph for the key-listings question flow, mapping each route from
 * AAQKeyListingsScreenType to the screen composable shown there. The host opens at the route of
 * the given start destination and pads its content by the supplied insets. No screen reads
 * arguments from the back stack, so a route string is all that navigation needs. The Content
 * values at the end wrap the same five screens as standalone lambdas typed like the content
 * parameter of composable().
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself.AAQKeyListingsAboutYourselfScreen
import com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted.AAQKeyListingsAreYouCommittedScreen
import com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation.AAQKeyListingsConfirmationScreen
import com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage.AAQKeyListingsWriteMessageScreen
import com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName.AAQKeyListingsYourNameScreen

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

    // Each route is a fixed string with no argument placeholders, so the back stack entry goes
    // unused and each screen gets no parameters.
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

/**
 * Each lambda ignores its NavBackStackEntry and its AnimatedContentScope receiver and only renders
 * its screen, matching composable()'s content type so it can be handed there directly.
 */
internal val AAQKeyListingsWriteMessageContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AAQKeyListingsWriteMessageScreen()
}

internal val AAQKeyListingsAboutYourselfContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AAQKeyListingsAboutYourselfScreen()
}

internal val AAQKeyListingsAreYouCommittedContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AAQKeyListingsAreYouCommittedScreen()
}

internal val AAQKeyListingsYourNameContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AAQKeyListingsYourNameScreen()
}

internal val AAQKeyListingsConfirmationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AAQKeyListingsConfirmationScreen()
}
