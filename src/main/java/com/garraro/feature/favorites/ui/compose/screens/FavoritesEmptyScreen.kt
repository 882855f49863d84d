/*
 * Shows the favorites empty state as one column: a decorative illustration, a title, a subtitle
 * and a full-width primary button, spaced with the uikit spacing scale. The button is the only
 * interactive element and passes its clicks to the supplied FavoritesUiHandler. All text comes
 * from string resources.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R as CoreR
import com.garraro.feature.favorites.ui.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler

@Composable
fun FavoritesEmptyScreen(
    uiHandler: FavoritesUiHandler
) {
    // The spacing500 padding surrounds every child, so the button's full width is measured inside
    // that inset.
    Column(
        modifier = Modifier.padding(spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. The fixed 128.dp size does not change with font scaling.
        Image(
            painter = painterResource(id = CoreR.drawable.favorites_partner),
            contentDescription = null,
            modifier = Modifier
                .size(128.dp)
        )
        // Spacers of spacing700 separate the image and the button from the text. The smaller
        // spacing400 between title and subtitle keeps them visually grouped.
        Spacer(
            modifier = Modifier.height(spacing700)
        )
        Text(
            text = stringResource(id = R.string.favorites_no_data_to_show_title),
            style = bpHeadLineLarge()
        )
        Spacer(
            modifier = Modifier.height(spacing400)
        )
        Text(
            text = stringResource(id = R.string.favorites_empty_subtitle),
            style = fontBodyBase()
        )
        Spacer(
            modifier = Modifier.height(spacing700)
        )
        // The bound method reference is the click callback, so each tap calls onFindHomesClick on
        // the handler passed in.
        BPPrimaryButton(
            text = stringResource(id = R.string.favorites_empty_cta),
            onClick = uiHandler::onFindHomesClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview
@Composable
private fun FavoritesEmptyScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // The text styles and the button take their look from BPRedfinTheme, so the preview needs this
    // wrapper. DarkModeProvider supplies the Boolean, giving one preview for each value it yields.
    BPRedfinTheme(isDarkMode) {
        FavoritesEmptyScreen(
            uiHandler = FavoritesUiHandler.ObliviousToInput
        )
    }
}
