/*
 * Holds the state of a rental home search and turns it into the key-value query sent to the rental
 * search. Filter values live in the params map keyed by SearchQueryParam and go through get and
 * set. Location state is split between regions, the flags, and the clusterBounds, gisPolygon,
 * latitude, longitude and drawYourOwnSearchPolygon params. Choosing one location mode (current
 * location, map location, geocoder result, region or drawn polygon) clears state belonging to
 * others through nested synchronized calls; these nest because JVM monitors are reentrant.
 * generateQueryMap assembles the query, and readObject and writeObject map the same state to and
 * from Gson JSON.
 */
package com.garraro.android.core.model.searchparams

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import com.garraro.android.core.map.MapUtil
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.Range
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.SearchGeoResult
import com.garraro.android.core.util.Util
import com.garraro.android.logging.Logger
import java.io.Serializable

private const val LOG_TAG = "RentalSearchParameters"

class RentalSearchParameters : SearchParameters {

    companion object {
        /**
         * Keys that generateQueryMap writes for the non-bounding-box regions; setViewPortSearch
         * removes them again.
         */
        const val REGION_ID_KEY = "region_id"
        const val REGION_TYPE_KEY = "region_type"
        /**
         * Rental query names that createFinalQueryMap puts in place of the rentalPropertyTypes and
         * rentalPriceRange names, and that fromQueryString reads back.
         */
        const val RENTAL_PROPERTY_TYPE_KEY = "uipt"
        const val RENTAL_PROPERTY_TYPE_MIN_PRICE = "min_price"
        const val RENTAL_PROPERTY_TYPE_MAX_PRICE = "max_price"
        /**
         * Query key for the search polygon: gisPolygon, or the drawn polygon when gisPolygon is
         * absent.
         */
        const val POLY = "poly"
        private const val NUM_HOMES_CURRENT_LOCATION = 20

        /**
         * Filters compared by filtersAreEqualTo and diffQueryParamsWith and parsed by
         * fromQueryString. Location params such as gisPolygon and clusterBounds are not in it, so
         * two searches over different areas can still have equal filters.
         */
        val RENTAL_PARAMS: List<SearchQueryParam<out Serializable>> = listOf(
            SearchQueryParam.rentalPriceRange,
            SearchQueryParam.baths,
            SearchQueryParam.beds,
            SearchQueryParam.rentalPropertyTypes,
            SearchQueryParam.dogsAllowed,
            SearchQueryParam.catsAllowed,
            SearchQueryParam.hasAirConditioning,
            SearchQueryParam.inUnitWasherDryer,
            SearchQueryParam.hasLaundryFacility,
            SearchQueryParam.hasWasherDryerHookups,
            SearchQueryParam.hasDishwasher,
            SearchQueryParam.hasParking,
            SearchQueryParam.utilitiesIncluded,
            SearchQueryParam.isFurnished,
            SearchQueryParam.hasShortTermLease,
            SearchQueryParam.hasPool,
            SearchQueryParam.hasDeal,
            SearchQueryParam.hasVirtualTour,
            SearchQueryParam.rentalSquareFootage,
            SearchQueryParam.walkScore,
            SearchQueryParam.transitScore,
            SearchQueryParam.bikeScore,
            SearchQueryParam.isIncomeRestricted,
            SearchQueryParam.moveInDate,
            SearchQueryParam.isSeniorLiving,
            SearchQueryParam.schoolRating,
            SearchQueryParam.schoolTypes,
            SearchQueryParam.includeUnratedSchools
        )
    }

    /**
     * Assigned only inside this class: by the setUseMapLocation overloads, the useCurrentLocation
     * setter, addRegion, setAllValuesFrom and readObject.
     */
    override var useMapLocation = false
        private set

    override var regions: MutableList<Region>? = arrayListOf()

    override var mapViewport: String? = null

    /**
     * The initializer writes the backing field directly, so constructing an instance does not run
     * the clearing below. Later, assigning true clears regions, the geocoder result, the drawn
     * polygon and useMapLocation, even when the flag was already true. Assigning false only stores
     * the flag.
     */
    override var useCurrentLocation: Boolean = true
        @Synchronized
        set(value) {
            field = value
            if (field) {
                regions?.clear()
                setGeocoderFallback(null, null)
                setIsDrawYourOwnSearch(false, null, null)
                useMapLocation = false
            }
        }

    override var soldSearch: Boolean = false

    override var searchGeoResult: SearchGeoResult? = null

    override var geocodedRegion: String? = null

    override var zoomToAvmLevel: Boolean = false

    override var addressSearch: Boolean = false

    override var searchQueryText: String? = ""

    override var searchUrl: String? = ""

    /**
     * The map multiplier that is applied to the map bounds when calculating the search viewport.
     */
    private var searchViewportScale: Double = 0.0

    /**
     * Nullable, but init and readObject assign a map. Accesses go through ?. or orEmpty, so a null
     * map reads as empty and ignores writes.
     */
    private var params: HashMap<SearchQueryParam<*>, Any>?

    init {
        // Fills params with the default of each base rental param. set skips the put when the
        // default is null and nothing is stored yet, so null defaults leave no entry.
        val baseRentalParams = SearchQueryParam.getBaseRentalParams()
        params = HashMap(baseRentalParams.size)
        regions = ArrayList()
        searchQueryText = ""
        searchUrl = ""
        for (sqp in baseRentalParams) setDefault(sqp)
    }

    /**
     * Only a true value changes other state. regions is cleared before setSearchViewport so that
     * call takes its scaled branch for empty regions. The interface default of false for
     * setSearchViewport also turns useCurrentLocation off.
     */
    @Synchronized
    override fun setUseMapLocation(useMapLocation: Boolean, mapViewport: LatLngBounds) {
        this.useMapLocation = useMapLocation
        if (this.useMapLocation) {
            setIsDrawYourOwnSearch(false, null, null)
            setGeocoderFallback(null)
            regions?.clear()
            setSearchViewport(mapViewport)
        }
    }

    /**
     * The caller supplies both serialized bounds. The center is rebuilt from the stored latitude
     * and longitude params; when either is missing, the stored center is left as it is. The
     * three-argument setSearchViewport sets useCurrentLocation to false.
     */
    @Synchronized
    override fun setUseMapLocation(
        useMapLocation: Boolean,
        mapVisibleBounds: String,
        mapSearchBounds: String
    ) {
        this.useMapLocation = useMapLocation
        if (this.useMapLocation) {
            regions?.clear()
            setIsDrawYourOwnSearch(false, null, null)
            setGeocoderFallback(null)

            val lat = this[SearchQueryParam.latitude]
            val lon = this[SearchQueryParam.longitude]

            setSearchViewport(
                mapVisibleBounds, mapSearchBounds, if (lat != null && lon != null) LatLng(
                    lat,
                    lon
                ) else null
            )
        }
    }

    /**
     * For a non-null result, drops drawn-polygon and region state and turns off current location.
     * With mapBounds, it also turns off map location and writes those bounds into the viewport
     * params and onto the result's bounds. The result is stored last.
     */
    @Synchronized
    override fun setGeocoderFallback(searchGeoResult: SearchGeoResult?, mapBounds: LatLngBounds?) {
        // A null result clears the stored result and returns before any other state changes.
        if (searchGeoResult == null) {
            this.searchGeoResult = null
            return
        }
        // Called with false, so only the drawn polygon is removed and no further clearing starts.
        setIsDrawYourOwnSearch(false, null, null)
        // With false, setUseMapLocation only stores the flag.
        mapBounds?.let { setUseMapLocation(false, it) }
        regions?.clear()
        // Assigning false stores the flag without the setter's clearing. A true value would call
        // setGeocoderFallback(null, null), which nulls the result.
        useCurrentLocation = false
        mapBounds?.let {
            setSearchViewport(it)
            searchGeoResult.bounds = it
        }
        this.searchGeoResult = searchGeoResult
    }

    /**
     * Stores the visible bounds as clusterBounds, a search area as gisPolygon, and the center as
     * latitude and longitude. With an empty region list, the search area is the viewport grown on
     * each side by half its span times searchViewportScale. Example: scale 0.5, ne (40, -70), sw
     * (38, -74); latitude span 2 adds 0.5 and longitude span 4 adds 1, giving ne (40.5, -69) and
     * sw (37.5, -75). At the initial scale of 0.0 both strings match. Non-empty or null regions
     * use the visible bounds unchanged.
     */
    @Synchronized
    override fun setSearchViewport(mapViewport: LatLngBounds, useCurrentLocation: Boolean) {
        var mapBounds: String = MapUtil.serializeBoundsToString(mapViewport)

        var searchBounds =
            if (regions?.isEmpty() == true) {
                val ne = mapViewport.northeast
                val sw = mapViewport.southwest

                val builder = LatLngBounds.builder()
                builder.include(
                    LatLng(
                        ne.latitude + (ne.latitude - sw.latitude) / 2 * searchViewportScale,
                        ne.longitude + (ne.longitude - sw.longitude) / 2 * searchViewportScale
                    )
                )
                builder.include(
                    LatLng(
                        sw.latitude - (ne.latitude - sw.latitude) / 2 * searchViewportScale,
                        sw.longitude - (ne.longitude - sw.longitude) / 2 * searchViewportScale
                    )
                )
                MapUtil.serializeBoundsToString(builder.build())
            } else {
                mapBounds
            }

        setSearchViewport(
            mapBounds, searchBounds,
            mapViewport.center,
            useCurrentLocation
        )
    }

    @Synchronized
    private fun setSearchViewport(mapVisibleBounds: String, mapSearchBounds: String, center: LatLng?) {
        setSearchViewport(mapVisibleBounds, mapSearchBounds, center, false)
    }

    /**
     * Writes the location params; the center is optional. useCurrentLocation is assigned last, so
     * true clears regions, the geocoder result, the drawn polygon and useMapLocation after the
     * bounds are written; gisPolygon and clusterBounds stay.
     */
    @Synchronized
    private fun setSearchViewport(
        mapVisibleBounds: String,
        mapSearchBounds: String,
        center: LatLng?,
        useCurrentLocation: Boolean
    ) {
        this[SearchQueryParam.clusterBounds] = mapVisibleBounds
        this[SearchQueryParam.gisPolygon] = mapSearchBounds
        center?.let {
            this[SearchQueryParam.latitude] = it.latitude
            this[SearchQueryParam.longitude] = it.longitude
        }
        this.useCurrentLocation = useCurrentLocation
    }

    /**
     * Adds a region only if the combined list passes MapUtil.isValidRegionList, then delegates
     * with the bounds of all regions as the new viewport. A null or already present region changes
     * nothing.
     */
    @Synchronized
    override fun addRegion(region: Region?) {
        region ?: return
        if (regions == null) regions = arrayListOf()
        if (regions?.contains(region) == true) return
        val testRegions = ArrayList<Region>()
        with(testRegions) {
            regions?.let { addAll(it) }
            add(region)
            // with is inline, so this return leaves addRegion itself and the region is not added.
            if (!MapUtil.isValidRegionList(testRegions)) return
        }
        addRegion(region, MapUtil.getMultiPolyBoundsFromRegions(testRegions))
    }

    /**
     * Adds the region without a validity check, then turns off map location, current location and
     * the drawn polygon. A region already in the list is not added again, but the rest still runs.
     * The viewport is set after the add, so regions is non-empty and the search area equals the
     * visible bounds.
     */
    @Synchronized
    override fun addRegion(region: Region?, visibleMapViewPort: LatLngBounds?) {
        region ?: return
        if (regions == null) regions = arrayListOf()
        if (regions?.contains(region) == false) regions?.add(region)
        useMapLocation = false
        useCurrentLocation = false
        setIsDrawYourOwnSearch(false, null, null)
        visibleMapViewPort?.let { setSearchViewport(it) }
    }

    override fun clearAllRegions() {
        regions?.clear()
    }

    fun getRentalMapViewport(): String? {
        return mapViewport
    }

    /**
     * Lists the RENTAL_PARAMS whose values differ under Util.equals, in RENTAL_PARAMS order. A
     * null other gives an empty list, the same result as no differences.
     */
    @Synchronized
    fun diffQueryParamsWith(otherParams: RentalSearchParameters?): List<SearchQueryParam<*>> {
        otherParams ?: return emptyList()
        val diff = arrayListOf<SearchQueryParam<*>>()
        RENTAL_PARAMS.forEach { sqp ->
            val a = params?.get(sqp)
            val b = otherParams[sqp]
            if (!Util.equals(a, b)) diff.add(sqp)
        }
        return diff
    }

    /**
     * Re-applies the viewport from the bounds of the stored drawn polygon. It does nothing when
     * this is not a drawn search or the polygon does not parse.
     */
    @Synchronized
    override fun setIsDrawYourOwnSearch() {
        if (isDrawYourOwnSearch()) {
            MapUtil.deserializeCoordinateBounds(this[SearchQueryParam.drawYourOwnSearchPolygon])?.let {
                setSearchViewport(it)
            }
        }
    }

    /**
     * Turning on clears gisPolygon, regions and the geocoder result. Parseable coordinates are
     * stored as the drawn polygon and their bounds become the viewport, which writes gisPolygon
     * again. Otherwise the polygon is not stored and the fallback viewport is used when given.
     * Turning off only removes the drawn polygon.
     */
    @Synchronized
    override fun setIsDrawYourOwnSearch(isDrawYourOwnSearch: Boolean, coordinates: String?, viewport: LatLngBounds?) {
        if (isDrawYourOwnSearch) {
            this[SearchQueryParam.gisPolygon] = null
            regions?.clear()
            setGeocoderFallback(null, null)
            if (MapUtil.deserializeCoordinateBounds(coordinates) != null) {
                this[SearchQueryParam.drawYourOwnSearchPolygon] = coordinates
                MapUtil.deserializeCoordinateBounds(coordinates)?.let { setSearchViewport(it) }
            } else {
                viewport?.let { setSearchViewport(it) }
            }
        } else {
            this[SearchQueryParam.drawYourOwnSearchPolygon] = null
        }
    }

    @Synchronized
    fun getDefaultSavedSearchName(): String {
        return "Saved Search Name"
    }

    /**
     * True only when a drawn polygon is stored and regions is null or empty, so a non-empty region
     * list takes precedence.
     */
    @Synchronized
    override fun isDrawYourOwnSearch(): Boolean =
        params?.get(SearchQueryParam.drawYourOwnSearchPolygon) != null && regions.isNullOrEmpty()

    override val baseRegion: Region?
        @Synchronized get() = regions?.firstOrNull()

    /**
     * gisPolygon takes precedence over the drawn polygon; generateQueryMap uses the same order for
     * the poly key.
     */
    override val poly: String?
        @Synchronized get() = this[SearchQueryParam.gisPolygon] ?: this[SearchQueryParam.drawYourOwnSearchPolygon]

    /**
     * Get the associated param value, if any, stored on this object
     * @param sqp to retrieve value for
     */
    @Synchronized
    override operator fun <T> get(sqp: SearchQueryParam<T>): T = params?.get(sqp) as T

    /**
     * Set the associated param on this object
     * @param sqp to set
     * @param value the value to set to
     */
    @Synchronized
    override operator fun <T> set(sqp: SearchQueryParam<T>, value: T?): Boolean {
        // Util.equals decides whether anything changed, and only a change returns true. Null
        // removes the entry, so get then returns null; for example, setting null on a param with
        // no entry returns false.
        if (!Util.equals(params?.get(sqp), value)) {
            if (value == null) {
                params?.remove(sqp)
            } else {
                params?.put(sqp, value)
            }
            return true
        }
        return false
    }

    /**
     * Set the associated range param on this object
     * @param sqp to set
     * @param value the value to set to
     */
    @Synchronized
    override fun <U, T : Range<U>> setMin(sqp: SearchQueryParam<T>, value: U?) {
        // When nothing is stored, the value copyParamValue gives for the default is stored first.
        // The Range is then changed in place, so the new min shows through get without another
        // set.
        val param = this[sqp] ?: sqp.copyParamValue(sqp.defaultValue).also { set(sqp, it) }

        if (param == null) {
            Logger.d(
                RentalSearchParameters::class.java.simpleName,
                "Attempt to set min ($value) on SQP (${sqp.friendlyName}), but range is null!"
            )
        } else {
            param.min = value
        }
    }

    @Synchronized
    override fun <U, T : Range<U>> setMax(sqp: SearchQueryParam<T>, value: U?) {
        // Same steps as setMin, for the max end of the range.
        val param = this[sqp] ?: sqp.copyParamValue(sqp.defaultValue).also { set(sqp, it) }

        if (param == null) {
            Logger.d(
                RentalSearchParameters::class.java.simpleName,
                "Attempt to set max ($value) on SQP (${sqp.friendlyName}), but range is null!"
            )
        } else {
            param.max = value
        }
    }

    @Synchronized
    override fun <T : SearchParameters> setPoly(poly: String) {
        this[SearchQueryParam.gisPolygon] = poly
    }

    /**
     * Returns the change flag from set, which is false when the stored value already equals that
     * value.
     */
    @Synchronized
    override fun <T> setDefault(sqp: SearchQueryParam<T>): Boolean = set(sqp, sqp.copyParamValue(sqp.defaultValue))

    /**
     * Builds the query in insertion order: enabled additional params, non-default required params,
     * the key renaming, region ids and types, then poly. Region and poly keys are added after the
     * renaming, so they keep the names written here.
     */
    private fun generateQueryMap(): MutableMap<String, String> {

        val queryMap = linkedMapOf<String, String>()
        addParams(queryMap)
        addRequiredParams(queryMap)
        createFinalQueryMap(queryMap)

        val validRegions = getValidRegionsForSearch()
        if (validRegions.isNotEmpty()) {
            // Ids and types are parallel comma lists in region order; for example, regions with
            // ids 5 and 9 give region_id 5,9, with region_type listing their types in the same
            // order.
            queryMap[REGION_ID_KEY] = validRegions.map { it.id.id }.joinToString(",")
            queryMap[REGION_TYPE_KEY] = validRegions.map { it.id.type }.joinToString(",")
        }
        (this[SearchQueryParam.gisPolygon] ?: this[SearchQueryParam.drawYourOwnSearchPolygon])?.let {
            queryMap[POLY] = it
        }
        return queryMap
    }

    /**
     * Returns a new map on each call and leaves this object unchanged. With
     * setToCurrentBoundaries, the use case edits that map in place; without a use case, a warning
     * is logged and the unadjusted map is returned.
     */
    @Synchronized
    override fun toAdjustedQueryMap(
        setToCurrentBoundaries: Boolean,
        setToCurrentBoundariesUseCase: SetToCurrentBoundariesUseCase?
    ): Map<String, String> {
        val queryMap = generateQueryMap()
        if (setToCurrentBoundaries) {
            if (setToCurrentBoundariesUseCase != null) {
                setToCurrentBoundariesUseCase.invoke(queryMap)
            } else {
                Logger.w(
                    RentalSearchParameters::class.java.simpleName,
                    "setToCurrentBoundaries == true && setToCurrentBoundariesUseCase == null is not allowed"
                )
            }
        }
        return queryMap
    }

    /**
     * Edits only the given map, not this object. The drawn polygon and region keys are dropped,
     * and viewPort becomes both poly and cluster_bounds.
     */
    @Synchronized
    fun setViewPortSearch(queryMap: MutableMap<String, String>, viewPort: String) {
        queryMap.remove("user_poly")
        queryMap[POLY] = viewPort
        queryMap.remove(REGION_ID_KEY)
        queryMap.remove(REGION_TYPE_KEY)
        queryMap["cluster_bounds"] = viewPort
    }

    /**
     * Three rental keys are read first. uipt becomes a LongSet; min_price and max_price are parsed
     * as decimals and truncated, so 1250.75 gives 1250 and an unparseable price sets that end to
     * null. Each RENTAL_PARAMS value found in the query is then put straight into params without
     * set, replacing what was stored. Params not found keep their current values.
     */
    @Synchronized
    fun fromQueryString(queryString: String) {
        val uri = Uri.Builder().encodedQuery(queryString).build()

        // For a key repeated in the query, getQueryParameter returns only its first value.
        for (key in uri.queryParameterNames) {
            val v = uri.getQueryParameter(key)
            when (key) {
                RENTAL_PROPERTY_TYPE_KEY -> set(
                    SearchQueryParam.rentalPropertyTypes,
                    LongSet(v)
                )
                RENTAL_PROPERTY_TYPE_MIN_PRICE -> setMin(
                    SearchQueryParam.rentalPriceRange,
                    v?.toBigDecimalOrNull()?.toLong()
                )
                RENTAL_PROPERTY_TYPE_MAX_PRICE -> setMax(
                    SearchQueryParam.rentalPriceRange,
                    v?.toBigDecimalOrNull()?.toLong()
                )
            }
        }
        RENTAL_PARAMS.forEach { sqp ->
            val o = sqp.getParamValueFromQuery(uri) as Serializable?
            if (o != null) {
                params?.put(sqp, o)
            }
        }
    }

    @Synchronized
    fun setAllValuesFrom(sp: RentalSearchParameters) {
        // Order matters here. useCurrentLocation goes first because a true value clears regions
        // and resets useMapLocation through its setter, and both are copied after it. regions
        // receives its own copy of sp's list.
        useCurrentLocation = sp.useCurrentLocation
        useMapLocation = sp.useMapLocation
        mapViewport = sp.mapViewport
        searchGeoResult = sp.searchGeoResult
        geocodedRegion = sp.geocodedRegion
        zoomToAvmLevel = sp.zoomToAvmLevel
        searchQueryText = sp.searchQueryText
        addressSearch = sp.addressSearch
        searchUrl = sp.searchUrl
        regions = sp.regions?.let { ArrayList(it) } ?: arrayListOf()

        // Every base rental param is replaced, and one with no value in sp is removed.
        for (sqp in SearchQueryParam.getBaseRentalParams()) {
            val value = sqp.copyParamValueFromSearchParams(sp)
            if (value != null) {
                params?.put(sqp, value)
            } else {
                params?.remove(sqp)
            }
        }

        // These four location params are copied only when sp has a value; otherwise the existing
        // value is kept.
        val clusterVal = SearchQueryParam.clusterBounds.copyParamValueFromSearchParams(sp)
        if (clusterVal != null) {
            this[SearchQueryParam.clusterBounds] = clusterVal
        }

        val v = SearchQueryParam.gisPolygon.copyParamValueFromSearchParams(sp)
        if (v != null) {
            this[SearchQueryParam.gisPolygon] = v
        }

        SearchQueryParam.latitude.copyParamValueFromSearchParams(sp)?.let {
            this[SearchQueryParam.latitude] = it.toDouble()
        }

        SearchQueryParam.longitude.copyParamValueFromSearchParams(sp)?.let {
            this[SearchQueryParam.longitude] = it.toDouble()
        }
    }

    /**
     * Rebuilds state from the JSON that writeObject produces. parameters, curLoc, mapLoc and sold
     * must be present; viewport and geoCodeRegion become null unless they are JSON primitives.
     * Parameter names that findByName does not recognise are skipped.
     */
    @Synchronized
    @Throws(JsonParseException::class)
    fun readObject(json: JsonElement, context: JsonDeserializationContext) {
        val jsonObject = json.asJsonObject
        val params = jsonObject.getAsJsonObject("parameters")
        val paramsMap = HashMap<SearchQueryParam<*>, Any>()
        // params is replaced before the other fields, so values missing from the JSON are dropped
        // rather than kept.
        this.params = paramsMap
        for ((key, value1) in params.entrySet()) {
            val sqp = SearchQueryParam.findByName(key)
            if (sqp != null) paramsMap[sqp] = context.deserialize(value1, sqp.serializationType)
        }

        // The setter runs after params are loaded, so a true value removes a loaded drawn polygon.
        // Regions, map location and the geo result are read afterwards, so they are not affected.
        useCurrentLocation = jsonObject.getAsJsonPrimitive("curLoc").asBoolean

        val deserializedRegions: MutableList<Region>? = context.deserialize(
            jsonObject["regions"],
            object : TypeToken<List<Region>>() {}.type
        )
        regions = deserializedRegions ?: arrayListOf()
        useMapLocation = jsonObject.getAsJsonPrimitive("mapLoc").asBoolean

        mapViewport = jsonObject.get("viewport")?.let {
            if (it.isJsonPrimitive) it.asString else null
        }

        geocodedRegion = jsonObject.get("geoCodeRegion")?.let {
            if (it.isJsonPrimitive) it.asString else null
        }

        soldSearch = jsonObject.getAsJsonPrimitive("sold").asBoolean
        searchGeoResult = context.deserialize(
            jsonObject["geoResult"], SearchGeoResult::class.java
        )
    }

    /**
     * count is the number of non-null param values. Each param is written under its name with its
     * serializationType, which readObject uses to find and decode it. Null strings become JSON
     * null, which readObject reads back as null.
     */
    @Synchronized
    fun writeObject(context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()

        jsonObject.addProperty("count", params?.values?.filterNotNull()?.size ?: 0)

        val params = JsonObject()
        val paramsEntries = this.params?.entries.orEmpty()
        for ((key, value) in paramsEntries) {
            if (value != null) {
                params.add(key.name, context.serialize(value, key.serializationType))
            }
        }
        jsonObject.add("parameters", params)

        jsonObject.add("regions", context.serialize(regions))
        jsonObject.addProperty("curLoc", useCurrentLocation)
        jsonObject.addProperty("mapLoc", useMapLocation)
        jsonObject.addProperty("viewport", mapViewport)
        jsonObject.addProperty("geoCodeRegion", geocodedRegion)
        jsonObject.addProperty("sold", soldSearch)
        jsonObject.add("geoResult", context.serialize(searchGeoResult))

        return jsonObject
    }

    override fun hashCode(): Int =
        params.hashCode() +
                useCurrentLocation.hashCode() +
                useMapLocation.hashCode() +
                soldSearch.hashCode() +
                regions.hashCode()

    /**
     * Equal params sizes plus equal values for every key mean the same entries. Regions are
     * compared with Util.collectionsAreEquivalent. Text, URL, viewport, geocoder and zoom fields
     * take no part.
     */
    @Synchronized
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        if (other !is RentalSearchParameters) return false
        if (params?.size != other.params?.size) return false
        if (useCurrentLocation != other.useCurrentLocation) return false
        if (useMapLocation != other.useMapLocation) return false
        if (soldSearch != other.soldSearch) return false
        if (!Util.collectionsAreEquivalent(regions, other.regions)) return false
        for ((key, value) in params.orEmpty()) {
            if (!Util.equals(
                    value,
                    other[key]
                )
            ) return false
        }
        return true
    }

    /**
     * Compares only RENTAL_PARAMS with ==, so location state is ignored and other may be any
     * SearchParameters. The collected messages are only checked for emptiness.
     */
    @Synchronized
    override fun filtersAreEqualTo(other: SearchParameters): Boolean {
        val diff = RENTAL_PARAMS.flatMap { sqp ->
            val a = this[sqp] as Serializable?
            val b = other[sqp] as Serializable?
            if (a != b) {
                return@flatMap listOf("${sqp.name}: '$a' vs '$b'")
            }
            emptyList()
        }
        return diff.isEmpty()
    }

    // Renames the rental property type and price range keys to the names the rental search expects
    @Synchronized
    private fun createFinalQueryMap(queryMap: MutableMap<String, String>) {
        // The entries are copied and the map refilled, so renamed keys keep their position and
        // unlisted keys keep their name. Example: the rentalPriceRange name becomes min_price and
        // its extraName becomes max_price.
        val oldQueryMap = LinkedHashMap(queryMap)
        queryMap.clear()
        for ((key, value) in oldQueryMap) {
            var k: String = key
            when (k) {
                SearchQueryParam.rentalPropertyTypes.name -> k = RENTAL_PROPERTY_TYPE_KEY
                SearchQueryParam.rentalPriceRange.name -> k = RENTAL_PROPERTY_TYPE_MIN_PRICE
                SearchQueryParam.rentalPriceRange.extraName -> k = RENTAL_PROPERTY_TYPE_MAX_PRICE
            }
            queryMap[k] = value
        }
    }

    /**
     * Writes each enabled additional rental param. A missing walkScore is written as walk_score=0-
     * instead of being skipped.
     */
    @Synchronized
    private fun addParams(queryMap: MutableMap<String, String>) {
        for (sqp in SearchQueryParam.getAdditionalRentalSearchParams()) {
            if (sqp.isEnabled(this)) {
                val value = this[sqp]
                if (sqp == SearchQueryParam.walkScore && value == null) {
                    queryMap["walk_score"] = "0-"
                } else {
                    sqp.addAsQSParam(value, queryMap)
                }
            }
        }
    }

    /**
     * Writes base params that are not additional ones. It skips null values and values equal to
     * the default, and writes only when the param is enabled.
     */
    @Synchronized
    private fun addRequiredParams(queryMap: MutableMap<String, String>) {
        val requiredSearchParams = SearchQueryParam.getBaseRentalParams()
            .filter { !SearchQueryParam.getAdditionalRentalSearchParams().contains(it) }

        for (param in requiredSearchParams) {
            val value = this[param]

            if (value != null && value != param.defaultValue) {
                if (param.isEnabled(this)) param.addAsQSParam(value, queryMap)
            }
        }
    }

    /**
     * Bounding-box regions are left out of region_id and region_type.
     */
    @Synchronized
    private fun getValidRegionsForSearch(): List<Region> = regions?.filter { !it.isBoundingBox } ?: emptyList()

    /**
     * A null or absent region leaves the list unchanged.
     */
    @Synchronized
    fun removeRegion(region: Region?) {
        regions?.remove(region)
    }
}
