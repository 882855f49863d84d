package com.garraro.android.model

import java.io.Serializable

data class VideoDuration(
    val hours: Long? = null,
    val minutes: Long? = 0L,
    val second: Long? = 0L
) : Serializable {

    /**
     * Formats as h:mm:ss, or m:ss when hours is zero, so 1 hour 5 minutes 7 seconds gives
     * "1:05:07". Returns null when hours or minutes is null.
     */
    fun getFriendlyString(): String? {
        val secs = (second ?: 0).toString().padStart(2, '0')
        return if (hours != null && minutes != null) {
            if (hours > 0) "$hours:${minutes.toString().padStart(2, '0')}:$secs" else "$minutes:$secs"
        } else {
            null
        }
    }

    companion object {

        fun fromProto(videoDuration: redfin.search.protos.VideoDuration): VideoDuration {
            return VideoDuration(
                videoDuration.hours.value,
                videoDuration.minutes.value,
                videoDuration.seconds.value
            )
        }
    }
}
