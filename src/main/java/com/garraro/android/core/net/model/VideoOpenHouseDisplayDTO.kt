/*
 * Carries a video open house as received over the network, with times as instants, and converts it
 * into the domain VideoOpenHouseDisplay in a time zone the caller picks.
 */
package com.garraro.android.core.net.model

import com.garraro.android.domain.model.VideoOpenHouseDisplay
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

data class VideoOpenHouseDisplayDTO(
    val startTime: Instant? = null,
    val endTime: Instant? = null,
    val comment: String? = null,
    val id: Long? = null,
    val url: String? = null,
) {
    fun toDomainModel(timeZone: ZoneId): VideoOpenHouseDisplay? {
        // If startTime, endTime or url is missing, the result is null, while comment and id may
        // pass through as null.
        return if (startTime != null && endTime != null && url != null) {
            VideoOpenHouseDisplay(
                ZonedDateTime.ofInstant(startTime, timeZone),
                ZonedDateTime.ofInstant(endTime, timeZone),
                comment,
                id,
                url,
            )
        } else {
            null
        }
    }
}
