/*
 * Draws the formatted time of a UiTime as text in bpFontBodyBase. It uses colorTeal700 when the
 * time is selected and leaves the color argument unset otherwise.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTeal700

internal class BPTimeItemShimmerContent(
    private val isSelected: Boolean,
    private val time: UiTime
) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // Both branches show the same formattedTime string; only the color argument differs.
        if (isSelected) {
            val formattedTime = time.formattedTime
            Text(
                text = formattedTime,
                style = bpFontBodyBase,
                color = colorTeal700
            )
        } else {
            Text(
                text = time.formattedTime,
                style = bpFontBodyBase
            )
        }
    }
}
