/*
 * Immutable UI state for the notification bottom sheet, with every field defaulted.
 */
package com.garraro.android.core.compose.notificationDialogs

import com.garraro.android.core.model.NotificationsBouncerData

data class NotificationBottomSheetState(
    val isRental: Boolean = false,
    val bouncer: NotificationsBouncerData? = null,
    val insetBottomPadding: Int = 0
)
