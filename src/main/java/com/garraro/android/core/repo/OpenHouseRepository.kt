/*
 * Exposes one persisted flag for the video open-house widget. Reads and writes are delegated to
 * OpenHouseSPAO, which the property delegate captures instead of a stored field.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.OpenHouseSPAO

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenHouseRepository @Inject constructor(
    openHouseSPAO: OpenHouseSPAO
) {

    /** VideoOpenHouseLDPWidget DB calls **/
    var hasSeenVideoOpenHouseLdpWidget: Boolean by openHouseSPAO::hasSeenVideoOpenHouseLdpWidget
}
