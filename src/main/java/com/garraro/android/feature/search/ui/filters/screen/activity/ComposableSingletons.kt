/*
 * Holds two composable lambdas as object properties, so each is created once. The first draws the
 * search filters screen, and the second calls the first inside the BPRedfin theme.
 */
package com.garraro.android.feature.search.ui.filters.screen.activity

import androidx.compose.runtime.Composable

import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersScreen
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Singleton composable lambdas used by the search filters activity.
 */
@Suppress("ClassName")
object ComposableSingletons {
    object SearchFiltersActivityKt {

        @Suppress("ObjectPropertyName")
        internal val `lambda-1`: @Composable () -> Unit = {
            SearchFiltersScreen()
        }

        @Suppress("ObjectPropertyName")
        internal val `lambda-2`: @Composable () -> Unit = {
            BPRedfinTheme {
                `lambda-1`()
            }
        }
    }
}
