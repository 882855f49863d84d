package com.garraro.android.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a Redfin Agent that will be showing a home during a tour appointment
 *
 * @param firstName First name
 * @param lastName Last name
 * @param emailAddress Email address
 * @param phoneNumber Phone number
 * @param photoUrl URL for image of agent
 * @param rating Review rating
 * @param numberOfReviews Number of reviews left
 * @param aboutMe Blurb that an agent writes about themselves
 * @param profileUrl URL to the agent's profile
 * @param reviewUrl URL to agent's reviews
 */
data class RedfinAgent(
    val firstName : String,
    val lastName : String,
    val emailAddress : String,
    val phoneNumber : String?,
    val photoUrl : String?,
    val rating : Float?,
    val numberOfReviews : Int?,
    val aboutMe : String?,
    val profileUrl: String?,
    val reviewUrl: String?,
    val highlightBadges: List<HighlightBadge> = emptyList(),
    val agentId : Long?
) : Parcelable {
    fun getFullName() = "$firstName $lastName"

    /**
     * Each nullable number is preceded by an Int flag, 0 for null and 1 for present. Every read
     * must follow the exact write order, since a skipped or extra read shifts all later fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<HighlightBadge>().apply {
            // Reads the count written by writeToParcel, then that many badges in HighlightBadge's
            // own layout. An empty list is a single 0.
            repeat(parcel.readInt()){
                add(HighlightBadge(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(emailAddress)
        parcel.writeString(phoneNumber)
        parcel.writeString(photoUrl)
        // A rating of 4.5 writes 1 then 4.5. A null rating writes only 0, with no float following.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }
        if (numberOfReviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfReviews)
        }
        parcel.writeString(aboutMe)
        parcel.writeString(profileUrl)
        parcel.writeString(reviewUrl)
        parcel.writeInt(highlightBadges.size)
        // Badges are written inline with no type marker, so the reader must build them as
        // HighlightBadge.
        highlightBadges.forEach { it.writeToParcel(parcel, flags) }
        // agentId's flag comes after the badges, because the constructor reads it last.
        if (agentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(agentId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedfinAgent> {
        override fun createFromParcel(parcel: Parcel): RedfinAgent {
            return RedfinAgent(parcel)
        }

        override fun newArray(size: Int): Array<RedfinAgent?> {
            return arrayOfNulls(size)
        }
    }
}
