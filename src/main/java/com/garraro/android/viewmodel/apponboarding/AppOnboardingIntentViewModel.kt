/*
 * Holds the chosen search intent, Home or Rental, as Compose state with Home as the default. It
 * records each choice through the onboarding tracker.
 */
package com.garraro.android.viewmodel.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.R
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.util.StringResolver
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingIntentViewModel"

class AppOnboardingIntentViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val stringResolver: StringResolver,
    var appOnboardingTracker: AppOnboardingTracker
) : BaseViewModel(statsDUseCase) {

    var selectedIntent by mutableStateOf<SearchIntent>(SearchIntent.Home)

    val intentValues = listOf(
        stringResolver.getString(SearchIntent.Home.name),
        stringResolver.getString(SearchIntent.Rental.name)
    )

    fun onIntentChange(newValue: String) {
        // Any label other than the resolved home-intent string counts as Rental, so an unknown
        // value also selects Rental.
        if (newValue == stringResolver.getString(R.string.app_onboarding_home_intent)) {
            selectedIntent = SearchIntent.Home
            appOnboardingTracker.trackForSaleIntentClick()
        } else {
            selectedIntent = SearchIntent.Rental
            appOnboardingTracker.trackRentalsIntentClick()
        }
    }
}
