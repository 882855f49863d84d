/*
 * Declares the Rx Retrofit calls for a property's commutes: creating, editing and deleting a saved
 * commute, reading commute info and durations, and merging commutes at login. Each call returns a
 * Single that runs on subscribe and emits an error when the request fails.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.commute.Commute
import com.garraro.android.model.commute.CommuteInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommuteService {

    /**
     * Every value goes in the URL query rather than a request body. A null latitude or longitude
     * is left out of the URL entirely.
     */
    @POST("/stingray/mobile/api/v1/home/details/commute/create/property/{propertyId}")
    fun addCommute(
        @Path("propertyId") propertyId: Long,
        @Query("commuteTypeId") commuteTypeId: Int,
        @Query("destinationLatitude") destinationLatitude: Double?,
        @Query("destinationLongitude") destinationLongitude: Double?,
        @Query("address") address: String,
    ): Single<Commute>

    /**
     * Takes the same query parameters as addCommute, with the commute id and the property id both
     * placed in the path.
     */
    @POST("/stingray/mobile/api/v1/home/details/commute/edit/{commuteId}/property/{propertyId}")
    fun editCommute(
        @Path("commuteId") commuteId: Long,
        @Path("propertyId") propertyId: Long,
        @Query("commuteTypeId") commuteTypeId: Int,
        @Query("destinationLatitude") destinationLatitude: Double?,
        @Query("destinationLongitude") destinationLongitude: Double?,
        @Query("address") address: String,
    ): Single<Commute>

    @POST("/stingray/mobile/api/v1/home/details/commute/delete/{commuteId}")
    fun deleteCommute(@Path("commuteId") commuteId: Long): Single<Boolean>

    @GET("/stingray/mobile/api/v1/home/details/commute/commuteInfo/property/{propertyId}")
    fun getCommuteInfo(@Path("propertyId") propertyId: Long): Single<CommuteInfo>

    @GET("/stingray/mobile/api/v1/home/details/commute/commuteDuration/property/{propertyId}")
    fun getCommuteDuration(
        @Path("propertyId") propertyId: Long,
        @Query("commuteTypeId") commuteType: Int,
        @Query("destinationLatitude") destinationLatitude: Double?,
        @Query("destinationLongitude") destinationLongitude: Double?,
    ): Single<Map<String, String>>

    /**
     * Each list element becomes its own repeated commutes query parameter, turned into text by
     * Retrofit's string conversion. The reply maps a Long key to a string.
     */
    @POST("/stingray/mobile/api/v1/home/details/commutes/commuteDuration/property/{propertyId}")
    fun getAllCommutesWithDuration(
        @Path("propertyId") propertyId: Long,
        @Query("commutes") commutesList: List<Commute>,
    ): Single<Map<Long, String>>

    /**
     * This method handled the scenario in which there is an existing property
     */
    @POST("/stingray/mobile/api/v1/home/details/commutes/merge/property/{propertyId}")
    @FormUrlEncoded
    fun mergeCommutesForLoginWithPropertyId(
        @Path("propertyId") propertyId: Long,
        @Field("commutes") commuteListAsJsonString: String,
    ): Single<List<Commute>>

    /**
     * Works like the property-scoped merge but has no property in the path. The caller must
     * serialize the commutes to JSON, since the form field takes a plain string.
     */
    @POST("/stingray/mobile/api/v1/home/details/commutes/merge/property")
    @FormUrlEncoded
    fun mergeCommutesForLogin(@Field("commutes") commuteListAsJsonString: String): Single<List<Commute>>
}
