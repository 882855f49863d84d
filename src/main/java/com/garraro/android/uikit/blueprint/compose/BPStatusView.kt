package com.garraro.android.uikit.blueprint.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontBodySmall

/**
 * Icons a status view can lead with.
 */
enum class BPStatusViewIcon(@DrawableRes val iconRes: Int) {
    WARNING(R.drawable.bp_caution_filled),
}

/**
 * One-line status message: the icon tinted with iconTint, then the message, as in the row of
 * BPNotice but without its background.
 */
@Composable
fun BPStatusView(
    message: String,
    icon: BPStatusViewIcon,
    iconTint: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = icon.iconRes),
            contentDescription = null,
            tint = iconTint,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = message,
            style = bpFontBodySmall(),
        )
    }
}
