/*
 * Draws the UI kit's right-arrow drawable as a Material 3 icon tinted with the theme's primary
 * icon color.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
private fun ArrowRightIcon() {
    // A null content description leaves the icon decorative for screen readers.
    Icon(
        painter = painterResource(id = R.drawable.bp_arrow_right),
        contentDescription = null,
        tint = colorTheme.colorIconPrimary,
    )
}
