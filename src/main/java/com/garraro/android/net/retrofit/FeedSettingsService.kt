/*
 * Loads the user feed settings DTO and saves one boolean as the allowRecs query parameter; both
 * calls are POSTs.
 */
package com.garraro.android.net.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedSettingsService {

    @POST("/stingray/do/api/feed-settings/get-or-create-settings")
    fun getFeedSettings(): Single<UserFeedSettingsDTO>

    @POST("/stingray/do/api/feed-settings/save-settings")
    fun saveFeedSettings(@Query("allowRecs") allowRecommendations: Boolean): Completable
}
