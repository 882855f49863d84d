/*
 * Keeps one composable that draws the name section with a fixed name, a null second argument and a
 * no-op action.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$SavedSearchNameSectionKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        SavedSearchNameSection("My Saved Search", null, {})
    }
}
