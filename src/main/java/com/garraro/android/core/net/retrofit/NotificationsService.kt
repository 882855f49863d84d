/*
 * Declares Retrofit endpoints for push notifications: registering and refreshing a device push
 * token, fetching a home in protobuf form, and switching all push subscriptions on or off.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import redfin.search.protos.ProtoHome
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationsService {
    /**
     * The fixed deviceType=2 stays in the URL, and Retrofit appends the query parameters after it.
     */
    @GET("/stingray/mobile/register-push-token?deviceType=2")
    fun registerPushToken(
        @Query("pushToken") pushToken: String,
        @Query("isProd") isProd: Boolean
    ): Completable

    /**
     * These headers ask for protobuf, so a converter that can parse ProtoHome must be installed.
     */
    @GET("/stingray/mobile/get-notification-prefetch-home/v1")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getPrefetchHome(@Query("propertyId") propertyId: Long): Single<ProtoHome>

    @POST("/stingray/mobile/refresh-push-token-date?deviceType=2")
    suspend fun refreshPushToken(
        @Query("pushToken") pushToken: String,
        @Query("isProd") isProd: Boolean
    )

    @POST("/stingray/do/update-all-push-subscription")
    fun updatePushSubscribeSettings(
        @Query("pushSubscribe") isSubscribed: Boolean
    ): Completable
}
