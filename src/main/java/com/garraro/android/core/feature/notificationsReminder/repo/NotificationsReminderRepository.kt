/*
 * Holds the time the notifications reminder was last shown. The value is read and written through
 * PermissionsSPAO, so this singleton keeps no copy of its own.
 */
package com.garraro.android.core.feature.notificationsReminder.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsReminderRepository @Inject constructor(permissionsSPAO: PermissionsSPAO) {
    /**
     * The property reference delegates each get and set through the imported getValue and setValue
     * extensions.
     */
    var reminderLastDisplayedMsec by permissionsSPAO::reminderLastDisplayedMsec
}
