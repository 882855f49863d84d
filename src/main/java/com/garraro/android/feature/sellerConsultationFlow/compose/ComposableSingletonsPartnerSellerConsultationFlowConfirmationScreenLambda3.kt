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
 * Has no parameters of its own, so each use of this gap is identical.
 */
internal val lambda11: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.height(
            height = spacing700
        )
    )
}
