/*
 * Maps each email alert frequency option to a string resource id; InstantlyLabel and InstantLabel
 * point to different resources.
 */
package com.garraro.android.core.model.rentalsavesearch

import com.garraro.android.core.R

enum class EmailNotificationFrequencyLabel(val label: Int) {
    InstantlyLabel(R.string.saved_search_notification_instantly),
    InstantLabel(R.string.saved_search_notification_instant),
    DailyLabel(R.string.saved_search_notification_daily),
    NeverLabel(R.string.saved_search_notification_never)
}
