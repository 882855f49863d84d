/*
 * Exposes one persisted flag whose reads and writes are delegated straight to HomeMediaSPAO.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.HomeMediaSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeMediaRepository @Inject constructor(
    homeMediaSPAO: HomeMediaSPAO
) {
    var hasShownLdpMatterportFlyout by homeMediaSPAO::hasShownLdpMatterportFlyout
}
