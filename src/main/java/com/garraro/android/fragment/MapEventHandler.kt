/*
 * Carries out map events against the map controller, the fragment and the Google map. Most events
 * turn into one controller call: removing the geocoded marker, clearing the map, zooming to
 * bounds, a location or a zoom level, selecting a home, or refreshing one marker's icon. Resetting
 * the region also clears the fragment's drawn search. Showing the current location turns on the
 * map's my-location layer. Unlisted events are ignored.
 */
package com.garraro.android.fragment

import com.google.android.gms.maps.GoogleMap
import com.garraro.android.map.GmapController
import com.garraro.android.map.MapEventManager

class MapEventHandler(
    private val gmapController: GmapController,
    private val fragment: HomeSearchMapFragment,
    private val map: GoogleMap,
): (MapEventManager.MapEvent) -> Unit {
    override fun invoke(event: MapEventManager.MapEvent) {
        when (event) {
            MapEventManager.MapEvent.RemoveGeoCodedMarker -> gmapController.removeGeocodedMarker()
            MapEventManager.MapEvent.ResetMapRegion -> {
                // Region overlays go first, then the drawn search, so that no region or drawn
                // shape stays on the map after a reset.
                gmapController.removeRegionOverlays(true)
                fragment.drawYourOwnSearch.clear()
            }
            is MapEventManager.MapEvent.ZoomToBounds -> gmapController.zoomToBoundingBox(event.latLngBounds, false)
            MapEventManager.MapEvent.ClearMap -> gmapController.clearMap()
            is MapEventManager.MapEvent.SetMapViewportUsingEstimatedBounds -> {
                // Estimated bounds are zoomed to exactly like exact bounds, with the same flag.
                gmapController.zoomToBoundingBox(event.estimatedBounds, false)
            }
            is MapEventManager.MapEvent.ZoomToLocation -> gmapController.zoomToLocation(event.latLng)
            is MapEventManager.MapEvent.ZoomToZoomLevel -> gmapController.zoomToZoomLevel(event.zoomLevel)
            is MapEventManager.MapEvent.SelectMarker -> {
                gmapController.selectHome(event.home)
            }
            is MapEventManager.MapEvent.UpdateMarker -> {
                gmapController.updateMarkerIcon(event.propertyId)
            }
            MapEventManager.MapEvent.ShowCurrentLocationIndicator -> {
                map.isMyLocationEnabled = true
            }
            else -> Unit
        }
    }
}
