/*
 * Composable content for the collapsed beds and baths section, showing the two summary texts the
 * fragment currently holds.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.compose.runtime.Composable
import com.garraro.android.feature.onboarding.compose.BedsBathsCollapsedView

internal class AppOnboardingSearchSetUpFragmentOnViewCreated61(private val fragment: AppOnboardingSearchSetUpFragment)
    : Function0<Unit> {
    @Composable
    override operator fun invoke() {
        BedsBathsCollapsedView(bedText = fragment.collapsedBedsText, bathText = fragment.collapsedBathsText)
    }
}
