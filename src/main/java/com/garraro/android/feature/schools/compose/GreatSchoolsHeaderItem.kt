package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * An item for a [LazyList].
 */
internal class GreatSchoolsHeaderItem(
    // actions relevant to this item
    private val onInfoIconClicked: () -> Unit,
) {
    /**
     * Renders only the subrating header, with no divider, unlike the summary and info items.
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
        GreatSchoolsSubratingHeader(
            onInfoIconClicked = onInfoIconClicked
        )
    }
}
