/*
 * Holds one tour time preference whose dates are read as Date fields and exposed as Instant values
 * through getters; a missing date gives a null Instant.
 */
package com.garraro.android.model.tours

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.Instant
import java.util.Date

@Parcelize
data class TourTimePreference(
    @SerializedName("startTime")
    private val _startTime: Date? = null,

    @SerializedName("endTime")
    private val _endTime: Date? = null,

    val position: Int = 0,
) : Parcelable {
    /**
     * Each access builds a new Instant from the Date's epoch milliseconds.
     */
    val startTime: Instant?
        get() = _startTime?.let { Instant.ofEpochMilli(it.time) }

    val endTime: Instant?
        get() = _endTime?.let { Instant.ofEpochMilli(it.time) }
}
