/*
 * Holds optional mortgage calculator inputs, each nullable and null by default. Amounts that can
 * be given either in dollars or as a percentage use the serializable ValueType. The secondary
 * constructor fills the fields from a MortgageCalculatorDisplay, and getDownPaymentPercent turns
 * the down payment into a percent of a price.
 */
package com.garraro.android.core.model

import java.io.Serializable

data class SharedMortgageData(
    val downPayment: ValueType? = null,
    val mortgageRateInfo: MortgageRateInfo? = null,
    val mortgageTerms: MortgageTerms? = null,
    val creditScoreRange: CreditScoreRange? = null,
    val propertyTaxes: ValueType? = null,
    val homeInsurance: ValueType? = null,
    val mortgageInsurance: ValueType? = null,
    val interestRate: ValueType? = null
) {
    sealed class ValueType : Serializable {
        abstract val value: Double

        data class Dollars(override val value: Double) : ValueType()
        data class Percentage(override val value: Double) : ValueType()
    }

    /**
     * interestRate is not copied here and stays null.
     */
    constructor(
        mortgageCalculatorDisplay: MortgageCalculatorDisplay
    ) : this(
        downPayment = mortgageCalculatorDisplay.newMortgageDownPayment,
        mortgageRateInfo = mortgageCalculatorDisplay.newMortgageRateInfo,
        mortgageTerms = mortgageCalculatorDisplay.newLoanType,
        creditScoreRange = mortgageCalculatorDisplay.newCreditScoreRange,
        propertyTaxes = mortgageCalculatorDisplay.propertyTaxValue,
        homeInsurance = mortgageCalculatorDisplay.homeInsurance,
        mortgageInsurance = mortgageCalculatorDisplay.mortgageInsurance
    )

    /**
     * Example: Dollars(50000.0) at price 250000 gives 50000 / 250000 * 100 = 20.0; a price of zero
     * or less gives 0.0, and a null down payment gives null.
     */
    fun getDownPaymentPercent(price: Long): Double? {
        return when (downPayment) {
            is ValueType.Percentage -> downPayment.value
            is ValueType.Dollars -> if (price > 0) (downPayment.value / price * 100) else 0.0
            else -> null
        }
    }

    companion object {
        const val SHARED_MORTGAGE_DATA_TAG = "sharedMortgageDataTag"
    }
}
