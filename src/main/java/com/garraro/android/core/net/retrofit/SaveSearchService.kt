package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.CreateSavedSearchResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The country code is sent as a header, and the other values go in the query string. A null
 * saveSearchQuery leaves the query parameter out of the URL. name and both frequencies are always
 * sent.
 */
interface SaveSearchService {
    /**
     * Create a saved search for a region with the given parameters
     *
     * @param countryCode the country code sent as a header
     * @param name the name of the saved search
     * @param emailFreq the frequency of updates for email
     * @param mobileFreq the frequency of push notifications
     * @param createdVia created via detail
     * @param saveSearchQuery query for the saved search
     */
    @POST("/stingray/do/api-save-search")
    fun createSaveSearch(
        @Header("X-Country-Code") countryCode: String,
        @Query("name") name: String,
        @Query("emailFreq") emailFreq: String,
        @Query("mobileFreq") mobileFreq: String,
        @Query("createdVia") createdVia: String,
        @Query("query") saveSearchQuery: String? = null
    ): Single<CreateSavedSearchResult>
}
