/*
 * Carries one form submission, its responses keyed by string plus identifying fields, across an
 * Android Parcel. writeToParcel and the private Parcel constructor, reached through CREATOR,
 * handle the fields in the same fixed order, so any change to one must be mirrored in the other.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsSubmission(
        val browserId: String,
        val dateCreated: Double,
        val instanceId: Long,
        val responseMap: Map<String, FastFormsSubmissionField>,
        val templateVersionId: Long,
        val userEmail: String,
        val userFullName: String
) : Parcelable {
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readDouble(),
            source.readLong(),
            mutableMapOf<String, FastFormsSubmissionField>().apply {
                repeat(source.readInt()) { put(source.readString()!!, FastFormsSubmissionField.CREATOR.createFromParcel(source)) }
            },
            source.readLong(),
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(browserId)
        writeDouble(dateCreated)
        writeLong(instanceId)
        // responseMap is non-null, so only its size precedes the entries and no presence flag is
        // written.
        writeInt(responseMap.count())
        responseMap.entries.forEach {
            writeString(it.key)
            it.value.writeToParcel(dest, flags)
        }
        writeLong(templateVersionId)
        writeString(userEmail)
        writeString(userFullName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastFormsSubmission> = object : Parcelable.Creator<FastFormsSubmission> {
            override fun createFromParcel(source: Parcel): FastFormsSubmission = FastFormsSubmission(source)
            override fun newArray(size: Int): Array<FastFormsSubmission?> = arrayOfNulls(size)
        }
    }
}
