/*
 * Shows a notifications reminder banner whose card layout depends on the Dismissable state passed
 * in. The public composable calls onDisplay, draws a tinted outer column, and hands off to one of
 * two private cards. Each card puts a title and subtitle beside a bell image, above its action
 * buttons. Button taps go straight to the caller's lambdas, so the file keeps no state of its own.
 * Two previews render each state inside the theme with no-op callbacks.
 */
package com.garraro.android.feature.notificationsReminder.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.feature.notificationsReminder.NotificationsReminderBannerUseCase
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.info
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.SecondaryButton
import com.garraro.android.uikit.compose.component.TertiaryButton
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.R

@Composable
fun DismissableNotificationsReminderBanner(
    state: NotificationsReminderBannerUseCase.State.Dismissable,
    onDisplay: () -> Unit,
    onDismissClicked: () -> Unit,
    onTurnOnClicked: () -> Unit,
    onManageClicked: () -> Unit,
) {
    // This call sits in the composable body, so it runs on the first composition and again on
    // every recomposition. The lambda can therefore be invoked many times while the banner stays
    // on screen, and callers must handle repeated calls themselves.
    onDisplay()
    // The outer column paints the info colour and pads only the top, so a strip of that colour
    // shows above the white card drawn inside it.
    Column(
        modifier = Modifier.background(info)
            .padding(
                start = 0.dp,
                top = mediumSpacerHeight,
                end = 0.dp,
                bottom = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only NotificationsOff gets the dismiss and turn-on card. Every other Dismissable value,
        // NotificationsOn included, falls into the else branch and gets the manage card, so any
        // further subtype would show the manage layout as well.
        when (state) {
            NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOff ->
                NotificationsOffBanner(
                    onDismissClicked = onDismissClicked,
                    onTurnOnClicked = onTurnOnClicked,
                )

            else ->
                NotificationsOnBanner(onManageClicked)
        }
    }
}

/**
 * The notifications-off card has a white background and medium inner padding. Its header row and
 * button row are spaced apart by mediumVerticalPadding.
 */
@Composable
private fun NotificationsOffBanner(
    onDismissClicked: () -> Unit,
    onTurnOnClicked: () -> Unit,
) = Column(
    modifier = Modifier
        .background(white)
        .padding(mediumPadding),
    verticalArrangement = Arrangement.spacedBy(mediumVerticalPadding),
    horizontalAlignment = Alignment.Start,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the row width the bell image does not use. Long
        // strings then wrap inside it rather than pushing the image out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(smallVerticalPadding),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.my_redfin_notification_reminder_title),
                style = redfinTypography.subtitle2.copy(color = body)
            )
            Text(
                text = stringResource(R.string.my_redfin_notification_reminder_subtitle),
                style = redfinTypography.caption.copy(color = body)
            )
        }
        Box(contentAlignment = Alignment.TopStart) {
            // A null contentDescription marks the bell as decorative for accessibility services.
            // Its fixed 36dp width keeps the header layout stable whatever the drawable's own
            // size.
            Image(
                painter = painterResource(R.drawable.ic_alarm_bell),
                contentDescription = null,
                modifier = Modifier.width(36.dp),
            )
        }
    }
    // Both buttons below use weight(1f), so they split the width left after the
    // mediumHorizontalPadding gap equally, whatever their title lengths.
    Row(
        horizontalArrangement = Arrangement.spacedBy(mediumHorizontalPadding),
        verticalAlignment = Alignment.Top
    ) {
        TertiaryButton(
            title = stringResource(R.string.my_redfin_notification_reminder_notifications_off_dismiss),
            onClick = onDismissClicked,
            modifier = Modifier.weight(1f),
        )
        SecondaryButton(
            title = stringResource(R.string.my_redfin_notification_reminder_notifications_off_turn_on),
            onClick = onTurnOnClicked,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * The notifications-on card repeats the header of the off card with its own strings. In place of
 * the two-button row it has a single action that calls onManageClicked.
 */
@Composable
private fun NotificationsOnBanner(
    onManageClicked: () -> Unit,
) = Column(
    modifier = Modifier
        .background(white)
        .padding(mediumPadding),
    verticalArrangement = Arrangement.spacedBy(mediumVerticalPadding),
    horizontalAlignment = Alignment.Start,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(smallVerticalPadding),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.my_redfin_notification_reminder_notifications_on_title),
                style = redfinTypography.subtitle2.copy(color = body)
            )
            Text(
                text = stringResource(R.string.my_redfin_notification_reminder_notifications_on_subtitle),
                style = redfinTypography.caption.copy(color = body)
            )
        }
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.ic_alarm_bell),
                contentDescription = null,
                modifier = Modifier.width(36.dp),
            )
        }
    }
    // fillMaxWidth stretches the only button across the card, since it has no sibling to share a
    // weighted row with.
    TertiaryButton(
        title = stringResource(R.string.my_redfin_notification_reminder_notifications_on_manage_notifications),
        onClick = onManageClicked,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The preview passes NotificationsOff with empty lambdas, so it exercises the first branch of the
 * when and shows the dismiss and turn-on buttons.
 */
@Preview
@Composable
private fun SampleNotificationsOff() {
    RedfinTheme(
        content = {
            DismissableNotificationsReminderBanner(
                state = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOff,
                onDisplay = {},
                onDismissClicked = {},
                onTurnOnClicked = {},
                onManageClicked = {},
            )
        }
    )
}

/**
 * The preview passes NotificationsOn, which reaches the else branch and renders the manage card.
 * onDismissClicked and onTurnOnClicked go unused on this path.
 */
@Preview
@Composable
private fun SampleNotificationsOn() {
    RedfinTheme(
        content = {
            DismissableNotificationsReminderBanner(
                state = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOn,
                onDisplay = {},
                onDismissClicked = {},
                onTurnOnClicked = {},
                onManageClicked = {},
            )
        }
    )
}
