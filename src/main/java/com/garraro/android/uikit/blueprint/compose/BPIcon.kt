package com.garraro.android.uikit.blueprint.compose

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * The Blueprint icons callers ask for by name: the art and the theme colour it is tinted with.
 */
enum class IconType(@DrawableRes val drawableId: Int, val tint: @Composable () -> Color) {
    XLIGHT_SECONDARY(R.drawable.bp_close, { colorTheme.colorIconSecondary }),
    INFO_BLACK(R.drawable.bp_info, { colorTheme.colorIconPrimary }),
}

/**
 * A decorative Blueprint icon (no content description) drawn in its type's colour.
 */
@Composable
fun BPIcon(
    modifier: Modifier = Modifier,
    type: IconType,
) {
    Icon(
        painter = painterResource(id = type.drawableId),
        contentDescription = null,
        modifier = modifier,
        tint = type.tint(),
    )
}
