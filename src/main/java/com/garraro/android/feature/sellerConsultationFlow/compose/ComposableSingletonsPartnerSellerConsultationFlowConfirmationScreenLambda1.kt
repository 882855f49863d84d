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
 * As a top-level val, this lambda is built once and the same instance is reused wherever it is
 * passed.
 */
internal val lambda1: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.height(
            height = spacing700
        )
    )
}
