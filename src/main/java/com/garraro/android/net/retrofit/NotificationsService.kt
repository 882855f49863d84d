/*
 * Retrofit calls for push notifications: fetching a protobuf home for a property, and registering,
 * refreshing or toggling push subscriptions. Every call except refreshPushToken returns an RxJava
 * type.
 */
package com.garraro.android.net.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import redfin.search.protos.ProtoHome
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationsService {

    /**
     * Both headers name protobuf, which matches the ProtoHome return type.
     */
    @Headers(
        "Accept: application/x-protobuf",
        "Content-Type: application/x-protobuf"
    )
    @GET("/stingray/mobile/get-notification-prefetch-home/v1")
    fun getPrefetchHome(
        @Query("propertyId") propertyId: Long
    ): Single<ProtoHome>

    /**
     * The fixed deviceType=2 stays in the path, and pushToken and isProd are appended after it.
     */
    @GET("/stingray/mobile/register-push-token?deviceType=2")
    fun registerPushToken(
        @Query("pushToken") pushToken: String,
        @Query("isProd") isProd: Boolean
    ): Completable

    /**
     * The POST has no body, and the flag travels only as a query parameter.
     */
    @POST("/stingray/do/update-all-push-subscription")
    fun updatePushSubscribeSettings(
        @Query("pushSubscribe") isSubscribed: Boolean
    ): Completable

    /**
     * A suspend call with no return type, so it either completes or throws.
     */
    @POST("/stingray/mobile/refresh-push-token-date?deviceType=2")
    suspend fun refreshPushToken(
        @Query("pushToken") pushToken: String,
        @Query("isProd") isProd: Boolean
    )
}
