/*
 * Shows a full-width column over a map with two optional parts that animate in and out: a
 * translucent strip of banner text and a "search this area" button. What appears depends only on
 * the MapBannerState passed in, and button clicks go to the caller's callback. The preview keeps
 * local state and adds buttons to toggle each part.
 */
package com.garraro.android.core.feature.homesearch.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.component.SecondaryButton
import com.garraro.android.uikit.compose.component.TertiaryButton

@Composable
fun MapBannerUI(state: MapBannerState, onSearchThisAreaClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner shows only when the text has visible characters, so null, "" or "   " hide
        // it.
        AnimatedVisibility(visible = !state.bannerText.isNullOrBlank()) {
            Text(
                text = state.bannerText ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.6f))
                    .padding(smallSpacerWidth),
                color = Color.White,
                style = bpRedfinTypography().bodySmall
            )
        }

        // The button has no state of its own, so the caller must clear showSearchThisArea to hide
        // it.
        AnimatedVisibility(visible = state.showSearchThisArea) {
            TertiaryButton(
                stringResource(R.string.map_search_this_area),
                onSearchThisAreaClick,
                modifier = Modifier.padding(mediumSpacerWidth)
            )
        }
    }
}

@Composable
@Preview
private fun MapBannerPreview() {
    // The label is resolved outside remember because stringResource is composable and cannot run
    // inside remember's calculation lambda.
    val bannerLabel = stringResource(R.string.map_low_level_solds_warning_banner)
    val bannerText = remember { mutableStateOf<String?>(bannerLabel) }
    val showSearchThisArea = remember { mutableStateOf(true) }
    BPRedfinTheme {
        Column(
            modifier = Modifier.fillMaxWidth().background(Color.Gray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The preview's click handler clears showSearchThisArea, so tapping the button makes
            // it animate away.
            MapBannerUI(
                MapBannerState(
                    false,
                    bannerText.value,
                    showSearchThisArea.value
                )
            ) { showSearchThisArea.value = false }

            // This strip sits right below the banner column, so its movement shows the layout
            // shift as parts appear or vanish.
            Text(
                "DEBUG",
                modifier = Modifier.fillMaxWidth().background(Color.Red)
            )

            // Switches the banner text between the label and null, which shows or hides the
            // banner.
            SecondaryButton(
                "Toggle banner",
                { bannerText.value = if (bannerText.value == null) bannerLabel else null }
            )

            // Flips the flag so the button can be brought back after a click hides it.
            SecondaryButton(
                "Toggle Search this area",
                { showSearchThisArea.value = !showSearchThisArea.value }
            )
        }
    }
}
