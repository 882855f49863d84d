/*
 * The two notification timing choices: instantly or daily.
 */
package com.garraro.android.feature.search.ui.activity.compose

enum class NotificationFrequency {
    INSTANTLY,
    DAILY,
}
