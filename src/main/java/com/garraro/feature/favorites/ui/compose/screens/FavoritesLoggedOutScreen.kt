/*
 * Renders the favorites screen for a signed-out user: a decorative image, a headline, a subtitle
 * and a full-width button. The composable keeps no state of its own. The only value it holds
 * across recompositions is the remembered click callback. Every user action leaves through the
 * handler passed in. The preview draws the screen inside the theme, once for each value from the
 * dark-mode provider, with a placeholder handler.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.favorites.ui.R
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler

@Composable
fun FavoritesLoggedOutScreen(
    uiHandler: FavoritesUiHandler
) {
    // The column stacks its children from the top-left inside the outer padding. It does not fill
    // the available size itself, so how much space it takes depends on the caller's constraints.
    Column(
        Modifier.padding(spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the image as decorative. Accessibility services skip it,
        // and the headline carries the meaning instead.
        Image(
            painterResource(com.garraro.android.core.R.drawable.favorites_partner),
            contentDescription = null,
            modifier = Modifier.size(128.dp)
        )
        Spacer(Modifier.height(spacing700))
        Text(
            stringResource(R.string.favorites_no_data_to_show_title),
            style = bpHeadLineLarge()
        )
        Spacer(Modifier.height(spacing400))
        Text(
            stringResource(R.string.favorites_logged_out_subtitle),
            style = fontBodyBase()
        )
        Spacer(Modifier.height(spacing700))
        // The bound reference is remembered with uiHandler as the key, so the button receives the
        // same onClick instance on each recomposition and can skip work. Passing a different
        // handler instance creates a new reference.
        val onLogInClick = remember(uiHandler) { uiHandler::onLogInClick }
        BPPrimaryButton(
            text = stringResource(R.string.favorites_logged_out_cta),
            onClick = onLogInClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview
@Composable
private fun FavoritesLoggedOutScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        // FavoritesUiHandler.ObliviousToInput is passed as the handler, so the preview does not
        // need a real handler.
        FavoritesLoggedOutScreen(FavoritesUiHandler.ObliviousToInput)
    }
}
