/*
 * Renders the bank-owned variant of the listing block box by passing a fixed header, the loaded
 * state's contact-support flag and a custom body into GenericBlockBoxUI, which draws the shared
 * frame. The body explains the foreclosure with an inline learn-more link that calls the handler,
 * then shows an owned-by label and the owner name from the loaded data. A preview composable
 * renders it inside the theme for each dark-mode value.
 */
package com.garraro.android.core.listingdetails.compose.blockbox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxState
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialBlockBoxUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.color600
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Reads only showContactSupport and data.ownerName from the loaded state; a null owner name still
 * renders its bold row, just with empty text.
 */
@Composable
internal fun BankOwnedUI(
    loadedState: BlockBoxState.Loaded,
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler,
) {
    // The learn-more string is both inserted into the reason sentence and given as the clickable
    // text, so the same resource value marks the span that gets the accent colour and receives
    // clicks; the click lambda is remembered per handler so recompositions reuse it, and it
    // ignores which text was clicked.
    GenericBlockBoxUI(
        header = stringResource(R.string.block_bank_owned_header),
        showContactSupport = loadedState.showContactSupport,
        bodyContent = {
            Spacer(modifier = Modifier.height(spacingXxSmall))
            HyperlinkText(
                fullText = stringResource(R.string.block_foreclosed_reason_learn_more, stringResource(R.string.learn_more)),
                clickableTexts = listOf(stringResource(R.string.learn_more)),
                style = bpFontBodySmall(),
                clickableStyle = bpFontBodySmall().copy(color = colorTheme.colorTextAccent),
                onClicked = remember(handler) { { _: String -> handler.onForeclosureLearnMoreClicked() } },
            )

            Spacer(modifier = Modifier.height(spacingMedium))
            Text(
                text = stringResource(R.string.block_foreclosed_owned_by),
                style = bpFontBodySmall().copy(color = color600),
            )
            Spacer(modifier = Modifier.height(spacing100))
            Text(
                text = loadedState.data.ownerName ?: "",
                style = bpFontBodySmallBold(),
            )
        },
        handler = handler,
    )
}

/**
 * Dark mode comes from the values DarkModeProvider supplies, and the handler stays at its default.
 */
@Composable
internal fun BankOwnedUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) = BPRedfinTheme(darkMode) {
    BankOwnedUI(loadedState = previewLoadedState)
}
