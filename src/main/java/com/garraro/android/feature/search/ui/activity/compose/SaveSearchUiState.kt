/*
 * Save-search form choices; defaults enable app and email alerts, sent instantly.
 */
package com.garraro.android.feature.search.ui.activity.compose

data class SaveSearchUiState(
    val appNotifications: Boolean = true,
    val emailNotifications: Boolean = true,
    val frequency: NotificationFrequency = NotificationFrequency.INSTANTLY,
)
