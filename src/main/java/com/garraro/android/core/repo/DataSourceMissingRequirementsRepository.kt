/*
 * Asks the remote service which requirements a data source is missing at a given display level.
 * Both numeric ids are turned into strings for the request.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirements
import com.garraro.android.core.net.retrofit.DataSourceMissingRequirementsService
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
        // The Single is passed back exactly as the service builds it, with no caching, scheduling
        // or error mapping added here.
        return dataSourceMissingRequirementsService.dataSourceMissingRequirements(
            dataSourceId.toString(),
            displayLevelId.toString()
        )
    }
}
