/*
 * Parcelable profile of an agent: names, contact details, optional rating and review data, links,
 * a list of highlight badges and an optional id. Nullable strings go through writeString directly,
 * while nullable primitives are written as an Int presence flag followed by the value only when
 * present. Badges are written as a count followed by each badge's own fields inline, and
 * createFromParcel mirrors every step in the same order.
 */
package com.garraro.android.core.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

data class RedfinAgent(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumber: String?,
    val photoUrl: String?,
    val rating: Float?,
    val numberOfReviews: Int?,
    val aboutMe: String?,
    val profileUrl: String?,
    val reviewUrl: String?,
    val highlightBadges: List<HighlightBadge> = emptyList<HighlightBadge>(),
    val agentId: Long?
) : Parcelable {

    val fullName: String
        get() = "$firstName $lastName"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(emailAddress)
        dest.writeString(phoneNumber)
        dest.writeString(photoUrl)
        // Nullable values are prefixed with a presence flag (1 = present, 0 = null)
        if (rating != null) {
            dest.writeInt(1)
            dest.writeFloat(rating)
        } else {
            dest.writeInt(0)
        }
        if (numberOfReviews != null) {
            dest.writeInt(1)
            dest.writeInt(numberOfReviews)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(aboutMe)
        dest.writeString(profileUrl)
        dest.writeString(reviewUrl)
        // The count prefix tells the reader how many badges follow; for example, two badges write
        // 2, then each badge's count string and type name.
        dest.writeInt(highlightBadges.size)
        highlightBadges.forEach {
            // Calls each badge's writeToParcel directly rather than writeParcelable, so no class
            // name is stored and the reader must call HighlightBadge.CREATOR itself.
            it.writeToParcel(dest, flags)
        }
        if (agentId != null) {
            dest.writeInt(1)
            dest.writeLong(agentId)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<RedfinAgent> {
        override fun createFromParcel(parcel: Parcel): RedfinAgent {
            return parcel.let {
                // Each run block consumes its flag before the value, so a null rating reads only
                // the 0 flag and the next read starts at the numberOfReviews flag.
                RedfinAgent(
                    firstName = it.readString()!!,
                    lastName = it.readString()!!,
                    emailAddress = it.readString()!!,
                    phoneNumber = it.readString(),
                    photoUrl = it.readString(),
                    rating = run { if (it.readInt() == 0) null else it.readFloat() },
                    numberOfReviews = run { if (it.readInt() == 0) null else it.readInt() },
                    aboutMe = it.readString(),
                    profileUrl = it.readString(),
                    reviewUrl = it.readString(),
                    highlightBadges = run {
                        val size = it.readInt()
                        val list = mutableListOf<HighlightBadge>()
                        for (i in 0 until size) {
                            list.add(HighlightBadge.CREATOR.createFromParcel(it))
                        }
                        // Returns a read-only copy; a count of 0 gives an empty list.
                        list.toList()
                    },
                    agentId = run { if (it.readInt() != 0) it.readLong() else null }
                )
            }
        }

        override fun newArray(size: Int): Array<RedfinAgent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedfinAgent> = Creator()
    }
}
