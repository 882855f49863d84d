/*
 * Maps the current onboarding screen to the mutation that a back action should produce, using no
 * injected state.
 */
package com.garraro.feature.phoenix.data.domain.useCases

import com.garraro.feature.phoenix.data.model.OnboardingNavMutation
import com.garraro.feature.phoenix.data.model.OnboardingScreenRoute

import javax.inject.Inject

class OnboardingNavigateBackwardUseCase @Inject constructor() {

    operator fun invoke(
        currentRoute: OnboardingScreenRoute,
    ): OnboardingNavMutation {
        // The when is exhaustive over the sealed routes, so adding a route stops compilation until
        // it is handled here.
        return when (currentRoute) {
            // Intro and Launch return navigation to their own route, so back targets the current
            // screen instead of leaving it.
            OnboardingScreenRoute.Intro, OnboardingScreenRoute.Launch -> {
                OnboardingNavMutation.NavigateToRoute(currentRoute)
            }
            // Every later screen returns NavigateBack and leaves the ordinary back navigation to
            // the view.
            OnboardingScreenRoute.SignIn,
            OnboardingScreenRoute.HowItWorks,
            OnboardingScreenRoute.Walkthrough,
            OnboardingScreenRoute.Hints -> {
                OnboardingNavMutation.NavigateBack
            }
        }
    }

}
