/*
 * Exposes notification-prompt settings and a few unrelated flags as mutable properties, each
 * delegated to the matching property of an injected PermissionsSPAO through the imported getValue
 * and setValue extensions. The class keeps no state or logic of its own, so a read returns
 * whatever PermissionsSPAO yields at that moment.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a Singleton, the injector's scoped component hands every caller the same instance, and with
 * it the same bound delegates.
 */
@Singleton
class AppNotificationsPromptSettingsRepository @Inject constructor(
    permissionsSPAO: PermissionsSPAO,
) {

    /**
     * Each delegate binds to this permissionsSPAO instance at construction, so the constructor
     * parameter needs no field of its own.
     */
    var notificationsPromptDisplayedCount by permissionsSPAO::notificationsPromptDisplayedCount
    var notificationsPromptLastDisplayedMsec by permissionsSPAO::notificationsPromptLastDisplayedMsec
    var notificationsPromptMediumFreqStartMsec by permissionsSPAO::notificationsPromptMediumFreqStartMsec
    var searchCountForDisplayingNotificationsPrompt by permissionsSPAO::searchCountForDisplayingNotificationsPrompt
    var alertDialogShowCount by permissionsSPAO::alertDialogShowCount

    var notificationsDialogLastDisplayedTimeWithinADay by permissionsSPAO::notificationsDialogLastDisplayedTimeWithinADay

    /**
     * Each counter is paired with a shouldShowPrompt flag for the same context, and nothing here
     * links them, so callers must update both themselves.
     */
    var dpViewCounterNotificationDialog by permissionsSPAO::dpViewCounterNotificationDialog
    var shouldShowPromptDpView by permissionsSPAO::shouldShowPromptDpView

    var loggedInCounterNotificationDialog by permissionsSPAO::loggedInCounterNotificationDialog
    var shouldShowPromptLoggedIn by permissionsSPAO::shouldShowPromptLoggedIn

    var savedSearchCounterNotificationDialog by permissionsSPAO::savedSearchCounterNotificationDialog
    var shouldShowPromptSavedSearch by permissionsSPAO::shouldShowPromptSavedSearch

    var appOnboardingCounterNotificationDialog by permissionsSPAO::appOnboardingCounterNotificationDialog
    var shouldShowPromptAppOnboarding by permissionsSPAO::shouldShowPromptAppOnboarding

    var homeSearchesCounterNotificationDialog by permissionsSPAO::homeSearchesCounterNotificationDialog
    var shouldShowPromptHomeSearches by permissionsSPAO::shouldShowPromptHomeSearches

    var lastPrePromptShownTimeMs by permissionsSPAO::lastPrePromptShownTimeMs

    var hasShownMapBinoculars by permissionsSPAO::hasShownMapBinoculars

    var isDarkMode by permissionsSPAO::isDarkMode
}
