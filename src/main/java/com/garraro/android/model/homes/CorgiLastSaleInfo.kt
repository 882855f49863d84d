/*
 * Parcelable holder pairing the last sale date and price from property transaction records with
 * those from a sale listing.
 */
package com.garraro.android.model.homes

import android.os.Parcelable
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.DataSource
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class CorgiLastSaleInfo(
    val propTransLastSaleDate: Date?,
    val propTransLastSalePrice: Double?,
    val saleListingLastSaleDate: Date?,
    val saleListingLastSalePrice: Double?,
    val saleListingAccessLevel: AccessLevel?,
    val saleListingDataSource: DataSource?
) : Parcelable
