/*
 * Shows the collapsed location summary, with the location tab string resource as label and the
 * fragment's collapsedLocationText holder as the value.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.compose.runtime.Composable
import com.garraro.android.core.R
import com.garraro.android.feature.onboarding.compose.SearchSetUpCollapsedView

internal class LocationSectionContent(private val fragment: AppOnboardingSearchSetUpBpFragment) {

    @Composable
    fun Content() {
        SearchSetUpCollapsedView(
            R.string.fullscreen_map_location_tab,
            fragment.collapsedLocationText
        )
    }
}
