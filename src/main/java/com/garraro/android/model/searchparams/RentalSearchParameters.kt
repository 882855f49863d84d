/*
 * Holds the state of a rental search: a map of typed values keyed by SearchQueryParam, a list of
 * regions, and flags for the current-location, map-location and draw-your-own-search modes. The
 * mode setters clear one another's state, so choosing regions, a map viewport, a geocoded result
 * or a drawn polygon removes the others' values. generateQueryMap turns this state into
 * query-string pairs, renaming the rental keys and adding region and polygon entries, while
 * fromQueryString reads such pairs back into the map. readObject and writeObject convert to and
 * from a Gson JsonObject, and setAllValuesFrom copies another instance. Methods marked
 * @Synchronized lock on the instance; get, set and the query-map builders do not.
 */
package com.garraro.android.model.searchparams

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken
import com.garraro.android.dagger.dependency
import com.garraro.android.logging.Logger
import com.garraro.android.map.MapUtil
import com.garraro.android.model.LongSet
import com.garraro.android.model.Range
import com.garraro.android.model.Region
import com.garraro.android.model.SearchGeoResult
import com.garraro.android.util.Util
import java.io.Serializable

private const val LOG_TAG = "RentalSearchParameters"

/**
 * Search parameters used for rental searches.
 */
class RentalSearchParameters : SearchParameters {

    /**
     * Written through setGeocoderFallback (only for a non-null result), setAllValuesFrom and
     * readObject, and stored in JSON under geoResult.
     */
    override var searchGeoResult: SearchGeoResult? = null
    override var geocodedRegion: String? = null

    /**
     * Null when regions is null or empty.
     */
    override val baseRegion: Region?
        get() = regions?.firstOrNull()

    /**
     * May be null; addRegion recreates it, and readObject and setAllValuesFrom replace it with a
     * new list.
     */
    override var regions: MutableList<Region>? = ArrayList()

    override var mapViewport: String? = null

    override var zoomToAvmLevel: Boolean = false

    /**
     * Setting true clears regions, the drawn polygon and the map-location flag; setting false only
     * stores the value. setSearchViewport assigns this flag, so a viewport set with
     * useCurrentLocation true also clears those.
     */
    override var useCurrentLocation: Boolean = true
        set(value) {
            field = value
            if (value) {
                regions?.clear()
                // setGeocoderFallback returns at once for a null result, so searchGeoResult keeps
                // its value here.
                setGeocoderFallback(null, null)
                setIsDrawYourOwnSearch(false, null, null)
                useMapLocation = false
            }
        }

    override var searchQueryText: String? = ""

    override var searchUrl: String? = ""

    override var soldSearch: Boolean = false

    override var addressSearch: Boolean = false

    /**
     * True only when a drawn polygon is stored and regions is null or empty.
     */
    override fun isDrawYourOwnSearch(): Boolean {
        return params?.get(SearchQueryParam.drawYourOwnSearchPolygon) != null && regions.isNullOrEmpty()
    }

    /**
     * Uses the same precedence as generateQueryMap: gisPolygon first, then the drawn polygon.
     */
    override val poly: String?
        get() = get(SearchQueryParam.gisPolygon)
            ?: get(SearchQueryParam.drawYourOwnSearchPolygon)

    /**
     * Changed through setUseMapLocation, addRegion, the useCurrentLocation setter,
     * setAllValuesFrom and readObject.
     */
    override var useMapLocation = false
        private set

    /**
     * Fraction of half the span added on each side when regions is empty. With 0.5 and latitudes
     * 10 to 20, the span is 10, half is 5, times 0.5 is 2.5, giving 7.5 to 22.5. At 0.0 the scaled
     * bounds equal the input.
     */
    private var searchViewportScale = 0.0

    /**
     * Values are never null: set removes the key instead of storing null. readObject swaps in a
     * new map.
     */
    private var params: HashMap<SearchQueryParam<*>, Any>? = null

    constructor() {
        val allParams = SearchQueryParam.getBaseRentalParams()
        params = HashMap(allParams.size)
        regions = ArrayList()
        searchQueryText = ""
        searchUrl = ""
        // set does not store a null default, so params ends up holding only base params whose
        // default is non-null.
        for (sqp in allParams) {
            setDefault(sqp)
        }
    }

    /**
     * With true, it drops the drawn polygon and regions before the viewport is set. Regions are
     * then empty, so the bounds are scaled, and the two-argument setSearchViewport leaves
     * useCurrentLocation false. With false, only the flag changes.
     */
    @Synchronized
    override fun setUseMapLocation(useMapLocation: Boolean, mapViewport: LatLngBounds) {
        this.useMapLocation = useMapLocation
        if (useMapLocation) {
            setIsDrawYourOwnSearch(false, null, null)
            setGeocoderFallback(null)
            regions?.clear()
            setSearchViewport(mapViewport)
        }
    }

    /**
     * Takes already-serialized bounds and keeps the stored latitude and longitude as the center;
     * useCurrentLocation ends up false.
     */
    @Synchronized
    override fun setUseMapLocation(useMapLocation: Boolean, mapVisibleBounds: String, mapSearchBounds: String) {
        this.useMapLocation = useMapLocation
        if (useMapLocation) {
            regions?.clear()
            setIsDrawYourOwnSearch(false, null, null)
            setGeocoderFallback(null)
            val lat = get(SearchQueryParam.latitude)
            val lon = get(SearchQueryParam.longitude)
            // If either coordinate is missing the center is null, and the stored latitude and
            // longitude stay unchanged.
            val center = if (lat != null && lon != null) LatLng(lat, lon) else null
            setSearchViewport(mapVisibleBounds, mapSearchBounds, center)
        }
    }

    /**
     * Does nothing for a null result. Otherwise it drops the drawn polygon, regions and current
     * location. When bounds are given, it also clears the map-location flag, sets the viewport
     * from the bounds and stores them in the result.
     */
    @Synchronized
    override fun setGeocoderFallback(searchGeoResult: SearchGeoResult?, mapBounds: LatLngBounds?) {
        if (searchGeoResult == null) {
            return
        }
        setIsDrawYourOwnSearch(false, null, null)
        if (mapBounds != null) {
            // With false, setUseMapLocation only resets the flag.
            setUseMapLocation(false, mapBounds)
        }
        regions?.clear()
        useCurrentLocation = false
        if (mapBounds != null) {
            setSearchViewport(mapBounds)
            // Writes into the caller's SearchGeoResult object, not into a copy.
            searchGeoResult.bounds = mapBounds
        }
        this.searchGeoResult = searchGeoResult
    }

    @Synchronized
    override fun setSearchViewport(mapViewport: LatLngBounds, useCurrentLocation: Boolean) {
        // The unscaled bounds go to clusterBounds and the scaled ones to gisPolygon, because of
        // the private overload's parameter order.
        var mapSearchBounds = MapUtil.serializeBoundsToString(mapViewport)
        var mapVisibleBounds = mapSearchBounds
        // If there are no regions then scale the map bounds by the Map Bounds Scale Factor.
        if (regions?.isEmpty() == true) {
            val neBounds = mapViewport.northeast
            val swBounds = mapViewport.southwest
            val boundsBuilder = LatLngBounds.builder()
            val newNE = LatLng(
                    neBounds.latitude + (neBounds.latitude - swBounds.latitude) / 2 * searchViewportScale,
                    neBounds.longitude + (neBounds.longitude - swBounds.longitude) / 2 * searchViewportScale)
            val newSW = LatLng(
                    swBounds.latitude - (neBounds.latitude - swBounds.latitude) / 2 * searchViewportScale,
                    swBounds.longitude - (neBounds.longitude - swBounds.longitude) / 2 * searchViewportScale)
            boundsBuilder.include(newNE)
            boundsBuilder.include(newSW)
            val scaledBounds = boundsBuilder.build()
            mapVisibleBounds = MapUtil.serializeBoundsToString(scaledBounds)
        }

        // Passing useCurrentLocation true runs the setter, which clears regions, the drawn polygon
        // and map location after the bounds are written.
        setSearchViewport(mapSearchBounds, mapVisibleBounds, mapViewport.center, useCurrentLocation)
    }

    /**
     * Always leaves useCurrentLocation false.
     */
    @Synchronized
    private fun setSearchViewport(mapVisibleBounds: String?, mapSearchBounds: String?, mapCenter: LatLng?) {
        setSearchViewport(mapVisibleBounds, mapSearchBounds, mapCenter, false)
    }

    /**
     * set removes a key when given null, so null bounds strings delete clusterBounds or
     * gisPolygon.
     */
    @Synchronized
    private fun setSearchViewport(mapVisibleBounds: String?, mapSearchBounds: String?, mapCenter: LatLng?, clearCurLocation: Boolean) {
        set(SearchQueryParam.clusterBounds, mapVisibleBounds)
        set(SearchQueryParam.gisPolygon, mapSearchBounds)

        if (mapCenter != null) {
            set(SearchQueryParam.latitude, mapCenter.latitude)
            set(SearchQueryParam.longitude, mapCenter.longitude)
        }

        useCurrentLocation = clearCurLocation
    }

    /**
     * Ignores null and duplicate regions. It checks the list as it would look with the new region
     * and returns silently if MapUtil rejects it. Otherwise it moves the viewport to bounds that
     * cover every region.
     */
    @Synchronized
    override fun addRegion(region: Region?) {
        if (region == null) return
        if (regions == null) {
            regions = ArrayList()
        }
        if (regions?.contains(region) == true) {
            return
        }

        // Builds a trial copy so a rejected region leaves regions untouched.
        val regionList: MutableList<Region> = ArrayList()
        regions?.let { regionList.addAll(it) }

        regionList.add(region)
        if (!MapUtil.isValidRegionList(regionList)) {
            return
        }

        // If this comes back null, the delegate leaves the viewport params as they are.
        val viewPortJson = MapUtil.getMultiPolyBoundsFromRegions(regionList)
        addRegion(region, viewPortJson)
    }

    /**
     * Adds the region without validation and clears the map-location, current-location and
     * drawn-polygon state. Regions are non-empty by then, so setSearchViewport stores the given
     * bounds unscaled.
     */
    @Synchronized
    override fun addRegion(region: Region?, visibleMapViewPort: LatLngBounds?) {
        if (region == null) return
        if (regions == null) {
            regions = ArrayList()
        }
        if (regions?.contains(region) == false) {
            regions?.add(region)
        }
        useMapLocation = false
        useCurrentLocation = false
        setIsDrawYourOwnSearch(false, null, null)
        if (visibleMapViewPort != null) {
            setSearchViewport(visibleMapViewPort)
        }
    }

    /**
     * Only empties the list; flags and viewport params are left as they are.
     */
    override fun clearAllRegions() {
        regions?.clear()
    }

    val rentalMapViewport: String?
        get() = mapViewport

    /**
     * Compares only RENTAL_PARAMS using Util.equals and returns the differing keys in
     * RENTAL_PARAMS order. A null argument gives an empty list, the same result as no differences.
     */
    @Synchronized
    fun diffQueryParamsWith(otherParams: RentalSearchParameters?): List<SearchQueryParam<*>> {
        if (otherParams == null) return emptyList()
        val differingParams: MutableList<SearchQueryParam<*>> = ArrayList()
        for (sqp in RENTAL_PARAMS) {
            val myVal = params?.get(sqp)
            val spVal = otherParams[sqp]
            if (!Util.equals(myVal, spVal)) {
                differingParams.add(sqp)
            }
        }
        return differingParams
    }

    /**
     * When a drawn polygon is active, moves the viewport to the bounds parsed from it. This also
     * writes gisPolygon and clears useCurrentLocation.
     */
    @Synchronized
    override fun setIsDrawYourOwnSearch() {
        if (isDrawYourOwnSearch()) {
            val polyBounds = MapUtil.deserializeCoordinateBounds(get(SearchQueryParam.drawYourOwnSearchPolygon))
            if (polyBounds != null) {
                setSearchViewport(polyBounds)
            }
        }
    }

    /**
     * With true, it clears gisPolygon and regions, stores the coordinates only if they parse to
     * bounds and moves the viewport there. If they do not parse, it falls back to the given
     * viewport. With false, it only removes the drawn polygon.
     */
    @Synchronized
    override fun setIsDrawYourOwnSearch(isDrawYourOwnSearch: Boolean, coordinates: String?, viewport: LatLngBounds?) {

        if (isDrawYourOwnSearch) {
            // Clear the search polygon and the regions before setting the DYOS polygon.
            set(SearchQueryParam.gisPolygon, null)

            regions?.clear()

            setGeocoderFallback(null, null)

            if (MapUtil.deserializeCoordinateBounds(coordinates) != null) {
                set(SearchQueryParam.drawYourOwnSearchPolygon, coordinates)
                MapUtil.deserializeCoordinateBounds(coordinates)?.run {
                    setSearchViewport(this)
                }
            } else if (viewport != null) {
                setSearchViewport(viewport)
            }
        } else {
            set(SearchQueryParam.drawYourOwnSearchPolygon, null)
        }
    }

    @get:Synchronized
    val defaultSavedSearchName: String
        get() {
            return "Saved Search Name"
        }

    /**
     * Unchecked cast that relies on set having stored a T under this key. Returns null when the
     * key is absent or params is null.
     */
    override operator fun <T> get(sqp: SearchQueryParam<T>): T? {
        return params?.get(sqp) as T?
    }

    /**
     * Returns false without writing when the new value equals the stored one (two nulls count as
     * equal). A null value removes the key.
     */
    override operator fun <T> set(sqp: SearchQueryParam<T>, value: T?): Boolean {
        if (Util.equals(params?.get(sqp), value)) return false
        if (value == null) {
            params?.remove(sqp)
        } else {
            params?.put(sqp, value)
        }
        return true
    }

    /**
     * If no range is stored, it stores a copy of the default first. It then changes that stored
     * object in place, so the update is seen through get without another set call.
     */
    override fun <U, T : Range<U>> setMin(sqp: SearchQueryParam<T>, value: U) {
        var range = get(sqp)
        if (range == null) {
            // Copying keeps the shared default value from being changed by setMin.
            range = sqp.copyParamValue(sqp.defaultValue)
            set(sqp, range)
        }
        if (range != null) {
            range.setMin(value)
        } else {
            Logger.d("RentalSearchParameters", "Attempt to set min ($value) on SQP (${sqp.friendlyName}), but range is null!")
        }
    }

    override fun <U, T : Range<U>> setMax(sqp: SearchQueryParam<T>, value: U) {
        var range = get(sqp)
        if (range == null) {
            range = sqp.copyParamValue(sqp.defaultValue)
            set(sqp, range)
        }
        if (range != null) {
            range.setMax(value)
        } else {
            Logger.d("RentalSearchParameters", "Attempt to set max ($value) on SQP (${sqp.friendlyName}), but range is null!")
        }
    }

    /**
     * Stores a fresh copy of the default, or removes the key if the default is null. Returns
     * whether anything changed.
     */
    override fun <T> setDefault(sqp: SearchQueryParam<T>): Boolean {
        return set(sqp, sqp.copyParamValue(sqp.defaultValue))
    }

    /**
     * Generates a query map from the locally stored parameters, the valid regions and the search polygon.
     */
    private fun generateQueryMap(): MutableMap<String, String> {
        // LinkedHashMap keeps insertion order: additional params, required params, region entries,
        // then the polygon.
        val queryMap: MutableMap<String, String> = LinkedHashMap()
        addParams(queryMap)
        addRequiredParams(queryMap)
        // Runs after both param passes so every key is renamed. Region and poly keys are added
        // afterwards and are not renamed.
        createFinalQueryMap(queryMap)

        // Add regions, if appropriate
        val validRegionList = getValidRegionsForSearch()
        // Regions with ids 5 and 9 and types 2 and 6 give region_id=5,9 and region_type=2,6.
        // Bounding-box regions are left out.
        if (validRegionList.isNotEmpty()) {
            // Set region ids
            queryMap[REGION_ID_KEY] = validRegionList.map { it.id.id }.joinToString(",")
            // Set type of region
            queryMap[REGION_TYPE_KEY] = validRegionList.map { it.id.type }.joinToString(",")
        }

        // Add polys if appropriate
        val polyParam = get(SearchQueryParam.gisPolygon)
                ?: get(SearchQueryParam.drawYourOwnSearchPolygon)
        if (polyParam != null) {
            queryMap[POLY] = polyParam
        }

        return queryMap
    }

    /**
     * Calls setBoundariesToCurrent without consulting setToCurrentBoundaries.
     */
    override fun toAdjustedQueryMap(setToCurrentBoundaries: Boolean): Map<String, String> {
        val queryMap = generateQueryMap()

        // Force the boundaries to the current ones
        dependency.homeSearchRequestManager.setBoundariesToCurrent(queryMap)

        return queryMap
    }

    fun toAdjustedQueryMapRespectBoundaries(setToCurrentBoundaries: Boolean): Map<String, String> {
        val queryMap = generateQueryMap()

        // Force the boundaries to the current ones, if requested
        if (setToCurrentBoundaries) {
            dependency.homeSearchRequestManager.setBoundariesToCurrent(queryMap)
        }

        return queryMap
    }

    /**
     * Hands the map to the request manager; this object's state is not read or changed.
     */
    fun setViewPortSearch(queryMap: MutableMap<String, String>, viewPort: String) {
        dependency.homeSearchRequestManager.setViewPortSearch(queryMap, viewPort)
    }

    /**
     * Parses the string as an already-encoded query. The rental keys uipt, min_price and max_price
     * are read first. Then every RENTAL_PARAMS entry found in the query overwrites its value,
     * while params missing from the query keep theirs.
     */
    fun fromQueryString(queryString: String) {
        val qsBuilder = Uri.Builder()
        qsBuilder.encodedQuery(queryString)

        val queryParams = qsBuilder.build()

        // Map the rental-specific query names
        val queryParamsNames = queryParams.queryParameterNames
        for (name in queryParamsNames) {
            val paramVal = queryParams.getQueryParameter(name)
            when (name) {
                RENTAL_PROPERTY_TYPE_KEY -> {
                    set(SearchQueryParam.rentalPropertyTypes, LongSet(paramVal))
                }
                RENTAL_PROPERTY_TYPE_MIN_PRICE -> {
                    // toLong throws NumberFormatException for a non-numeric price.
                    setMin(SearchQueryParam.rentalPriceRange, paramVal?.toLong())
                }
                RENTAL_PROPERTY_TYPE_MAX_PRICE -> {
                    setMax(SearchQueryParam.rentalPriceRange, paramVal?.toLong())
                }
            }
        }

        // Add the params.
        for (sqp in RENTAL_PARAMS) {

            val valFromQS = sqp.getParamValueFromQuery(queryParams)
            if (valFromQS != null) {
                // Writes straight into the map, so set's equality check and null removal do not
                // apply.
                params?.put(sqp, valFromQS)
            }
        }
    }

    /**
     * Flags are assigned before regions and params because the useCurrentLocation setter clears
     * both when true. The copies made afterwards restore them. soldSearch keeps this object's
     * value. searchGeoResult is shared by reference, while the regions list is copied.
     */
    @Synchronized
    fun setAllValuesFrom(sp: RentalSearchParameters) {
        useCurrentLocation = sp.useCurrentLocation
        useMapLocation = sp.useMapLocation
        mapViewport = sp.mapViewport
        searchGeoResult = sp.searchGeoResult
        geocodedRegion = sp.geocodedRegion
        zoomToAvmLevel = sp.zoomToAvmLevel
        searchQueryText = sp.searchQueryText
        addressSearch = sp.addressSearch
        searchUrl = sp.searchUrl
        // Assigns a copy of sp's list, so later changes to either list do not show in the other.
        regions = sp.regions?.let { ArrayList(it) } ?: ArrayList()

        // Each base param is copied or removed to match sp. The four viewport params below are
        // copied only when sp has a value, so a missing one leaves this object's value in place.
        for (sqp in SearchQueryParam.getBaseRentalParams()) {
            val spValueForSQP = sqp.copyParamValueFromSearchParams(sp)
            if (spValueForSQP != null) {
                params?.put(sqp, spValueForSQP)
            } else {
                params?.remove(sqp)
            }
        }
        SearchQueryParam.clusterBounds.copyParamValueFromSearchParams(sp)?.run { set(SearchQueryParam.clusterBounds, this) }
        SearchQueryParam.gisPolygon.copyParamValueFromSearchParams(sp)?.run { set(SearchQueryParam.gisPolygon, this) }
        SearchQueryParam.latitude.copyParamValueFromSearchParams(sp)?.run { set(SearchQueryParam.latitude, this) }
        SearchQueryParam.longitude.copyParamValueFromSearchParams(sp)?.run { set(SearchQueryParam.longitude, this) }
    }

    /**
     * Rebuilds params from the parameters object and drops any name that findByName does not
     * resolve. A missing regions entry gives an empty list. The curLoc, mapLoc and sold entries
     * are read with getAsJsonPrimitive(...).asBoolean.
     */
    @Throws(JsonParseException::class)
    fun readObject(json: JsonElement, context: JsonDeserializationContext) {
        val jobj = json.asJsonObject
        val jparams = jobj.getAsJsonObject("parameters")

        val newParams = HashMap<SearchQueryParam<*>, Any>()
        // The new map is installed first and filled in place.
        params = newParams
        for ((key, paramJson) in jparams.entrySet()) {
            val sqp = SearchQueryParam.findByName(key)
            if (sqp != null) {
                val paramValue: Any = context.deserialize(paramJson, sqp.serializationType)
                newParams[sqp] = paramValue
            }
        }
        regions = context.deserialize<MutableList<Region>?>(jobj.get("regions"), object : TypeToken<List<Region>>() {}.type)
                ?: ArrayList()
        useCurrentLocation = jobj.getAsJsonPrimitive("curLoc").asBoolean
        useMapLocation = jobj.getAsJsonPrimitive("mapLoc").asBoolean
        val mapViewport = jobj["viewport"]
        // A JSON null written by writeObject is not a primitive, so it reads back as null.
        this.mapViewport = if (mapViewport != null && mapViewport.isJsonPrimitive) mapViewport.asString else null
        val geoCodeJsonElem = jobj["geoCodeRegion"]
        geocodedRegion = if (geoCodeJsonElem != null && geoCodeJsonElem.isJsonPrimitive) geoCodeJsonElem.asString else null
        soldSearch = jobj.getAsJsonPrimitive("sold").asBoolean
        searchGeoResult = context.deserialize(jobj["geoResult"], SearchGeoResult::class.java)
    }

    /**
     * count is the number of non-null values. Each param is keyed by its SearchQueryParam name so
     * readObject can find it with findByName.
     */
    fun writeObject(context: JsonSerializationContext): JsonElement {
        val jobj = JsonObject()
        jobj.addProperty("count", params?.values?.filterNotNull()?.size ?: 0)
        val jparams = JsonObject()
        params?.entries?.forEach { (sqp, value) ->
            if (value != null) {
                val ser = context.serialize(value, sqp.serializationType)
                jparams.add(sqp.name, ser)
            }
        }
        jobj.add("parameters", jparams)
        jobj.add("regions", context.serialize(regions))
        jobj.addProperty("curLoc", useCurrentLocation)
        jobj.addProperty("mapLoc", useMapLocation)
        jobj.addProperty("viewport", mapViewport)
        jobj.addProperty("geoCodeRegion", geocodedRegion)
        jobj.addProperty("sold", soldSearch)
        jobj.add("geoResult", context.serialize(searchGeoResult))
        return jobj
    }

    /**
     * Built only from the params count, the three flags and the region count, so instances holding
     * different values can share a hash code.
     */
    override fun hashCode(): Int {
        return params?.size.hashCode() +
                useCurrentLocation.hashCode() +
                useMapLocation.hashCode() +
                soldSearch.hashCode() +
                regions?.size.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        if (other !is RentalSearchParameters) return false
        // Equal sizes and a match for every entry of this map mean both maps hold the same keys
        // and values. When params is null, that part of the check passes.
        return (params?.size == other.params?.size
                && useCurrentLocation == other.useCurrentLocation
                && useMapLocation == other.useMapLocation
                && soldSearch == other.soldSearch
                && Util.collectionsAreEquivalent(regions, other.regions)
                && params?.all { Util.equals(it.value, other[it.key]) } ?: true)
    }

    /**
     * Renames keys while keeping their order: the rentalPropertyTypes name becomes uipt, and the
     * rentalPriceRange name and extraName become min_price and max_price. Other keys are
     * unchanged. If two keys map to the same tag, the later one wins.
     */
    private fun createFinalQueryMap(queryMap: MutableMap<String, String>) {
        // Create a dummy map to avoid concurrent modification
        val dummyMap: MutableMap<String, String> = LinkedHashMap()
        // Iterating a copy avoids ConcurrentModificationException while the original map is
        // cleared and refilled.
        dummyMap.putAll(queryMap)
        queryMap.clear()

        // Swap old tags with new ones
        for ((k, value) in dummyMap) {
            val tag = if (k == SearchQueryParam.rentalPropertyTypes.name) {
                RENTAL_PROPERTY_TYPE_KEY
            } else if (k == SearchQueryParam.rentalPriceRange.name) {
                RENTAL_PROPERTY_TYPE_MIN_PRICE
            } else if (k == SearchQueryParam.rentalPriceRange.extraName) {
                RENTAL_PROPERTY_TYPE_MAX_PRICE
            } else k
            queryMap[tag] = value
        }
    }

    private fun addParams(queryMap: MutableMap<String, String>) {
        for (sqp in SearchQueryParam.getAdditionalRentalSearchParams()) {
            // An enabled param is passed even when its value is null; addAsQSParam decides what,
            // if anything, to write.
            if (sqp.isEnabled(this)) {
                sqp.addAsQSParam(params?.get(sqp), queryMap)
            }
        }
    }

    private fun addRequiredParams(queryMap: MutableMap<String, String>) {
        // Base params that are not already handled as additional params
        val requiredParams = SearchQueryParam.getBaseRentalParams().filter { sqp ->
            sqp !in SearchQueryParam.getAdditionalRentalSearchParams()
        }
        for (sqp in requiredParams) {
            val value = params?.get(sqp)
            // The != check uses equals, so a value equal to its default is left out of the query.
            if (value != null && value != sqp.defaultValue && sqp.isEnabled(this)) {
                sqp.addAsQSParam(value, queryMap)
            }
        }
    }

    /**
     * Bounding-box regions stay in regions but are not sent as region ids.
     */
    private fun getValidRegionsForSearch(): List<Region> {
        return regions?.filterNot { it.isBoundingBox } ?: emptyList()
    }

    /**
     * Leaves flags and viewport params unchanged; a null or absent region changes nothing.
     */
    fun removeRegion(region: Region?) {
        regions?.remove(region)
    }

    companion object {
        const val POLY = "poly"
        const val REGION_ID_KEY = "region_id"
        const val REGION_TYPE_KEY = "region_type"
        const val RENTAL_PROPERTY_TYPE_KEY = "uipt"
        const val RENTAL_PROPERTY_TYPE_MIN_PRICE = "min_price"
        const val RENTAL_PROPERTY_TYPE_MAX_PRICE = "max_price"
        /**
         * Params compared by diffQueryParamsWith and read back by fromQueryString.
         */
        val RENTAL_PARAMS: List<SearchQueryParam<out Serializable?>> = listOf(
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
        private const val NUM_HOMES_CURRENT_LOCATION = 20
    }
}
