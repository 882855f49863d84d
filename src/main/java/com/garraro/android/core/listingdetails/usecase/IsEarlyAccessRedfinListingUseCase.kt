/*
 * Reports whether a home counts as an early-access listing, which needs the ANDROID_EARLY_ACCESS
 * flag on and the home's listing data source to match one DataSource constant.
 */
package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class IsEarlyAccessRedfinListingUseCase @Inject constructor(
    private val bouncer: Bouncer
) {
    operator fun invoke(
        home: IHome?
    ): Boolean {
        // The flag is checked first, so the home's listing is only read when early access is on.
        return bouncer.isOn(Feature.ANDROID_EARLY_ACCESS) && home?.listing?.datasourceId == DataSource.DATA_SOURCE_ID_REDFIN_COMING_SOON
    }
}
