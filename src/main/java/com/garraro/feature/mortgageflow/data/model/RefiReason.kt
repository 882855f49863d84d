/*
 * Lists five refinance reasons; internal, so usable only within this module.
 */
package com.garraro.feature.mortgageflow.data.model

internal enum class RefiReason {
    CASH_OUT,
    LOWER_PAYMENT,
    BROWSE_CURRENT_RATES,
    SHORTER_TERM,
    ARM_TO_FIXED
}
