/*
 * Saves and reads the user's feed recommendation setting; both calls are POSTs, including the
 * read.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.POST
import retrofit2.http.Query

interface FeedSettingsService {

    @POST("/stingray/do/api/feed-settings/save-settings")
    fun saveFeedSettings(
        @Query("allowRecs") allowRecommendations: Boolean,
    ): Completable

    @POST("/stingray/do/api/feed-settings/get-or-create-settings")
    fun getFeedSettings(): Single<UserFeedSettingsDTO>
}
