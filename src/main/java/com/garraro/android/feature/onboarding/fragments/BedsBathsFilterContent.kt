/*
 * Renders the beds and baths filter section from the given state and turns each selected index
 * into three effects on the fragment. Each callback reads the label for that index from the view
 * model's current state. It stores the label in the fragment's collapsed text holder, reports it
 * to the optional tracker, and then passes the index to the view model.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garraro.android.feature.onboarding.compose.OnboardingBedsBathsFilterSection
import com.garraro.android.feature.onboarding.compose.OnboardingBedsBathsFilterSectionState

internal class BedsBathsFilterContent(
    private val state: OnboardingBedsBathsFilterSectionState,
    private val fragment: AppOnboardingSearchSetUpBpFragment
) {

    @Composable
    fun Content() {
        // Selection callbacks are remembered per fragment instance
        val onBedsValueSelected: (Int) -> Unit = remember(fragment) {
            { index ->
                val bedsText = (fragment.bedsBathsFilterSectionVm.state.value as OnboardingBedsBathsFilterSectionState).bedsFilterValues[index]
                // The label was read before onBedsFilterChange runs. An index outside
                // bedsFilterValues throws before any holder or tracker is touched.
                fragment.collapsedBedsText.value = bedsText
                // When the tracker is null, tracking is skipped, but the text and the view model
                // still update.
                fragment.appOnboardingTracker?.trackBedsSelectClick(bedsText)
                fragment.bedsBathsFilterSectionVm.onBedsFilterChange(index)
            }
        }
        val onBathsValueSelected: (Int) -> Unit = remember(fragment) {
            { index ->
                val bathsText = (fragment.bedsBathsFilterSectionVm.state.value as OnboardingBedsBathsFilterSectionState).bathsFilterValues[index]
                // Same order as for beds, using bathsFilterValues and onBathsFilterChange.
                fragment.collapsedBathsText.value = bathsText
                fragment.appOnboardingTracker?.trackBathsSelectClick(bathsText)
                fragment.bedsBathsFilterSectionVm.onBathsFilterChange(index)
            }
        }
        OnboardingBedsBathsFilterSection(
            state,
            onBedsValueSelected,
            onBathsValueSelected
        )
    }
}
