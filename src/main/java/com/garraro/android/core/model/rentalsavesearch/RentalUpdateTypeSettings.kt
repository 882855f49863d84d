/*
 * Ties a login and alert channel to a list of saved-search update types.
 */
package com.garraro.android.core.model.rentalsavesearch

data class RentalUpdateTypeSettings(
    val rentalsNotificationSettingsId: String,
    val loginId: Long,
    val alertChannel: String,
    val savedSearchUpdateTypes: List<String>
)
