package com.garraro.android.feature.onboarding.viewmodels

import com.garraro.android.core.R

/**
 * Each intent pairs a title string resource with a description string resource in row, as first
 * and second.
 */
sealed class SearchIntent(val row: Pair<Int, Int>) {
    data object Home : SearchIntent(
        R.string.app_onboarding_home_intent to
            R.string.app_onboarding_home_intent_description
    )

    data object Rental : SearchIntent(
        R.string.app_onboarding_rentals_intent to R.string.app_onboarding_rentals_intent_description
    )
}
