/*
 * Groups a home, its listing mortgage info, calculator settings and shared user mortgage choices,
 * and builds a mortgage calculator display from them. Each read of mortgageCalculatorDisplay
 * builds a new display from the current values.
 */
package com.garraro.android.domain

import com.garraro.android.feature.mortgagerates.uimodels.ListingMortgageInfo
import com.garraro.android.model.CreditScoreRange
import com.garraro.android.model.MortgageCalculatorDisplay
import com.garraro.android.model.MortgageCalculatorInfo
import com.garraro.android.model.MortgageRateInfo
import com.garraro.android.model.MortgageTerms
import com.garraro.android.model.SharedMortgageData
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.MortgageCalculatorUtil

/**
 * Collection of objects needed to build mortgage calculator data.
 */
data class MortgageItems(
    val iHome: IHome,
    val listingMortgageInfo: ListingMortgageInfo,
    val mortgageCalculatorInfo: MortgageCalculatorInfo,
    val mortgageCalculatorUtil: MortgageCalculatorUtil,
    private var _sharedMortgageData: SharedMortgageData
) {

    /**
     * Exposes the backing value as read-only; it is a private var, so only code inside this class
     * can replace it.
     */
    val sharedMortgageData: SharedMortgageData
        get() = _sharedMortgageData

    val mortgageCalculatorDisplay: MortgageCalculatorDisplay
        get() {
            // Building from scratch on each read means the display always reflects the shared data
            // at that moment.
            val display = MortgageCalculatorDisplay(
                mortgageCalculatorInfo,
                iHome.propertyId,
                iHome.address.postalCode,
                iHome.countryCode
            )
            display.setMortgageInfo(listingMortgageInfo)
            // Each shared choice, such as down payment, rate, loan term, credit range, insurance
            // or taxes, overrides the listing defaults only when it is set; null values keep what
            // setMortgageInfo applied.
            sharedMortgageData.downPayment?.let {
                display.setNewMortgageDownPayment(it)
            }
            sharedMortgageData.mortgageRateInfo?.let {
                display.setNewMortgageRateInfo(it)
            }
            sharedMortgageData.mortgageTerms?.let {
                display.setNewLoanType(it)
            }
            sharedMortgageData.creditScoreRange?.let {
                display.setNewCreditScoreRange(it)
            }
            sharedMortgageData.homeInsurance?.let {
                display.setHomeInsurance(it)
            }
            sharedMortgageData.mortgageInsurance?.let {
                display.setMortgageInsurance(it)
            }

            sharedMortgageData.propertyTaxes?.let {
                display.setPropertyTaxValue(it)
            }
            // HOA dues come from the listing, not the shared data, and toInt drops any fraction,
            // so 250.9 becomes 250.
            listingMortgageInfo.hoaDues?.let {
                display.setNewMonthlyHOADues(it.toInt())
            }
            // Runs last so the derived fields use every override applied above.
            mortgageCalculatorUtil.calculateDisplayFields(display)
            return display
        }
}
