/*
 * Holds every answer the flow collects as one immutable snapshot that is read and replaced as a
 * whole.
 */
package com.garraro.feature.mortgageflow.refiflow

import com.garraro.feature.mortgageflow.data.model.RedfinEstimateChoice

/**
 * Each field stays null until its answer arrives, so null means not yet answered rather than zero
 * or none.
 */
data class RefiFlowState(
    val rateTypeSelection: Int? = null,
    val interestedInSelection: Int? = null,
    val howUsingHomeSelection: Int? = null,
    val areYouVeteranSelection: Int? = null,
    val yourCreditProfileSelection: Int? = null,
    val homeValueInput: Double? = null,
    val leftInMortgageValue: Double? = null,
    val howMuchCashValue: Double? = null,
    val redfinEstimateChoice: RedfinEstimateChoice? = null,
)
