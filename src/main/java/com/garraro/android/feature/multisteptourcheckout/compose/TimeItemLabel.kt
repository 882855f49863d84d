/*
 * Draws a time's formatted text inside a Box. Construct it with the time, then invoke it from a
 * composable with the caller's BoxScope.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.redfinTypography

internal class TimeItemLabel(
    private val time: UiTime,
) {

    /**
     * The padding modifier is built once per instance and reused on every call to invoke.
     */
    private val modifier = Modifier.padding(
        horizontal = spacing400,
        vertical = spacing300,
    )

    /**
     * The scope serves only as receiver, and the Text uses no Box-specific modifier.
     */
    @Composable
    operator fun invoke(scope: BoxScope): Unit = with(scope) {
        Text(
            text = time.formattedTime,
            modifier = modifier,
            style = redfinTypography.body1,
            color = blackLight,
        )
    }
}
