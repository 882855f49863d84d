/*
 * Draws a back-arrow icon button that calls the supplied callback when tapped, plus a preview that
 * renders it in light and dark themes.
 */
package com.garraro.android.feature.search.multiRegion.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * The caller supplies the modifier for sizing and placement and owns what going back means.
 */
@Composable
fun SearchLegacyBackButton(
    modifier: Modifier,
    onBackClicked: () -> Unit,
) {
    IconButton(
        onClick = onBackClicked,
        modifier = modifier.clickable {
            onBackClicked()
        }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.bp_arrow_left),
            contentDescription = stringResource(id = com.garraro.android.core.R.string.back_arrow),
            tint = colorTheme.colorIconPrimary
        )
    }
}

@PreviewLightDark
@Composable
fun SearchLegacyBackButtonPreview() {
    // The empty callback lets the preview render without any navigation.
    SearchLegacyBackButton(
        modifier = Modifier,
        onBackClicked = {},
    )
}
