/*
 * Forwards two version codes to the injected AppVersionSPAO by property-reference delegation,
 * holding no state of its own.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.AppVersionSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppVersionRepository @Inject constructor(appVersionSPAO: AppVersionSPAO) {

    var lastSeenVersionCode by appVersionSPAO::lastSeenVersionCode

    /**
     * Backed by the SPAO's lastIgnoredVersionCode, whose name differs from this property's.
     */
    var lastIgnoredUpdateVersionCode by appVersionSPAO::lastIgnoredVersionCode
}
