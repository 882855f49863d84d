/*
 * Carries a video open house's time window, optional comment and id, and its link; instances can
 * be written with Java serialization.
 */
package com.garraro.android.domain.model

import java.io.Serializable
import java.time.ZonedDateTime

data class VideoOpenHouseDisplay(
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val comment: String?,
    val id: Long?,
    val url: String
) : Serializable
