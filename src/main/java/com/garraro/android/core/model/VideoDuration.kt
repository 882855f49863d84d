package com.garraro.android.core.model

import java.io.Serializable

data class VideoDuration(
    val hours: Long? = null,
    val minutes: Long? = 0,
    val second: Long? = 0,
) : Serializable {
    fun getFriendlyString(): String? {
        // Formats as h:mm:ss, or m:ss when hours is zero, e.g. hours 1, minutes 5, seconds 7 gives
        // "1:05:07". With the default null hours this returns null.
        val secs = (second ?: 0).toString().padStart(2, '0')
        return if (hours != null && minutes != null) {
            if (hours > 0) "$hours:${minutes.toString().padStart(2, '0')}:$secs" else "$minutes:$secs"
        } else null
    }

    companion object {
        fun fromProto(videoDuration: redfin.search.protos.VideoDuration): VideoDuration {
            return VideoDuration(
                videoDuration.hours.value.toLong(),
                videoDuration.minutes.value.toLong(),
                videoDuration.seconds.value.toLong()
            )
        }
    }
}
