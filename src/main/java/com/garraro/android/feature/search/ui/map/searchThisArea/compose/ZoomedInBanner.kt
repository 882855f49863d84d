/*
 * Shows a dismissible banner over the map with the zoomed-in message and a close icon, on the
 * inverse surface colors. Its visibility is controlled only by isVisible: the close button just
 * reports the tap through onDismissClick.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.feature.search.ui.R
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.compose.mediumSpacerWidth

/**
 * The banner the map shows in place of "search this area" while it is zoomed in too far; its
 * close icon dismisses it.
 */
@Composable
internal fun ZoomedInBanner(
    isVisible: Boolean,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Appearing and disappearing use AnimatedVisibility's default transitions. mediumSpacerWidth
    // padding is added after the caller's own modifier.
    AnimatedVisibility(visible = isVisible, modifier = modifier.padding(mediumSpacerWidth)) {
        // Text and icon use the inverse colors that pair with colorSurfaceInverse.
        Surface(color = colorTheme.colorSurfaceInverse) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only the text gets start padding. The icon button supplies its own touch area on
                // the end side.
                Text(
                    text = stringResource(R.string.map_zoomed_in_banner_text),
                    color = colorTheme.colorTextPrimaryInverse,
                    modifier = Modifier.padding(start = mediumSpacerWidth),
                )
                // Tapping does not hide the banner here. It disappears only once the caller passes
                // isVisible as false.
                IconButton(onClick = onDismissClick) {
                    // The shared close string from core serves as the accessibility label.
                    Icon(
                        painter = painterResource(com.garraro.android.uikit.R.drawable.bp_close),
                        contentDescription = stringResource(com.garraro.android.core.R.string.close),
                        modifier = Modifier.size(size700),
                        tint = colorTheme.colorIconPrimaryInverse,
                    )
                }
            }
        }
    }
}
