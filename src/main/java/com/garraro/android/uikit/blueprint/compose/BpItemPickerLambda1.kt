/*
 * Shows BpItemPicker over five fixed labels, with startingItem 2 and a callback that ignores the
 * selected index.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.runtime.Composable

@Composable()
internal fun BpItemPickerLambda1(
) {
    BpItemPicker(
        pickerItems = (listOf("Option 1", "Option 2", "Option 3", "Option 4", "Option 5")),
        startingItem = 2,
        onItemSelected = { index -> /* no-op */ }
    )
}
