/*
 * Exposes the stored version-code markers by reading and writing them through the repository, and
 * records the installed app's version code as the last seen one.
 */
package com.garraro.android.core.domain

import android.app.Application
import com.garraro.android.core.repo.AppVersionRepository
import com.garraro.android.pkg.VersionUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppVersionUseCase @Inject constructor(
    private val appVersionRepository: AppVersionRepository,
    private val application: Application,
    private val versionUtil: VersionUtil
) {
    var lastIgnoredUpdateVersionCode: Int
        get() = appVersionRepository.lastIgnoredUpdateVersionCode
        set(value) { appVersionRepository.lastIgnoredUpdateVersionCode = value }

    val lastSeenVersionCode: Int
        get() = appVersionRepository.lastSeenVersionCode

    /**
     * Overwrites the stored last-seen code with the installed code from versionUtil, so
     * lastSeenVersionCode returns it from then on.
     */
    fun updateLastSeenVersionCode() {
        appVersionRepository.lastSeenVersionCode = versionUtil.getAppVersionCode()
    }
}
