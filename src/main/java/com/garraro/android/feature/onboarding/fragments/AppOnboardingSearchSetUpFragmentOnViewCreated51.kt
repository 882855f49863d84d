/*
 * Composable content for the collapsed location section, labelled by a string resource, with its
 * summary text read from the fragment on each invocation.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.compose.runtime.Composable
import com.garraro.android.core.R
import com.garraro.android.feature.onboarding.compose.SearchSetUpCollapsedView

internal class AppOnboardingSearchSetUpFragmentOnViewCreated51(private val fragment: AppOnboardingSearchSetUpFragment)
    : Function0<Unit> {
    @Composable
    override operator fun invoke() {
        // Reuses the map screen's location tab string as the label.
        SearchSetUpCollapsedView(labelKey = R.string.fullscreen_map_location_tab, collapsedText = fragment.collapsedLocationText)
    }
}
