/*
 * Draws a tappable reminder banner in a single row: a bell image on the left, a bold title over a
 * small subtitle in the middle, and a forward arrow on the right, on the theme's primary
 * background. Tapping anywhere on the row calls the supplied callback, and the banner keeps no
 * state of its own. A private sample wraps it in the themed preview container with a dark-mode
 * flag.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBold
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun PersistentSubduedNotificationsReminderBanner(
    onNextClicked: () -> Unit,
) {
    // clickable is applied before background and padding, so the touch target and ripple cover the
    // whole padded row, not just the inner content.
    Row(
        modifier =
            Modifier
                .clickable(onClick = { onNextClicked() })
                .background(colorTheme.colorBackgroundPrimary)
                .padding(mediumPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.padding(end = largeHorizontalPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null content description marks the bell as decorative for accessibility; the arrow
            // icon carries the spoken label.
            Image(
                painter = painterResource(com.garraro.android.uikit.R.drawable.bp_bell),
                contentDescription = null,
                modifier = Modifier.width(30.dp),
            )
        }
        // weight(1f) gives the text column all width left after the bell and arrow, so long text
        // wraps instead of pushing the arrow off the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.my_redfin_notification_reminder_title),
                style = fontBodyBold(),
            )
            Text(
                stringResource(R.string.my_redfin_notification_reminder_subtitle),
                style = fontBodyXsmall(),
            )
        }
        // The tint replaces the drawable's own colour with the primary text colour, so the arrow
        // follows the current theme.
        Icon(
            painter = painterResource(R.drawable.forward_arrow_white),
            contentDescription = stringResource(id = R.string.my_redfin_notification_reminder_forward),
            tint = colorTheme.colorTextPrimary,
        )
    }
}

@Composable
private fun Sample(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        // An empty trailing lambda fills onNextClicked, so taps in the sample do nothing.
        PersistentSubduedNotificationsReminderBanner {}
    }
}
