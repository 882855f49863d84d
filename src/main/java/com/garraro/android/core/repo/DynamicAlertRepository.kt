/*
 * Forwards each property read and write to the same-named property of the injected
 * DynamicAlertSPAO, using the imported getValue and setValue extensions as delegates.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.DynamicAlertSPAO
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Used for retrieving and storing information about last displayed dynamic alerts.
 */
@Singleton
class DynamicAlertRepository @Inject constructor(dynamicAlertSPAO: DynamicAlertSPAO) {
    /**
     * Each delegate is bound to the SPAO instance passed to the constructor, so the repository
     * stores no value of its own.
     */
    var lastDisplayedDynamicAlertId by dynamicAlertSPAO::lastDisplayedDynamicAlertId
    var lastDisplayedDynamicAlertTimestampMillis by dynamicAlertSPAO::lastDisplayedDynamicAlertTimestampMillis
    var lastDisplayedDynamicAlertCount by dynamicAlertSPAO::lastDisplayedDynamicAlertCount
}
