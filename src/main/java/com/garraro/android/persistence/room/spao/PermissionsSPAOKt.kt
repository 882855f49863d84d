/*
 * Declares the SharedPreferences key strings for permission prompt, denial and reminder state. The
 * internal keys share a permissions_spao_ prefix. The JvmName makes Java callers see these
 * top-level constants on class PermissionsSPAOKt instead of the default PermissionsSPAOKtKt.
 */
@file:JvmName("PermissionsSPAOKt")

package com.garraro.android.persistence.room.spao

/**
 * A key string is the identity of its stored value. Renaming one leaves data written under the old
 * string in place, and reads of the new key find nothing. Two properties given the same string
 * read and write one entry.
 */
internal const val KEY_NOTIFICATIONS_PROMPT_MEDIUM_FREQ_START_MSEC = "permissions_spao_notifications_prompt_medium_freq_start_msec"

internal const val KEY_NOTIFICATIONS_PROMPT_DISPLAYED_COUNT = "permissions_spao_notifications_prompt_displayed_count"

internal const val KEY_SEARCH_COUNT_FOR_DISPLAYING_NOTIFICATIONS_PROMPT = "permissions_spao_search_count_for_displaying_notifications_prompt"

internal const val KEY_NOTIFICATIONS_PROMPT_LAST_DISPLAYED_MSEC =
    "permissions_spao_notifications_prompt_last_displayed_msec"

internal const val KEY_EXPLICITLY_CLICKED_DENY_NOTIFICATION_PERMISSION =
    "permissions_spao_explicitly_clicked_deny_notification_permission"

internal const val KEY_HAS_DENIED_NOTIFICATION_PERMISSION =
    "permissions_spao_has_denied_notification_permission"

internal const val KEY_HAS_DENIED_FOREGROUND_LOCATION_PERMISSIONS =
    "permissions_spao_has_denied_foreground_location_permissions"

internal const val KEY_EXPLICITLY_CLICKED_DENY_FOREGROUND_LOCATION_PERMISSIONS =
    "permissions_spao_explicitly_clicked_deny_foreground_location_permissions"

/**
 * These keys are internal, so any code in the same module can use them; the private ones below are
 * visible only inside this file.
 */
internal const val KEY_TIMES_DENIED_NOTIFICATION_PERMISSION =
    "permissions_spao_times_denied_notification_permission"

internal const val KEY_TIMES_DENIED_FOREGROUND_LOCATION_PERMISSIONS =
    "permissions_spao_times_denied_foreground_location_permissions"

internal const val KEY_NOTIFICATIONS_REMINDER_LAST_DISPLAYED_MSEC =
    "permissions_spao_notifications_reminder_last_displayed_msec"

internal const val KEY_NOTIFICATIONS_REMINDER_DISMISSED =
    "permissions_spao_notifications_reminder_dismissed"

/**
 * These private keys carry no permissions_spao_ prefix, so they follow a different naming scheme
 * from the internal ones above. They must still differ from every other key stored in the same
 * preferences file.
 */
private const val LAST_PRE_PROMPT_SHOWN_TIME_MS = "last_pre_prompt_shown_time_ms"

private const val ALERT_DIALOG_SHOW_COUNT = "alert_dialog_show_count"

private const val HOME_SEARCHES_COUNTER_NOTIFICATION_DIALOG =
    "app_onboarding_counter_notification_dialog"

private const val DP_VIEW_COUNTER_NOTIFICATION_DIALOG =
    "dp_view_counter_notification_dialog"

private const val APP_ONBOARDING_COUNTER_NOTIFICATION_DIALOG =
    "app_onboarding_counter_notification_dialog"

private const val SAVED_SEARCH_COUNTER_NOTIFICATION_DIALOG =
    "saved_search_counter_notification_dialog"

private const val LOGGED_IN_COUNTER_NOTIFICATION_DIALOG =
    "logged_in_counter_notification_dialog"

private const val SHOULD_SHOW_PROMPT_HOME_SEARCHES =
    "should_show_prompt_home_searches"

private const val SHOULD_SHOW_PROMPT_DP_VIEW =
    "should_show_prompt_dp_view"

private const val SHOULD_SHOW_PROMPT_APP_ONBOARDING =
    "should_show_prompt_app_onboarding"

private const val SHOULD_SHOW_PROMPT_SAVED_SEARCH =
    "should_show_prompt_saved_search"

private const val SHOULD_SHOW_PROMPT_LOGGED_IN =
    "should_show_prompt_logged_in"

private const val HAS_SHOWN_MAP_BINOCULARS = "has_shown_map_binoculars"

private const val NOTIFICATIONS_DIALOG_LAST_DISPLAYED_TIME_WITHIN_A_DAY = "notifications_dialog_last_displayed_time_within_a_day"

private const val IS_DARK_MODE ="is_dark_mode"
