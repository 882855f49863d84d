/*
 * Rewrites a search query map in place so its location keys match one kind of user search. invoke
 * takes bounds from the last viewport held by GetSearchViewport, or from built-in bounds chosen by
 * whether the device is a tablet, and wraps the serialized bounds in a UserSearchType. It also
 * reads the mapViewport of the current search params, blocking until it is available. Then, by the
 * UserSearchType case, it sets or removes the drawn polygon, region id and type, poly,
 * cluster_bounds, lat and long keys.
 */
package com.garraro.android.core.model.searchparams

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.feature.homesearch.UserSearchType
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import com.garraro.android.core.modules.searchData.GetSearchViewport
import com.garraro.android.uikit.util.DisplayUtil

import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

/**
 * Query keys edited here. poly, cluster_bounds, user_poly, region_id and region_type match the
 * names RentalSearchParameters writes.
 */
private const val LATITUDE_PARAM = "lat"
private const val LONGITUDE_PARAM = "long"
private const val REGION_PARAM = "region_id"
private const val REGION_TYPE_PARAM = "region_type"
private const val USER_POLYGON_PARAM = "user_poly"
private const val VIEWPORT_PARAM = "poly"
private const val CLUSTER_BOUNDS_PARAM = "cluster_bounds"

interface SetToCurrentBoundariesUseCase {
    operator fun invoke(queryMap: MutableMap<String, String>)
}

class SetToCurrentBoundariesUseCaseImpl @Inject constructor(
    private val displayUtil: DisplayUtil,
    private val mapUtility: MapUtility,
    private val getSearchViewport: GetSearchViewport,
    private val getCurrentSearchParams: GetCurrentSearchParams
) : SetToCurrentBoundariesUseCase {

    override fun invoke(queryMap:  MutableMap<String, String>) {

        val bounds =  getSearchViewport.lastViewPort?.let {
            mapUtility.deserializeCoordinateBounds(it)
        } ?: defaultUsaBounds(displayUtil.isTablet())
        val queryViewPort = mapUtility.serializeBoundsToString(bounds)


        val lastUserSearchType =
            BehaviorSubject.createDefault<UserSearchType>(UserSearchType.MapViewPortSearch(currentViewport = queryViewPort)).value
                ?: UserSearchType.MapViewPortSearch(queryViewPort)

        // runBlocking holds the calling thread until getCurrentSearchParams returns; the result is
        // the current mapViewport string, or null.
        val lastSearchParams = runBlocking { getCurrentSearchParams()?.mapViewport }

        // In each branch that uses the mapViewport, a null value leaves any poly and
        // cluster_bounds already in the map as they are.
        when(lastUserSearchType) {
            is UserSearchType.DrawYourOwnSearch -> {
                // The drawn polygon replaces the region keys and is combined with the viewport
                // when one is known.
                queryMap[USER_POLYGON_PARAM] = lastUserSearchType.dyosPolygon

                queryMap.remove(REGION_PARAM)
                queryMap.remove(REGION_TYPE_PARAM)
                if (lastSearchParams != null) {
                    queryMap[VIEWPORT_PARAM] = lastSearchParams
                    queryMap[CLUSTER_BOUNDS_PARAM] = lastSearchParams
                }
            }
            is UserSearchType.MapViewPortSearch -> {
                // Polygon and region keys are dropped so only the viewport limits the search.
                queryMap.remove(USER_POLYGON_PARAM)
                queryMap.remove(REGION_PARAM)
                queryMap.remove(REGION_TYPE_PARAM)

                if (lastSearchParams != null) {
                    queryMap[VIEWPORT_PARAM] = lastSearchParams
                    queryMap[CLUSTER_BOUNDS_PARAM] = lastSearchParams
                }
            }
            is UserSearchType.RegionSearch -> {
                // User did a Region search and hasn't touched the map
                queryMap.remove(USER_POLYGON_PARAM)

                // Ids and type ids are parallel comma lists in region order. With the viewport,
                // lat and long keys removed, regions alone limit the search.
                queryMap[REGION_PARAM] = lastUserSearchType.regions
                    .map { it.id.id }
                    .joinToString(",")
                queryMap[REGION_TYPE_PARAM] = lastUserSearchType.regions
                    .map { it.id.regionType.id }
                    .joinToString(",")
                queryMap.remove(VIEWPORT_PARAM)
                queryMap.remove(CLUSTER_BOUNDS_PARAM)
                queryMap.remove(LONGITUDE_PARAM)
                queryMap.remove(LATITUDE_PARAM)
            }
            is UserSearchType.RegionSearchWithPan -> {

                // Unlike RegionSearch, the regions are kept together with the current viewport.
                queryMap.remove(USER_POLYGON_PARAM)

                queryMap[REGION_PARAM] = lastUserSearchType.regions
                    .map { it.id.id }
                    .joinToString(",")
                queryMap[REGION_TYPE_PARAM] = lastUserSearchType.regions
                    .map { it.id.regionType.id }
                    .joinToString(",")

                if (lastSearchParams != null) {
                    queryMap[VIEWPORT_PARAM] = lastSearchParams
                    queryMap[CLUSTER_BOUNDS_PARAM] = lastSearchParams
                }
            }
        }
    }

    /**
     * Both variants share the southwest corner. The tablet northeast longitude is 5 degrees
     * further west, so its box covers less longitude.
     */
    private fun defaultUsaBounds(isTablet: Boolean): LatLngBounds {
        val sw = LatLng(37.775, -122.4183333)
        val ne = if (isTablet) LatLng(44.3105556, -74.780000) else LatLng(44.3105556, -69.780000)
        return LatLngBounds(sw, ne)
    }
}
