/*
 * Draws a title by calling FFTitle with the modifier and text fixed at construction, so every
 * invocation renders the same title.
 */
package com.garraro.android.feature.fastforms.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComponentTitleItem(
    private val modifier: Modifier,
    private val title: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FFTitle(
            modifier,
            title,
        )
    }
}
