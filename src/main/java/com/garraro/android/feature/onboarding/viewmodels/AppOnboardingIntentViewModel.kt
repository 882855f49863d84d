/*
 * Holds the onboarding choice between searching homes for sale and rentals as Compose state,
 * starting at Home. Each change stores the new choice and reports a click for that intent to the
 * tracker.
 */
package com.garraro.android.feature.onboarding.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.onboarding.AppOnboardingTracker
import javax.inject.Inject

class AppOnboardingIntentViewModel @Inject constructor(
    val stringResolver: StringResolver,
    var appOnboardingTracker: AppOnboardingTracker,
) : BaseViewModel() {

    /**
     * Compose state, so composables that read it recompose when it changes.
     */
    var selectedIntent by mutableStateOf<SearchIntent>(SearchIntent.Home)

    /**
     * The options offered, with Home first.
     */
    val intentValues: List<SearchIntent> = listOf(
        SearchIntent.Home,
        SearchIntent.Rental
    )

    fun onIntentChange(intent: SearchIntent) {
        selectedIntent = intent
        // A click is tracked on every call, including when the already selected intent is picked
        // again.
        when (intent) {
            SearchIntent.Home -> appOnboardingTracker.trackForSaleIntentClick()
            SearchIntent.Rental -> appOnboardingTracker.trackRentalsIntentClick()
        }
    }
}
