package com.garraro.feature.phoenix.data.model

/**
 * The outcome of one forward or backward step in onboarding.
 */
sealed class OnboardingNavMutation {

    /**
     * Navigate back.
     */
    data object NavigateBack : OnboardingNavMutation()

    /**
     * Navigate the view to a specified route.
     */
    data class NavigateToRoute(
        val newRoute: OnboardingScreenRoute,
    ) : OnboardingNavMutation()

    /**
     * Nothing follows the hints screen, so leave the onboarding flow.
     */
    data object ExitFlow : OnboardingNavMutation()
}
