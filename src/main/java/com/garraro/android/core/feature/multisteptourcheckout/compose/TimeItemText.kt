/*
 * Draws a time's preformatted text as given, in the non-BP light black colour with the bodyMedium
 * style. It is padded by spacing400 horizontally and spacing300 vertically, so the padding sits
 * inside whatever container the caller places it in.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400

@Suppress("FunctionNaming")
@Composable
internal fun TimeItemText(time: UiTime) {
    Text(
        text = time.formattedTime,
        modifier = Modifier.padding(horizontal = spacing400, vertical = spacing300),
        color = colorThemeNonBPinBP.blackLight,
        style = bpRedfinTypography().bodyMedium,
    )
}
