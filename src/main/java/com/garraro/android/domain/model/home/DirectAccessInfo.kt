/*
 * Holds a home's direct access state: status, sign id, support phone, supported entry types and
 * manufacturer. It also reports whether access is enabled and whether tap to unlock is supported.
 * Through @Parcelize, only the primary constructor's properties are written to the Parcel.
 */
package com.garraro.android.domain.model.home

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.domain.model.directAccess.DirectAccessEntryType
import com.garraro.android.domain.model.directAccess.DirectAccessStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectAccessInfo(
    val status: DirectAccessStatus,
    val signId: String?,
    val supportPhoneNumber: String,
    val supportedEntryTypes: Set<DirectAccessEntryType>,
    val deviceManufacturer: DeviceManufacturer?,
): Parcelable {
    // The manufacturer key is not resolved; the manufacturer is always left unset.
    constructor(
        status: DirectAccessStatus,
        signId: String?,
        supportPhoneNumber: String,
        supportedEntryTypes: Set<DirectAccessEntryType>,
        deviceManufacturerKey: Int,
    ) : this(
        status,
        signId,
        supportPhoneNumber,
        supportedEntryTypes,
        deviceManufacturer = null,
    )

    /**
     * Only the ENABLED status counts as enabled, and every other status reads as false.
     */
    val isEnabled get() = status == DirectAccessStatus.ENABLED

    /**
     * Capable when the home's entry types include tap to unlock.
     */
    val isTapToUnlockCapable get() = supportedEntryTypes.contains(DirectAccessEntryType.TAP_TO_UNLOCK)
}
