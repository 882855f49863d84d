/*
 * Provides a section wrapper that stacks content vertically, optionally inside an inset card with
 * a thin secondary-colour border over the primary surface colour.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300

// Draws its content in a column, framed by a bordered, rounded card unless hideBorder is set.
@Composable
fun SectionWithSeparator(
    hideBorder: Boolean = false,
    content: @Composable () -> Unit
) {
    val clipParams = if (!hideBorder) {
        // Order matters here: the padding comes before the border, so the card is inset from the
        // parent's sides and top, and the final clip stops children drawing past the rounded
        // corners.
        Modifier
            .padding(horizontal = spacing300)
            .padding(top = spacing300)
            .border(0.5.dp, colorTheme.colorBorderSecondary, RoundedCornerShape(borderRadius150))
            .background(colorTheme.colorSurfacePrimary, RoundedCornerShape(borderRadius150))
            .clip(RoundedCornerShape(borderRadius150))
    } else {
        // Without the card, no padding is added, so the content sits flush with its parent.
        Modifier
    }

    Column(
        modifier = clipParams
    ) {
        // The content runs in column scope, so several children stack vertically.
        content.invoke()
    }
}
