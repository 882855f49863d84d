/*
 * Decides whether the first-run onboarding flow should appear; both shown flags delegate to the
 * repository's properties, so every read and write goes to the repository and nothing is cached
 * here.
 */
package com.garraro.android.core.domain.apponboarding

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.repo.apponboarding.AppOnboardingRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppOnboardingUseCase @Inject constructor(
    private val appOnboardingRepository: AppOnboardingRepository,
    private val loginManager: LoginManager
) {
    var hasShownAppOnboarding: Boolean by appOnboardingRepository::hasShownAppOnboarding
    var hasShownProjectPhoenixAppOnboarding: Boolean by appOnboardingRepository::hasShownProjectPhoenixAppOnboarding

    fun shouldShowAppOnboardingFlow(): Boolean {
        // Onboarding shows only when it was never shown and nobody is logged in, so a logged-in
        // user skips it even on first launch.
        return !hasShownAppOnboarding && !loginManager.isLoggedIn()
    }
}
