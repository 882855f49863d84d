/*
 * Lists a login's saved-search update types under one notification settings id; it is
 * Serializable.
 */
package com.garraro.android.core.model.rentalsavesearch

import java.io.Serializable

data class UpdateTypeSettings(
    val rentalsNotificationSettingsId: String,
    val loginId: Long,
    val savedSearchUpdateTypes: List<String>,
) : Serializable
