/*
 * Holds a demo form configuration and turns it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: template name, map size,
 * the key/value pairs, the login flag as an int, then the JSON string.
 */
package com.garraro.android.core.feature.fastforms.configs

import android.os.Parcel
import android.os.Parcelable

data class DemoConfig(
    override val templateName: String,
    override val prePopulatedData: MutableMap<String, String> = mutableMapOf(),
    val showLoginFlow: Boolean = false,
    val ffDtoJsonString: String = "{}",
) : FastFormsConfig {
    /**
     * Always true here, unlike the interface default of false.
     */
    override val isDemo: Boolean get() = true

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(templateName)
        // The size is written before the pairs so the reader knows how many key/value strings to
        // read back.
        dest.writeInt(prePopulatedData.size)

        prePopulatedData.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }

        // Stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (showLoginFlow) 1 else 0)
        dest.writeString(ffDtoJsonString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DemoConfig> {
            override fun createFromParcel(parcel: Parcel): DemoConfig {
                val templateName = parcel.readString()!!
                val hashMapSize = parcel.readInt()
                // LinkedHashMap keeps the pairs in the order they were written, and the size only
                // sets its starting capacity.
                val prePopulatedData = LinkedHashMap<String, String>(hashMapSize)

                for (ind in 0 until hashMapSize) {
                    val key = parcel.readString()
                    val value = parcel.readString()

                    // A null key or value comes back as an empty string, so two null keys would
                    // merge into one entry.
                    prePopulatedData[key ?: ""] = value ?: ""
                }

                val showLogin = parcel.readInt() != 0
                val ffDtoJsonString = parcel.readString()!!

                return DemoConfig(
                    templateName,
                    prePopulatedData,
                    showLogin,
                    ffDtoJsonString,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DemoConfig>(size)
        }
    }
}
