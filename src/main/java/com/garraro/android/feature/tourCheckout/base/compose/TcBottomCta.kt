/*
 * Draws a full-width primary button at the bottom of a checkout screen. It passes the text,
 * enabled and loading flags and the click callback on to BPPrimaryButton, and adds fixed padding
 * and a minimum height to the caller's modifier.
 */
package com.garraro.android.feature.tourCheckout.base.compose

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

@Composable
fun TcBottomCta(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean,
    isLoading: Boolean = false,
    onCtaClick: () -> Unit
) {
    // The arguments are positional, so their order must match BPPrimaryButton's parameters. The
    // padding and minimum height are applied after the caller's modifier, so they add to it rather
    // than replace it.
    BPPrimaryButton(
        onCtaClick,
        modifier
            .fillMaxWidth()
            .padding(
                start = spacing500,
                top = spacing700,
                end = spacing500,
                bottom = spacing500
            )
            .defaultMinSize(minHeight = size1300),
        isEnabled,
        isLoading,
        false,
        text
    )
}

/**
 * Shows the button in the Redfin theme with sample text, enabled, and with the loading flag left
 * at its default of false.
 */
@Composable
@Preview
fun TcBottomCtaPreview() {
    BPRedfinTheme {
        TcBottomCta(
            text = "Continue",
            isEnabled = true,
            onCtaClick = { }
        )
    }
}
