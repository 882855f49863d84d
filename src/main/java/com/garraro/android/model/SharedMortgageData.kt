/*
 * Carries mortgage calculator inputs, all optional, and can be built straight from a
 * MortgageCalculatorDisplay. Amounts use ValueType, so each one says whether it is dollars or a
 * percentage.
 */
package com.garraro.android.model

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
    /**
     * Copies the display's new-mortgage values field by field; interestRate is always left null.
     */
    constructor(mortgageCalculatorDisplay: MortgageCalculatorDisplay) : this(
        downPayment = mortgageCalculatorDisplay.newMortgageDownPayment,
        mortgageRateInfo = mortgageCalculatorDisplay.newMortgageRateInfo,
        mortgageTerms = mortgageCalculatorDisplay.newLoanType,
        creditScoreRange = mortgageCalculatorDisplay.newCreditScoreRange,
        propertyTaxes = mortgageCalculatorDisplay.propertyTaxValue,
        homeInsurance = mortgageCalculatorDisplay.homeInsurance,
        mortgageInsurance = mortgageCalculatorDisplay.mortgageInsurance,
        interestRate = null
    )

    /**
     * The subclass decides how value is read: as an absolute dollar amount or as a percent.
     */
    sealed class ValueType : Serializable {
        abstract val value: Double

        data class Dollars(override val value: Double) : ValueType()

        data class Percentage(override val value: Double) : ValueType()
    }

    /**
     * Turns the down payment into a percent of price. For example, Dollars(50000.0) at price
     * 250000 gives 20.0. A Percentage is returned unchanged, and a null down payment gives null.
     */
    fun getDownPaymentPercent(price: Long): Double? {
        return when (val dp = this.downPayment) {
            is ValueType.Percentage -> dp.value
            // A non-positive price yields 0 instead of dividing by it
            is ValueType.Dollars -> if (price > 0L) (dp.value / price) * 100 else 0.0
            else -> null
        }
    }

    companion object {
        const val SHARED_MORTGAGE_DATA_TAG = "sharedMortgageDataTag"
    }
}
