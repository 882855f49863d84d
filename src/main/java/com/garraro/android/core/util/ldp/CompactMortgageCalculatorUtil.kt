/*
 * Turns typed dollar and percentage text into doubles, or null when the text is not a number or a
 * percentage is outside 0 to 100.
 */
package com.garraro.android.core.util.ldp

object CompactMortgageCalculatorUtil {
  fun validateDollarValue(value: String): Double? {
    return value
        .replace("$", "")
        .replace(",", "")
        .ifEmpty { "0" }
        .let {
          // Whitespace-only input, such as "  ", counts as zero.
          if (it.isBlank()) {
            0.0
          } else {
            it.toDoubleOrNull()
          }
        }
  }

  fun validatePercentageValue(value: String): Double? {
    return value
        .replace("%", "")
        .ifEmpty { "0" }
        .let {
          // Text that does not parse counts as 0.0 here, so it passes the range check and the
          // parse below returns null.
          val tempValue = it.toDoubleOrNull() ?: 0.0
          if (tempValue > 100 || tempValue < 0) {
            return null
          }
          it.toDoubleOrNull()
        }
  }
}
