/*
 * Decides when to show the event loading flow and records that it was shown. It shows only while
 * the flag is on, the event window is active and the flow has not yet been shown. Marking it shown
 * also sets the general onboarding flag.
 */
package com.garraro.android.core.domain.phoenix

import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhoenixOnboardingUseCase @Inject constructor(
    private val phoenixDatesUseCase: PhoenixDatesUseCase,
    private val appOnboardingUseCase: AppOnboardingUseCase,
    private val bouncer: Bouncer,
) {

    fun shouldShowPhoenixLoadingFlow(): Boolean {
        return (
            bouncer.isOn(Feature.ANDROID_PROJECT_PHOENIX) &&
                phoenixDatesUseCase.isEventActive() &&
                !appOnboardingUseCase.hasShownProjectPhoenixAppOnboarding
            )
    }

    /**
     * Once both flags read back as set, shouldShowPhoenixLoadingFlow returns false for the rest of
     * the event.
     */
    fun phoenixLoadingFlowShown() {
        appOnboardingUseCase.hasShownProjectPhoenixAppOnboarding = true
        appOnboardingUseCase.hasShownAppOnboarding = true
    }
}
