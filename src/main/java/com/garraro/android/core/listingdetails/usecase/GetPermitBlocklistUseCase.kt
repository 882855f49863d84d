/*
 * Checks whether a property ID appears in the mobile config's permit data blocklist; a missing
 * config, basic section or list yields false.
 */
package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.rx.util.awaitOrNull
import javax.inject.Inject

class GetPermitBlocklistUseCase @Inject constructor(private val mobileConfigUseCase: MobileConfigUseCase) {
    suspend fun isPropertyBlocked(propertyId: Long): Boolean {
        return mobileConfigUseCase.getCurrentMobileConfig().awaitOrNull()
            ?.basicMobileConfig?.permitDataBlocklistProperties?.contains(propertyId) == true
    }
}
