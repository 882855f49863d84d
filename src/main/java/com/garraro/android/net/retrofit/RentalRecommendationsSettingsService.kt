package com.garraro.android.net.retrofit

import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsAlertSetting
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Each V1/V2 pair shares one path. V1 defaults the channel to "email", while V2 makes the caller
 * pass one. Updates return Completable, so no response body is read.
 */
interface RentalRecommendationsSettingsService {
  /** Fetches alert settings for the auth rider given a channel. */
  @GET("/stingray/api/v1/rentals/alertSettings/recommendations/channel/{channelId}")
  fun getRecommendationsByChannel(@Path("channelId") channel: String = "email"): Single<RentalRecommendationsTypeSettings>

  /** Fetches alert settings for the auth rider given a channel. */
  @GET("/stingray/api/v1/rentals/alertSettings/recommendations/channel/{channelId}")
  fun getRecommendationsByChannelV2(@Path("channelId") channel: String): Single<RentalRecommendationsTypeSettings>

  /** Updates alert settings for the auth rider given a setting and a channel. */
  @PUT("/stingray/api/v1/rentals/alertSettings/recommendations/channel/{channelId}")
  fun updateTypesByChannel(@Body setting: RentalRecommendationsAlertSetting, @Path("channelId") channel: String = "email"): Completable

  /** Updates alert settings for the auth rider given a setting and a channel. */
  @PUT("/stingray/api/v1/rentals/alertSettings/recommendations/channel/{channelId}")
  fun updateTypesByChannelV2(@Body setting: RentalRecommendationsAlertSetting, @Path("channelId") channel: String): Completable
}
