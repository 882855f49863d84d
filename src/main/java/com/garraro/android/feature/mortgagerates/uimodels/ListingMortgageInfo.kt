/*
 * Bundles the listing values that a mortgage estimate works from: the price, the country, the
 * postal code and the optional monthly HOA dues.
 */
package com.garraro.android.feature.mortgagerates.uimodels

import com.garraro.android.model.CountryCode
import com.garraro.android.model.MortgageCalculatorInfo
import com.garraro.android.model.homes.IHome

data class ListingMortgageInfo(
    val homePrice: Long,
    val countryCode: CountryCode,
    val zipCode: String?,
    val hoaDues: Int? = null,
) {
    /**
     * Takes the price and dues from the calculator info and the country and postal code from the
     * home. A null listing price becomes 0.
     */
    constructor(mortgageCalculatorInfo: MortgageCalculatorInfo, iHome: IHome) : this(
        mortgageCalculatorInfo.listingPrice ?: 0,
        iHome.countryCode,
        iHome.address.postalCode,
        mortgageCalculatorInfo.monthlyHoaDues
    )

    companion object {
        const val DEFAULT_DOWN_PAYMENT_PERCENTAGE = 20.0
        const val SHARED_DOWN_PAYMENT_TAG = "sharedDownPaymentTag"
    }
}
