/*
 * Composable content for the collapsed price section, labelled by a string resource, with its
 * summary text read from the fragment on each invocation.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.compose.runtime.Composable
import com.garraro.android.core.R
import com.garraro.android.feature.onboarding.compose.SearchSetUpCollapsedView

internal class AppOnboardingSearchSetUpFragmentOnViewCreated41(private val fragment: AppOnboardingSearchSetUpFragment)
    : Function0<Unit> {
    @Composable
    override operator fun invoke() {
        // The label key comes from the shared core resources and is named for price attributes.
        SearchSetUpCollapsedView(labelKey = R.string.bp_key_attributes_price_label, collapsedText = fragment.collapsedPriceSectionText)
    }
}
