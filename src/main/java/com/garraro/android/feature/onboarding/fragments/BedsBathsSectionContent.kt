/*
 * Shows the collapsed beds and baths summary from the fragment's collapsedBedsText and
 * collapsedBathsText holders, which the filter callbacks fill.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.compose.runtime.Composable
import com.garraro.android.feature.onboarding.compose.BedsBathsCollapsedView

internal class BedsBathsSectionContent(private val fragment: AppOnboardingSearchSetUpBpFragment) {

    @Composable
    fun Content() {
        BedsBathsCollapsedView(
            fragment.collapsedBedsText,
            fragment.collapsedBathsText
        )
    }
}
