/*
 * Parcelable sash data for a home; the raw sashTypeId is mapped to SashType again on each read.
 */
package com.garraro.android.domain.model.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SashData(
    val sashTypeId: Int,
    val isRedfin: Boolean,
    val isKey: Boolean = false,
    val timeOnRedfin: Long?,
    val lastSaleDate: String?,
    val openHouseText: String?,
    val directAccessDisplayText: String?,
    val sashTypeName: String? = null,
    val sashTypeColor: String? = null
) : Parcelable {

    /**
     * Ids with no matching constant, e.g. 21, fall back to NONE.
     */
    val sashType: SashType
        get() = SashType.fromId(sashTypeId)

    val isRentalsDeal: Boolean
        get() = sashType == SashType.RENTAL_DEAL
}
