/*
 * Pairs an action-bar icon type with the handler it runs when tapped.
 */
package com.garraro.android.uikit.blueprint.compose

data class BpTrailingIcon(
    val iconType: BpActionBarIconType,
    val onClick: () -> Unit,
)
