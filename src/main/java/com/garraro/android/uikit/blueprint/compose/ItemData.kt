/*
 * Pairs an item's text with an optional extra field, null by default.
 */
package com.garraro.android.uikit.blueprint.compose

data class ItemData(
    val text: String,
    val extraField: ExtraFieldData? = null
)
