/*
 * Chooses and draws one of several notification prompts from the pre-prompt variant reported by
 * the bouncer data. The state-based entry point unwraps the optional bouncer and forwards the
 * handler's callbacks to the parameter-based overload. That overload picks either a rental or
 * brokerage bottom sheet, when the pre-prompt is off or in control, or one of four alert dialogs
 * for variants 1 to 4. Every surface uses the same two callbacks: onClick for the confirming
 * action and onExit for every way of leaving. Beyond the sheet state each bottom sheet remembers,
 * nothing is stored here; what is shown depends entirely on the arguments.
 */
package com.garraro.android.core.compose.notificationDialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1200
import com.garraro.android.uikit.blueprint.size1500
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxxLarge

/**
 * Composes nothing while state.bouncer is null, so the prompt leaves the screen as soon as the
 * state drops its bouncer. Handler methods are passed as function references, so the overload
 * below does not depend on the handler type.
 */
@Composable
fun NotificationBottomSheetUi(
    state: NotificationBottomSheetState,
    uiHandler: NotificationBottomSheetUiHandler
) {
    // let runs only for a non-null bouncer, which it binds as it, so the overload always receives
    // non-null data.
    state.bouncer?.let {
        NotificationBottomSheetUi(
            onClick = uiHandler::onClick,
            onExit = uiHandler::onExit,
            isRental = state.isRental,
            bouncer = it,
            insetBottomPadding = state.insetBottomPadding
        )
    }
}

/**
 * The checks run top to bottom, so if more than one predicate were true the first match would win.
 * If none is true, nothing is composed and neither callback can fire. isRental and
 * insetBottomPadding matter only on the off/control branch, and insetBottomPadding is used only by
 * the brokerage sheet.
 */
@Composable
fun NotificationBottomSheetUi(
    onClick: () -> Unit,
    onExit: () -> Unit,
    isRental: Boolean = false,
    bouncer: NotificationsBouncerData,
    insetBottomPadding: Int = 0,
) {
    // The off and control cases get the same treatment: a custom bottom sheet instead of a
    // system-like dialog.
    val isPrePromptOff = bouncer.isSystemLikePrePromptOff() || bouncer.isSystemLikePrePromptControl()
    if (isPrePromptOff) {
        if (isRental) {
            // The rental sheet takes no inset argument, so any insetBottomPadding passed in has no
            // effect when isRental is true.
            RentalNotificationBottomSheetUi(onClick, onExit)
        } else {
            BrokerageNotificationBottomSheetUi(onClick, onExit, insetBottomPadding)
        }
    } else if (bouncer.isSystemLikePrePromptVariant1()) {
        // The four variant dialogs differ only in title and message; confirm and dismiss text,
        // colors and callbacks are shared. onExit serves as both the dismiss request (back press
        // or tapping outside) and the dismiss button, so the caller cannot tell those two apart.
        BPAlertDialog(
            title = stringResource(R.string.pre_prompt_header_variant_1),
            message = stringResource(R.string.pre_prompt_message_variant_1),
            confirmText = stringResource(R.string.syh_generic_error_confirm_text),
            confirmColor = colorTheme.colorTextInfo,
            dismissText = stringResource(R.string.app_onboarding_not_now),
            dismissColor = colorTheme.colorTextInfo,
            onConfirmClick = onClick,
            onDismissRequest = onExit,
            onDismissClick = onExit,
        )
    } else if (bouncer.isSystemLikePrePromptVariant2()) {
        BPAlertDialog(
            title = stringResource(R.string.pre_prompt_header_variant_2),
            message = stringResource(R.string.pre_prompt_message_variant_2),
            confirmText = stringResource(R.string.syh_generic_error_confirm_text),
            confirmColor = colorTheme.colorTextInfo,
            dismissText = stringResource(R.string.app_onboarding_not_now),
            dismissColor = colorTheme.colorTextInfo,
            onConfirmClick = onClick,
            onDismissRequest = onExit,
            onDismissClick = onExit,
        )
    } else if (bouncer.isSystemLikePrePromptVariant3()) {
        BPAlertDialog(
            title = stringResource(R.string.pre_prompt_header_variant_3),
            message = stringResource(R.string.pre_prompt_message_variant_3),
            confirmText = stringResource(R.string.syh_generic_error_confirm_text),
            confirmColor = colorTheme.colorTextInfo,
            dismissText = stringResource(R.string.app_onboarding_not_now),
            dismissColor = colorTheme.colorTextInfo,
            onConfirmClick = onClick,
            onDismissRequest = onExit,
            onDismissClick = onExit,
        )
    } else if (bouncer.isSystemLikePrePromptVariant4()) {
        BPAlertDialog(
            title = stringResource(R.string.pre_prompt_header_variant_4),
            message = stringResource(R.string.pre_prompt_message_variant_4),
            confirmText = stringResource(R.string.syh_generic_error_confirm_text),
            confirmColor = colorTheme.colorTextInfo,
            dismissText = stringResource(R.string.app_onboarding_not_now),
            dismissColor = colorTheme.colorTextInfo,
            onConfirmClick = onClick,
            onDismissRequest = onExit,
            onDismissClick = onExit,
        )
    }
}

/**
 * skipPartiallyExpanded = true makes the sheet open straight to full height with no half-expanded
 * stop. Only the two top corners are rounded, because the sheet sits against the bottom edge of
 * the screen.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun RentalNotificationBottomSheetUi(onClick: () -> Unit, onExit: () -> Unit) {
    // Dismissing the sheet by swiping it down or tapping the scrim calls onExit, the same callback
    // as the skip text below.
    ModalBottomSheet(
        onDismissRequest = onExit,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(
            borderRadius150,
            borderRadius150, 0.dp, 0.dp
        )
    ) {
        Column(
            modifier = Modifier.padding(
                start = spacingLarge,
                end = spacingLarge,
                top = spacingXSmall,
                bottom = spacingLarge
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box centers a short rounded bar across the full width, drawn with a Spacer
            // spacingXxSmall tall and spacingXxxLarge wide on the secondary surface color.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Spacer(
                    modifier = Modifier
                        .height(spacingXxSmall)
                        .width(spacingXxxLarge)
                        .background(
                            colorTheme.colorSurfaceSecondary, RoundedCornerShape(borderRadius150)
                        )
                )
            }

            Spacer(modifier = Modifier.height(spacingLarge))

            // A null contentDescription marks the bell as decorative for accessibility services.
            // The tint recolors the drawable to the theme's primary icon color.
            Image(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_bell),
                contentDescription = null,
                modifier = Modifier.size(size1500),
                colorFilter = ColorFilter.tint(colorTheme.colorIconPrimary),
            )

            Spacer(modifier = Modifier.height(spacingLarge))

            // The headline uses the headline-small style; the body below uses body-small, with
            // spacingXSmall between them.
            Text(
                text = stringResource(id = R.string.rentals_notification_bottom_sheet_title),
                style = bpFontHeadlineSmall()
            )

            Spacer(modifier = Modifier.height(spacingXSmall))

            Text(
                text = stringResource(id = R.string.rentals_notification_bottom_sheet_body),
                style = bpFontBodySmall()
            )

            Spacer(modifier = Modifier.height(spacingLarge))

            // The button fills the width at a fixed height of size1200. It only calls onClick;
            // closing the sheet after that is up to the caller.
            BPPrimaryButton(
                text = stringResource(id = R.string.rentals_notification_bottom_sheet_primary_button),
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size1200)
            )

            Spacer(modifier = Modifier.height(spacingLarge))

            // The skip action is plain Text made clickable, centered in a full-width Box. It calls
            // onExit, so skipping and dismissing the sheet look the same to the caller.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Skip, not now",
                    modifier = Modifier.clickable { onExit() },
                    style = bpFontBodySmall().copy(
                        color = colorTheme.colorTextAccent,
                        fontWeight = FontWeight.W700
                    )
                )
            }

            // This spacer adds to the column's spacingLarge bottom padding, giving extra room
            // below the skip text.
            Spacer(modifier = Modifier.height(spacingLarge))
        }
    }
}

/**
 * Matches the rental layout but uses different strings and has no skip text. Here the only way to
 * reach onExit is to dismiss the sheet itself.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun BrokerageNotificationBottomSheetUi(onClick: () -> Unit, onExit: () -> Unit, insetBottomPadding: Int = 0) {
    ModalBottomSheet(
        onDismissRequest = onExit,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(
            borderRadius150,
            borderRadius150, 0.dp, 0.dp
        )
    ) {
        // The Int is read as a dp count, not as pixels. For example, insetBottomPadding = 24 gives
        // 24.dp of bottom padding, while 0 or any negative value falls back to spacingLarge.
        val bottomPadding = if (insetBottomPadding > 0) insetBottomPadding.dp else spacingLarge
        Column(
            modifier = Modifier.padding(
                start = spacingLarge,
                end = spacingLarge,
                top = spacingXSmall,
                bottom = bottomPadding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Spacer(
                    modifier = Modifier
                        .height(spacingXxSmall)
                        .width(spacingXxxLarge)
                        .background(
                            colorTheme.colorSurfaceSecondary, RoundedCornerShape(borderRadius150)
                        )
                )
            }

            Spacer(modifier = Modifier.height(spacingLarge))

            Image(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_bell),
                contentDescription = null,
                modifier = Modifier.size(size1500),
                colorFilter = ColorFilter.tint(colorTheme.colorIconPrimary),
            )

            Spacer(modifier = Modifier.height(spacingLarge))

            Text(
                text = stringResource(id = R.string.notification_bottom_sheet_title),
                style = bpFontHeadlineSmall()
            )

            Spacer(modifier = Modifier.height(spacingXSmall))

            Text(
                text = stringResource(id = R.string.notification_bottom_sheet_body),
                style = bpFontBodySmall()
            )

            Spacer(modifier = Modifier.height(spacingLarge))

            BPPrimaryButton(
                text = stringResource(id = R.string.notification_bottom_sheet_primary_button),
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size1200)
            )

            // The final spacer sits inside the column's bottom padding, so the total space below
            // the button is spacingLarge plus bottomPadding.
            Spacer(modifier = Modifier.height(spacingLarge))
        }
    }
}
