/*
 * Draws a full-width map overlay column that stacks an optional text banner above an optional
 * "search this area" button, each fading in and out on its own. MapBannerUI only reads
 * MapBannerState and forwards clicks, so the caller must change the state to show or hide
 * anything. The preview keeps the two values in local remembered state and rebuilds the
 * MapBannerState on each recomposition, so its toggle buttons drive both parts.
 */
package com.garraro.android.feature.homesearch.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.uikit.compose.blackSemiTransparent
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.SecondaryButton
import com.garraro.android.uikit.compose.component.TertiaryButton

/**
 * Holds no state of its own, so clicking the button does not hide it unless the caller updates
 * showSearchThisArea.
 */
@Composable
fun MapBannerUI(state: MapBannerState, onSearchThisAreaClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The banner is shown only when there is non-blank text to display
        AnimatedVisibility(!state.bannerText.isNullOrBlank()) {
            // The empty fallback covers text that became null while the exit animation is still
            // composing this content.
            Text(
                text = state.bannerText ?: "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(blackSemiTransparent)
                        .padding(smallSpacerWidth),
                color = white,
                style = redfinTypography.body2,
            )
        }
        // Independent of the banner, so zero, one or both items can be visible, stacked top to
        // bottom.
        AnimatedVisibility(state.showSearchThisArea) {
            TertiaryButton(
                stringResource(id = R.string.map_search_this_area),
                onSearchThisAreaClick,
                Modifier.padding(mediumSpacerWidth),
            )
        }
    }
}

@Preview
@Composable
private fun MapBannerPreview() {
    val bannerLabel = stringResource(R.string.map_low_level_solds_warning_banner)
    // Typed String? so the toggle can set null, which hides the banner through the isNullOrBlank
    // check.
    var bannerText: String? by remember { mutableStateOf(bannerLabel) }
    var showSearchThisArea by remember { mutableStateOf(true) }
    RedfinTheme(darkTheme = false) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Color.Gray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rebuilt from the local variables on every recomposition, so each toggle reaches
            // MapBannerUI.
            val state =
                MapBannerState(
                    false,
                    bannerText,
                    showSearchThisArea,
                )
            // Clearing the local flag is what makes the button disappear after a click.
            MapBannerUI(state) { showSearchThisArea = false }

            // Sits just below the banner UI, so its shift shows the column resizing as items
            // animate.
            Text(
                text = "DEBUG",
                modifier =
                    Modifier
                        .background(Color.Red)
                        .fillMaxWidth(),
            )

            // Alternates between the label and null.
            SecondaryButton(text = "Toggle banner", onClick = {
                if (bannerText == null) {
                    bannerText = bannerLabel
                } else {
                    bannerText = null
                }
            })
            SecondaryButton(text = "Toggle Search this area", onClick = {
                showSearchThisArea = !showSearchThisArea
            })
        }
    }
}
