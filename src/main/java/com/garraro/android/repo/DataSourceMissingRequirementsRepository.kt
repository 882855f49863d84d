/*
 * Fetches the missing requirements for a data source at a display level from the remote service.
 * Both numeric ids are passed as strings, and the service's Single is returned without mapping or
 * caching.
 */
package com.garraro.android.repo

import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirements
import com.garraro.android.net.retrofit.DataSourceMissingRequirementsService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSourceMissingRequirementsRepository @Inject constructor(
        private val dataSourceMissingRequirementsService: DataSourceMissingRequirementsService
) {
    fun dataSourceMissingRequirements(
            dataSourceId: Long,
            displayLevelId: Int
    ): Single<DataSourceMissingRequirements> {
        return dataSourceMissingRequirementsService.dataSourceMissingRequirements(
                dataSourceId.toString(),
                displayLevelId.toString()
        )
    }
}
