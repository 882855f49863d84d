/*
 * Exposes the id, show time in milliseconds and count of the last shown dynamic alert as
 * properties that read and write straight through to DynamicAlertSPAO, holding no state of its
 * own.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.DynamicAlertSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DynamicAlertRepository @Inject constructor(dynamicAlertSPAO: DynamicAlertSPAO) {

    var lastDisplayedDynamicAlertId by dynamicAlertSPAO::lastDisplayedDynamicAlertId
    var lastDisplayedDynamicAlertTimestampMillis by dynamicAlertSPAO::lastDisplayedDynamicAlertTimestampMillis
    var lastDisplayedDynamicAlertCount by dynamicAlertSPAO::lastDisplayedDynamicAlertCount
}
