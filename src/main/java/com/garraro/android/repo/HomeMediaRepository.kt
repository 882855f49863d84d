/*
 * Exposes one flag delegated to HomeMediaSPAO, so reads and writes go directly to it; the SPAO is
 * not kept as a field.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.HomeMediaSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeMediaRepository @Inject constructor(
    homeMediaSPAO: HomeMediaSPAO
) {
    var hasShownLdpMatterportFlyout: Boolean by homeMediaSPAO::hasShownLdpMatterportFlyout
}
