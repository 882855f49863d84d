/*
 * Fetches, creates, updates and deletes a user's rental saved searches through
 * RentalSavedSearchService, with both RxJava and coroutine forms of the list read and the update.
 * Each method builds its request and hands it straight to the service. Only the Rx list read
 * reshapes the result, by unwrapping the searches and treating a no-results error as an empty
 * list. Two pieces of state sit alongside: pending search parameters kept in memory, and
 * savedSearchId, which reads and writes through to SavedSearchSPAO.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.rentalsavesearch.CreateSavedSearchRequest
import com.garraro.android.core.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.core.model.rentalsavesearch.UpdateSavedSearchRequest
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.retrofit.RentalSavedSearchService
import com.garraro.android.persistence.room.spao.SavedSearchSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class RentalSavedSearchRepository @Inject constructor(
    private val rentalSavedSearchService: RentalSavedSearchService,
    private val savedSearchSPAO: SavedSearchSPAO
) {
    companion object {
        const val TAG = "RentalSavedSearchRepo"
    }

    /**
     * Held only in this singleton's memory, so it is lost when the process ends, unlike
     * savedSearchId; null means no parameters are pending.
     */
    var pendingSavedRentalSearchParameters: RentalSearchParameters? = null

    /**
     * Persist the savedSearchId for future use
     */
    var savedSearchId by savedSearchSPAO::rentalSavedSearchId

    fun getRentalSavedSearches(): Single<List<SavedSearchWithFilters>> {
        return rentalSavedSearchService.getRentalSavedSearches()
            .map {
                it.rentalsSavedSearches
            }.onErrorResumeNext {
                // A NO_RESULTS ApiException becomes an empty list, so callers see no saved
                // searches instead of an error; any other failure, including a non-API exception,
                // is passed on unchanged.
                if (it is ApiException && it.errorCode == ApiResponse.Code.NO_RESULTS) {
                    Single.just(listOf())
                } else {
                    Single.error(it)
                }
            }
    }

    /**
     * Runs the service call on Dispatchers.IO inside safeNetworkCall, which produces the Response;
     * unlike the Rx read, no NO_RESULTS case is mapped to an empty list here.
     */
    suspend fun getRentalSavedSearchesSuspend(): Response<List<SavedSearchWithFilters>> {
        return safeNetworkCall {
            withContext(Dispatchers.IO){
                rentalSavedSearchService.getRentalSavedSearchesSuspend().rentalsSavedSearches
            }
        }
    }

    /**
     * The numeric login id is sent as a string, so 42 becomes "42".
     */
    fun createRentalSavedSearch(loginId: Long, savedSearchQuery: String): Single<SavedSearchWithFilters> {
        return rentalSavedSearchService.createRentalSaveSearch(
            CreateSavedSearchRequest(savedSearchQuery, loginId.toString())
        )
    }

    /**
     * Frequencies are sent by enum constant name and the UUID in its standard string form, so
     * renaming an AlertsFrequencyType constant changes what is sent.
     */
    fun updateRentalSavedSearch(
        id: UUID,
        loginId: String,
        name: String,
        pushFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
        queryString: String
    ): Single<SavedSearchWithFilters> =
        rentalSavedSearchService.updateRentalSavedSearch(
            UpdateSavedSearchRequest(
                id = id.toString(),
                loginId = loginId,
                name = name,
                emailFrequency = emailFrequency.name,
                pushFrequency = pushFrequency.name,
                query = queryString
            )
        )

    /**
     * Not wrapped in safeNetworkCall or withContext, so a failing call throws to the caller and
     * runs on whatever dispatcher the caller uses.
     */
    suspend fun updateRentalSavedSearchSuspend(
        id: UUID,
        loginId: String,
        name: String,
        pushFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
        queryString: String
    ): SavedSearchWithFilters = rentalSavedSearchService.updateRentalSavedSearchSuspend(
            UpdateSavedSearchRequest(
                id = id.toString(),
                loginId = loginId,
                name = name,
                emailFrequency = emailFrequency.name,
                pushFrequency = pushFrequency.name,
                query = queryString
            )
        )

    fun deleteRentalSavedSearch(rentalSavedSearchId: String): Completable =
        rentalSavedSearchService.deleteRentalSavedSearch(rentalSavedSearchId)

    fun getRentalSavedSearch(rentalSavedSearchId: String): Single<SavedSearchWithFilters> =
        rentalSavedSearchService.getRentalSavedSearch(rentalSavedSearchId)
}
