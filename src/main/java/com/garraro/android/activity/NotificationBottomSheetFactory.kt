/*
 * Builds a new notification bottom sheet on each call, always created with the false flag.
 */
package com.garraro.android.activity

import com.garraro.android.core.fragment.NotificationBottomSheet

internal object NotificationBottomSheetFactory :
    () -> NotificationBottomSheet {
    override fun invoke(): NotificationBottomSheet {
        return NotificationBottomSheet.newInstance(false)
    }
}
