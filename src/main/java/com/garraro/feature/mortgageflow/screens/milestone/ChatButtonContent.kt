/*
 * Lays out the inside of the chat button as a row. It holds an optional icon and a spacer, then
 * the label, all vertically centred and tinted in the primary text colour.
 */
package com.garraro.feature.mortgageflow.screens.milestone

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium

/**
 * The chat button's content: the optional icon, then the label.
 */
@Composable
internal fun RowScope.ChatButtonContent(
    @DrawableRes chatButtonIconRes: Int?,
    chatButtonText: String,
) {
    // Without an icon resource the row holds only the label, with no leading gap.
    if (chatButtonIconRes != null) {
        // The icon has no content description because the label beside it carries the meaning. It
        // is sized by the spacingMedium token.
        Icon(
            painter = painterResource(id = chatButtonIconRes),
            contentDescription = null,
            modifier = Modifier.size(spacingMedium).align(Alignment.CenterVertically),
            tint = colorTheme.colorTextPrimary,
        )
        // The spacer is placed only alongside the icon, so it never leaves empty space on its own.
        Spacer(modifier = Modifier.width(spacingSmall))
    }
    // The RowScope receiver is what makes align available here, centring the label against the
    // icon.
    Text(
        text = chatButtonText,
        color = colorTheme.colorTextPrimary,
        style = bpFontBodyBase(),
        modifier = Modifier.align(Alignment.CenterVertically),
    )
}
