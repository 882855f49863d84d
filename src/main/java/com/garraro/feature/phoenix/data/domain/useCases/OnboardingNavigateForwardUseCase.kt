package com.garraro.feature.phoenix.data.domain.useCases

import com.garraro.android.core.domain.LoginManager
import com.garraro.feature.phoenix.data.model.OnboardingNavMutation
import com.garraro.feature.phoenix.data.model.OnboardingScreenRoute

import javax.inject.Inject

/**
 * Maps each screen to its next step, and only Launch depends on whether the user is logged in.
 */
class OnboardingNavigateForwardUseCase @Inject constructor(
    private val loginManager: LoginManager,
) {

    operator fun invoke(
        currentRoute: OnboardingScreenRoute,
    ): OnboardingNavMutation {
        // The when covers every sealed route, so a new route will not compile until it gets a
        // forward step.
        return when (currentRoute) {
            OnboardingScreenRoute.Intro -> {
                // Move on to the launch screen
                OnboardingNavMutation.NavigateToRoute(OnboardingScreenRoute.Launch)
            }
            OnboardingScreenRoute.Launch -> {
                // Logic to determine where to go from here goes into its own function
                onNavigateFromLaunch()
            }
            OnboardingScreenRoute.SignIn -> {
                // SignIn is only onboarded if you're not signed in, so leads to HowItWorks
                OnboardingNavMutation.NavigateToRoute(OnboardingScreenRoute.HowItWorks)
            }
            OnboardingScreenRoute.HowItWorks -> {
                // Go to the walkthrough pages
                OnboardingNavMutation.NavigateToRoute(OnboardingScreenRoute.Walkthrough)
            }
            OnboardingScreenRoute.Walkthrough -> {
                // Go to the view hints page
                OnboardingNavMutation.NavigateToRoute(OnboardingScreenRoute.Hints)
            }
            OnboardingScreenRoute.Hints -> {
                // Exit out of onboarding
                OnboardingNavMutation.ExitFlow
            }
        }
    }

    // Logic to determine where to go from launch lives in its own function
    private fun onNavigateFromLaunch(): OnboardingNavMutation {
        // If you're already logged in, we can skip some of the onboarding
        return if (loginManager.isLoggedIn()) {
            // Signed-in users skip SignIn and go Launch, HowItWorks, Walkthrough, Hints, then
            // exit.
            OnboardingNavMutation.NavigateToRoute(OnboardingScreenRoute.HowItWorks)
        } else {
            // Signed-out users see SignIn first, which then leads on to HowItWorks.
            OnboardingNavMutation.NavigateToRoute(OnboardingScreenRoute.SignIn)
        }
    }

}
