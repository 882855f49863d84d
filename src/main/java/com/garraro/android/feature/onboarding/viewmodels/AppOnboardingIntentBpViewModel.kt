package com.garraro.android.feature.onboarding.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.onboarding.AppOnboardingBpTracker
import javax.inject.Inject

/**
 * Buying or renting in the Bp onboarding flow (AppOnboardingIntentBpFragment). No file holds this class; it is
 * written from its callers (only the members they call), in the form of [AppOnboardingIntentViewModel].
 */
class AppOnboardingIntentBpViewModel @Inject constructor(
    val stringResolver: StringResolver,
    var appOnboardingTracker: AppOnboardingBpTracker,
) : BaseViewModel() {

    var selectedIntent by mutableStateOf<SearchIntent>(SearchIntent.Home)

    fun getIntentValues(): List<SearchIntent> = listOf(SearchIntent.Home, SearchIntent.Rental)

    fun onIntentChange(intent: SearchIntent) {
        selectedIntent = intent
        when (intent) {
            SearchIntent.Home -> appOnboardingTracker.trackForSaleIntentClick()
            SearchIntent.Rental -> appOnboardingTracker.trackRentalsIntentClick()
        }
    }
}
