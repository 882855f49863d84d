package com.garraro.android.feature.multisteptourcheckout.uiModels

import android.os.Parcelable
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A simplified UI-friendly representation of a time that can be selected by a user
 *
 * UiTime is parcelable
 *
 * All fields are immutable
 *
 * @property localDateTime: A representation of a date and time without an associated zoneId (e.g. 2021-07-05T17:00 for July 5, 2021 5 PM)
 * @property zoneId: region ID where this time is assumed to exist
 * @property isBin: boolean, will be true if this time is a bin time
 * @property binData: optional [BinData] for this time
 * @property apiStr: the string representation that will be sent in the API call
 */

@Parcelize
data class UiTime(
    val localDateTime: LocalDateTime,
    val zoneId: ZoneId = ZoneId.systemDefault(),
    val isBin: Boolean = false,
    val binData: BinData? = null,
    val apiStr: String? = null
) : Parcelable {
    /**
     * Only the wall-clock time is formatted, and zoneId is ignored. 2021-07-05T17:00 gives "5:00
     * PM" in an English locale.
     */
    @IgnoredOnParcel
    val formattedTime: String
        get() = timeFormatter.format(localDateTime)

    companion object {
        // Cache the formatter as a lazy static variable
        private val timeFormatter: DateTimeFormatter by lazy {
            // "h" is an hour from 1 to 12 with no leading zero.
            DateTimeFormatter.ofPattern("h:mm a")
        }
    }
}
