/*
 * Connects rental saved-search screens to RentalSavedSearchRepository and keeps a private copy of
 * the saved-search parameters currently being viewed. Pending parameters and the saved search id
 * live only in the repository, so every read and write passes straight through. Updates turn
 * RentalSearchParameters into an encoded query string before sending. Loaded
 * SavedSearchWithFilters objects are turned back into parameters, including map bounds and
 * regions. Edit-state and region-deletion decisions are handed to SavedSearchUseCase, and a
 * PublishSubject lets any caller signal that a search was saved.
 */
package com.garraro.android.domain

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.R
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.LongRange
import com.garraro.android.model.LongSet
import com.garraro.android.model.Region
import com.garraro.android.model.RegionId
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.model.rentalsavesearch.RentalRegion
import com.garraro.android.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameterFactory
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.repo.RentalSavedSearchRepository
import com.garraro.android.util.Bouncer
import com.garraro.android.util.StringResolver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalSavedSearchUseCase @Inject constructor(
    private val rentalSavedSearchRepository: RentalSavedSearchRepository,
    private val searchParameterFactory: SearchParameterFactory,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val stringResolver: StringResolver,
    private val bouncer: Bouncer,
) {
    /**
     * A PublishSubject delivers only to observers subscribed at the time of onNext, so a save
     * signal sent before anyone subscribes is lost.
     */
    private val notifySavedSearchSubject = PublishSubject.create<Unit>()
    /**
     * hide() stops subscribers from casting back to the subject and emitting. subscribeOn only
     * moves the subscribe call to the io scheduler; items still arrive on the thread that calls
     * notifySaveSearch.
     */
    val notifySavedSearchObservable: Observable<Unit> = notifySavedSearchSubject.hide()
        .subscribeOn(Schedulers.io())

    /**
     * This is evaluated on every read, so it follows the current bouncer state instead of caching
     * it.
     */
    val rentalNotificationsBouncerIsOn: Boolean
        get() = bouncer.isOn(Feature.ANDROID_RENTALS_SAVED_SEARCH_PUSH_SETTINGS)

    // Stores a copy of the given parameters, not the given instance itself
    private var currentSavedSearchParamsBacking: RentalSearchParameters? = null
    /**
     * The getter returns the stored copy itself, so changing the returned object does change the
     * current saved search. Only values passed to the setter are isolated from the caller.
     */
    var currentSavedSearchParams: RentalSearchParameters?
        get() = currentSavedSearchParamsBacking
        set(searchParams) {
            if (searchParams != null) {
                // The copy starts from factory defaults and is then overwritten, so any field that
                // setAllValuesFrom does not copy keeps its default value.
                val sp = searchParameterFactory.createDefaultRentalSearchParams()
                sp.setAllValuesFrom(searchParams)
                currentSavedSearchParamsBacking = sp
            } else {
                currentSavedSearchParamsBacking = null
            }
        }

    /**
     * Nothing is kept in this class; the repository owns the value, so it is shared with anything
     * else that reads the repository.
     */
    var pendingSavedRentalSearchParameters: RentalSearchParameters?
        get() = rentalSavedSearchRepository.pendingSavedRentalSearchParameters
        set(searchParameters) {
            rentalSavedSearchRepository.pendingSavedRentalSearchParameters = searchParameters
        }

    var savedSearchId: String?
        get() = rentalSavedSearchRepository.savedSearchId
        set(savedSearchId) {
            rentalSavedSearchRepository.savedSearchId = savedSearchId
        }

    /**
     * Maps the rental property type codes to labels: 1 is house, 2 is condo, 3 is townhouse and 4
     * is apartment. Exactly one known code gives its label, for example {4} gives the apartment
     * string. Two or more codes, an empty set, or a single unknown code such as {7} all give
     * multiple_property_types. No current params or no type entry gives "".
     */
    val propertyTypeString: String
        get() {
            val propertyTypes =
                currentSavedSearchParams?.get(SearchQueryParam.rentalPropertyTypes)
            var houseString = ""
            var aptsString = ""
            var townhouseString = ""
            var condosString = ""
            if (propertyTypes != null) {
                for (propertyTypeInt in propertyTypes) {
                    when (propertyTypeInt) {
                        1L -> houseString =
                            stringResolver.getString(R.string.house)

                        2L -> condosString =
                            stringResolver.getString(R.string.condo)

                        3L -> townhouseString =
                            stringResolver.getString(R.string.townhouse)

                        4L -> aptsString =
                            stringResolver.getString(R.string.apartment)
                    }
                }
            }
            val selectedPropertyTypesString: String
            if (propertyTypes != null) {
                // With size 1, at most one of the four strings is non-empty, so the order of these
                // branches does not change the result.
                if (propertyTypes.size == 1 && houseString.isNotEmpty()) {
                    selectedPropertyTypesString = houseString
                } else if (propertyTypes.size == 1 && aptsString.isNotEmpty()) {
                    selectedPropertyTypesString = aptsString
                } else if (propertyTypes.size == 1 && townhouseString.isNotEmpty()) {
                    selectedPropertyTypesString = townhouseString
                } else if ((
                            propertyTypes.size
                                == 1
                            ) && condosString.isNotEmpty()
                ) {
                    selectedPropertyTypesString = condosString
                } else selectedPropertyTypesString = stringResolver.getString(R.string.multiple_property_types)
            } else {
                selectedPropertyTypesString = ""
            }
            return selectedPropertyTypesString
        }

    /**
     * Emits on the calling thread to every current subscriber of notifySavedSearchObservable.
     */
    fun notifySaveSearch() {
        notifySavedSearchSubject.onNext(Unit)
    }

    /**
     * The lambda writes through the property setter, so any parameters SavedSearchUseCase chooses
     * are stored as a copy.
     */
    fun conditionallySetCurrentSavedSearchParamsOnDeleteRegion(searchParameters: RentalSearchParameters) {
        savedSearchUseCase.conditionallySetCurrentSavedSearchParamsOnDeleteRegion(
            searchParameters,
            currentSavedSearchParams,
            { currentSavedSearchParams = it },
        )
    }

    /**
     * Editability depends only on whether a current saved search is loaded.
     */
    fun updateIsSavedSearchEditable() {
        savedSearchUseCase.updateIsSavedSearchEditable(
            currentSavedSearchParams != null,
        )
    }

    fun getRentalSavedSearches(): Single<List<SavedSearchWithFilters>> = rentalSavedSearchRepository.getRentalSavedSearches()

    fun createRentalSavedSearch(
        loginId: Long,
        savedSearchQuery: String,
    ): Single<SavedSearchWithFilters> = rentalSavedSearchRepository.createRentalSavedSearch(
        loginId,
        savedSearchQuery,
    )

    fun updateRentalSavedSearch(
        id: UUID,
        loginId: String,
        name: String,
        pushFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
        rentalSearchParameters: RentalSearchParameters,
    ): Single<SavedSearchWithFilters> {
        // The map is copied to a mutable one because sanitizePropertyTypes and toQueryString both
        // change it in place.
        val queryMap = rentalSearchParameters.toAdjustedQueryMap(true).toMutableMap()
        UIPropertyTypeRentalUtil.sanitizePropertyTypes(queryMap)
        val rentalFilters = toQueryString(queryMap)
        return rentalSavedSearchRepository.updateRentalSavedSearch(
            id,
            loginId,
            name,
            pushFrequency,
            emailFrequency,
            rentalFilters,
        )
    }

    fun deleteRentalSavedSearch(rentalSavedSearchId: String): Completable = rentalSavedSearchRepository.deleteRentalSavedSearch(
        rentalSavedSearchId,
    )

    fun getRentalSavedSearch(rentalSavedSearchId: String): Single<SavedSearchWithFilters> = rentalSavedSearchRepository.getRentalSavedSearch(
        rentalSavedSearchId,
    )

    /**
     * This loads the full list just to check whether it is empty. An error from the repository
     * fails the Single rather than giving false.
     */
    fun hasRentalSavedSearches(): Single<Boolean> = getRentalSavedSearches()
        .map { rentalSavedSearches ->
            rentalSavedSearches.isNotEmpty()
        }

    @Suppress("LongMethod")
    fun savedSearchWithFiltersToSearchParams(params: SavedSearchWithFilters): RentalSearchParameters =
        RentalSearchParameters().apply {
            setMin(
                SearchQueryParam.rentalPriceRange,
                params.filters.priceRange.min?.toLong(),
            )
            setMax(
                SearchQueryParam.rentalPriceRange,
                params.filters.priceRange.max?.toLong(),
            )
            set(
                SearchQueryParam.beds,
                LongRange(
                    params.filters.bedsRange.min?.toLong(),
                    params.filters.bedsRange.max?.toLong(),
                ),
            )
            set(SearchQueryParam.baths, params.filters.bathsMin)
            set(SearchQueryParam.hasDeal, params.filters.hasDeal)
            set(
                SearchQueryParam.rentalPropertyTypes,
                LongSet(params.filters.uipt),
            )
            setMin(
                SearchQueryParam.rentalSquareFootage,
                params.filters.sqftRange.min?.toLong(),
            )
            setMax(
                SearchQueryParam.rentalSquareFootage,
                params.filters.sqftRange.max?.toLong(),
            )
            set(SearchQueryParam.dogsAllowed, params.filters.dogsAllowed)
            set(SearchQueryParam.catsAllowed, params.filters.catsAllowed)
            set(SearchQueryParam.airConditioning, params.filters.hasAc)
            set(SearchQueryParam.inUnitWasherDryer, params.filters.hasInUnitLaundry)
            set(
                SearchQueryParam.hasLaundryFacility,
                params.filters.hasLaundryFacility,
            )
            set(
                SearchQueryParam.hasWasherDryerHookups,
                params.filters.hasLaundryHookups,
            )
            set(SearchQueryParam.hasDishwasher, params.filters.hasDishwasher)
            set(SearchQueryParam.hasParking, params.filters.hasParking)
            set(
                SearchQueryParam.utilitiesIncluded,
                params.filters.utilitiesIncluded,
            )
            set(SearchQueryParam.isFurnished, params.filters.isFurnished)
            set(SearchQueryParam.hasPool, params.filters.hasPool)
            set(
                SearchQueryParam.hasVirtualTour,
                params.filters.hasVirtualTour,
            )
            set(SearchQueryParam.isSeniorLiving, params.filters.isSeniorLiving)
            set(
                SearchQueryParam.isIncomeRestricted,
                params.filters.isIncomeRestricted,
            )
            set(
                SearchQueryParam.hasShortTermLease,
                params.filters.hasShortTermLease,
            )
            set(SearchQueryParam.moveInDate, params.filters.moveInDate)
            set(SearchQueryParam.schoolRating, params.filters.schoolRating)
            set(SearchQueryParam.schoolTypes, params.filters.schoolTypes)
            set(
                SearchQueryParam.includeUnratedSchools,
                params.filters.includeUnratedSchools,
            )
            set(SearchQueryParam.walkScore, params.filters.walkScore)
            set(SearchQueryParam.transitScore, params.filters.transitScore)
            set(SearchQueryParam.bikeScore, params.filters.bikeScore)
            // Draw-your-own searches keep their shape in userPoly; other searches use poly.
            val poly = if (params.savedSearch.dyos) {
                params.filters.userPoly
            } else {
                params.filters.poly
            }
            // With no polygon, neither a viewport nor regions are set, even if the filters list
            // regions.
            if (poly != null) {
                // Points are "lng lat" pairs separated by commas
                val points = poly.split(",")
                val latLngBoundsBuilder = LatLngBounds.builder()
                for (point in points) {
                    val latLongPair = point.split(" ").map(String::toDouble)
                    // Following the "lng lat" order, the variable named latitude actually holds
                    // longitude and vice versa. The LatLng call swaps them back, so "-122.4 37.7"
                    // becomes LatLng(37.7, -122.4).
                    val latitude = latLongPair[0]
                    val longitude = latLongPair[1]
                    val latLngPoint = LatLng(longitude, latitude)
                    latLngBoundsBuilder.include(latLngPoint)
                }
                val bounds = latLngBoundsBuilder.build()
                // The draw-your-own path keeps the raw userPoly string together with the computed
                // bounds. The other path sets the viewport with the noOutline flag and adds each
                // saved region with its own outline.
                if (params.savedSearch.dyos) {
                    setIsDrawYourOwnSearch(true, params.filters.userPoly, bounds)
                } else {
                    setSearchViewport(bounds, params.filters.noOutline)
                    val regions = params.filters.regions.regions
                    for (region in regions) {
                        addRegion(toRegion(region, region.poly))
                    }
                }
            }
        }

    /**
     * The caller's map is changed: entries with empty values are removed from it. OkHttp's builder
     * percent-encodes each key and value; the scheme and host are there only so build() succeeds.
     * For {beds=2, pets=""} the result is "beds=2".
     */
    private fun toQueryString(RentalFilters: MutableMap<String, String>): String {
        val httpUrl = HttpUrl.Builder().scheme("http").host("fake")
        RentalFilters.entries.removeIf { it.value == "" }
        RentalFilters.entries.forEach {
            httpUrl.addQueryParameter(
                it
                    .key,
                it.value,
            )
        }
        // encodedQuery is null when no parameter was added, which becomes "" here.
        return httpUrl.build().encodedQuery ?: ""
    }

    /**
     * A missing name becomes "", a missing region id becomes 0 and a missing region type becomes
     * -1, so a Region is always built, even from an incomplete RentalRegion.
     */
    private fun toRegion(
        rentalRegion: RentalRegion,
        poly: String?,
    ): Region = Region(
        name = rentalRegion.name
            ?: "",
        regionId = RegionId(rentalRegion.regionId ?: 0, rentalRegion.regionTypeId ?: -1),
        poly = poly,
    )
}
