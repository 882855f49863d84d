/*
 * Holds the inputs for a listing's mortgage estimate: price, country, postal code and optional
 * monthly HOA dues. A second constructor builds them from calculator info plus a home.
 */
package com.garraro.android.core.feature.mortgagerates.uimodels

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.homes.IHome

public data class ListingMortgageInfo(
    val homePrice: Long,
    val countryCode: CountryCode,
    val zipCode: String?,
    val hoaDues: Int? = null
) {

    /**
     * A null listing price becomes 0, so homePrice always has a value, while a null postal code or
     * HOA amount passes through as null.
     */
    public constructor(
        mortgageCalculatorInfo: MortgageCalculatorInfo,
        iHome: IHome
    ) : this(
        mortgageCalculatorInfo.listingPrice ?: 0,
        iHome.countryCode,
        iHome.address.postalCode,
        mortgageCalculatorInfo.monthlyHoaDues
    )

    public companion object {
        // Stored as a whole percentage, 20.0 rather than 0.2.
        public const val DEFAULT_DOWN_PAYMENT_PERCENTAGE: Double = 20.0
        public const val SHARED_DOWN_PAYMENT_TAG: String = "sharedDownPaymentTag"
    }
}
