/*
 * Exposes the reminder's last-displayed time in milliseconds as a read-write property; reads and
 * writes go straight to the injected PermissionsSPAO's reminderLastDisplayedMsec.
 */
package com.garraro.android.feature.notificationsReminder.repo

import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsReminderRepository @Inject constructor(
    permissionsSPAO: PermissionsSPAO
) {
    var reminderLastDisplayedMsec by permissionsSPAO::reminderLastDisplayedMsec
}
