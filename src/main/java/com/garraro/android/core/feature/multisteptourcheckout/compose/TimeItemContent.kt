/*
 * Renders a time slot's formatted text in the base body style as the content of a Box. The text
 * switches to the accent colour only while the slot is selected.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme

private class TimeItemContent(
    private val isSelected: Boolean,
    private val time: UiTime,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        if (isSelected) {
            Text(
                text = time.formattedTime,
                style = bpFontBodyBase(),
                color = colorTheme.colorTextAccent,
            )
        } else {
            // No colour is passed here, so Text resolves its colour by its default rules.
            Text(
                text = time.formattedTime,
                style = bpFontBodyBase(),
            )
        }
    }
}
