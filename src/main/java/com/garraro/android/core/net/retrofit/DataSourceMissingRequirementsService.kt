/*
 * Fetches the missing requirements for a data source and display level as a Single.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirements

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface DataSourceMissingRequirementsService {

    /**
     * Both ids are nullable strings, and Retrofit drops a null one from the query.
     */
    @GET("/stingray/do/api/requirements")
    fun dataSourceMissingRequirements(
        @Query("dataSourceId") dataSourceId: String?,
        @Query("displayLevelId") displayLevelId: String?,
    ): Single<DataSourceMissingRequirements>

}
