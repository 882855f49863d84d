package com.garraro.android.core.model

import java.io.Serializable

data class VideoDuration(
    val hours: Long? = null,
    val minutes: Long? = 0,
    val second: Long? = 0,
) : Serializable {
    fun getFriendlyString(): String? {
        // Seconds are ignored and minutes are not zero-padded, e.g. hours 1, minutes 5 gives
        // "1:5". With the default null hours this returns null.
        return if (hours != null && minutes != null) "$hours:$minutes" else null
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
