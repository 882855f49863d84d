/*
 * Turns a list of homes into map markers: homes are grouped by the point that roundToDecimalPlace
 * returns for their coordinates, and each group becomes one CustomMarkerState built from its first
 * home. The list of states is then reordered by PartitionCombinedMarkerStates, and each state is
 * rendered through MarkerBitmapCache into a CombinedMarkerState. A group whose state cannot be
 * built is logged and dropped, and a state with no bitmap is dropped silently, so the output can
 * be shorter than the number of groups. Rendering suspends, so invoke must run in a coroutine.
 */
package com.garraro.android.feature.search.ui.map.map.logic

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.garraro.android.core.util.extensions.roundToDecimalPlace
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.feature.search.data.map.map.model.CombinedMarkerState
import com.garraro.android.feature.search.data.map.map.model.getCombinedMarkerState
import com.garraro.android.feature.search.data.map.map.model.getCustomMarkerState
import com.garraro.android.feature.search.data.map.map.model.maxIconBadge
import com.garraro.android.feature.search.data.repo.Home
import com.garraro.android.feature.search.ui.map.map.graphics.MarkerBitmapCache
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModelResources
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import javax.inject.Inject

class GetHomeMarkers @Inject constructor(
    private val context: Context,
    private val resources: HomeMarkerViewModelResources,
    private val markerBitmapCache: MarkerBitmapCache,
    private val partitionCombinedMarkerStates: PartitionCombinedMarkerStates,
    private val renderSmallMarkerText: RenderSmallMarkerText,
) {
    /**
     * Decimal places passed to roundToDecimalPlace when keying homes by position; homes whose
     * rounded points are equal share one marker.
     */
    private val multiUnitLatLngPrecision = 5

    suspend operator fun invoke(
        homes: List<Home>,
    ): List<CombinedMarkerState> {
        // buildMap keeps insertion order, so groups, and therefore markers, follow the order in
        // which each rounded point first appears in homes.
        val homesByLatLng = buildMap<GeoPoint, MutableList<Home>> {
            homes.forEach { home ->
                val latLng =
                    GeoPoint(home.lat, home.lon).roundToDecimalPlace(multiUnitLatLngPrecision)
                // Every group list receives at least one home, so mapHomesToCustomMarkerState
                // never gets an empty list from here.
                getOrPut(latLng) { mutableListOf() }.add(home)
            }
        }
        // Collect CustomMarkerStates in an intermediate list for partitioning
        val customMarkerStates = buildList {
            homesByLatLng.entries.forEach { (latLng, homesAtLatLng) ->
                val customMarkerState = mapHomesToCustomMarkerState(homesAtLatLng)
                customMarkerState?.let {
                    add(it)
                }
            }
        }

        // No viewportBounds is passed, so the partition compares the size of the whole list with
        // its threshold.
        val partitionedCustomMarkerStates =
            partitionCombinedMarkerStates.invoke(customMarkerStates = customMarkerStates)

        // Generate markers from the partitioned custom marker states
        return buildList {
            partitionedCustomMarkerStates.forEach { customMarkerState ->
                val marker = mapHomesToMarkers(customMarkerState)
                marker?.let {
                    add(it)
                }
            }
        }
    }

    /**
     * Builds one state for a group from its first home, carrying every property id in the group,
     * the highest icon badge and isEarlyAccess set when any home has it. It returns null with a
     * warning when getCustomMarkerState gives no state.
     */
    private fun mapHomesToCustomMarkerState(
        homes: List<Home>,
    ): CustomMarkerState? {
        val firstHome = homes.firstOrNull()
        val maxIconBadge = homes.maxIconBadge()
        val anyOpenHouse = homes.any { it.isEarlyAccess }

        val customMarkerState = firstHome?.getCustomMarkerState(
            resources = resources.customMarkerStateResources,
            propertyIdsInMarker = homes.map { it.propertyId }.toMutableList(),
            asDot = false,
            iconBadge = maxIconBadge,
            isEarlyAccess = anyOpenHouse,
        )

        customMarkerState?.let {
            return it
        }
        Logger.w(
            "Home",
            "null CustomMarkerState for home (propertyId: ${firstHome?.propertyId}, listingId: ${firstHome?.listingId}): " +
                "invalid incoming data",
        )
        return null
    }

    /**
     * Returns null, which drops the marker, when the cache yields no bitmap for the state.
     */
    private suspend fun mapHomesToMarkers(
        customMarkerState: CustomMarkerState,
    ): CombinedMarkerState? {
        val bitmapDescriptor = getBitmapDescriptor(
            customMarkerState = customMarkerState,
        )
        bitmapDescriptor?.let {
            return customMarkerState.getCombinedMarkerState(
                bitmapDescriptor = bitmapDescriptor,
            )
        }
        return null
    }

    private suspend fun getBitmapDescriptor(
        customMarkerState: CustomMarkerState,
    ): BitmapDescriptor? {
        // renderSmallMarkerText is evaluated again for every marker, though its result depends
        // only on the device build.
        return markerBitmapCache.getBitmapDescriptor(
            context = context,
            customMarkerState,
            smallMarkerText = renderSmallMarkerText.invoke(),
        )
    }
}
