/*
 * Holds one FAQ entry: a title, composable body content, and a click callback that defaults to a
 * no-op.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose

import androidx.compose.runtime.Composable

public data class ScfFaqItem(
    val title: String,
    val body: @Composable () -> Unit,
    val onClick: () -> Unit = {}
)
