package com.garraro.android.util.ldp

object CompactMortgageCalculatorUtil {

    /**
     * Removes dollar signs and commas from a typed or auto-populated dollar value.
     *
     * Home price and mortgage amount fields could contain dollar signs when users entered/pasted their values or
     * when either value is autopopulated from other sources, so this util strips dollar signs to support valid values
     * and prevent crashes due to invalid values.
     *
     * This function also replaces empty and blank strings with zero because every field needs a value for the chart.
     *
     * Input that still isn't a number after stripping returns null.
     */
    fun validateDollarValue(value: String): Double? {
        // A blank remainder such as "  " yields 0.0 rather than null, and "$1,250" yields 1250.0.
        return value
            .replace("$", "")
            .replace(",", "")
            .ifEmpty { "0" }
            .let { if (it.isBlank()) 0.0 else it.toDoubleOrNull() }
    }

    /**
     * Removes percent signs from a typed or auto-populated percentage value and rejects values
     * above 100% and below zero.
     *
     * Fields for rate and tax could contain percent signs when users entered, pasted, or autopopulated values from
     * other sources, so this util strips percentage signs to support valid values for `toDoubleOrNull()` and prevent
     * crashes due to invalid input.
     *
     * This function also replaces empty strings with zeroes because like home price and mortgage amount, every
     * field needs a value for the chart to function.
     */
    fun validatePercentageValue(value: String): Double? {
        val percentAdjustedValue = value
            .replace("%", "")
            .ifEmpty { "0" }
        val doubleValue = percentAdjustedValue.toDoubleOrNull() ?: 0.0
        // Both ends are inclusive, so "0%" and "100" pass, while "150" or "-1" return null.
        if (doubleValue < 0 || doubleValue > 100)
            return null

        // This re-parses the stripped text instead of returning doubleValue, because unparseable
        // input like "abc" passed the range check as 0.0 and must still return null.
        return percentAdjustedValue.toDoubleOrNull()
    }
}
