/*
 * Draws a tappable reminder row with a title and subtitle stacked on the left and a forward arrow
 * on the right. A tap anywhere on the row goes to the caller's callback. Text and icon are white
 * over the productStatus background, and all strings and the drawable come from app resources.
 */
package com.garraro.android.feature.notificationsReminder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.productStatus
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white

/**
 * Holds no state of its own; each tap on the row calls onNextClicked.
 */
@Composable
fun PersistentProminentNotificationsReminderBanner(onNextClicked: () -> Unit) {
    // Modifier order matters here. clickable comes first, so the tap area covers the whole padded
    // row, and background comes before padding, so the colour fills the padding too.
    Row(
        modifier = Modifier
            .clickable { onNextClicked() }
            .background(productStatus)
            .padding(mediumPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the icon leaves, so the arrow stays at
        // the right edge.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = stringResource(R.string.my_redfin_notification_reminder_title),
                style = redfinTypography.subtitle2.copy(
                    color = white
                ),
            )
            Text(
                text = stringResource(R.string.my_redfin_notification_reminder_subtitle),
                style = redfinTypography.caption.copy(
                    color = white,
                ),
            )
        }
        // contentDescription gives accessibility services a label to announce for the arrow.
        Icon(
            painter = painterResource(R.drawable.forward_arrow_white),
            contentDescription = stringResource(R.string.my_redfin_notification_reminder_forward),
            tint = white,
        )
    }
}

/**
 * Sample that renders the banner inside RedfinTheme with a callback that does nothing.
 */
@Composable
private fun Sample() {
    RedfinTheme {
        PersistentProminentNotificationsReminderBanner {}
    }
}
