/*
 * Lists every answer the refinance flow can apply to its state. Amount answers carry a Double, and
 * multiple-choice answers carry an Int selection. Because the class is sealed, a when over it can
 * be checked for exhaustiveness, so adding a new case makes each such when handle it.
 */
package com.garraro.feature.mortgageflow.refiflow

import com.garraro.feature.mortgageflow.data.model.RedfinEstimateChoice

sealed class RefiFlowMutation {
    data class HomeValueSelection(val value: Double) : RefiFlowMutation()
    data class LeftInMortgageSelection(val value: Double) : RefiFlowMutation()
    data class HowMuchCashSelection(val value: Double) : RefiFlowMutation()
    data class InterestedInSelection(val selection: Int) : RefiFlowMutation()
    /**
     * This is the only case whose payload can be null, so code handling it must accept a null
     * choice.
     */
    data class RedfinEstimateChoiceSelection(val choice: RedfinEstimateChoice?) : RefiFlowMutation()
    data class HowUsingHomeSelection(val selection: Int) : RefiFlowMutation()
    data class AreYouVeteranSelection(val selection: Int) : RefiFlowMutation()
    data class YourCreditProfileSelection(val selection: Int) : RefiFlowMutation()
    data class RateTypeSelection(val selection: Int) : RefiFlowMutation()
}
