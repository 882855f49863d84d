/*
 * Draws the UI kit's close drawable as a Material 3 icon in the theme's primary icon color, left
 * undescribed for screen readers.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
private fun CloseIcon() {
    Icon(
        painter = painterResource(id = R.drawable.bp_close),
        contentDescription = null,
        tint = colorTheme.colorIconPrimary,
    )
}
