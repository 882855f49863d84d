/*
 * Declares Retrofit calls for reading and replacing rental recommendation alert settings for one
 * delivery channel. Reads and writes share one path and differ only by GET versus PUT, with
 * updates returning a Completable and reads a Single of the type settings.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsAlertSetting
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface RentalRecommendationsSettingsService {
    /**
     * The channel defaults to "email" when omitted.
     */
    @PUT("/stingray/api/v1/rentals/alertSettings/recommendations/channel/{channelId}")
    fun updateTypesByChannel(@Body setting: RentalRecommendationsAlertSetting, @Path("channelId") channel: String = "email"): Completable

    @GET("/stingray/api/v1/rentals/alertSettings/recommendations/channel/{channelId}")
    fun getRecommendationsByChannel(@Path("channelId") channel: String = "email"): Single<RentalRecommendationsTypeSettings>

    /**
     * Sends the same request as getRecommendationsByChannel but requires the channel explicitly,
     * with no default.
     */
    @GET("/stingray/api/v1/rentals/alertSettings/recommendations/channel/{channelId}")
    fun getRecommendationsByChannelV2(@Path("channelId") channel: String): Single<RentalRecommendationsTypeSettings>

    /**
     * Sends the same request as updateTypesByChannel, with the channel required instead of
     * defaulting to "email".
     */
    @PUT("/stingray/api/v1/rentals/alertSettings/recommendations/channel/{channelId}")
    fun updateTypesByChannelV2(@Body setting: RentalRecommendationsAlertSetting, @Path("channelId") channel: String): Completable
}
