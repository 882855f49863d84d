/*
 * Shows an onboarding bottom sheet where the user picks app and email notifications for a saved
 * search and an email frequency. The outer composable owns the sheet state and a coroutine scope,
 * and it renders the sheet only while `show` is true. The inner content composable holds no state
 * of its own: it reads everything from `SaveSearchUiState` and reports each change twice, once
 * through a specific callback and once through `onUiStateChange` with a copied state. The close
 * button checks the Android 13+ notification permission and then calls either
 * `onRequestPermission` or the done path, which first animates the sheet away. The previews render
 * both layers with fixed sample state.
 */
package com.garraro.android.feature.search.ui.activity.compose

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.compose.BpSwitch
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.compose.largeSpacerWidth
import kotlinx.coroutines.launch

/**
 * The caller controls visibility through `show`, and the sheet leaves composition only when `show`
 * becomes false. So `onDismissClick` and `onDoneClick` handlers are expected to flip it.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun OnboardingSaveSearchHalfSheetBp(
    show: Boolean,
    uiState: SaveSearchUiState,
    onUiStateChange: (SaveSearchUiState) -> Unit,
    onDoneClick: () -> Unit,
    onAppToggleChange: (Boolean) -> Unit,
    onEmailToggleChange: (Boolean) -> Unit,
    onFrequencyChange: (NotificationFrequency) -> Unit,
    onCloseClick: () -> Unit,
    onDismissClick: () -> Unit,
    onRequestPermission: (SaveSearchUiState) -> Unit,
) {
    // `skipPartiallyExpanded = true` opens the sheet straight to full height, with no
    // half-expanded stop. The state is remembered outside the `if`, so it survives changes to
    // `show`.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A scope is needed because `sheetState.hide()` suspends, and click lambdas cannot call
    // suspend functions directly.
    val coroutineScope = rememberCoroutineScope()
    if (show) {
        // `onDismissRequest` fires on a scrim tap, a swipe down or back. An empty `dragHandle`
        // removes the default handle bar at the top.
        ModalBottomSheet(
            onDismissRequest = { onDismissClick() },
            sheetState = sheetState,
            containerColor = colorTheme.colorSurfacePrimary,
            dragHandle = {},
        ) {
            OnboardingSaveSearchHalfSheetBpContent(
                uiState = uiState,
                onUiStateChange = onUiStateChange,
                onDoneClick = {
                    coroutineScope.launch {
                        // `hide()` suspends until the hide animation ends, so `onDoneClick` runs
                        // only after the sheet is off screen. Only the done path is wrapped this
                        // way; close, dismiss and permission requests reach the caller without
                        // this animation step.
                        sheetState.hide()
                        onDoneClick()
                    }
                },
                onAppToggleChange = onAppToggleChange,
                onEmailToggleChange = onEmailToggleChange,
                onFrequencyChange = onFrequencyChange,
                onCloseClick = onCloseClick,
                onRequestPermission = onRequestPermission,
            )
        }
    }
}

/**
 * Content of the onboarding save search half sheet: app and email notification toggles
 * and the email frequency options.
 */
@Composable
internal fun OnboardingSaveSearchHalfSheetBpContent(
    uiState: SaveSearchUiState,
    onUiStateChange: (SaveSearchUiState) -> Unit,
    onDoneClick: () -> Unit,
    onAppToggleChange: (Boolean) -> Unit,
    onEmailToggleChange: (Boolean) -> Unit,
    onFrequencyChange: (NotificationFrequency) -> Unit,
    onCloseClick: () -> Unit,
    onRequestPermission: (SaveSearchUiState) -> Unit,
) {
    // Read here because a `CompositionLocal` can only be read during composition, not inside the
    // click lambda that needs it for the permission check.
    val context = LocalContext.current

    // Top padding is zero because the icon row handles its own vertical placement through its
    // padding and offset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = largeSpacerWidth,
                top = 0.dp,
                end = largeSpacerWidth,
                bottom = spacingLarge
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // `Color.Unspecified` keeps the drawable's own colors instead of tinting it with the
            // current content color.
            Icon(
                painter = painterResource(id = R.drawable.ic_celebration_black_outline),
                contentDescription = "success",
                modifier = Modifier
                    .padding(top = spacingLarge)
                    .size(size1100),
                tint = Color.Unspecified
            )
            // `onCloseClick` always runs first, then exactly one of `onRequestPermission` or
            // `onDoneClick`. Example: on API 33 with `appNotifications` true and the permission
            // not granted, `onRequestPermission(uiState)` gets the current choices. On API 32,
            // `POST_NOTIFICATIONS` is not a runtime permission, so the `&&` short-circuits and
            // `onDoneClick` runs. Because the chain short-circuits, `checkSelfPermission` is only
            // called on 33+ with app notifications on. The negative y offset lifts the button
            // above the icon's top padding.
            TextButton(
                onClick = {
                    onCloseClick()
                    // Determine if we need to request permissions
                    val needsPermissionRequest = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            uiState.appNotifications &&
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) != PackageManager.PERMISSION_GRANTED
                    if (needsPermissionRequest) {
                        // User wants in-app notifications but hasn't granted permission yet
                        onRequestPermission(uiState)
                    } else {
                        // No permission needed, proceed with onboarding
                        onDoneClick()
                    }
                },
                modifier = Modifier.offset(y = -spacingXLarge),
            ) {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = "close"
                )
            }
        }
        Spacer(modifier = Modifier.height(spacingMedium))
        Text(
            text = stringResource(R.string.app_onboarding_notification_header_logged_in),
            style = bpFontHeadlineSmall(),
        )
        Text(
            text = stringResource(R.string.app_onboarding_default_save_search_message),
            style = bpFontBodyBase(),
        )
        Spacer(modifier = Modifier.height(spacingMedium))
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.saved_search_in_app_notifications),
                style = bpFontBodyBase(),
            )
            // The switch shows `uiState.appNotifications`, so it flips visually only when the
            // caller feeds back the new state from `onUiStateChange`.
            BpSwitch(
                checked = uiState.appNotifications,
                onCheckedChange = { newState ->
                    onAppToggleChange(newState)
                    onUiStateChange(uiState.copy(appNotifications = newState))
                }
            )
        }
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.saved_search_email_notifications),
                style = bpFontBodyBase(),
            )
            // Same pattern as the app switch; this value also drives the visibility and enabled
            // state of the frequency options below.
            BpSwitch(
                checked = uiState.emailNotifications,
                onCheckedChange = { newState ->
                    onEmailToggleChange(newState)
                    onUiStateChange(uiState.copy(emailNotifications = newState))
                }
            )
        }
        // Alpha 0 hides the frequency options but keeps their layout space, so the sheet height
        // does not jump when email is toggled. `enabled` below stops the invisible buttons from
        // being clicked.
        Column(modifier = Modifier.alpha(if (uiState.emailNotifications) 1f else 0f)) {
            // One row per enum constant, in declaration order; adding a constant adds a row.
            for (frequency in NotificationFrequency.entries) {
                // The label comes from the constant name, not a string resource. For example,
                // `DAILY` becomes `"daily"` and then `"Daily"`.
                var frequencyString = frequency.name.lowercase()
                frequencyString = frequencyString.replaceFirstChar { char -> char.uppercase() }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // `selected` is true for at most the one row whose constant equals
                    // `uiState.frequency`. The click reports the frequency through both callbacks,
                    // like the switches do.
                    RadioButton(
                        selected = (uiState.frequency == frequency),
                        enabled = uiState.emailNotifications,
                        onClick = {
                            onFrequencyChange(frequency)
                            onUiStateChange(uiState.copy(frequency = frequency))
                        },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorTheme.colorBorderAccent,
                            unselectedColor = colorTheme.colorBorderSecondary,
                        ),
                        modifier = Modifier.offset(x = -12.dp)
                    )
                    // The label is shifted 16dp left against the button's 12dp, which narrows the
                    // gap between them by 4dp.
                    Text(
                        text = frequencyString,
                        style = bpFontBodyBase(),
                        modifier = Modifier.offset(x = -16.dp)
                    )
                }
            }
        }
    }
}

/**
 * Renders the whole sheet with `show = true` and no-op callbacks. Email is off, so the frequency
 * rows are laid out but invisible.
 */
@Preview(widthDp = 360, heightDp = 480)
@Composable
fun OnboardingSaveSearchHalfSheetBpPreview() {
    val uiState = SaveSearchUiState(
        appNotifications = true,
        emailNotifications = false,
        frequency = NotificationFrequency.DAILY,
    )
    OnboardingSaveSearchHalfSheetBp(
        show = true,
        uiState = uiState,
        onUiStateChange = { _ -> },
        onDoneClick = { },
        onAppToggleChange = {},
        onEmailToggleChange = {},
        onFrequencyChange = {},
        onCloseClick = {},
        onDismissClick = {},
        onRequestPermission = {}
    )
}

/**
 * Renders only the content inside `BPRedfinTheme`, skipping the bottom sheet and its state.
 */
@Preview(widthDp = 360, heightDp = 480)
@Composable
fun OnboardingSaveSearchHalfSheetBpContent1Preview() {
    BPRedfinTheme(
        content = {
            OnboardingSaveSearchHalfSheetBpContent(
                uiState = SaveSearchUiState(
                    appNotifications = true,
                    emailNotifications = false,
                    frequency = NotificationFrequency.DAILY,
                ),
                onUiStateChange = { _ -> },
                onDoneClick = { },
                onAppToggleChange = {},
                onEmailToggleChange = {},
                onFrequencyChange = {},
                onCloseClick = {},
                onRequestPermission = {},
            )
        }
    )
}

/**
 * Uses the same sample state and no-op callbacks as the previous content preview.
 */
@Preview(widthDp = 360, heightDp = 480)
@Composable
fun OnboardingSaveSearchHalfSheetBpContent2Preview() {
    BPRedfinTheme(
        content = {
            OnboardingSaveSearchHalfSheetBpContent(
                uiState = SaveSearchUiState(
                    appNotifications = true,
                    emailNotifications = false,
                    frequency = NotificationFrequency.DAILY,
                ),
                onUiStateChange = { _ -> },
                onDoneClick = { },
                onAppToggleChange = {},
                onEmailToggleChange = {},
                onFrequencyChange = {},
                onCloseClick = {},
                onRequestPermission = {},
            )
        }
    )
}
