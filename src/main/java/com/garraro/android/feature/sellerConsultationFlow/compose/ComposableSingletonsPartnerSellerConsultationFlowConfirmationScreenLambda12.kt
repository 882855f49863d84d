/*
 * Adds a vertical gap of height spacing700 as the content of one lazy-list item.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.spacing700

/**
 * Holds no state, so each recomposition redraws the same empty spacer at the same height.
 */
internal val lambda8: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.height(
            height = spacing700
        )
    )
}
