/*
 * Exposes the version code whose update the user cancelled, reading and writing straight through
 * to the matching AppUpdateRepository property by delegation.
 */
package com.garraro.android.domain

import com.garraro.android.repo.AppUpdateRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpdateUseCase @Inject constructor(
    private val appUpdateRepository: AppUpdateRepository,
) {
    var updateCancelledForVersionCode by appUpdateRepository::updateCancelledForVersionCode
}
