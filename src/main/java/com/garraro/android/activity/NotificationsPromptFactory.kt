/*
 * Singleton factory; each call builds a new NotificationBottomSheet constructed with false.
 */
package com.garraro.android.activity

import com.garraro.android.fragment.NotificationBottomSheet

internal object NotificationsPromptFactory : () -> NotificationBottomSheet{
	override fun invoke() = NotificationBottomSheet(false)
}
