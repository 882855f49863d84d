/*
 * Holds two reusable composable lambdas for the no-results screen. Each is built once when the
 * object first loads and is then shared by every caller.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances for the no-results screen.
object `ComposableSingletons$FavoritesNoResultsScreenKt` {
    /**
     * Wraps the singleton body with a fixed key and tracked set to false. It is then cast to a
     * plain function of the Composer and its change flags.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -420062863,
        false,
        `ComposableSingletons$FavoritesNoResultsScreenKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Built the same way as lambda-1, with its own key and body.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1892328300,
        false,
        `ComposableSingletons$FavoritesNoResultsScreenKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
