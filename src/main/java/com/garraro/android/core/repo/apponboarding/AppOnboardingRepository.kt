/*
 * Exposes two onboarding flags as read-write properties delegated to the matching
 * AppOnboardingSPAO properties through the imported getValue/setValue extensions. Reads and writes
 * go straight to that object, and nothing is cached here.
 */
package com.garraro.android.core.repo.apponboarding

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.AppOnboardingSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppOnboardingRepository @Inject constructor(appOnboardingSPAO: AppOnboardingSPAO) {
    var hasShownAppOnboarding: Boolean by appOnboardingSPAO::hasShownAppOnboarding
    var hasShownProjectPhoenixAppOnboarding: Boolean by appOnboardingSPAO::hasShownProjectPhoenixAppOnboarding
}
