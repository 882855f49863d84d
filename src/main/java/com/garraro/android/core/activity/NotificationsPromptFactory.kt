/*
 * Builds a new notification bottom sheet per call, passing false to its factory.
 */
package com.garraro.android.core.activity

import com.garraro.android.core.fragment.NotificationBottomSheet

internal object NotificationsPromptFactory : () -> NotificationBottomSheet {
    override fun invoke(): NotificationBottomSheet = NotificationBottomSheet.newInstance(false)
}
