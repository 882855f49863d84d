package com.garraro.android.persistence.room.spao

private const val LAST_DISPLAYED_DYNAMIC_ALERT_ID_KEY = "last_displayed_dynamic_alert_id_key"
private const val LAST_DISPLAYED_DYNAMIC_ALERT_TIMESTAMP_MILLIS_KEY = "last_displayed_dynamic_alert_timestamp_millis_key"
private const val LAST_DISPLAYED_DYNAMIC_ALERT_COUNT_KEY = "last_displayed_dynamic_alert_count_key"

/**
 * Last dynamic alert shown to the user; null id and timestamp mean none has been shown (or they were reset).
 */
class DynamicAlertSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    var lastDisplayedDynamicAlertId: Long? by
        globalSharedPreferences.delegate(LAST_DISPLAYED_DYNAMIC_ALERT_ID_KEY, null)

    var lastDisplayedDynamicAlertTimestampMillis: Long? by
        globalSharedPreferences.delegate(LAST_DISPLAYED_DYNAMIC_ALERT_TIMESTAMP_MILLIS_KEY, null)

    var lastDisplayedDynamicAlertCount: Int by
        globalSharedPreferences.delegate(LAST_DISPLAYED_DYNAMIC_ALERT_COUNT_KEY, 0)
}
