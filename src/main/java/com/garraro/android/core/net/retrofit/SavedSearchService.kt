package com.garraro.android.core.net.retrofit

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Deletion uses GET. The call returns nothing and throws if the request fails.
 */
interface SavedSearchService {
    /**
     * Delete a saved search with a given id
     */
    @GET("/stingray/do/api-remove-saved-search")
    suspend fun deleteSavedSearch(@Query("id") id: Long)
}
