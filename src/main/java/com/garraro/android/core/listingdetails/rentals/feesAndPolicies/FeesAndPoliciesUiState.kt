/*
 * Immutable UI state for the fees-and-policies section, defaulting to HideFeesAndPolicies until a
 * state is set.
 */
package com.garraro.android.core.listingdetails.rentals.feesAndPolicies

import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesState

data class FeesAndPoliciesUiState(
    val feesAndPoliciesState: FeesAndPoliciesState = FeesAndPoliciesState.HideFeesAndPolicies,
)
