/*
 * Shows the collapsed price summary, pairing the price label string resource with the fragment's
 * collapsedPriceSectionText holder as the shown value.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.compose.runtime.Composable
import com.garraro.android.core.R
import com.garraro.android.feature.onboarding.compose.SearchSetUpCollapsedView

internal class PriceSectionContent(private val fragment: AppOnboardingSearchSetUpBpFragment) {

    @Composable
    fun Content() {
        SearchSetUpCollapsedView(
            R.string.bp_key_attributes_price_label,
            fragment.collapsedPriceSectionText
        )
    }
}
