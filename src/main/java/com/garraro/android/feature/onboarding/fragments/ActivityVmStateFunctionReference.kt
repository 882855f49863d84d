/*
 * Wraps the fragment's activityVmStateObserver method as a one-argument function value, so each
 * SearchParamState passed in reaches that method on the fragment held as receiver.
 */
package com.garraro.android.feature.onboarding.fragments

import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivitySearchViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActivityVmStateFunctionReference(fragment: Any?) : FunctionReferenceImpl(
    1,
    fragment,
    AppOnboardingSearchSetUpBpFragment::class.java,
    "activityVmStateObserver",
    "activityVmStateObserver(Lcom/garraro/android/feature/onboarding/viewmodels/AppOnboardingBpActivitySearchViewModel\$SearchParamState;)V",
    0,
), (AppOnboardingBpActivitySearchViewModel.SearchParamState) -> Unit {
    /**
     * Casts the stored receiver back to the fragment, so a receiver of any other type throws
     * ClassCastException here.
     */
    override fun invoke(searchParamState: AppOnboardingBpActivitySearchViewModel.SearchParamState) {
        (receiver as AppOnboardingSearchSetUpBpFragment).activityVmStateObserver(
            searchParamState,
        )
    }
}
