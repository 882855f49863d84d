/*
 * Shows a floating menu of feedback actions (thumbs up, thumbs down and copy), placed by
 * FeedbackPopupPositionProvider from the given offset. FeedbackPopup wraps the popup window and
 * passes its three optional callbacks to FeedbackPopupContent, which builds one FeedbackOption row
 * for each non-null callback in a fixed order. Tapping a row only runs that row's callback. The
 * popup itself calls onDismiss only when the window asks to be dismissed, so a caller that wants a
 * tap to close it must hide the popup itself.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.borderRadius50
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.cardElevation
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.acai.ui.R

/**
 * onDismiss is required, while each action is optional; passing null for an action removes its row
 * instead of showing it disabled.
 */
@Composable
fun FeedbackPopup(
    offset: IntOffset,
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
    onCopy: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    Popup(
        popupPositionProvider = FeedbackPopupPositionProvider(offset = offset),
        onDismissRequest = onDismiss,
        properties = PopupProperties()
    ) {
        FeedbackPopupContent(
            onPositive = onPositive,
            onNegative = onNegative,
            onCopy = onCopy
        )
    }
}

/**
 * Renders only the content, without the Popup window; the non-null no-op lambdas make all three
 * rows appear, and DarkModeProvider supplies the darkMode values so the card is previewed under
 * each theme.
 */
@Preview
@Composable
private fun FeedbackPopupPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        FeedbackPopupContent(
            onPositive = {},
            onNegative = {},
            onCopy = {}
        )
    }
}

@Composable
internal fun FeedbackPopupContent(
    onPositive: (() -> Unit)?,
    onNegative: (() -> Unit)?,
    onCopy: (() -> Unit)?
) {
    // The 170dp minimum width keeps the card from narrowing to a single short label; with every
    // callback null, the surface still shows as an empty padded card.
    Surface(
        modifier = Modifier.widthIn(min = 170.dp),
        shape = RoundedCornerShape(borderRadius50),
        color = colorTheme.colorSurfacePrimary,
        shadowElevation = cardElevation
    ) {
        Column(
            modifier = Modifier.padding(vertical = verticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows stack top to bottom as positive, negative, then copy, and any row whose
            // callback is null is skipped; for example, passing only onCopy yields a single copy
            // row.
            onPositive?.let {
                FeedbackOption(
                    painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_thumbs_up),
                    text = stringResource(id = R.string.good_response),
                    onClick = onPositive
                )
            }
            onNegative?.let {
                FeedbackOption(
                    painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_thumbs_down),
                    text = stringResource(id = R.string.bad_response),
                    onClick = onNegative
                )
            }
            onCopy?.let {
                FeedbackOption(
                    painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_copy),
                    text = stringResource(id = R.string.copy_message),
                    onClick = onCopy
                )
            }
        }
    }
}

@Composable
private fun FeedbackOption(
    painter: Painter,
    text: String,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the touch target covers the padded area rather than
    // just the icon and text.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(mediumSmallSpacer),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(mediumSmallSpacer)
    ) {
        // contentDescription is null because the Text beside the icon already names the action.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(largeSpacerHeight),
            tint = colorTheme.colorTextPrimary
        )
        Text(
            text = text,
            color = colorTheme.colorTextPrimary,
            style = bpFontBodyBase()
        )
    }
}
