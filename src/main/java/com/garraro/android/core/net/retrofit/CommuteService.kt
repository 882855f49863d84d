/*
 * Declares Retrofit endpoints that create, edit, delete and time commutes tied to a property, each
 * returning an RxJava Single that runs the request when subscribed. Create, edit and
 * single-duration calls send the commute type and an optional destination as query parameters. The
 * two merge calls post a commute list that the caller has already serialized to a JSON string.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.model.commute.CommuteInfo

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Defines the retrofit methods for commutes
 */
interface CommuteService {

    /**
     * Creates a commute for the property; latitude, longitude and address are each nullable, and
     * Retrofit leaves a null one out of the query string.
     */
    @POST("/stingray/mobile/api/v1/home/details/commute/create/property/{propertyId}")
    fun addCommute(
        @Path("propertyId") propertyId: Long,
        @Query("commuteTypeId") commuteTypeId: Int,
        @Query("destinationLatitude") destinationLatitude: Double?,
        @Query("destinationLongitude") destinationLongitude: Double?,
        @Query("address") address: String?
    ): Single<Commute>

    /**
     * Both ids go in the path, so the edit targets one commute on one property; the query fields
     * mirror addCommute.
     */
    @POST("/stingray/mobile/api/v1/home/details/commute/edit/{commuteId}/property/{propertyId}")
    fun editCommute(
        @Path("commuteId") commuteId: Long,
        @Path("propertyId") propertyId: Long,
        @Query("commuteTypeId") commuteTypeId: Int,
        @Query("destinationLatitude") destinationLatitude: Double?,
        @Query("destinationLongitude") destinationLongitude: Double?,
        @Query("address") address: String?
    ): Single<Commute>

    /**
     * Deletion needs only the commute id; the server's answer is read as a Boolean.
     */
    @POST("/stingray/mobile/api/v1/home/details/commute/delete/{commuteId}")
    fun deleteCommute(
        @Path("commuteId") commuteId: Long
    ): Single<Boolean>

    /**
     * Each commute in the list becomes a repeated commutes query value through the converter, and
     * the reply is read as a map from Long keys to duration strings.
     */
    @POST("/stingray/mobile/api/v1/home/details/commutes/commuteDuration/property/{propertyId}")
    fun getAllCommutesWithDuration(
        @Path("propertyId") propertyId: Long,
        @Query("commutes") commutesList: List<Commute>
    ): Single<Map<Long, String>>

    /**
     * Get a specific commute's duration
     */
    @GET("/stingray/mobile/api/v1/home/details/commute/commuteDuration/property/{propertyId}")
    fun getCommuteDuration(
        @Path("propertyId") propertyId: Long,
        @Query("commuteTypeId") commuteTypeId: Int,
        @Query("destinationLatitude") destinationLatitude: Double?,
        @Query("destinationLongitude") destinationLongitude: Double?
    ): Single<Map<String, String>>

    /**
     * Reads commute info for one property with a plain GET.
     */
    @GET("/stingray/mobile/api/v1/home/details/commute/commuteInfo/property/{propertyId}")
    fun getCommuteInfo(
        @Path("propertyId") propertyId: Long
    ): Single<CommuteInfo>

    /**
     * The caller must serialize the commutes to JSON first; the string travels as one form field
     * and the merged list comes back.
     */
    @POST("/stingray/mobile/api/v1/home/details/commutes/merge/property")
    @FormUrlEncoded
    fun mergeCommutesForLogin(
        @Field("commutes") commuteListAsJsonString: String
    ): Single<List<Commute>>

    /**
     * Same merge as mergeCommutesForLogin, with the property id added to the path.
     */
    @POST("/stingray/mobile/api/v1/home/details/commutes/merge/property/{propertyId}")
    @FormUrlEncoded
    fun mergeCommutesForLoginWithPropertyId(
        @Path("propertyId") propertyId: Long,
        @Field("commutes") commuteListAsJsonString: String
    ): Single<List<Commute>>
}
