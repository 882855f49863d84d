/*
 * Keeps saved-search state for the app and wraps the saved-search network calls. Three subjects
 * carry the editability flag, a cached saved search and a save-search signal, and each is exposed
 * read-only with subscribeOn(Schedulers.io()). The saved search id, hasSavedSearch and the pending
 * params are stored in SavedSearchRepository. Fetching, updating and deleting go through
 * NetworkRepository, while creating a search goes through SavedSearchRepository. When a region is
 * deleted, the new params are compared with currentSavedSearchParams through isSameSavedSearchAs,
 * which decides whether the stored params are kept, replaced or cleared.
 */
package com.garraro.android.domain

import com.garraro.android.logging.Logger
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.CreateSavedSearchResult
import com.garraro.android.model.SavedSearch
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchParameterFactory
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.repo.NetworkRepository
import com.garraro.android.repo.SavedSearchRepository
import com.garraro.android.repo.SearchRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedSearchUseCase @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val savedSearchRepository: SavedSearchRepository,
    private val searchRepository: SearchRepository,
    private val searchParameterFactory: SearchParameterFactory,
    loginManager: LoginManager
) {
    /**
     * Replays the latest flag to each new subscriber and emits nothing until the first update.
     */
    private val _isSavedSearchEditable = BehaviorSubject.create<Boolean>()
    val isSavedSearchEditable = _isSavedSearchEditable.hide().subscribeOn(Schedulers.io())

    /**
     * Replays the latest SavedSearch to late subscribers, and hide() stops callers from pushing
     * values into it.
     */
    private val cachedSavedSearchSubject = BehaviorSubject.create<SavedSearch>()
    val cachedSavedSearchObservable = cachedSavedSearchSubject.hide().subscribeOn(Schedulers.io())

    /**
     * A PublishSubject delivers only to subscribers that are already attached, so a signal sent
     * before anyone subscribes is lost.
     */
    private val notifySavedSearchSubject = PublishSubject.create<Unit>()
    val notifySavedSearchObservable = notifySavedSearchSubject.hide().subscribeOn(Schedulers.io())

    var savedSearchId by savedSearchRepository::savedSearchId

    var hasSavedSearch: Boolean
        get() = savedSearchRepository.hasSavedSearch
        set(value) {
            savedSearchRepository.hasSavedSearch = value
        }

    /**
     * The setter never keeps the caller's instance. It builds a factory default object and fills
     * it with setAllValuesFrom.
     */
    var currentSavedSearchParams: BrokerageSearchParameters? = null
        set(savedSearchParams) {
            if (savedSearchParams != null) {
                field = searchParameterFactory.createDefaultBrokerageSearchParams().apply {
                    setAllValuesFrom(savedSearchParams)
                }
            } else {
                field = null
            }
        }

    var pendingSavedBrokerageSearchParameters
            by savedSearchRepository::pendingSavedBrokerageSearchParameters

    /**
     * Runs only for a logged-in user. The fetch result only updates hasSavedSearch.
     */
    init {
        if (loginManager.isLoggedIn()) {
            populateSavedSearches()
        }
    }

    fun notifySaveSearch() {
        notifySavedSearchSubject.onNext(Unit)
    }

    /**
     * Passes the new search parameters to setCurrentSavedSearchParams when they match the current
     * saved search, or null when they don't. Nothing is set when they match and are neither a
     * location search nor an address search.
     */
    fun <T : SearchParameters> conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
        searchParameters: T,
        currentSavedSearchParams: T?,
        setCurrentSavedSearchParams: (T?) -> Unit
    ) = (currentSavedSearchParams?.let { searchParameters.isSameSavedSearchAs(it) } ?: false).let {
        // There are three cases. If the params match and are a location or address search, the new
        // params are stored. If they match but are neither kind, nothing changes. If they don't
        // match, or the current params are null, the stored params are set to null.
        when {
            it && !searchParameters.isLocationSearch && !searchParameters.addressSearch -> Unit
            else -> setCurrentSavedSearchParams(if (it) searchParameters else null)
        }
    }

    /**
     * Applies the generic overload to this use case's currentSavedSearchParams.
     */
    fun conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
        searchParameters: BrokerageSearchParameters
    ) = conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
        searchParameters, currentSavedSearchParams
    ) { currentSavedSearchParams = it }

    fun updateIsSavedSearchEditable(isEditable: Boolean) {
        _isSavedSearchEditable.onNext(isEditable)
    }

    /**
     * Editable exactly when saved params are currently held.
     */
    fun updateIsSavedSearchEditable() {
        updateIsSavedSearchEditable(currentSavedSearchParams != null)
    }

    fun getSavedSearches(): Single<List<SavedSearch>> {
        return networkRepository.getSavedSearches()
    }

    /**
     * Fetches the whole list and filters it locally. The result is an empty Maybe when no search
     * has this id.
     */
    fun getSavedSearch(id: Long): Maybe<SavedSearch> {
        return getSavedSearches()
            .flatMapMaybe { allSavedSearches ->
                allSavedSearches.find { it.id == id }?.let {
                    Maybe.just(it)
                } ?: Maybe.empty()
            }
    }

    fun createSavedSearch(
        name: String,
        emailFreq: Int,
        mobileFreq: Int,
        createdVia: String,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Single<CreateSavedSearchResult> {
        // The country code is taken from the last search, not from the params.
        return savedSearchRepository.saveSearch(
            searchRepository.lastSearchedCountryCode,
            name,
            emailFreq,
            mobileFreq,
            createdVia,
            brokerageSearchParameters
        )
    }

    fun updateSavedSearch(
        id: Long,
        name: String,
        notificationFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Completable {
        // ignoreElement drops the response body, so the Completable only reports success or error.
        return networkRepository.updateSavedSearch(
            id, name, notificationFrequency, emailFrequency, brokerageSearchParameters
        ).ignoreElement()
    }

    suspend fun deleteSavedSearch(id: Long) {
        networkRepository.deleteSavedSearch(id)
    }

    /**
     * The subscription is not kept. Errors are only logged, and any non-empty list sets
     * hasSavedSearch to true.
     */
    fun populateSavedSearches() {
        getSavedSearches()
            .subscribeBy(
                onError = { error ->
                    Logger.exception(
                        LOG_TAG,
                        "Error occurred getting saved searches",
                        error
                    )
                },
                onSuccess = {
                    hasSavedSearch = it.isNotEmpty()
                    Logger.i(LOG_TAG, "Successfully updated save search status")
                }
            )
    }

    // Compares the query maps, dropping the map bounds and polygon where they don't define the
    // search and always ignoring latitude and longitude.
    private infix fun SearchParameters.isSameSavedSearchAs(
        savedSearch: SearchParameters
    ): Boolean {
        // Bounds and polygon are removed when regions exist or the search is draw-your-own. With
        // no regions and no draw-your-own search, they are removed only if the viewport is empty.
        // Latitude and longitude are always removed. Only the new params' map is stripped this
        // way.
        fun SearchParameters.toNonDYOSMap(): MutableMap<String, String> =
            toAdjustedQueryMap().toMutableMap().apply {
                if (regions.isNullOrEmpty() && !isDrawYourOwnSearch) {
                    if (mapViewport?.isEmpty() == true && !isDrawYourOwnSearch) {
                        if (regions.isNullOrEmpty()) {
                            remove(SearchQueryParam.clusterBounds.toString())
                            remove(SearchQueryParam.gisPolygon.toString())
                        }
                    }
                } else {
                    remove(SearchQueryParam.clusterBounds.toString())
                    remove(SearchQueryParam.gisPolygon.toString())
                }
                remove(SearchQueryParam.latitude.toString())
                remove(SearchQueryParam.longitude.toString())
            }

        val searchParamsQueryMap = toNonDYOSMap()

        val savedSearchQueryMap = savedSearch.toAdjustedQueryMap()

        // Only keys present in the new params' map are checked. For example, if the saved map has
        // clusterBounds but the new map had it removed, that key is never compared and does not
        // cause a mismatch.
        searchParamsQueryMap.keys.forEach {
            if (searchParamsQueryMap[it] != savedSearchQueryMap[it]) {
                return false
            }
        }

        // Even when every query value matches, the region lists must still be equal.
        return regions == savedSearch.regions
    }

    /**
     * A search counts as a location search whenever baseRegion is set.
     */
    private val SearchParameters.isLocationSearch: Boolean
        get() {
            return baseRegion != null
        }
}

private const val LOG_TAG = "SavedSearchUseCase"

const val ANDROID_SAVED_SEARCH_CREATED_VIA_NON_DYOS_ENUM_VALUE = 5
