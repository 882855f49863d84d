/*
 * Shows a tappable reminder banner: a decorative bell image on the left, a title and subtitle
 * stacked in the middle, and a forward arrow on the right. The composable holds no state; tapping
 * anywhere on the row calls the caller's `onNextClicked`. A preview renders it inside the app
 * theme with a no-op callback.
 */
package com.garraro.android.feature.notificationsReminder.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white

@Composable
internal fun PersistentSubduedNotificationsReminderBanner(onNextClicked: () -> Unit) {
    // `clickable` comes before `background` and `padding`, so the tap area and ripple cover the
    // whole padded row, not just the inner content.
    Row(
        modifier = Modifier
            .clickable(onClick = { onNextClicked() })
            .background(white)
            .padding(mediumPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.padding(end = largeHorizontalPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // A null `contentDescription` marks the bell as decorative, so screen readers skip it;
            // the arrow icon carries the spoken label instead.
            Image(
                painter = painterResource(id = R.drawable.ic_alarm_bell),
                contentDescription = null,
                modifier = Modifier.width(30.dp)
            )
        }
        // `weight(1f)` gives the text column all the width left after the bell and arrow, which
        // pushes the arrow to the row's end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.my_redfin_notification_reminder_title),
                style = redfinTypography.subtitle2.copy(color = body)
            )
            Text(
                text = stringResource(id = R.string.my_redfin_notification_reminder_subtitle),
                style = redfinTypography.caption.copy(color = body)
            )
        }
        // `tint` recolours the white arrow drawable to the body text colour so it shows against
        // the white background.
        Icon(
            painter = painterResource(id = R.drawable.forward_arrow_white),
            contentDescription = stringResource(id = R.string.my_redfin_notification_reminder_forward),
            tint = body
        )
    }
}

@Preview
@Composable
private fun Sample() {
    // The theme wrapper supplies the theme context the banner's styling needs in the preview.
    RedfinTheme {
        PersistentSubduedNotificationsReminderBanner({})
    }
}
