/*
 * Gson request body naming a template plus string key/value data; it is also Parcelable, so
 * writeToParcel and Creator must keep one field order.
 */
package com.garraro.android.core.feature.fastforms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FFCreateBody(
    @SerializedName("templateName")
    val templateName: String,

    @SerializedName("dataKeyValues")
    val dataKeyValues: Map<String, String> = emptyMap(),

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Layout is the name, then the pair count, then each key followed by its value;
     * createFromParcel reads the fields back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateName)
        parcel.writeInt(dataKeyValues.size)
        for ((key, value) in dataKeyValues) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    class Creator : Parcelable.Creator<FFCreateBody> {
        override fun createFromParcel(parcel: Parcel): FFCreateBody {
            val templateName = parcel.readString()!!
            val size = parcel.readInt()
            // A LinkedHashMap sized to the count keeps the pairs in the order they were written;
            // for example, size 2 reads four more strings.
            val dataKeyValues = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                dataKeyValues[parcel.readString()] = parcel.readString()
            }

            @Suppress("UNCHECKED_CAST")
            return FFCreateBody(templateName, dataKeyValues as Map<String, String>)
        }

        override fun newArray(size: Int): Array<FFCreateBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FFCreateBody> = Creator()
    }
}
