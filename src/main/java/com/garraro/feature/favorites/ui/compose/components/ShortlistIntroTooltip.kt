/*
 * Draws a dismissible intro card for the favorites shortlist, built from two string resources and
 * the theme's surface colour, spacing and corner radius.
 */
package com.garraro.feature.favorites.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.feature.favorites.ui.R

/**
 * The first-time shortlist hint shown above the snackbar area: a title and a message, drawn only
 * while isVisible holds; a tap dismisses it.
 */
@Composable
fun ShortlistIntroTooltip(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is emitted while hidden. The composable holds no state of its own, so it stays shown
    // until the caller sets isVisible to false, for example from onDismiss.
    if (!isVisible) return
    // Modifier order matters here. Background and clickable come before padding, so the rounded
    // fill and the tap area cover the whole card while only the text is inset.
    Column(
        modifier = modifier
            .background(colorTheme.colorSurfacePrimary, RoundedCornerShape(borderRadius150))
            .clickable(onClick = onDismiss)
            .padding(spacingMedium),
    ) {
        Text(text = stringResource(R.string.shortlist_intro_title), style = bpFontBodySmallBold())
        Text(text = stringResource(R.string.shortlist_intro_message), style = bpFontBodySmall())
    }
}
