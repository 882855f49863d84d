/*
 * Wraps one fragment method as a one-argument function value, so code that accepts
 * (SearchParamState) -> Unit can drive it. The superclass arguments record arity 1, the bound
 * fragment, the fragment class, the method name and its JVM signature.
 */
package com.garraro.android.feature.onboarding.fragments

import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivitySearchViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [AppOnboardingSearchSetUpFragment.activityVmStateObserver] bound to the given fragment.
 */
internal class AppOnboardingSearchSetUpFragmentOnViewCreated14(
    private val target: AppOnboardingSearchSetUpFragment
) : (AppOnboardingActivitySearchViewModel.SearchParamState) -> Unit,
    FunctionReferenceImpl(
        1,
        target,
        AppOnboardingSearchSetUpFragment::class.java,
        "activityVmStateObserver",
        "activityVmStateObserver(Lcom/garraro/android/feature/onboarding/viewmodels/AppOnboardingActivitySearchViewModel\$SearchParamState;)V",
        0
    ) {
    /**
     * Passes each state on unchanged, synchronously on the caller's thread.
     */
    override fun invoke(p1: AppOnboardingActivitySearchViewModel.SearchParamState) {
        target.activityVmStateObserver(p1)
    }
}
