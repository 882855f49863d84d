/*
 * Describes a user's commute destination and travel mode, and can be passed as a Parcelable
 * through the parcelize plugin. Equality and hashing use only the address and commute type, so two
 * commutes with different ids or coordinates compare equal.
 */
package com.garraro.android.model.commute

import android.os.Parcelable
import com.garraro.android.model.Login
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class Commute(
    val id: Long = EMPTY_COMMUTE_ID,
    var login: Login? = null,
    var address: String = "",
    var commuteType: CommuteType = CommuteType.CAR_NO_RUSH_HOUR,
    var destinationLatitude: Double? = null,
    var destinationLongitude: Double? = null,
    var isActive: Boolean = true,
    var lastUpdated: Instant = Instant.now(),
    var dateCreated: Instant = Instant.now(),
    @Transient var commuteText: String? = ""
) : Parcelable {
    /**
     * The default id of -1 gives false; any id above it gives true.
     */
    fun isEdit(): Boolean {
        return id > EMPTY_COMMUTE_ID
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Commute) {
            other.address.equals(address) && other.commuteType.equals(commuteType)
        } else false
    }

    override fun hashCode(): Int {
        return 31 * address.hashCode() + commuteType.hashCode()
    }
}
