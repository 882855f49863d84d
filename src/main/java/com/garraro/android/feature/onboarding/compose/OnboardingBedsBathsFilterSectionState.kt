package com.garraro.android.feature.onboarding.compose

/**
 * Holds the bed and bath option labels with each one's selected position.
 */
data class OnboardingBedsBathsFilterSectionState(
    val bedsFilterValues: List<String>,
    val bedsSelectedIndex: Int,
    val bathsFilterValues: List<String>,
    val bathsSelectedIndex: Int
)
