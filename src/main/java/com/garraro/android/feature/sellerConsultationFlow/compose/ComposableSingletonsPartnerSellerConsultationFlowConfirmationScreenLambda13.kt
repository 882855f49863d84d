/*
 * Adds a vertical gap of height spacing300 as the content of one lazy-list item.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.spacing300

/**
 * This gap uses spacing300, unlike the spacing700 and spacing500 gaps in the neighbouring lambdas.
 */
internal val lambda9: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.height(
            height = spacing300
        )
    )
}
