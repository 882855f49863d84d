/*
 * Decides whether to show the app onboarding flow from a flag stored in the repository and the
 * current login state.
 */
package com.garraro.android.domain.apponboarding

import com.garraro.android.domain.LoginManager
import com.garraro.android.repo.apponboarding.AppOnboardingRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppOnboardingUseCase @Inject constructor(
    private val appOnboardingRepository: AppOnboardingRepository,
    private val loginManager: LoginManager,
) {
    /**
     * Both conditions must hold: a logged-in user never sees onboarding, even if the flag was
     * never set.
     */
    fun shouldShowAppOnboardingFlow(): Boolean {
        return !hasShownAppOnboarding && !loginManager.isLoggedIn
    }

    // Delegates to the repository's stored flag
    var hasShownAppOnboarding: Boolean by appOnboardingRepository::hasShownAppOnboarding
}
