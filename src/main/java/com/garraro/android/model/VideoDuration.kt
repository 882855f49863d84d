package com.garraro.android.model

import java.io.Serializable

data class VideoDuration(
    val hours: Long? = null,
    val minutes: Long? = 0L,
    val second: Long? = 0L
) : Serializable {

    /**
     * Seconds are ignored and minutes are not zero-padded, so 1 hour 5 minutes gives "1:5".
     * Returns null when hours or minutes is null.
     */
    fun getFriendlyString(): String? {
        return if (hours != null && minutes != null) {
            "$hours:$minutes"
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
