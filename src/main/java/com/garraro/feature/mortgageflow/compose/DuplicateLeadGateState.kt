/*
 * Picks what DuplicateLeadGate renders: Checking shows loading, Proceed the content, Duplicate the
 * blocking screen.
 */
package com.garraro.feature.mortgageflow.compose

internal sealed class DuplicateLeadGateState {
    data object Checking : DuplicateLeadGateState()
    data object Proceed : DuplicateLeadGateState()
    data object Duplicate : DuplicateLeadGateState()
}
