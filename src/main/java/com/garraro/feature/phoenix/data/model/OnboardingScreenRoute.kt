package com.garraro.feature.phoenix.data.model

/**
 * The onboarding screens; the view only navigates forward and backward, while the routes
 * themselves are decided elsewhere.
 */
sealed class OnboardingScreenRoute {

    /**
     * The simple name of the class serves as the route for the view.
     */
    val route: String = javaClass.simpleName

    /**
     * route is the object's simple class name, so renaming an object changes its route string.
     */
    data object Intro : OnboardingScreenRoute()
    data object Launch : OnboardingScreenRoute()
    data object SignIn : OnboardingScreenRoute()
    data object HowItWorks : OnboardingScreenRoute()
    data object Walkthrough : OnboardingScreenRoute()
    data object Hints : OnboardingScreenRoute()

}
