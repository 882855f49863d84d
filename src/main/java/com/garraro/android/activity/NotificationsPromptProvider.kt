/*
 * Supplies a fresh notification bottom sheet on each call, passing false to its newInstance.
 */
package com.garraro.android.activity

import com.garraro.android.core.fragment.NotificationBottomSheet

internal object NotificationsPromptProvider : () -> NotificationBottomSheet {
    override fun invoke(): NotificationBottomSheet = NotificationBottomSheet.newInstance(false)
}
