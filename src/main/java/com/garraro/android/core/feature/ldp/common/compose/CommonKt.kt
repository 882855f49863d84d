@file:JvmName("CommonKt")

package com.garraro.android.core.feature.ldp.common.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
fun LdpHorizontalDivider() {
    // A fixed thickness and theme color give every caller the same divider.
    HorizontalDivider(
        thickness = 1.dp,
        color = colorTheme.colorBorderDivider
    )
}

@Composable
fun LdpDivider() {
    // The plain divider of the key-listing card: the same thickness and theme color as above.
    HorizontalDivider(
        thickness = 1.dp,
        color = colorTheme.colorBorderDivider
    )
}
