/*
 * Holds the user's chosen search intent for onboarding as Compose state and offers the localized
 * labels to pick from. It maps a picked label back to an intent and reports the click to the
 * tracker. Both the labels and the comparison come from the resource ids carried by SearchIntent,
 * resolved through the same StringResolver.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.R
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.viewmodel.BaseViewModel
import javax.inject.Inject

class AppOnboardingIntentViewModel @Inject constructor(
    val stringResolver: StringResolver,
    var appOnboardingTracker: AppOnboardingTracker
) : BaseViewModel() {
    /**
     * Compose state, so UI reading it recomposes when onIntentChange replaces it; starts as Home.
     */
    var selectedIntent: SearchIntent by mutableStateOf(SearchIntent.Home)

    val intentValues = listOf(
        stringResolver.getString(SearchIntent.Home.name),
        stringResolver.getString(SearchIntent.Rental.name)
    )

    /**
     * Only an exact match with the home label selects Home; any other text, including an unknown
     * string, selects Rental and is tracked as a rentals click.
     */
    fun onIntentChange(newValue: String) {
        if (newValue == stringResolver.getString(R.string.app_onboarding_home_intent)) {
            selectedIntent = SearchIntent.Home
            appOnboardingTracker.trackForSaleIntentClick()
        } else {
            selectedIntent = SearchIntent.Rental
            appOnboardingTracker.trackRentalsIntentClick()
        }
    }
}
