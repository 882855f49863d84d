/*
 * Exposes four notification-prompt values as read-write properties. Each is delegated, through the
 * imported getValue/setValue extensions, to the same-named property of the injected
 * PermissionsSPAO, so reads and writes go straight to it.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppNotificationsPromptSettingsRepository @Inject constructor(permissionsSPAO: PermissionsSPAO) {

    /**
     * Nothing is stored here; each get and set goes through the bound property reference on the
     * SPAO.
     */
    var notificationsPromptDisplayedCount by
        permissionsSPAO::notificationsPromptDisplayedCount

    var notificationsPromptLastDisplayedMsec by
        permissionsSPAO::notificationsPromptLastDisplayedMsec

    var searchCountForDisplayingNotificationsPrompt by
        permissionsSPAO::searchCountForDisplayingNotificationsPrompt

    var notificationsPromptMediumFreqStartMsec by
        permissionsSPAO::notificationsPromptMediumFreqStartMsec
}
