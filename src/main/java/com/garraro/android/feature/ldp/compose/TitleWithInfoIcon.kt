/*
 * Draws a title followed by a small tappable info icon in one row, plus a preview with sample
 * text. The title style defaults to the compact bold body font. Taps on the icon go straight to
 * the caller's callback, and no state is kept here.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorIconSecondary
import com.garraro.android.uikit.blueprint.spacing200

@Composable
fun TitleWithInfoIcon(
    title: String,
    style: TextStyle = bpFontBodyBaseBoldCompact,
    onInfoIconTapped: () -> Unit,
) {
    // Vertical centring keeps the 16 dp icon level with the title text, whatever height the chosen
    // style gives it.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            style = style,
        )
        Spacer(modifier = Modifier.width(spacing200))
        // Only the icon is clickable, not the title. Role.Button has accessibility services
        // announce it as a button, and the null click label leaves the default action wording.
        Icon(
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_info),
            contentDescription = stringResource(id = com.garraro.android.R.string.info_icon_desc),
            modifier = Modifier
                .size(16.dp)
                .clickable(
                    onClick = onInfoIconTapped,
                    onClickLabel = null,
                    role = Role.Button,
                ),
            tint = colorIconSecondary,
        )
    }
}

/**
 * Renders a sample in the IDE preview with a no-op callback, so tapping the icon does nothing.
 */
@Preview
@Composable
fun TitleWithInfoIconPreview() {
    TitleWithInfoIcon(
        title = "Title with icon",
        onInfoIconTapped = {},
    )
}
