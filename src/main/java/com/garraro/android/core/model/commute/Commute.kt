/*
 * Parcelable commute record with a destination, a travel mode, an active flag and protobuf
 * timestamps. Equality and hashing use only address and commuteType, so two commutes with
 * different ids or coordinates count as the same entry.
 */
package com.garraro.android.core.model.commute

import android.os.Parcelable
import com.google.protobuf.Timestamp
import com.garraro.android.core.model.Login
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class Commute (
    val id: Long = EMPTY_COMMUTE_ID,
    var login: Login? = null,
    var address: String = "",
    var commuteType: CommuteType = CommuteType.CAR_NO_RUSH_HOUR,
    var destinationLatitude: Double? = null,
    var destinationLongitude: Double? = null,
    var isActive: Boolean = true,
    var lastUpdated: Timestamp = Timestamp.newBuilder().build(),
    var dateCreated: Timestamp = Timestamp.newBuilder().build(),
    @Transient var commuteText: String?=""
) : Parcelable {
    /**
     * The default id of -1 gives false; any saved id above it gives true.
     */
    val isEdit: Boolean get() = id > EMPTY_COMMUTE_ID

    /**
     * Protobuf seconds and nanos map straight onto an Instant, so a default empty Timestamp yields
     * the epoch.
     */
    val lastUpdateInstant : Instant get () =  Instant.ofEpochSecond(lastUpdated.seconds, lastUpdated.nanos.toLong())
    val dateCreateInstant : Instant get () =  Instant.ofEpochSecond(dateCreated.seconds, dateCreated.nanos.toLong())

    override fun equals(other: Any?): Boolean {
        if (other is Commute) {
            // only address and commuteType are compared
            return other.address == address && other.commuteType == commuteType
        }
        // not equal if not a Commute object
        return false
    }
    /**
     * Hashes the same two fields that equals compares, so equal commutes share a hash.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + commuteType.hashCode()
        return result
    }
}
