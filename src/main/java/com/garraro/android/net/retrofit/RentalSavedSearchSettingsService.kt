package com.garraro.android.net.retrofit

import com.garraro.android.model.rentalsavesearch.FrequencySettings
import com.garraro.android.model.rentalsavesearch.RentalEventTypeSetting
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchAlertSetting
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchAlertSettings
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchAlertSettingsResponse
import com.garraro.android.model.rentalsavesearch.RentalUpdateTypeSettings
import com.garraro.android.model.rentalsavesearch.SavedSearchFrequencyAndUpdateTypeSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** API for settings related to a rider-saved search (aka saved search). */
interface RentalSavedSearchSettingsService {
  /** Fetches alert settings for the auth rider given a channel. */
  @Deprecated("This will be deprecated in favor of the combined GET /stingray/api/v1/rentals/alertAndFrequencySettings/savedSearch")
  @GET("/stingray/api/v1/rentals/alertSettings/savedSearch/channel/{channelId}")
  fun getTypesByChannel(@Path("channelId") channel: String = "email"): Single<RentalUpdateTypeSettings>

  /** Fetches both the alert settings and the frequency settings for all saved searches of an authenticated rider  */
  @GET("/stingray/api/v1/rentals/alertAndFrequencySettings/savedSearch")
  fun getSavedSearchFrequencyAndUpdateTypeSettings(): Single<SavedSearchFrequencyAndUpdateTypeSettings>

  /** Fetches frequency settings for an authenticated rider. */
  @GET("/stingray/api/v1/rentals/alertSettings/savedSearch")
  fun getSettings(): Single<List<FrequencySettings>>

  /** Updates alert settings for the auth rider given a setting and a channel. */
  @PUT("/stingray/api/v1/rentals/alertSettings/savedSearch/channel/{channelId}")
  fun updateTypesByChannel(@Body setting: RentalEventTypeSetting, @Path("channelId") channel: String = "email"): Completable

  /** Updates alert settings for the auth rider given a setting and a channel. */
  @PUT("/stingray/api/v1/rentals/alertSettings/savedSearch/channel/{channelId}/subscribe")
  fun updateTypesByChannelV2(@Body setting: RentalEventTypeSetting, @Path("channelId") channel: String): Completable

  /** Updates frequency settings for the auth rider based on the saved search id. */
  @Deprecated("This will be deprecated in favor of the v2 endpoint")
  @PUT("/stingray/api/v1/rentals/alertSettings/savedSearch/{savedSearchId}")
  fun updateSetting(@Path("savedSearchId") savedSearchId: String, @Body setting: RentalSavedSearchAlertSetting): Completable

  /** Updates frequency settings for the auth rider based on the saved search id. */
  @PUT("/stingray/api/v2/rentals/alertSettings/savedSearch/{savedSearchId}")
  fun updateSettingV2(@Path("savedSearchId") savedSearchId: String, @Body setting: RentalSavedSearchAlertSettings): Single<RentalSavedSearchAlertSettingsResponse>
}
