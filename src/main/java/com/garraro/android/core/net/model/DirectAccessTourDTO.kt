/*
 * Holds one tour's id, status, listing id and optional start and end.
 */
package com.garraro.android.core.net.model

data class DirectAccessTourDTO(
    val id: Long,
    val status: Int?,
    val listingId: Int?,
    val startTime: com.garraro.android.domain.model.Instant?,
    val endTime: com.garraro.android.domain.model.Instant?
)
