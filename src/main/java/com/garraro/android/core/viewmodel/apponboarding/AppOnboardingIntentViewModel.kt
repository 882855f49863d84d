/*
 * Tracks which search intent, home or rental, the user picks during onboarding and reports each
 * pick to the onboarding tracker. The choice is kept as Compose state and starts at Home.
 */
package com.garraro.android.core.viewmodel.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.garraro.android.core.R
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase

import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingIntentViewModel"

class AppOnboardingIntentViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val stringResolver: StringResolver,
    var appOnboardingTracker: AppOnboardingTracker
) : BaseViewModel(statsDUseCase) {

    var selectedIntent by mutableStateOf<SearchIntent>(SearchIntent.Home)
    /**
     * Display labels, one per intent, resolved once at construction from the intent names.
     */
    val intentValues: List<String> =
        listOf(
            stringResolver.getString(SearchIntent.Home.name),
            stringResolver.getString(SearchIntent.Rental.name)
        )

    fun onIntentChange(newValue: String) {
        // Only an exact match with the home intent string counts as Home. Every other value,
        // including unknown text, selects Rental and is tracked as a rentals click.
        if (newValue == stringResolver.getString(R.string.app_onboarding_home_intent)) {
            selectedIntent = SearchIntent.Home
            appOnboardingTracker.trackForSaleIntentClick()
        } else {
            selectedIntent = SearchIntent.Rental
            appOnboardingTracker.trackRentalsIntentClick()
        }
    }
}
