package com.garraro.android.core.fragment

import androidx.compose.runtime.Composable
import com.garraro.android.core.compose.notificationDialogs.NotificationBottomSheetState
import com.garraro.android.core.compose.notificationDialogs.NotificationBottomSheetUi

/**
 * The content of the notification bottom sheet: the sheet or dialog chosen from the state, with
 * the sheet's own button handling.
 */
@Composable
internal fun NotificationBottomSheetContent(
    state: NotificationBottomSheetState,
    sheet: NotificationBottomSheet,
) {
    NotificationBottomSheetUi(state, sheet.uiHandler)
}
