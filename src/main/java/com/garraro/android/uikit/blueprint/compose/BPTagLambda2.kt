/*
 * Draws the remove icon from the drawable resources, tinted with the theme's secondary icon color
 * and given a fixed literal content description.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme

@Composable()
internal fun BPTagLambda2(
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_remove),
        contentDescription = "contentDescription",
        tint = colorTheme.colorIconSecondary
    )
}
