package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * This class represents a time in a specific time zone.
 *
 * @param localDateTime Corresponds to local time representation which we want to display
 * @param zoneId The timezone of the time zone that we want to return
 */
data class UiTime(
    val localDateTime: LocalDateTime,
    val zoneId: ZoneId = ZoneId.systemDefault(),
    val isBin: Boolean = false,
    val binData: BinData? = null,
    val apiStr: String? = null,
) : Parcelable {

    companion object {
        // Shared formatter, built on first use.
        private val timeFormatter by lazy { DateTimeFormatter.ofPattern("h:mm a") }

        @JvmField
        val CREATOR: Parcelable.Creator<UiTime> = Creator()
    }

    /** Assumes that the time in the localDateTime
     * is local ex: 4:30PM for a home in New York would be displayed as 4:30
     * PM NY timezone.*/
    val formattedTime: String get() = timeFormatter.format(localDateTime)

    /**
     * Fields are written in exactly the order createFromParcel reads them. Reordering or adding a
     * field on only one side misreads every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(localDateTime)
        parcel.writeSerializable(zoneId)
        parcel.writeInt(if (isBin) 1 else 0)
        val bin = binData
        // A 0/1 marker comes before binData so the reader knows whether BinData fields follow.
        // When null, only the 0 marker is written.
        if (bin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bin.writeToParcel(parcel, flags)
        }
        parcel.writeString(apiStr)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UiTime> {
        override fun createFromParcel(parcel: Parcel): UiTime = UiTime(
            parcel.readSerializable() as LocalDateTime,
            parcel.readSerializable() as ZoneId,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcelableCreator<BinData>().createFromParcel(parcel),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<UiTime?> = arrayOfNulls(size)
    }
}
