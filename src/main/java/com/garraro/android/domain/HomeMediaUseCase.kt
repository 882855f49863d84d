/*
 * Delegates reads and writes of the Matterport flyout flag straight to the repository property and
 * keeps no state itself.
 */
package com.garraro.android.domain

import com.garraro.android.repo.HomeMediaRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeMediaUseCase @Inject constructor(
    private val homeMediaRepository: HomeMediaRepository,
) {
    var hasShownLdpMatterportFlyout by homeMediaRepository::hasShownLdpMatterportFlyout
}
