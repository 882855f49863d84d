/*
 * Draws the themed variant of the row content: the same 20dp in-person icon tinted with the accent
 * icon color, a 10dp gap, then an accent-colored caption in the extra-small body font. Like its
 * sibling, it must be called from a RowScope.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyXsmall

@Composable
internal fun RowScope.SelectableRowOrColumnUiLambda3() {
    // The tint filter recolors the drawable itself, so the icon follows the theme accent whatever
    // colors the drawable holds.
    Image(
        painter = painterResource(id = R.drawable.ic_in_person),
        contentDescription = null,
        modifier = Modifier
            .width(20.dp)
            .height(20.dp),
        colorFilter = ColorFilter.tint(color = colorTheme.colorIconAccent)
    )
    Spacer(modifier = Modifier.size(10.dp))
    // Color is passed apart from the style, so it takes effect over any color the style carries.
    Text(
        text = "Blue Print", color = colorTheme.colorTextAccent, style = fontBodyXsmall()
    )
}
