/*
 * Exposes two stored version codes as read-write properties whose reads and writes are delegated
 * to AppVersionSPAO.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.AppVersionSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppVersionRepository @Inject constructor(appVersionSPAO: AppVersionSPAO) {

    var lastSeenVersionCode: Int by appVersionSPAO::lastSeenVersionCode
    /**
     * Backed by the SPAO's lastIgnoredVersionCode, which has a different name.
     */
    var lastIgnoredUpdateVersionCode: Int by appVersionSPAO::lastIgnoredVersionCode
}
