/*
 * Pairs a notification settings id and a numeric login id with a list of saved-search update type
 * names.
 */
package com.garraro.android.model.rentalsavesearch

data class UpdateTypeSettings(
    val rentalsNotificationSettingsId: String,
    val loginId: Long,
    val savedSearchUpdateTypes: List<String>
)
