/*
 * Draws a title followed by a small tappable info icon in one row. The caller supplies the text,
 * an optional text style and the tap callback. Only the icon responds to taps, and accessibility
 * services announce it as a button with a localized description.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact

@Composable
fun TitleWithInfoIcon(
    title: String,
    style: TextStyle = bpFontBodyBaseBoldCompact(),
    onInfoIconTapped: () -> Unit
) {
    // Centers the text and the 16dp icon vertically so they line up even when the title's line
    // height differs from the icon size.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, style = style)
        Spacer(Modifier.width(spacing200))
        // The click handler sits on the icon alone, so tapping the title text does nothing.
        Icon(
            painter = painterResource(id = R.drawable.bp_info),
            contentDescription = stringResource(com.garraro.android.core.R.string.info_icon_desc),
            modifier = Modifier
                .size(16.dp)
                .clickable(
                    onClick = onInfoIconTapped,
                    role = Role.Button
                ),
            tint = colorTheme.colorIconSecondary,
        )
    }
}

@Preview
@Composable
fun TitleWithInfoIconPreview() {
    TitleWithInfoIcon(title = "Title with icon") { }
}
