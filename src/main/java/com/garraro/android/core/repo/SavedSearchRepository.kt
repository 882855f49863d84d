/*
 * Keeps saved-search state and creates saved searches on the server. The saved search id and flag
 * are read and written through the injected SPAO on every access, while pending brokerage
 * parameters live only in this singleton's memory. Creating a search converts its typed arguments
 * into strings for the service call.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.CreateSavedSearchResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.net.retrofit.SaveSearchService
import com.garraro.android.persistence.room.spao.SavedSearchSPAO
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedSearchRepository @Inject constructor(
    private val saveSearchService: SaveSearchService,
    private val savedSearchSPAO: SavedSearchSPAO
) {
    /**
     * Held only in memory and starts as null; unlike the two properties below, it does not go
     * through the SPAO.
     */
    private var pendingSavedBrokerageSearchParameters: BrokerageSearchParameters? = null

    /**
     * Nothing is cached here, so each get reads the SPAO's current value.
     */
    var savedSearchId: Long?
        get() = savedSearchSPAO.savedSearchId
        set(savedSearchId) {
            savedSearchSPAO.savedSearchId = savedSearchId
        }

    var hasSavedSearch: Boolean
        get() = savedSearchSPAO.hasSavedSearch
        set(hasSavedSearch) {
            savedSearchSPAO.hasSavedSearch = hasSavedSearch
        }

    fun getPendingSavedBrokerageSearchParameters(): BrokerageSearchParameters? {
        return pendingSavedBrokerageSearchParameters
    }

    fun setPendingSavedBrokerageSearchParameters(pendingSavedBrokerageSearchParameters: BrokerageSearchParameters?) {
        this.pendingSavedBrokerageSearchParameters = pendingSavedBrokerageSearchParameters
    }

    fun saveSearch(
        countryCode: CountryCode,
        name: String,
        emailFreq: Int,
        mobileFreq: Int,
        createdVia: String,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Single<CreateSavedSearchResult> {
        // Country code and both frequencies go out as strings, for example an emailFreq of 1
        // becomes "1"; the brokerage parameters are flattened into a single query string.
        return saveSearchService.createSaveSearch(
            countryCode.toString(),
            name,
            emailFreq.toString(),
            mobileFreq.toString(),
            createdVia,
            brokerageSearchParameters.toSaveSearchQuery().query
        )
    }
}
