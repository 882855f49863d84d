/*
 * Shows a full-height modal bottom sheet that asks the user about saved-search notifications, with
 * a Skip button, an in-app notification switch and a Join button for email.
 * OnboardingNotificationScreenBp owns the sheet state and composes the sheet only while showSheet
 * is true. It passes its callbacks to OnboardingNotificationContent, wrapping onDoneClick so the
 * sheet animates shut before the caller is told. The content keeps no state: the switch reads
 * uiState.appNotifications and reports changes upward, and Skip either asks for the notification
 * permission or finishes, depending on the toggle, the OS level and the current grant.
 */
package com.garraro.android.feature.search.ui.activity.compose

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.compose.BpSwitch
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider
import kotlinx.coroutines.launch

/**
 * Show the onboarding notification screen as a Bottom Sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OnboardingNotificationScreenBp(
    showSheet: Boolean,
    uiState: SaveSearchUiState,
    onUiStateChange: (SaveSearchUiState) -> Unit,
    onDoneClick: () -> Unit,
    onJoinClick: () -> Unit,
    onAppToggleChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onDismissClick: () -> Unit,
    onRequestPermission: (SaveSearchUiState) -> Unit
) {

    // Skipping the partially expanded state makes the sheet open straight to full height and hide
    // straight to hidden, with no half-open stop in between.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // This scope is tied to the composition and runs the suspending hide animation from a click
    // handler; its coroutines are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()

    // When showSheet is false no sheet is composed at all. sheetState is remembered outside this
    // branch, so it persists while showSheet flips as long as this function stays composed.
    if (showSheet) {
        // Swiping down or tapping the scrim reaches onDismissClick; the empty dragHandle lambda
        // removes the default handle.
        ModalBottomSheet(
            onDismissRequest = {onDismissClick()},
            sheetState = sheetState,
            containerColor = colorTheme.colorSurfacePrimary,
            dragHandle = {}
        ) {
            OnboardingNotificationContent(
                uiState = uiState,
                onDoneClick = {
                    scope.launch {
                        // hide() suspends until the closing animation ends, so onDoneClick runs
                        // only once the sheet is off screen; if the scope is cancelled first,
                        // hide() throws and onDoneClick is skipped.
                        sheetState.hide()
                        onDoneClick()
                    }
                },
                onJoinClick = onJoinClick,
                onUiStateChange = onUiStateChange,
                onAppToggleChange = onAppToggleChange,
                onCloseClick = onCloseClick,
                onRequestPermission = onRequestPermission
            )
        }
    }
}

/**
 * Body of the sheet: every user action is forwarded through a callback and nothing is remembered
 * here, so the shown values come entirely from uiState.
 */
@Composable
fun OnboardingNotificationContent(
    uiState: SaveSearchUiState,
    onDoneClick: () -> Unit,
    onJoinClick: () -> Unit,
    onUiStateChange: (SaveSearchUiState) -> Unit,
    onAppToggleChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onRequestPermission: (SaveSearchUiState) -> Unit
) {
    // The context is used only for the runtime permission check in the Skip handler.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = largeSpacerWidth, end = largeSpacerWidth,
                bottom = spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_celebration_black_outline),
                contentDescription = "success",
                modifier = Modifier
                    .padding(top = spacingLarge)
                    .size(size1100)
            )
            // Skip always calls onCloseClick first and then takes one of two paths. With the
            // toggle on, API 33 or higher and permission not granted, it calls
            // onRequestPermission. With the toggle off, API 32 or lower, or permission already
            // granted, it calls onDoneClick. The negative offset lifts the button up by
            // spacingXLarge.
            TextButton(
                onClick = {
                    onCloseClick()
                    // For android versions below TIRAMISU, only the toggle
                    // for "save search" needs to be checked as there is no
                    // runtime permission required
                    if (uiState.appNotifications &&
                        (Build.VERSION.SDK_INT
                                >= Build.VERSION_CODES.TIRAMISU
                                && ContextCompat.checkSelfPermission(
                            context, Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED)
                    ) {
                        // Hands the current state, unchanged, to the caller's permission flow; the
                        // sheet is not hidden on this path.
                        onRequestPermission(uiState)
                    } else {
                        // Inside the sheet this is the wrapped callback, so the sheet hides before
                        // the caller's onDoneClick runs.
                        onDoneClick()
                    }
                },
                modifier = Modifier.offset(y = spacingXLarge * -1)
            ) {
                Text(
                    text = "Skip",
                    style = bpFontBodyBase(),
                    fontWeight = FontWeight.Bold,
                    color = colorTheme.colorTextActivated
                )
            }
        }
        Spacer(modifier = Modifier.height(spacingMedium))
        Text(
            text = stringResource(R.string.app_onboarding_notification_header_logged_out),
            style = bpFontHeadlineSmall()
        )
        Spacer(modifier = Modifier.height(spacingXSmall))
        Text(
            text = stringResource(R.string.app_onboarding_default_save_search_message),
            style = bpFontBodyBase()
        )
        Spacer(modifier = Modifier.height(spacingMedium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.saved_search_in_app_notifications),
                style = bpFontBodyBase()
            )
            // The switch is controlled: checked comes only from uiState, so a flip shows on screen
            // only after the parent passes back the copy sent through onUiStateChange.
            // onAppToggleChange receives the raw value first.
            BpSwitch(
                checked = uiState.appNotifications,
                onCheckedChange = { toggle ->
                    onAppToggleChange(toggle)
                    onUiStateChange(uiState.copy(appNotifications = toggle))
                }
            )
        }
        Spacer(modifier = Modifier.height(spacingMedium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.saved_search_email_notifications),
                style = bpFontBodyBase()
            )
            // Join is forwarded as-is; it neither changes uiState nor hides the sheet.
            TextButton(onClick = onJoinClick) {
                Text(
                    text = "Join",
                    style = bpFontBodyBase(),
                    fontWeight = FontWeight.Bold,
                    color = colorTheme.colorTextActivated
                )
            }
        }
    }
}

/**
 * Renders the theme wrapper once per dark-mode value supplied by DarkModeProvider.
 */
@Composable
@PreviewLightDark
fun OnBoardingBottomSheetPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
){
    PreviewBPRedfinThemeWithBackground(
        darkTheme = darkMode,
    ) {
    }
}

/**
 * Uses the same theme wrapper and DarkModeProvider values as the sheet preview above.
 */
@Composable
@PreviewLightDark
fun OnboardingBottomSheetContentPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
){
    PreviewBPRedfinThemeWithBackground (
        darkTheme = darkMode
    ) {
    }
}
