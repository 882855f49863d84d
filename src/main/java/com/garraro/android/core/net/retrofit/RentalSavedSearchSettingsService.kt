package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.rentalsavesearch.FrequencySettings
import com.garraro.android.core.model.rentalsavesearch.RentalEventTypeSetting
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchAlertSetting
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchAlertSettings
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchAlertSettingsResponse
import com.garraro.android.core.model.rentalsavesearch.RentalUpdateTypeSettings
import com.garraro.android.core.model.rentalsavesearch.SavedSearchFrequencyAndUpdateTypeSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Endpoints for rental saved search alerts. The v1 PUT for a single search returns only
 * completion, while the v2 PUT takes RentalSavedSearchAlertSettings and returns a response body.
 * The Deprecated methods still work but give compile warnings at each call. getTypesByChannel and
 * updateTypesByChannel default the channel to "email" when a Kotlin caller leaves it out.
 * updateTypesByChannelV2 has no default, so every caller must name a channel, and it uses the
 * separate /subscribe path.
 */
interface RentalSavedSearchSettingsService {

    /**
     * Fetch the current alert settings for all saved searches
     */
    @GET("/stingray/api/v1/rentals/alertSettings/savedSearch")
    fun getSettings(): Single<List<FrequencySettings>>

    /**
     * Update a single saved search alert setting
     *
     * @param savedSearchId The id of the saved search
     * @param setting An object containing new alert type settings
     */
    @PUT("/stingray/api/v1/rentals/alertSettings/savedSearch/{savedSearchId}")
    @Deprecated("This will be deprecated in favor of the v2 endpoint")
    fun updateSetting(@Path("savedSearchId") savedSearchId: String, @Body setting: RentalSavedSearchAlertSetting): Completable

    /**
     * Update a single saved search alert setting
     *
     * @param savedSearchId The id of the saved search
     * @param setting An object containing new alert type settings
     */
    @PUT("/stingray/api/v2/rentals/alertSettings/savedSearch/{savedSearchId}")
    fun updateSettingV2(@Path("savedSearchId") savedSearchId: String, @Body setting: RentalSavedSearchAlertSettings): Single<RentalSavedSearchAlertSettingsResponse>

    /**
     * Get the current remote notification types enabled for an channel for user
     *
     * @param channel The channel used for remote notifications
     */
    @GET("/stingray/api/v1/rentals/alertSettings/savedSearch/channel/{channelId}")
    @Deprecated("This will be deprecated in favor of the combined GET /stingray/api/v1/rentals/alertAndFrequencySettings/savedSearch")
    fun getTypesByChannel(
        @Path("channelId") channel: String = "email"
    ): Single<RentalUpdateTypeSettings>

    /**
     * Updates the current remote notification types enabled for a channel for user
     *
     * @param channel The channel used for remote notifications
     */
    @PUT("/stingray/api/v1/rentals/alertSettings/savedSearch/channel/{channelId}")
    fun updateTypesByChannel(
        @Body setting: RentalEventTypeSetting,
        @Path("channelId") channel: String = "email"
    ): Completable

    /**
     * Updates the current remote notification types enabled for a channel for user
     *
     * @param channel The channel used for remote notifications
     */
    @PUT("/stingray/api/v1/rentals/alertSettings/savedSearch/channel/{channelId}/subscribe")
    fun updateTypesByChannelV2(
        @Body setting: RentalEventTypeSetting,
        @Path("channelId") channel: String
    ): Completable

    /**
     * Get the current remote notification types enabled for user
     *
     */
    @GET("/stingray/api/v1/rentals/alertAndFrequencySettings/savedSearch")
    fun getSavedSearchFrequencyAndUpdateTypeSettings(): Single<SavedSearchFrequencyAndUpdateTypeSettings>
}
