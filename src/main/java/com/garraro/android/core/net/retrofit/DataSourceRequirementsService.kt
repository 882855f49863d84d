/*
 * Reads a data source's missing requirements and records acceptance of its terms.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirements

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DataSourceRequirementsService {

    /**
     * Uses the same path as DataSourceMissingRequirementsService but sends a Long id and an Int
     * requirementsContext.
     */
    @GET("/stingray/do/api/requirements")
    fun getMissingRequirements(
        @Query("dataSourceId") dataSourceId: Long,
        @Query("requirementsContext") requirementsContext: Int
    ): Single<DataSourceMissingRequirements>

    /**
     * Completable, so only success or failure reaches the caller.
     */
    @POST("/stingray/do/api/dataSourceRequirements/accept_tos")
    fun acceptDataSourceTerms(@Query("dataSourceId") dataSourceId: Long): Completable
}
