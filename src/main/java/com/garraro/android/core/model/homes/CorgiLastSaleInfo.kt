/*
 * Carries two nullable last-sale date-and-price pairs, one from property transactions and one from
 * a sale listing with its access level and source, as a Parcelable.
 */
package com.garraro.android.core.model.homes

import android.os.Parcelable
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.DataSource
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class CorgiLastSaleInfo (
    val propTransLastSaleDate: Date?,
    val propTransLastSalePrice: Double?,
    val saleListingLastSaleDate: Date?,
    val saleListingLastSalePrice: Double?,
    val saleListingAccessLevel: AccessLevel?,
    val saleListingDataSource: DataSource?
) : Parcelable
