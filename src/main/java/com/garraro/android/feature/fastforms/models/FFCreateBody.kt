/*
 * Carries a template name and its data-key values, sent by Gson under templateName and
 * dataKeyValues and passable between Android components as a Parcelable. writeToParcel and
 * createFromParcel must agree on one order: name, entry count, then key and value for each entry.
 */
package com.garraro.android.feature.fastforms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FFCreateBody(
    @SerializedName("templateName")
    val templateName: String,
    @SerializedName("dataKeyValues")
    val dataKeyValues: Map<String, String> = emptyMap()
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(templateName)
        // The count tells the reader how many key/value pairs follow.
        out.writeInt(dataKeyValues.size)
        for ((key, value) in dataKeyValues) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    class Creator : Parcelable.Creator<FFCreateBody> {
        override fun createFromParcel(parcel: Parcel): FFCreateBody {
            // The !! throws if a null string was read back.
            val templateName = parcel.readString()!!
            val size = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written.
            val dataKeyValues = LinkedHashMap<String, String>(size)
            repeat(size) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                dataKeyValues[key] = value
            }
            return FFCreateBody(templateName, dataKeyValues)
        }

        override fun newArray(size: Int): Array<FFCreateBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FFCreateBody> = Creator()
    }
}
