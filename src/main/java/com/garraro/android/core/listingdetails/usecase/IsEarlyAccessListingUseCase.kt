/*
 * Treats a home as early access when the flag is on and its listing's data source ID is among the
 * repository's early access data sources.
 */
package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.DataSourceRequirementsRepository
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class IsEarlyAccessListingUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val dataSourceRequirementsRepository: DataSourceRequirementsRepository,
) {
    operator fun invoke(home: IHome?): Boolean {
        // With the flag off, the repository is never read.
        if (bouncer.isOn(Feature.ANDROID_EARLY_ACCESS).not()) return false
        return dataSourceRequirementsRepository.earlyAccessDataSources
            .contains(home?.listing?.datasourceId)
    }
}
