/*
 * Forwards one version code to the injected AppUpdateSPAO by property-reference delegation.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.AppUpdateSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpdateRepository @Inject constructor(appUpdateSPAO: AppUpdateSPAO) {

    /**
     * The explicit Int? type lets callers both read and assign null.
     */
    var updateCancelledForVersionCode: Int? by appUpdateSPAO::updateCancelledForVersionCode
}
