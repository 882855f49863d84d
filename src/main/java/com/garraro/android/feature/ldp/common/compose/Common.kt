/*
 * Supplies a shared one-dp horizontal divider composable drawn in the blueprint kit's border
 * divider color.
 */
package com.garraro.android.feature.ldp.common.compose

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.colorBorderDivider

@Composable
fun LdpDivider() = Divider(
    color = colorBorderDivider,
    thickness = 1.dp
)
