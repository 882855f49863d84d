/*
 * Draws small rounded label chips in Compose: a plain text pill and a pill with a trailing remove
 * icon, each optionally clickable as a button. Both build one modifier chain on a Row that clips
 * to the shape, paints the background, adds click handling only when a callback is given, and then
 * pads the content. Colors and typography fall back to theme defaults read during composition. The
 * two previews render each pill inside the theme, once for each isDarkMode value that
 * DarkModeProvider supplies.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.util.DarkModeProvider

/*
 * A pill that can be optionally clickable.
 */
@Composable
fun Pill(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    color: Color = LocalTextStyle.current.color,
    backgroundColor: Color = colorThemeNonBPinBP.color200,
    textStyle: TextStyle = bpRedfinTypography().labelSmall,
    horizontalPadding: Dp = spacing400,
    verticalPadding: Dp = 5.dp,
    border: BorderStroke? = null,
    shape: Shape = CircleShape,
) {
    // Order matters here. Clipping first keeps the border, background and click ripple inside the
    // shape. Padding comes last, so it sits inside the clickable area and enlarges the touch
    // target rather than adding dead space around it.
    Row(
        modifier =
            modifier
                .clip(shape)
                .let {
                    // The border reuses the same shape, so it traces the clipped outline. A null
                    // border passes the chain through unchanged.
                    if (border != null) {
                        it.border(border, shape)
                    } else {
                        it
                    }
                }
                .background(color = backgroundColor)
                .let {
                    // With no onClick, no clickable modifier is added, so the pill has no ripple,
                    // no focus stop and no button role for accessibility.
                    if (onClick != null) {
                        it.clickable(
                            role = Role.Button,
                            onClick = onClick,
                        )
                    } else {
                        it
                    }
                }
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Center alignment only shows when the text wraps to several lines, because a single line
        // is sized to its own width inside the Row.
        Text(
            text = text,
            color = color,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}

/*
 * A pill showing a remove icon next to its text, optionally clickable.
 */
@Composable
fun SelectablePill(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentDescription: String? = null,
    color: Color = colorThemeNonBPinBP.body,
    backgroundColor: Color = colorThemeNonBPinBP.color200,
    textStyle: TextStyle = bpRedfinTypography().labelSmall,
    horizontalPadding: Dp = spacing400,
    verticalPadding: Dp = 5.dp,
    shape: Shape = CircleShape,
) {
    // Unlike Pill, this chain has no border option, and its text color defaults to the theme body
    // color rather than the ambient text style.
    Row(
        modifier =
            modifier
                .clip(shape)
                .background(color = backgroundColor)
                .let {
                    if (onClick != null) {
                        // The click label is read from a string resource and gives accessibility
                        // services a spoken description of the tap action.
                        it.clickable(
                            onClickLabel = stringResource(R.string.selectable_pill_click_label),
                            role = Role.Button,
                            onClick = onClick,
                        )
                    } else {
                        it
                    }
                }
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = color,
            style = textStyle,
        )
        // The icon is not clickable on its own, so a tap anywhere on the row triggers onClick.
        // Start padding separates the icon from the text, the background uses the pill's shape,
        // and the inner 3.dp padding insets the icon from that background edge.
        Image(
            alignment = Alignment.Center,
            modifier =
                Modifier
                    .padding(start = spacing200)
                    .background(color = colorThemeNonBPinBP.color400, shape = shape)
                    .padding(3.dp),
            painter = painterResource(R.drawable.ic_remove),
            contentDescription = contentDescription,
        )
    }
}

/**
 * Taking the parameter from DarkModeProvider produces one preview per supplied value.
 */
@Preview
@Composable
private fun PillSample(
    @PreviewParameter(provider = DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        Pill(text = "House")
    }
}

@Preview
@Composable
private fun SelectablePillSample(
    @PreviewParameter(provider = DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        // An onClick is passed so this preview renders the clickable variant with its click label.
        SelectablePill(text = "House", onClick = {}, contentDescription = "Remove house option")
    }
}
