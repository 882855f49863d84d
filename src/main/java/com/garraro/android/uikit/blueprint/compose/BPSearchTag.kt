/*
 * Draws a fixed-height rounded tag with a text label that, when given a click handler, becomes a
 * button and shows a trailing close icon, and otherwise ends with plain padding. Whether onClick
 * is null decides both the modifier chain and which trailing element appears. Two previews render
 * each form inside the theme.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size900

@Composable
fun BPSearchTag(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    closeContentDescription: String? = null,
    backgroundColor: Color = colorTheme.colorBackgroundPrimary,
    style: TextStyle = bpFontBodySmall(),
    shape: Shape = RoundedCornerShape(borderRadius75)
) {
    // Used both as the start padding and, for tags without a click handler, as the trailing
    // spacer, so plain tags are padded 12 dp on each side.
    val horizontalPadding = 12.dp
    // The border and clip use the same shape so the background and click ripple stay inside the
    // rounded corners. The clickable is added only when onClick is non-null. The start padding
    // comes last so the padded area is still part of the click target.
    Row(
        modifier
            .height(size900)
            .border(0.5.dp, colorTheme.colorBorderSecondary, shape)
            .clip(shape)
            .background(backgroundColor)
            .then(onClick?.let { Modifier.clickable(role = Role.Button) { it() } }?: Modifier)
            .padding(start = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text,
            style = style,
        )
        // The close icon has no click handler of its own; tapping it, like any part of the tag,
        // runs onClick, and a null closeContentDescription leaves it without an accessibility
        // label.
        if (onClick != null) {
            Image(
                painter = painterResource(R.drawable.bp_x_sm),
                contentDescription = closeContentDescription,
                modifier = Modifier.padding(horizontal = size300),
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(colorTheme.colorIconSecondary),
            )
        } else {
            // Mirrors the start padding so a tag without a close icon ends with the same 12 dp
            // gap.
            Spacer(Modifier.width(horizontalPadding))
        }
    }
}

/**
 * Shows the clickable form, one with the default background and one with a custom color.
 */
@Preview(name = "Button Tags", showBackground = true)
@Composable
private fun BPSearchTagButtonSample() {
    BPRedfinTheme {
        Column(
            Modifier
                .background(Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            BPSearchTag("solar panels", onClick = { print("tapped tag") }, closeContentDescription = "Remove filter")
            BPSearchTag("hiking paths", onClick = { print("tapped tag") }, backgroundColor = colorTheme.colorAccentBlueDepressed, closeContentDescription = "Remove filter", style = bpFontBodySmall())
        }
    }
}

@Preview(name = "Empty Tags", showBackground = true)
@Composable
private fun BPSearchTagSample() {
    BPRedfinTheme {
        Column(
            Modifier
                .background(Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            BPSearchTag("claw foot tub")
            BPSearchTag("farmhouse", backgroundColor = colorTheme.colorAccentBlueDepressed)
        }
    }
}
