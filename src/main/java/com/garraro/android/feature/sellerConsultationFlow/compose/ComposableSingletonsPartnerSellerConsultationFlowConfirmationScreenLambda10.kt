/*
 * Adds a vertical gap of height spacing700, matching lambda1, but kept as its own lazy-list item
 * lambda.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.spacing700

/**
 * Callers must supply a LazyItemScope receiver, which a lazy list's item block provides.
 */
internal val lambda6: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.height(
            height = spacing700
        )
    )
}
