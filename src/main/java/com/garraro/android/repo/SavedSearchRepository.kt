/*
 * Creates brokerage saved searches through the save-search service and holds related state. The
 * pending parameters live only in this instance's memory, while the saved search id and the
 * has-saved-search flag are read from and written to savedSearchSPAO.
 */
package com.garraro.android.repo

import com.garraro.android.model.CountryCode
import com.garraro.android.model.CreateSavedSearchResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.net.retrofit.SaveSearchService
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
     * Every value is sent as text: frequencies as decimal strings, so 7 becomes "7", and the
     * parameters reduced to the query of toSaveSearchQuery(). A successful save does not set
     * savedSearchId or hasSavedSearch here.
     */
    fun saveSearch(
        countryCode: CountryCode,
        name: String,
        emailFreq: Int,
        mobileFreq: Int,
        createdVia: String,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Single<CreateSavedSearchResult> {
        return saveSearchService.createSaveSearch(
            countryCode.toString(),
            name,
            emailFreq.toString(),
            mobileFreq.toString(),
            createdVia,
            brokerageSearchParameters.toSaveSearchQuery().query
        )
    }

    /**
     * Placeholder to track pending saved Brokerage search parameters.
     */
    var pendingSavedBrokerageSearchParameters: BrokerageSearchParameters? = null

    /**
     * Nullable, so a null id is passed on to savedSearchSPAO as is.
     */
    var savedSearchId: Long?
        get() = savedSearchSPAO.savedSearchId
        set(value) {
            savedSearchSPAO.savedSearchId = value
        }

    /**
     * Like savedSearchId, no copy is kept here; each access goes to savedSearchSPAO.
     */
    var hasSavedSearch: Boolean
        get() = savedSearchSPAO.hasSavedSearch
        set(value) { savedSearchSPAO.hasSavedSearch = value }
}
