/*
 * Previews a selected SelectableRow filled with the icon-and-caption content, with the trailing
 * callback left empty.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SelectableRowOrColumnUiLambda2() {
    SelectableRow(
        selected = true,
        content = {
            SelectableRowOrColumnUiLambda1()
        }
    ) { }
}
