/*
 * Holds one home's listing and calculator mortgage data together with the user's shared inputs,
 * and builds a calculator display from them when read. The display starts from the calculator info
 * and home identifiers. It then takes the listing info and the shared inputs that are not null,
 * and the helper computes its fields last.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.feature.mortgagerates.uimodels.ListingMortgageInfo
import com.garraro.android.core.model.MortgageCalculatorDisplay
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.SharedMortgageData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.MortgageCalculatorUtil

/**
 * As a data class, its equality and copy cover all five constructor values, including the helper
 * and the private shared data.
 */
data class MortgageItems(
    val iHome: IHome,
    val listingMortgageInfo: ListingMortgageInfo,
    val mortgageCalculatorInfo: MortgageCalculatorInfo,
    val mortgageCalculatorUtil: MortgageCalculatorUtil,
    private val _sharedMortgageData: SharedMortgageData
){
    val sharedMortgageData: SharedMortgageData
        get() = _sharedMortgageData

    /**
     * This is rebuilt on every read, so each access returns a new display object.
     */
    val mortgageCalculatorDisplay: MortgageCalculatorDisplay
        get() {
            val mortgageCalculatorDisplay = MortgageCalculatorDisplay(
                mortgageCalculatorInfo,
                iHome.propertyId,
                iHome.address.postalCode,
                iHome.countryCode
            )
            mortgageCalculatorDisplay.setMortgageInfo(listingMortgageInfo)
            // A null shared field is skipped, which keeps whatever the earlier steps set for that
            // field.
            sharedMortgageData.downPayment?.let { mortgageCalculatorDisplay.setNewMortgageDownPayment(it) }
            sharedMortgageData.mortgageRateInfo?.let { mortgageCalculatorDisplay.setNewMortgageRateInfo(it) }
            sharedMortgageData.mortgageTerms?.let { mortgageCalculatorDisplay.setNewLoanType(it) }
            sharedMortgageData.creditScoreRange?.let { mortgageCalculatorDisplay.setNewCreditScoreRange(it) }
            sharedMortgageData.homeInsurance?.let { mortgageCalculatorDisplay.setHomeInsurance(it) }
            sharedMortgageData.mortgageInsurance?.let { mortgageCalculatorDisplay.setMortgageInsurance(it) }
            sharedMortgageData.propertyTaxes?.let { mortgageCalculatorDisplay.setPropertyTaxValue(it) }
            listingMortgageInfo.hoaDues?.let { mortgageCalculatorDisplay.setNewMonthlyHOADues(it) }
            // This runs only after every setter, so the computation sees the final inputs.
            mortgageCalculatorUtil.calculateDisplayFields(mortgageCalculatorDisplay)
            return mortgageCalculatorDisplay
        }
}
