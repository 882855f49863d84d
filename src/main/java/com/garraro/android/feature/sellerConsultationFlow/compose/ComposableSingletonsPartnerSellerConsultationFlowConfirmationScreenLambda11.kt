/*
 * Draws a Material divider line in the colorBorderDivider color as one lazy-list item.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

import com.garraro.android.uikit.blueprint.colorBorderDivider

/**
 * Only the color is set, so thickness and indent keep Divider's defaults.
 */
internal val lambda7: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        color = colorBorderDivider
    )
}
