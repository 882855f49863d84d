/*
 * Renders a full-width sign-in prompt in which the clickable substring forwards taps to the
 * caller's callback.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.largeSpacerWidth

@Composable
internal fun BPSignInField(
    onSignInClick: () -> Unit,
) {
    val text = stringResource(R.string.verification_sign_in)
    // Looked up separately from the full text and passed as the single clickable entry.
    val clickable = stringResource(R.string.verification_sign_in_clickable)

    BPHyperlinkText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = largeSpacerWidth),
        fullText = text,
        clickableTexts = listOf(clickable),
        onClicked = { onSignInClick() },
        style = bpFontBodyXS(),
    )
}
