/*
 * Declares one GET that fetches a data source's missing requirements for a display level, sending
 * both ids as strings.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirements
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface DataSourceMissingRequirementsService {
    @GET("/stingray/do/api/requirements")
    fun dataSourceMissingRequirements(
        @Query("dataSourceId") dataSourceId: String,
        @Query("displayLevelId") displayLevelId: String,
    ): Single<DataSourceMissingRequirements>
}
