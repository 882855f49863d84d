package com.garraro.android.core.domain

import com.garraro.android.core.repo.AppUpdateRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This use case provides access to the application update variables using [AppUpdateRepository].
 */
@Singleton
class AppUpdateUseCase @Inject constructor(
    private val appUpdateRepository: AppUpdateRepository
) {

    /**
     * Reads and writes go through to the repository property, so the value is held only there.
     */
    var updateCancelledForVersionCode by appUpdateRepository::updateCancelledForVersionCode
}
