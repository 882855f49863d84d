/*
 * Composable content for the expanded beds and baths filter, which renders the section from the
 * given state and routes each tap back into the fragment.
 */
package com.garraro.android.feature.onboarding.fragments

import androidx.compose.runtime.Composable
import com.garraro.android.feature.onboarding.compose.OnboardingBedsBathsFilterSection
import com.garraro.android.feature.onboarding.compose.OnboardingBedsBathsFilterSectionState

internal class AppOnboardingSearchSetUpFragmentOnViewCreated71(private val state: OnboardingBedsBathsFilterSectionState,
                                                               private val fragment: AppOnboardingSearchSetUpFragment)
    : Function0<Unit> {
    @Composable
    override operator fun invoke() {
        // Each handler looks up the label for the clicked item in the view model's current values.
        // It copies that label into the fragment's collapsed text, so the collapsed view matches,
        // and reports it to the tracker when one is set. Only then does it pass the item to the
        // view model. A null tracker skips reporting, but the text and view model still update.
        OnboardingBedsBathsFilterSection(
            state = state,
            onBedsFilterClick = {
                val selectedText = fragment.bedsBathsFilterSectionVm.state.value.bedsFilterValues[it]
                fragment.collapsedBedsText.value = selectedText
                fragment.appOnboardingTracker?.trackBedsSelectClick(selectedText)
                fragment.bedsBathsFilterSectionVm.onBedsFilterChange(it)
            },
            onBathsFilterClick = {
                val selectedText = fragment.bedsBathsFilterSectionVm.state.value.bathsFilterValues[it]
                fragment.collapsedBathsText.value = selectedText
                fragment.appOnboardingTracker?.trackBathsSelectClick(selectedText)
                fragment.bedsBathsFilterSectionVm.onBathsFilterChange(it)
            }
        )
    }
}
