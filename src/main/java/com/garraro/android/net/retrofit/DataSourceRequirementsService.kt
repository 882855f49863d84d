/*
 * Declares two calls for a data source, both keyed by a numeric data source id: a requirements
 * lookup and acceptance of its terms.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirements
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DataSourceRequirementsService {
    /**
     * Hits the same path as DataSourceMissingRequirementsService but sends a Long id and a
     * requirementsContext instead of a displayLevelId.
     */
    @GET("/stingray/do/api/requirements")
    fun getMissingRequirements(
        @Query("dataSourceId") dataSourceId: Long,
        @Query("requirementsContext") requirementsContext: Int
    ): Single<DataSourceMissingRequirements>

    @POST("/stingray/do/api/dataSourceRequirements/accept_tos")
    fun acceptDataSourceTerms(@Query("dataSourceId") dataSourceId: Long): Completable
}
