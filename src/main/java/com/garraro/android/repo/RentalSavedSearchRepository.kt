/*
 * Wraps the rental saved-search network service: each method turns its plain arguments into a
 * request or id, forwards it and hands back the service's Rx stream without adding scheduling or
 * caching. Only the list read changes the stream, turning a no-results API error into an empty
 * list. Two pieces of state sit beside the calls: pending search parameters held in this
 * instance's memory, and a saved search id read from and written to savedSearchSPAO.
 */
package com.garraro.android.repo

import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.rentalsavesearch.CreateSavedSearchRequest
import com.garraro.android.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.model.rentalsavesearch.UpdateSavedSearchRequest
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.retrofit.RentalSavedSearchService
import com.garraro.android.persistence.room.spao.SavedSearchSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalSavedSearchRepository @Inject constructor(
    private val rentalSavedSearchService: RentalSavedSearchService,
    private val savedSearchSPAO: SavedSearchSPAO,
) {
    /**
     * Only an ApiException whose code is NO_RESULTS is replaced; a network failure that is not an
     * ApiException gives null from the safe cast, which does not equal NO_RESULTS, so it still
     * reaches the subscriber as an error.
     */
    fun getRentalSavedSearches(): Single<List<SavedSearchWithFilters>> {
        return rentalSavedSearchService.getRentalSavedSearches().map {
            it.rentalsSavedSearches
        }.onErrorResumeNext {
            // Having no rental saved search comes back as a NO_RESULTS error
            // Map this back to a list for ease of handling logic
            if ((it as? ApiException)?.errorCode == ApiResponse.Code.NO_RESULTS) {
                Single.just(listOf())
            } else Single.error(it)
        }
    }

    /**
     * The numeric loginId is sent as its decimal text, so 42 becomes userId "42"; the created
     * search that comes back is not stored here.
     */
    fun createRentalSavedSearch(
        loginId: Long,
        savedSearchQuery: String
    ): Single<SavedSearchWithFilters> {
        val request = CreateSavedSearchRequest(
            userId = loginId.toString(),
            query = savedSearchQuery
        )
        return rentalSavedSearchService.createRentalSaveSearch(request)
    }

    /**
     * Unlike create, loginId arrives already as a String, and the UUID and both frequencies are
     * sent as their toString() text.
     */
    fun updateRentalSavedSearch(
        id: UUID,
        loginId: String,
        name: String,
        pushFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
        queryString: String
    ): Single<SavedSearchWithFilters> {
        val request = UpdateSavedSearchRequest(
            id = id.toString(),
            userId = loginId,
            name = name,
            emailFreq = emailFrequency.toString(),
            pushFreq = pushFrequency.toString(),
            query = queryString
        )
        return rentalSavedSearchService.updateRentalSavedSearch(request)
    }

    fun deleteRentalSavedSearch(rentalSavedSearchId: String): Completable {
        return rentalSavedSearchService.deleteRentalSavedSearch(rentalSavedSearchId)
    }

    fun getRentalSavedSearch(rentalSavedSearchId: String): Single<SavedSearchWithFilters> {
        return rentalSavedSearchService.getRentalSavedSearch(rentalSavedSearchId)
    }

    /**
     * Placeholder used to track user's most recent rental search parameters
     */
    var pendingSavedRentalSearchParameters: RentalSearchParameters? = null

    /**
     * Reads and writes go straight through to savedSearchSPAO, so this repository keeps no copy of
     * the id, unlike the pending parameters above.
     */
    var savedSearchId: String?
        get() = savedSearchSPAO.rentalSavedSearchId
        set(value) {
            savedSearchSPAO.rentalSavedSearchId = value
        }

    companion object {
        const val TAG = "RentalSavedSearchRepo"
    }
}
