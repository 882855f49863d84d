/*
 * Draws a tappable banner row with a title and subtitle stacked in a column and a forward arrow
 * after them. A tap anywhere on the row calls onNextClicked. Text and icon take the theme's
 * primary background color, drawn over a background in the accent text color. A private sample
 * wraps the banner in the preview theme for each darkMode value the provider supplies.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBold
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun PersistentProminentNotificationsReminderBanner(
    onNextClicked: () -> Unit
) {
    // Modifier order matters: clickable comes first, so the touch area covers the whole row
    // including its padding, and padding comes last, so the content is inset inside the colored
    // background.
    Row(
        modifier = Modifier
            .clickable(onClick = onNextClicked)
            .background(colorTheme.colorTextAccent)
            .padding(mediumPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1f gives the column the width left over after the icon is measured, so long
        // text wraps instead of pushing the arrow out of the row.
        Column(
           modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.my_redfin_notification_reminder_title),
                style = fontBodyBold().copy(
                    color = colorTheme.colorBackgroundPrimary
                )
            )
            Text(
                text = stringResource(R.string.my_redfin_notification_reminder_subtitle),
                style = fontBodyXsmall().copy(
                    color = colorTheme.colorBackgroundPrimary
                )
            )
        }
        // The icon has no click handler of its own, since taps are handled by the row, and
        // accessibility services read its content description.
        Icon(
            painter = painterResource(R.drawable.forward_arrow_white),
            contentDescription = stringResource(R.string.my_redfin_notification_reminder_forward),
            tint = colorTheme.colorBackgroundPrimary
        )
    }
}

@Composable
private fun Sample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        // The empty trailing lambda fills onNextClicked, so taps do nothing in the preview.
        PersistentProminentNotificationsReminderBanner {
            // Preview on click
        }
    }
}
