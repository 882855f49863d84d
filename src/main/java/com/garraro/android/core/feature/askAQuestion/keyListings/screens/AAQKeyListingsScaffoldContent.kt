package com.garraro.android.core.feature.askAQuestion.keyListings.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsNavHost

/**
 * The body of the key-listings scaffold: the flow's nav host, starting at its default screen.
 */
@Composable
internal fun AAQKeyListingsScaffoldContent(
    navController: NavHostController,
    paddingValues: PaddingValues = PaddingValues(),
) {
    AAQKeyListingsNavHost(navController = navController, paddingValues = paddingValues)
}
