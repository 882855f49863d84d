package com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose

import androidx.compose.runtime.Composable

/**
 * Model the FAQ UI. Handling a click on the item is left to the caller through [onClick].
 */
data class ScfFaqItem(
    val title: String,
    val body: @Composable () -> Unit,
    val onClick: () -> Unit = {},
)
