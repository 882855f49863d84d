/*
 * Exposes hasShownLdpMatterportFlyout as a read-write property whose get and set are delegated
 * directly to the same property on HomeMediaRepository.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.HomeMediaRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeMediaUseCase @Inject constructor(
    private val homeMediaRepository: HomeMediaRepository
) {
    var hasShownLdpMatterportFlyout: Boolean by homeMediaRepository::hasShownLdpMatterportFlyout
}
