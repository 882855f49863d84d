/*
 * Renders a reminder banner for a dismissable notifications state and hands every user action back
 * to the caller through callbacks. DismissableNotificationsReminderBanner reports that it is
 * shown, draws a secondary-colored wrapper, then picks one of two private layouts. The
 * NotificationsOff state gets a turn-on prompt with dismiss and turn-on buttons, and any other
 * Dismissable state gets a prompt with a single manage button. Nothing here holds state, so which
 * banner appears depends only on the state the caller passes in.
 */
package com.garraro.android.core.feature.notificationsReminder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.notificationsReminder.NotificationsReminderBannerUseCase
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.compose.component.SecondaryButton
import com.garraro.android.uikit.compose.component.TertiaryButton

/**
 * Displays the notifications reminder banner matching the given dismissable state.
 */
@Composable
fun DismissableNotificationsReminderBanner(
    state: NotificationsReminderBannerUseCase.State.Dismissable,
    onDisplay: () -> Unit,
    onDismissClicked: () -> Unit,
    onTurnOnClicked: () -> Unit,
    onManageClicked: () -> Unit,
) {
    // onDisplay is called straight from the composable body, not from an effect, so it fires on
    // the first composition and again on every recomposition of this banner.
    onDisplay()
    // The wrapper's top padding leaves a strip of the secondary background visible above the
    // primary-colored card drawn by either inner banner.
    Column(
        modifier = Modifier
            .background(colorTheme.colorBackgroundSecondary)
            .padding(top = mediumSpacerHeight)
    ) {
        // This is an equality check against one value, so every other Dismissable state,
        // NotificationsOn included, falls through to the manage banner, and only NotificationsOff
        // gets the dismiss and turn-on buttons.
        if (state == NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOff) {
            NotificationsOffBanner(onDismissClicked, onTurnOnClicked)
        } else {
            NotificationsOnBanner(onManageClicked)
        }
    }
}

/**
 * Displays reminder to turn notifications on.
 *
 * @param onDismissClicked callback to execute when user clicks on dismiss button.
 * @param onTurnOnClicked callback to execute when user clicks on turn on notifications button.
 */
@Composable
private fun NotificationsOffBanner(
    onDismissClicked: () -> Unit,
    onTurnOnClicked: () -> Unit,
) {
    // The spacedBy arrangement puts a medium gap between the text-and-icon row and the button row.
    Column(
        modifier = Modifier
            .background(colorTheme.colorBackgroundPrimary)
            .padding(mediumPadding),
        verticalArrangement = Arrangement.spacedBy(mediumVerticalPadding),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives this text column all the width the bell leaves over, so long
            // strings wrap instead of pushing the icon off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(smallVerticalPadding),
            ) {
                Text(
                    text = stringResource(R.string.my_redfin_notification_reminder_title),
                    style = bpRedfinTypography().titleSmall.copy(colorTheme.colorTextPrimary)
                )
                Text(
                    text = stringResource(R.string.my_redfin_notification_reminder_subtitle),
                    style = bpRedfinTypography().labelSmall.copy(colorTheme.colorTextPrimary)
                )
            }

            Box {
                // A null content description marks the bell as decorative, so accessibility
                // services skip it. Its width is fixed at 36dp.
                Image(
                    painterResource(com.garraro.android.uikit.R.drawable.bp_bell),
                    null,
                    modifier = Modifier.width(36.dp)
                )
            }
        }

        // Top alignment keeps both buttons level even when one label wraps onto more lines than
        // the other.
        Row(
            horizontalArrangement = Arrangement.spacedBy(mediumHorizontalPadding),
            verticalAlignment = Alignment.Top
        ) {
            // This button and the turn-on button both have weight 1f, so they split the row width
            // evenly whatever their label lengths.
            TertiaryButton(
                text = stringResource(R.string.my_redfin_notification_reminder_notifications_off_dismiss),
                onClick = onDismissClicked,
                modifier = Modifier.weight(1f)
            )
            SecondaryButton(
                text = stringResource(R.string.my_redfin_notification_reminder_notifications_off_turn_on),
                onClick = onTurnOnClicked,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Displays reminder to manage saved notifications.
 *
 * @param onManageClicked callback to execute when user clicks on manage notifications button.
 */
@Composable
private fun NotificationsOnBanner(
    onManageClicked: () -> Unit,
) {
    // This uses the same card structure as NotificationsOffBanner, with its own strings and one
    // full-width button in place of a two-button row.
    Column(
        modifier = Modifier
            .background(colorTheme.colorBackgroundPrimary)
            .padding(mediumPadding),
        verticalArrangement = Arrangement.spacedBy(mediumVerticalPadding),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted column leaves the fixed-width bell at the trailing edge, the same as in
            // the off banner.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(smallVerticalPadding),
            ) {
                Text(
                    text = stringResource(R.string.my_redfin_notification_reminder_notifications_on_title),
                    style = bpRedfinTypography().titleSmall.copy(colorTheme.colorTextPrimary)
                )
                Text(
                    text = stringResource(R.string.my_redfin_notification_reminder_notifications_on_subtitle),
                    style = bpRedfinTypography().labelSmall.copy(colorTheme.colorTextPrimary)
                )
            }

            Box {
                Image(
                    painterResource(com.garraro.android.uikit.R.drawable.bp_bell),
                    null,
                    modifier = Modifier.width(36.dp)
                )
            }
        }

        // fillMaxWidth stretches the single manage button across the card, since no second button
        // shares the row.
        TertiaryButton(
            text = stringResource(R.string.my_redfin_notification_reminder_notifications_on_manage_notifications),
            onClick = onManageClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * This preview shows the off layout inside BPRedfinTheme, which supplies the theme that colorTheme
 * and bpRedfinTypography read, with no-op callbacks.
 */
@Preview
@Composable
private fun SampleNotificationsOff() {
    BPRedfinTheme {
        DismissableNotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOff,
            onDisplay = {},
            onDismissClicked = {},
            onTurnOnClicked = {},
            onManageClicked = {},
        )
    }
}

/**
 * This preview passes NotificationsOn, so the equality check falls through and the manage layout
 * is drawn.
 */
@Preview
@Composable
private fun SampleNotificationsOn() {
    BPRedfinTheme {
        DismissableNotificationsReminderBanner(
            state = NotificationsReminderBannerUseCase.State.Dismissable.NotificationsOn,
            onDisplay = {},
            onDismissClicked = {},
            onTurnOnClicked = {},
            onManageClicked = {},
        )
    }
}
