/*
 * Holds a shared composable lambda with an empty body, usable as row-scoped button content.
 */
package com.garraro.android.feature.search.ui.map.fabBar.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsFabBarKt {
    // Empty button content.
    internal val lambda1: @Composable RowScope.() -> Unit = {}
}
