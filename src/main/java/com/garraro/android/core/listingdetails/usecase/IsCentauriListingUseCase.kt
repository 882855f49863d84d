/*
 * True only when the Centauri widgets feature flag is on and the home's listing has the Centauri
 * data source ID.
 */
package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class IsCentauriListingUseCase @Inject constructor(
    private val bouncer: Bouncer,
) {
    operator fun invoke(home: IHome?): Boolean {
        // A null home or listing makes the comparison false.
        return bouncer.isOn(Feature.ANDROID_ENABLE_CENTAURI_WIDGETS) &&
            home?.listing?.datasourceId == DataSource.DATA_SOURCE_ID_CENTAURI
    }
}
