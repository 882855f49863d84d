package com.garraro.android.core.domain

import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.CreateSavedSearchResult
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.GetCountryCode
import com.garraro.android.core.repo.NetworkRepository
import com.garraro.android.core.repo.SavedSearchRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

const val ANDROID_SAVED_SEARCH_CREATED_VIA_NON_DYOS_ENUM_VALUE = 5

private const val LOG_TAG = "SavedSearchUseCase"

@Singleton
class SavedSearchUseCase @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val savedSearchRepository: SavedSearchRepository,
    private val getCountryCode: GetCountryCode,
    private val searchParameterFactory: SearchParameterFactory,
    loginManager: LoginManager
) {
    /**
     * BehaviorSubject replays the latest value to new subscribers; nothing is emitted until the
     * first update.
     */
    private val _isSavedSearchEditable: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val isSavedSearchEditable: Observable<Boolean> = _isSavedSearchEditable.hide()
        .subscribeOn(Schedulers.io())

    /**
     * Starts empty; new subscribers get only the most recent saved search once one is pushed.
     */
    private val cachedSavedSearchSubject: BehaviorSubject<SavedSearch> = BehaviorSubject.create()
    val cachedSavedSearchObservable: Observable<SavedSearch> = cachedSavedSearchSubject.hide()
        .subscribeOn(Schedulers.io())

    /**
     * Reads and writes go straight to the repository property, so the value is held there and
     * shared with other users of that repository.
     */
    var savedSearchId: Long? by savedSearchRepository::savedSearchId

    var pendingSavedBrokerageSearchParameters: BrokerageSearchParameters?
        get() = savedSearchRepository.getPendingSavedBrokerageSearchParameters()
        set(value) = savedSearchRepository.setPendingSavedBrokerageSearchParameters(value)

    var currentParamsWithId: ParamsWithId? = null

    var updatedSavedSearchId: Long? = null

    // The current set of search params associated with the saved search, held as a copy
    // of the params it was set from.
    var currentSavedSearchParams: BrokerageSearchParameters? = null
        set(value) {
            // Store a copy so later changes to the given params don't affect it.
            field = if (value != null) {
                val brokerageParams = searchParameterFactory.createDefaultBrokerageSearchParams()
                brokerageParams.setAllValuesFrom(value)
                brokerageParams
            } else {
                null
            }
        }

    /**
     * Backed by the repository rather than a field, so updates from populateSavedSearches are
     * visible through it.
     */
    var hasSavedSearch: Boolean
        get() = savedSearchRepository.hasSavedSearch
        set(value) {
            savedSearchRepository.hasSavedSearch = value
        }

    /**
     * A PublishSubject, so notifications sent while nobody is subscribed are lost.
     */
    private val notifySavedSearchSubject: PublishSubject<Unit> = PublishSubject.create()
    val notifySavedSearchObservable: Observable<Unit> = notifySavedSearchSubject.hide()
        .subscribeOn(Schedulers.io())

    fun notifySaveSearch() {
        notifySavedSearchSubject.onNext(Unit)
    }

    init {
        // Fetching is skipped when logged out, so hasSavedSearch keeps whatever the repository
        // already holds.
        if (loginManager.isLoggedIn()) {
            populateSavedSearches()
        }
    }

    /**
     * If the current saved search params differ from the given search parameters, they are
     * reset to null. If they are the same, they are set to the given params as long as:
     * - the corresponding region is a regular Location Search, or
     * - address search is enabled.
     */
    fun <T : SearchParameters> conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
        searchParameters: T,
        currentSavedSearchParams: T?,
        setCurrentSavedSearchParams: (T?) -> Unit
    ) {
        // A null current value counts as different, so the result is a reset to null.
        val isSameAsCurrentSavedSearchParams: Boolean =
            currentSavedSearchParams?.let { searchParameters.isSameSavedSearchAs(it) } ?: false

        // When the params match but the search has no base region and isn't an address search,
        // nothing is set and the current params stay as they were.
        if (!isSameAsCurrentSavedSearchParams ||
            isLocationSearch(searchParameters) || searchParameters.addressSearch
        ) {
            setCurrentSavedSearchParams(
                if (!isSameAsCurrentSavedSearchParams) {
                    null
                } else {
                    searchParameters
                }
            )
        }
    }

    fun conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
        searchParameters: BrokerageSearchParameters
    ) {
        conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
            searchParameters,
            currentSavedSearchParams
        ) { updatedParams ->
            currentSavedSearchParams = updatedParams
        }
    }

    /**
     * Publishes whether the saved search is editable.
     */
    fun updateIsSavedSearchEditable(isEditable: Boolean) {
        _isSavedSearchEditable.onNext(isEditable)
    }

    /**
     * Publishes saved search editability based on whether current saved search params are set.
     */
    fun updateIsSavedSearchEditable() {
        updateIsSavedSearchEditable(
            currentSavedSearchParams != null
        )
    }

    /**
     * Return a list of SavedSearch items for the given user.
     */
    fun getSavedSearches(): Single<List<SavedSearch>> {
        return networkRepository.getSavedSearches()
    }

    /**
     * Return a particular SavedSearch item for the logged in user based its ID.
     */
    fun getSavedSearch(id: Long): Maybe<SavedSearch> {
        return getSavedSearches().flatMapMaybe { savedSearches ->
            val savedSearch = savedSearches.find { it.id == id }
            if (savedSearch == null) {
                // An unknown id completes empty rather than failing.
                return@flatMapMaybe Maybe.empty()
            } else {
                // A drawn search polygon is copied into the GIS polygon param.
                val dyosPolygon = savedSearch.searchParameters
                    ?.get(SearchQueryParam.drawYourOwnSearchPolygon)
                dyosPolygon?.let {
                    // This mutates the fetched item's params, so callers see gisPolygon replaced
                    // by the drawn polygon.
                    savedSearch.searchParameters?.set(SearchQueryParam.gisPolygon, dyosPolygon)
                }

                return@flatMapMaybe Maybe.just(savedSearch)
            }
        }
    }

    /**
     * Creates a saved search for the given user.
     */
    fun createSavedSearch(
        name: String,
        emailFreq: Int,
        mobileFreq: Int,
        createdVia: String,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Single<CreateSavedSearchResult> =
        savedSearchRepository.saveSearch(
            countryCode = getCountryCode.lastSearchedCountryCode,
            name = name,
            emailFreq = emailFreq,
            mobileFreq = mobileFreq,
            createdVia = createdVia,
            brokerageSearchParameters = brokerageSearchParameters
        )

    /**
     * Updates a saved search for the given user.
     */
    fun updateSavedSearch(
        id: Long,
        name: String,
        notificationFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Completable =
        networkRepository.updateSavedSearch(
            id = id,
            name = name,
            notificationFrequency = notificationFrequency,
            emailFrequency = emailFrequency,
            brokerageSearchParameters = brokerageSearchParameters
        ).ignoreElement()

    /**
     * Deletes a saved search for the given user.
     */
    suspend fun deleteSavedSearch(id: Long) {
        networkRepository.deleteSavedSearch(id)
    }

    /**
     * Retrieves the latest set of SavedSearch items for the logged in user and updates
     * the hasSavedSearch flag.
     */
    fun populateSavedSearches() {
        // On error only a log is written and hasSavedSearch is left unchanged.
        getSavedSearches()
            .subscribeBy(
                onError = { throwable ->
                    Logger.exception(
                        LOG_TAG,
                        "Error occurred getting saved searches",
                        throwable
                    )
                },
                onSuccess = { retrievedSearches ->
                    hasSavedSearch = retrievedSearches.isNotEmpty()
                    Logger.i(LOG_TAG, "Successfully updated save search status")
                }
            )
    }

    /**
     * A SearchParameters instance is a location search if it includes a base region.
     */
    private fun isLocationSearch(other: SearchParameters): Boolean {
        return other.baseRegion != null
    }

    /**
     * Checks if the given set of parameters is the same as this one.
     * Some params are ignored.
     */
    private fun SearchParameters.isSameSavedSearchAs(other: SearchParameters): Boolean {
        val thisAdjustedQueryMap = this.toAdjustedQueryMap().toMutableMap()

        // In both branches clusterBounds and gisPolygon are dropped from this side only, so they
        // are never compared when regions or a drawn polygon exist.
        if ((this.regions != null && this.regions!!.isNotEmpty()) || this.isDrawYourOwnSearch()) {
            thisAdjustedQueryMap.remove(SearchQueryParam.clusterBounds.toString())
            thisAdjustedQueryMap.remove(SearchQueryParam.gisPolygon.toString())
        } else if (this.mapViewport?.length == 0 && !this.isDrawYourOwnSearch() &&
            this.regions.isNullOrEmpty()
        ) {
            // Same removal when the viewport is an empty string and there is neither a region nor
            // a drawn polygon; a null viewport keeps both keys.
            thisAdjustedQueryMap.remove(SearchQueryParam.clusterBounds.toString())
            thisAdjustedQueryMap.remove(SearchQueryParam.gisPolygon.toString())
        }

        // Coordinates are always excluded from this side, so searches differing only in latitude
        // or longitude count as the same.
        thisAdjustedQueryMap.remove(SearchQueryParam.latitude.toString())
        thisAdjustedQueryMap.remove(SearchQueryParam.longitude.toString())

        val otherAdjustedQueryMap = other.toAdjustedQueryMap()

        // Only keys in this map are compared. A key present only in other's map never makes them
        // differ, while a key only here is compared against null.
        thisAdjustedQueryMap.forEach { (key, value) ->
            if (value != otherAdjustedQueryMap[key]) {
                return false
            }
        }

        // Regions are compared separately at the end, so dropping the polygon keys above never
        // lets searches over different regions match.
        return this.regions == other.regions
    }

    data class ParamsWithId(val searchId: Long, val params: BrokerageSearchParameters)
}
