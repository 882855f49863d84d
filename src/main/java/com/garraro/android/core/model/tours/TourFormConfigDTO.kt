/*
 * Serializable form configuration. Only inPersonOnly has a default, false, and only
 * businessMarketIds may be null.
 */
package com.garraro.android.core.model.tours

import java.io.Serializable

data class TourFormConfigDTO(
    val displayName: String,
    val stateCode: String,
    val documentTypeId: Long,
    val templateId: String,
    val description: String,
    val inPersonOnly: Boolean = false,
    val businessMarketIds: List<Long>?,
) : Serializable
