/*
 * Wraps the rental saved-search repository and keeps the in-memory state that the search screens
 * share. currentSavedSearchParams holds a private copy of the loaded search, while savedSearchId
 * and pendingSavedRentalSearchParameters are stored in the repository. Updates go one way: search
 * parameters become an adjusted query map, are merged with any original query string, and are
 * encoded before being sent. Loading goes the other way, rebuilding RentalSearchParameters and map
 * bounds from a saved search's filters. notifySaveSearch pushes a signal to whoever is observing
 * notifySavedSearchObservable.
 */
package com.garraro.android.core.domain

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.R
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionId
import com.garraro.android.core.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.core.model.rentalsavesearch.RentalRegion
import com.garraro.android.core.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase
import com.garraro.android.core.repo.RentalSavedSearchRepository
import com.garraro.android.core.util.StringResolver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl

@Singleton
class RentalSavedSearchUseCase @Inject constructor(
    private val rentalSavedSearchRepository: RentalSavedSearchRepository,
    private val searchParameterFactory: SearchParameterFactory,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val stringResolver: StringResolver,
    private val setToCurrentBoundariesUseCase: SetToCurrentBoundariesUseCase
) {

    private val notifySavedSearchSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * hide() keeps subscribers from casting back to the subject and emitting themselves; as a
     * PublishSubject, it delivers only signals sent after a subscriber attaches.
     */
    val notifySavedSearchObservable: Observable<Unit> = notifySavedSearchSubject.hide().subscribeOn(Schedulers.io())

    /**
     * Set the current saved rental search parameters from a new rental search parameters object.
     * Note: we need to create a NEW search parameters object and set everything to that object so the current
     * params does not get mutated
     */
    var currentSavedSearchParams: RentalSearchParameters? = null
        set(newValue) {
            if (newValue != null) {
                val currentSearchParams = searchParameterFactory.createDefaultRentalSearchParams()
                currentSearchParams.setAllValuesFrom(newValue)
                field = currentSearchParams
            } else {
                field = null
            }
        }

    /**
     * Returns "" when there are no current params or no property types. A one-element set that
     * matches a known code gives that label, for example {4} gives the apartment string. Any other
     * set gives the "multiple" string, including an empty set, {1, 2}, or a single unmatched code
     * such as {7}.
     */
    fun getPropertyTypeString() = currentSavedSearchParams?.get(SearchQueryParam.rentalPropertyTypes)?.let { set ->
        var houseString = ""
        var apartmentString = ""
        var townHomeString = ""
        var condoString = ""

        set.forEach {
            when (it) {
                1L -> houseString = stringResolver.getString(R.string.house)
                4L -> apartmentString =
                    stringResolver.getString(R.string.apartment)
                3L -> townHomeString =
                    stringResolver.getString(R.string.townhouse)
                2L -> condoString = stringResolver.getString(R.string.condo)
                else -> {}
            }
        }

        // Every branch needs size 1, so at most one label string can be non-empty here and the
        // order of the checks does not change the result.
        return@let when {
            set.size == 1 && houseString.isNotEmpty() -> houseString
            set.size == 1 && apartmentString.isNotEmpty() -> apartmentString
            set.size == 1 && townHomeString.isNotEmpty() -> townHomeString
            set.size == 1 && condoString.isNotEmpty() -> condoString
            else -> stringResolver.getString(R.string.multiple_property_types)
        }
    } ?: ""

    /**
     * Nothing is buffered, so a call made while no one is subscribed is lost.
     */
    fun notifySaveSearch() {
        notifySavedSearchSubject.onNext(Unit)
    }

    /**
     * Backed only by the repository, so every holder of that repository sees the same id.
     */
    var savedSearchId: String?
        get() = rentalSavedSearchRepository.savedSearchId
        set(newValue) {
            rentalSavedSearchRepository.savedSearchId = newValue
        }

    fun conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
        searchParameters: RentalSearchParameters
    ) {
        // savedSearchUseCase decides whether the current params must change after a region is
        // deleted, and hands any replacement to the callback. The callback assigns it through the
        // copying setter.
        savedSearchUseCase.conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
            searchParameters,
            currentSavedSearchParams
        ) {
            currentSavedSearchParams = it as RentalSearchParameters?
        }
    }

    fun updateIsSavedSearchEditable() {
        // A search counts as editable exactly when current saved params are loaded.
        savedSearchUseCase.updateIsSavedSearchEditable(currentSavedSearchParams != null)
    }

    var pendingSavedRentalSearchParameters: RentalSearchParameters?
        get() = rentalSavedSearchRepository.pendingSavedRentalSearchParameters
        set(params) {
            rentalSavedSearchRepository.pendingSavedRentalSearchParameters = params
        }

    fun getRentalSavedSearches(): Single<List<SavedSearchWithFilters>> {
        return rentalSavedSearchRepository.getRentalSavedSearches()
    }

    fun createRentalSavedSearch(loginId: Long, savedSearchQuery: String): Single<SavedSearchWithFilters> =
        rentalSavedSearchRepository.createRentalSavedSearch(loginId, savedSearchQuery)

    /**
     * New filter values always win over the original query string. Keys found only in the original
     * string survive.
     */
    fun updateRentalSavedSearch(
        id: UUID,
        loginId: String,
        name: String,
        pushFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
        rentalSearchParameters: RentalSearchParameters,
        originalQueryString: String? = null,
        preservePolyParams: Boolean = false
    ): Single<SavedSearchWithFilters> {
        val mutableAdjustedQueryMap = rentalSearchParameters.toAdjustedQueryMap(false).toMutableMap()
        // The walk_score check below runs on the sanitized map.
        UIPropertyTypeRentalUtil.sanitizePropertyTypes(mutableAdjustedQueryMap)

        // Drop a walk score range that starts at 0 and has no upper bound
        if (mutableAdjustedQueryMap["walk_score"] == "0-") {
            mutableAdjustedQueryMap.remove("walk_score")
        }

        var adjustedMap = mutableAdjustedQueryMap

        if (originalQueryString != null) {
            // The "?" prefix makes Uri read the whole string as a query. For example,
            // "beds=2&poly=abc" becomes {beds=2, poly=abc}. Then putAll overwrites beds with the
            // adjusted value and keeps poly.
            val ur2Test = Uri.parse("?$originalQueryString")
            val updatedQuerySortedMap = ur2Test.queryParameterNames.associateWith {
                // A missing value becomes "", and toQueryString later drops entries with empty
                // values.
                ur2Test.getQueryParameter(it) ?: ""
            }

            val updatedQueryMap = updatedQuerySortedMap.toMutableMap()
            updatedQueryMap.putAll(mutableAdjustedQueryMap)
            adjustedMap = updatedQueryMap
        }

        // Polygon keys are removed only when there is no original query string and no request to
        // preserve them. When an original string is given, its poly and user_poly are kept even if
        // preservePolyParams is false.
        if (!preservePolyParams && originalQueryString == null) {
            adjustedMap.remove("poly")
            adjustedMap.remove("user_poly")
        }

        val queryString = adjustedMap.toQueryString()

        return rentalSavedSearchRepository.updateRentalSavedSearch(
            id,
            loginId,
            name,
            pushFrequency,
            emailFrequency,
            queryString
        )
    }

    fun deleteRentalSavedSearch(rentalSavedSearchId: String): Completable {
        return rentalSavedSearchRepository.deleteRentalSavedSearch(rentalSavedSearchId)
    }

    fun getRentalSavedSearch(rentalSavedSearchId: String): Single<SavedSearchWithFilters> =
        rentalSavedSearchRepository.getRentalSavedSearch(rentalSavedSearchId)

    /**
     * True when the repository returns at least one rental saved search.
     */
    fun hasRentalSavedSearches(): Single<Boolean> = getRentalSavedSearches().map { it.isNotEmpty() }

    /**
     * Pairs a search id with its parameters; unlike currentSavedSearchParams, the fields below
     * store what they are given without copying.
     */
    data class ParamsWithId(val searchId: String, val params: RentalSearchParameters)

    var currentParamsWithId: ParamsWithId? = null
    var updatedSavedSearchId: String? = null

    fun savedSearchWithFiltersToSearchParams(params: SavedSearchWithFilters): RentalSearchParameters {
        val newSearchParams = RentalSearchParameters()
        newSearchParams.setMin(SearchQueryParam.rentalPriceRange, params.filters.priceRange.min?.toLong())
        newSearchParams.setMax(SearchQueryParam.rentalPriceRange, params.filters.priceRange.max?.toLong())
        newSearchParams.set(
            SearchQueryParam.beds,
            LongRange(params.filters.bedsRange.min?.toLong(), params.filters.bedsRange.max?.toLong())
        )
        // A minimum of 0.0 baths is stored as null, meaning no baths filter.
        newSearchParams.set(SearchQueryParam.baths, params.filters.bathsMin.takeUnless { it == 0.0 })
        newSearchParams.set(SearchQueryParam.hasDeal, params.filters.hasDeal)

        // Property types are set only when the saved filters carry them, so otherwise the
        // constructor's value stays.
        params.filters.uipt?.let { newSearchParams.set(SearchQueryParam.rentalPropertyTypes, LongSet(it)) }

        newSearchParams.setMin(SearchQueryParam.rentalSquareFootage, params.filters.sqftRange.min?.toLong())
        newSearchParams.setMax(SearchQueryParam.rentalSquareFootage, params.filters.sqftRange.max?.toLong())

        newSearchParams.set(SearchQueryParam.dogsAllowed, params.filters.dogsAllowed)
        newSearchParams.set(SearchQueryParam.catsAllowed, params.filters.catsAllowed)
        newSearchParams.set(SearchQueryParam.airConditioning, params.filters.hasAc)
        newSearchParams.set(SearchQueryParam.inUnitWasherDryer, params.filters.hasInUnitLaundry)
        newSearchParams.set(SearchQueryParam.hasLaundryFacility, params.filters.hasLaundryFacility)
        newSearchParams.set(SearchQueryParam.hasWasherDryerHookups, params.filters.hasLaundryHookups)
        newSearchParams.set(SearchQueryParam.hasDishwasher, params.filters.hasDishwasher)
        newSearchParams.set(SearchQueryParam.hasParking, params.filters.hasParking)
        newSearchParams.set(SearchQueryParam.utilitiesIncluded, params.filters.utilitiesIncluded)
        newSearchParams.set(SearchQueryParam.isFurnished, params.filters.isFurnished)
        newSearchParams.set(SearchQueryParam.hasPool, params.filters.hasPool)
        newSearchParams.set(SearchQueryParam.hasVirtualTour, params.filters.hasVirtualTour)
        newSearchParams.set(SearchQueryParam.isSeniorLiving, params.filters.isSeniorLiving)
        newSearchParams.set(SearchQueryParam.isIncomeRestricted, params.filters.isIncomeRestricted)
        newSearchParams.set(SearchQueryParam.hasShortTermLease, params.filters.hasShortTermLease)
        newSearchParams.set(SearchQueryParam.moveInDate, params.filters.moveInDate)
        newSearchParams.set(SearchQueryParam.schoolRating, params.filters.schoolRating)
        newSearchParams.set(SearchQueryParam.schoolTypes, params.filters.schoolTypes)
        newSearchParams.set(SearchQueryParam.includeUnratedSchools, params.filters.includeUnratedSchools)

        newSearchParams.set(SearchQueryParam.walkScore, params.filters.walkScore)
        newSearchParams.set(SearchQueryParam.transitScore, params.filters.transitScore)
        newSearchParams.set(SearchQueryParam.bikeScore, params.filters.bikeScore)

        // Draw-your-own searches use the user-drawn polygon; others use the regular polygon.
        val user_poly =
            if (params.savedSearch.dyos) params.filters.userPoly else params.filters.poly

        // Set the viewport / map boundaries
        user_poly?.let { poly ->
            val bounds = poly.split(",")
                .fold(LatLngBounds.builder()) { builder, latlng ->

                    val latLngValues = latlng.split(" ")
                        .map { it.toDouble() }

                    // Points are separated by commas and each is "longitude latitude". So "-122.4
                    // 37.7,-122.3 37.8" gives bounds from (37.7, -122.4) to (37.8, -122.3).
                    // Malformed numbers throw NumberFormatException, and an empty string fails the
                    // same way.
                    builder.include(
                        LatLng(
                            latLngValues[1],
                            latLngValues[0]
                        )
                    )
                }
                .build()

            // Draw-your-own keeps the raw user polygon together with its bounds. Otherwise only
            // the bounds and the noOutline flag define the viewport.
            if (params.savedSearch.dyos) {
                newSearchParams.setIsDrawYourOwnSearch(true, params.filters.userPoly, bounds)
            } else {
                newSearchParams.setSearchViewport(bounds, params.filters.noOutline)
            }

        }

        // Each region keeps its own polygon string.
        params.filters.regions.regions.forEach {
            val region = toRegion(it, it.poly)
            newSearchParams.addRegion(region)
        }



        return newSearchParams
    }

    /**
     * HttpUrl is used only for its query encoding, so the scheme and host are placeholders and
     * only the encoded query is returned. For example, {beds="2-", sort=""} gives "beds=2-".
     */
    private fun MutableMap<String, String>.toQueryString(): String {
        val queryBuilder = HttpUrl.Builder()
            .scheme("http")
            .host("fake")

        // This removes entries from the receiver map itself, not from a copy.
        entries.removeIf {
            it.value == ""
        }

        forEach {
            queryBuilder.addQueryParameter(it.key, it.value)
        }

        // encodedQuery is null when no parameters remain, which maps to "".
        return queryBuilder.build().encodedQuery ?: ""
    }

    /**
     * A missing name becomes "", a missing id becomes 0 and a missing type becomes -1.
     */
    private fun toRegion(rentalRegion: RentalRegion, poly: String?): Region {
        return Region(
            name = rentalRegion.name ?: "",
            id = RegionId(
                id = rentalRegion.regionId?.toLong() ?: 0,
                type = rentalRegion.regionTypeId ?: -1
            ),
            polygonString = poly
        )
    }
}
