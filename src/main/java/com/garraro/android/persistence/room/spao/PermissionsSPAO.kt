/*
 * Stores permission-denial flags, prompt and dialog counters, timestamps and a dark-mode flag as
 * properties backed by one GlobalSharedPreferences instance. Each property gets a delegate from
 * the private helper at the end of the class. The helper passes the property's key and default to
 * a delegate extension on SharedPreferences. Reading a property reads its key, and assigning the
 * property writes that key. No member links one property to another, so callers handle any order
 * between them, such as updating a counter and its timestamp together.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

/**
 * GlobalSharedPreferences is passed where SharedPreferences is expected, so it is a
 * SharedPreferences type. Every delegate below uses this one instance, so two PermissionsSPAO
 * objects built over the same instance read and write the same keys.
 */
class PermissionsSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    /**
     * The key string is what identifies the stored value. If the key is renamed, the property
     * reads its default again, because values saved under the old key are no longer looked up.
     */
    var hasDeniedForegroundLocationPermissions: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_has_denied_foreground_location_permissions",
        defVal = false,
    )

    /**
     * The Int default 0 fixes the helper's type T as Int for this delegate, and the count reads 0
     * until it is first assigned. A statement like timesDeniedForegroundLocationPermissions += 1
     * does a separate get and set, not one atomic step.
     */
    var timesDeniedForegroundLocationPermissions: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_times_denied_foreground_location_permissions",
        defVal = 0,
    )

    var hasDeniedBackgroundLocationPermissions: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_has_denied_background_location_permissions",
        defVal = false,
    )

    var hasExplicitlyHitDenyForegroundLocationPermissions: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_explicitly_clicked_deny_foreground_location_permissions",
        defVal = false,
    )

    var hasDeniedNotificationPermission: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_has_denied_notification_permission",
        defVal = false,
    )
    var timesDeniedNotificationPermission: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_times_denied_notification_permission",
        defVal = 0,
    )
    var hasExplicitlyHitDenyNotificationPermission: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_explicitly_clicked_deny_notification_permission",
        defVal = false,
    )
    var notificationsPromptDisplayedCount: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_notifications_prompt_displayed_count",
        defVal = 0,
    )

    /**
     * This key and several below have no permissions_spao_ prefix. Any other code that uses the
     * same key in these preferences reads and writes the same value.
     */
    var hasShownMapBinoculars: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "has_shown_map_binoculars",
        defVal = false,
    )

    /**
     * The default is 0L, not 0, because the reified T is inferred from defVal. With 0, the
     * delegate would be typed Int and would not match this Long property.
     */
    var lastPrePromptShownTimeMs: Long by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "last_pre_prompt_shown_time_ms",
        defVal = 0L,
    )

    /**
     * Like the other Long timestamps here, this reads 0 until a caller assigns a time. So 0 is the
     * value seen before any display has been recorded.
     */
    var notificationsPromptLastDisplayedMsec: Long by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_notifications_prompt_last_displayed_msec",
        defVal = 0L,
    )

    var notificationsPromptMediumFreqStartMsec: Long by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_notifications_prompt_medium_freq_start_msec",
        defVal = 0L,
    )

    var searchCountForDisplayingNotificationsPrompt: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_search_count_for_displaying_notifications_prompt",
        defVal = 0,
    )

    var isReminderDismissed: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_notifications_reminder_dismissed",
        defVal = false,
    )

    var reminderLastDisplayedMsec: Long by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "permissions_spao_notifications_reminder_last_displayed_msec",
        defVal = 0L,
    )

    var alertDialogShowCount: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "alert_dialog_show_count",
        defVal = 0,
    )

    var notificationsDialogLastDisplayedTimeWithinADay: Long by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "notifications_dialog_last_displayed_time_within_a_day",
        defVal = 0L,
    )

    /**
     * These five per-source counters correspond to the five shouldShowPrompt flags below: dp view,
     * logged in, saved search, app onboarding and home searches. Nothing in this class updates a
     * flag when its counter changes, or a counter when its flag changes.
     */
    var dpViewCounterNotificationDialog: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "dp_view_counter_notification_dialog",
        defVal = 0,
    )

    var loggedInCounterNotificationDialog: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "logged_in_counter_notification_dialog",
        defVal = 0,
    )

    var savedSearchCounterNotificationDialog: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "saved_search_counter_notification_dialog",
        defVal = 0,
    )

    var appOnboardingCounterNotificationDialog: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "app_onboarding_counter_notification_dialog",
        defVal = 0,
    )

    var homeSearchesCounterNotificationDialog: Int by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "home_searches_counter_notification_dialog",
        defVal = 0,
    )


    var shouldShowPromptDpView: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "should_show_prompt_dp_view",
        defVal = false,
    )

    var shouldShowPromptLoggedIn: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "should_show_prompt_logged_in",
        defVal = false,
    )

    var shouldShowPromptSavedSearch: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "should_show_prompt_saved_search",
        defVal = false,
    )

    var shouldShowPromptAppOnboarding: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "should_show_prompt_app_onboarding",
        defVal = false,
    )

    var shouldShowPromptHomeSearches: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "should_show_prompt_home_searches",
        defVal = false,
    )

    /**
     * isDarkMode is stored through the same preferences and helper as the permission data. It
     * reads false until it is written.
     */
    var isDarkMode: Boolean by delegate(
        sharedPreferences = globalSharedPreferences,
        key = "is_dark_mode",
        defVal = false,
    )

    // Reads the stored value by its type, or defVal while the key is absent
    private inline fun <reified T> delegate(
        sharedPreferences: SharedPreferences,
        key: String,
        defVal: T,
    ): ReadWriteProperty<Any, T> = sharedPreferences.delegate(key, defVal)
}
