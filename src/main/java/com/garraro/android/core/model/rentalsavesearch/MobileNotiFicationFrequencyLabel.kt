/*
 * Maps the push notification on and off states to their string resource ids.
 */
package com.garraro.android.core.model.rentalsavesearch

import com.garraro.android.core.R

enum class MobileNotiFicationFrequencyLabel(val label: Int) {
    OnLabel(R.string.saved_search_push_notification_on),
    OffLabel(R.string.saved_search_push_notification_off)
}
