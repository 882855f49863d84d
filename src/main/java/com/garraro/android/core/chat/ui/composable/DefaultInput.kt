/*
 * Renders a chat input bar: a text field showing a draft read from a StateFlow, and a send button,
 * laid out in one Row on a surface with rounded top corners. Edits go out through onMessageChange
 * and come back only through messageState, so the caller owns the draft. The IME Send action and
 * the button both call one shared lambda, which acts only on non-blank text and then drops focus
 * and the keyboard. The private topBorder modifier strokes the outline behind the bar and adds
 * side edges when the bar is narrower than the window.
 */
package com.garraro.android.core.chat.ui.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius0
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.DarkModeProvider

import kotlinx.coroutines.flow.StateFlow

@Composable
fun DefaultInput(
    messageState: StateFlow<String>,
    onMessageChange: (String) -> Unit,
    onSendClick: () -> Unit,
    maxWidth: Dp? = null,
) {
    // The same interaction source is passed to BasicTextField, so isFocused follows the field's
    // focus and controls the placeholder.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The field shows only what the caller pushes back into messageState, so if onMessageChange
    // never updates that flow, typing has no visible effect.
    val message by messageState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current

    // The isNotBlank guard means a draft such as "   " does nothing. The keyboard controller may
    // be null, so hiding it is skipped in that case.
    val onSend: () -> Unit = {
        if (message.isNotBlank()) {
            onSendClick()
            focusManager.clearFocus()
            keyboard?.hide()
        }
    }
    // Only the two top corners use borderRadius150; the bottom corners are square.
    val roundedShape = RoundedCornerShape(
        borderRadius150,
        borderRadius150,
        borderRadius0,
        borderRadius0
    )
    // Without maxWidth the bar fills the width; otherwise its width is capped. includeSides is
    // true only when the window width in dp exceeds maxWidth. For example, with maxWidth 600dp, an
    // 800dp window gets side edges, while a 400dp window gets only the top line. Padding comes
    // after topBorder, so the border follows the outer bounds and the padding insets only the
    // content.
    val modifier = (if (maxWidth == null) Modifier.fillMaxWidth()
    else Modifier.widthIn(max = maxWidth))
        .clip(roundedShape)
        .background(color = colorTheme.colorSurfacePrimary, shape = roundedShape)
        .topBorder(
            color = colorTheme.colorBorderSecondary,
            radius = borderRadius150,
            width = 1.dp,
            includeSides = maxWidth != null &&
                    with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() } > maxWidth,
        )
        .padding(mediumPadding)
        .navigationBarsPadding()

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
    ) {
        // weight(1f) gives the field the width left after the button. Up to 3 lines show before
        // the field stops growing, and animateContentSize animates each change in height.
        BasicTextField(
            value = message,
            onValueChange = onMessageChange,
            modifier = Modifier
                .weight(1f)
                .animateContentSize()
                .background(colorTheme.colorSurfacePrimary),
            textStyle = bpFontBodyBase(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Send
            ),
            keyboardActions = KeyboardActions(
                onSend = { onSend() }
            ),
            maxLines = 3,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colorTheme.colorTextSecondary),
        ) { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The placeholder shows only when the draft is empty and the field is unfocused. A
                // draft of spaces hides it, yet the send button stays disabled.
                if (message.isEmpty() && !isFocused) {
                    Text(
                        text = stringResource(id = R.string.send_a_message),
                        style = bpFontBodyBaseSecondary(),
                    )
                }
                innerTextField()
            }
        }
        // enabled uses the same isNotBlank test as onSend, and the icon tint below follows the
        // same test.
        IconButton(
            onClick = { onSend() },
            modifier = Modifier.requiredSize(minIconTouchTargetSize),
            enabled = message.isNotBlank()
        ) {
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_send),
                contentDescription = stringResource(id = R.string.send),
                modifier = Modifier.size(size700),
                tint = if (message.isNotBlank()) colorTheme.colorIconPrimary else colorTheme.colorIconDisabled
            )
        }
    }
}

// Draws a rounded top border, optionally extending down both sides
private fun Modifier.topBorder(
    color: Color,
    radius: Dp,
    width: Dp,
    includeSides: Boolean = false,
): Modifier = this.drawBehind {
    // Both values are converted to pixels with the draw scope's density. For example, at density
    // 3, a 1dp stroke is 3px.
    val strokeWidth = width.toPx()
    val radiusPx = radius.toPx()

    // With sides, the path starts at the bottom-left corner and rises to where the arc begins.
    // Without sides, it starts directly at the arc's start, y = radiusPx.
    val path = Path().apply {
        if (includeSides) {
            moveTo(0f, size.height)
        } else {
            moveTo(0f, radiusPx)
        }

        if (includeSides) {
            lineTo(0f, radiusPx)
        }

        // This 180° to 270° arc inside a 2r square is the top-left corner. forceMoveTo = false
        // joins it to the current point with a line instead of a jump.
        arcTo(
            rect = Rect(0f, 0f, radiusPx * 2, radiusPx * 2),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // For example, with r = 12px and width 300px, this line runs from x = 12 to x = 288, and
        // the next arc fits the rect from 276 to 300.
        lineTo(size.width - radiusPx, 0f)

        arcTo(
            rect = Rect(size.width - radiusPx * 2, 0f, size.width, radiusPx * 2),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // The path is left open, so no bottom edge is ever drawn.
        if (includeSides) {
            lineTo(size.width, size.height)
        }
    }

    // The stroke is centred on the path, and the clip earlier in DefaultInput's chain cuts off the
    // part that falls outside the rounded shape.
    drawPath(
        path = path,
        color = color,
        style = Stroke(width = strokeWidth)
    )
}

/**
 * Each Boolean from DarkModeProvider is passed to BPRedfinTheme.
 */
@Composable
@Preview
private fun DefaultInputPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
    }
}
