/*
 * Adds a vertical gap of height spacing500 as the content of one lazy-list item.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.spacing500

/**
 * It uses spacing500, while most neighbouring spacer lambdas use spacing700.
 */
internal val lambda2: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.height(
            height = spacing500
        )
    )
}
