/*
 * Adapts the fees-and-policies view model to a plain () -> Unit, so invoking it records that
 * section's impression.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesItemViewModel

class FeesAndPoliciesImpressionCallback(
    private val viewModel: FeesAndPoliciesItemViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.trackFeesAndPoliciesImpression()
    }
}
