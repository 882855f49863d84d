/*
 * Holds the composable content for the two destinations, the about-yourself screen and the
 * confirmation screen. Each lambda receives the animated-content scope and the back stack entry
 * but ignores the entry. It renders its screen with no arguments, so each screen has to get its
 * data from elsewhere.
 */
package com.garraro.feature.askaquestion.ui.aaq.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself.CentauriAskAQuestionAboutYourselfScreen
import com.garraro.feature.askaquestion.ui.aaq.screens.confirmation.CentauriAskAQuestionConfirmationScreen

internal object `ComposableSingletons$CentauriAskAQuestionNavHostKt` {
    // Destination content for the "about yourself" route
    internal val `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { CentauriAskAQuestionAboutYourselfScreen() }

    // Destination content for the confirmation route
    internal val `lambda-2`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { CentauriAskAQuestionConfirmationScreen() }
}
