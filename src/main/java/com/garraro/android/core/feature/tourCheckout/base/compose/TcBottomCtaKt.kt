/*
 * Provides a full-width primary call-to-action button with fixed padding and a minimum height,
 * plus a preview. The caller sets the text and the enabled and loading states, and receives clicks
 * through onCtaClick.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun TcBottomCta(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onCtaClick: () -> Unit
) {
    // The caller's modifier comes first. Then full width, then padding of spacing500 on start, end
    // and bottom with spacing700 on top. Last comes a minimum height of size1300, applied inside
    // the padding, so short text keeps the button's height.
    BPPrimaryButton(
        onClick = onCtaClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(spacing500, spacing700, spacing500, spacing500)
            .defaultMinSize(minHeight = size1300),
        enabled = enabled,
        isLoading = isLoading,
        false,
        text = text,
    )
}

/**
 * DarkModeProvider supplies the isDarkMode values, so the preview renders once per value. The
 * click lambda is empty.
 */
@Preview
@Composable
fun TcBottomCtaPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(isDarkMode) {
        TcBottomCta(
            modifier = Modifier,
            text = "Continue",
        ) { }
    }
}
