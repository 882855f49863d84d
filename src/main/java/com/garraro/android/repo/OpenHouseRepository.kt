/*
 * Persists whether the video open-house widget was seen, delegating reads and writes to
 * OpenHouseSPAO.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.OpenHouseSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenHouseRepository @Inject constructor(openHouseSPAO: OpenHouseSPAO) {
    var hasSeenVideoOpenHouseLdpWidget: Boolean by openHouseSPAO::hasSeenVideoOpenHouseLdpWidget
}
