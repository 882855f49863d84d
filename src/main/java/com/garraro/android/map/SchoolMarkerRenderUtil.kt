package com.garraro.android.map

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.garraro.android.R
import com.garraro.android.activity.map.MapIconCache
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.util.extensions.getLatLng
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Utility functions for rendering and managing a list of displayed school markers on a map
 */
@Singleton
class SchoolMarkerRenderUtil @Inject constructor(private val mapIconCache: MapIconCache) {

    /**
     * Updates selected school marker to be selected.  Will search through displayed markers and find
     * the matching one and update the marker icon
     * @param mapZoomLevel the zoom level of the map.  Used to find icon for matching zoom level
     */
    fun handleSchoolMarkerSelected(
        clickedMarker: Marker,
        displayedSchoolMarkers: Map<SchoolMarkerInfo, Marker>,
        mapZoomLevel: Float,
        resources: Resources
    ): SchoolMarkerInfo? {
        // This is a linear scan by marker equality. It returns null and leaves every icon
        // untouched when the clicked marker is not a displayed school.
        val (selectedSchool, schoolMarker) = displayedSchoolMarkers.entries
            .firstOrNull { (_, marker) -> marker == clickedMarker } ?: return null
        val iconId = getSchoolMarkerIcon(mapZoomLevel, selected = true)
        schoolMarker.setIcon(BitmapDescriptorFactory.fromBitmap(mapIconCache.getBitmapById(resources, iconId)))
        return selectedSchool
    }

    /**
     * Updates previously clicked school marker to be deselected.  Will search through displayed markers and find
     * the matching one and update the marker icon
     * @param mapZoomLevel the zoom level of the map.  Used to find icon for matching zoom level
     */
    fun handleSchoolMarkerDeselected(
        deselectedMarker: Marker,
        displayedSchoolMarkers: Map<SchoolMarkerInfo, Marker>,
        mapZoomLevel: Float,
        resources: Resources
    ): Boolean {
        // Returns false without changing anything when the marker is not a displayed school.
        val schoolMarker =
            displayedSchoolMarkers.values.firstOrNull { it == deselectedMarker } ?: return false
        // Make sure the correct drawable for the current zoom level is set regardless
        // of whether we are moving from a large-pin world to a small-pin world
        val iconId = getSchoolMarkerIcon(mapZoomLevel, selected = false)
        schoolMarker.setIcon(BitmapDescriptorFactory.fromBitmap(mapIconCache.getBitmapById(resources, iconId)))
        return true
    }

    /**
     * Takes a new list of school marker data to render on the map.  Because the map markers have
     * state associated with them (the map holds the markers, also) it is much easier to just
     * reconcile changes than it would be to remove and re-add all markers.  So, this compares
     * the new list of school data to the old and only displays new markers
     */
    fun addSchoolMarkersWithDiff(
        newSchools: List<SchoolMarkerInfo>,
        displayedSchoolMarkers: MutableMap<SchoolMarkerInfo, Marker>,
        selectedMarker: Marker?,
        googleMap: GoogleMap,
        resources: Resources,
    ): List<Marker> {

        // Both icons are resolved once from the current zoom, so every marker touched in this pass
        // gets the same pin size.
        val schoolIconRes = getSchoolMarkerIcon(googleMap.cameraPosition.zoom, selected = false)
        val selectedSchoolIconRes =
            getSchoolMarkerIcon(googleMap.cameraPosition.zoom, selected = true)

        val schoolIcon: BitmapDescriptor =
            BitmapDescriptorFactory.fromBitmap(mapIconCache.getBitmapById(resources, schoolIconRes))
        val selectedSchoolIcon: BitmapDescriptor = BitmapDescriptorFactory
            .fromBitmap(mapIconCache.getBitmapById(resources, selectedSchoolIconRes))

        val schoolsToAdd = diffSchoolMarkers(
            newSchoolMarkers = newSchools,
            displayedSchoolMarkers = displayedSchoolMarkers,
            selectedMarker = selectedMarker,
            schoolIconRes = schoolIconRes,
            schoolIcon = schoolIcon,
            selectedSchoolIcon = selectedSchoolIcon
        )

        // The diff runs first, so stale markers are removed and resized before new ones are added.
        return createSchoolMarkers(
            schoolsToAdd = schoolsToAdd,
            displayedSchoolMarkers = displayedSchoolMarkers,
            googleMap = googleMap,
            schoolIconRes = schoolIconRes,
            schoolIcon = schoolIcon
        )
    }

    @DrawableRes
    private fun getSchoolMarkerIcon(zoomLevel: Float, selected: Boolean): Int {
        // Zoom 13 and above uses large pins and anything below uses small ones. For example, 12.9
        // gives the small pin.
        return if (zoomLevel >= SMALL_SCHOOL_MARKER_ZOOM_LEVEL_CUTOFF) {
            if (selected) R.drawable.pin_school_selected else R.drawable.pin_school
        } else {
            if (selected) R.drawable.pin_school_small_selected else R.drawable.pin_school_small
        }
    }

    private fun diffSchoolMarkers(
        newSchoolMarkers: List<SchoolMarkerInfo>,
        displayedSchoolMarkers: MutableMap<SchoolMarkerInfo, Marker>,
        selectedMarker: Marker?,
        schoolIconRes: Int,
        schoolIcon: BitmapDescriptor,
        selectedSchoolIcon: BitmapDescriptor
    ): List<SchoolMarkerInfo> {
        val output = ArrayList<SchoolMarkerInfo>(newSchoolMarkers.size)

        val matchedSchoolData = HashSet<SchoolMarkerInfo>(newSchoolMarkers.size)

        //Step 1 - find new markers that need to be added
        newSchoolMarkers.forEach {
            // Matching relies on SchoolMarkerInfo equality and hash code, because it is the map
            // key.
            if (displayedSchoolMarkers.keys.contains(it)) {
                //Save off the matched markers in a temp Set for step 2
                matchedSchoolData.add(it)
            } else {
                //For any markers that don't match, they need added
                // These get returned to the caller so that a Marker can be added
                output.add(it)
            }
        }

        //Step 2 - find markers that have come off-screen and need to be removed
        // Depending on the delta in zoom level, it is likely that a new set of markers is now needed
        // That is, for example switching from large school pins to small school pins.  In that case,
        // the zoom level tags will not match but the marker will exist.  In this case we need to replace
        // the school icon with the correct one for the current zoom level.
        displayedSchoolMarkers.entries.retainAll { (school, marker) ->
            when {
                matchedSchoolData.contains(school) -> {
                    // The tag holds the drawable id last applied. Only markers whose tag differs
                    // from the current size get a new icon, so repeat calls at the same zoom skip
                    // setIcon.
                    if (marker.tag != schoolIconRes) {
                        marker.tag = schoolIconRes
                        // The selected marker keeps its selected look at the new size.
                        if (marker == selectedMarker) {
                            marker.setIcon(selectedSchoolIcon)
                        } else {
                            marker.setIcon(schoolIcon)
                        }
                    }
                    true
                }
                else -> {
                    // The marker must be removed from the map before its entry is dropped, or it
                    // would stay visible with no reference left to remove it.
                    marker.remove()
                    false
                }
            }
        }
        return output
    }

    private fun createSchoolMarkers(
        schoolsToAdd: List<SchoolMarkerInfo>,
        displayedSchoolMarkers: MutableMap<SchoolMarkerInfo, Marker>,
        googleMap: GoogleMap,
        @DrawableRes schoolIconRes: Int,
        schoolIcon: BitmapDescriptor
    ): List<Marker> {
        //Step 3: for all new markers, add them to the map.  No need to check against already-existing
        // markers since that was handled in the step above.
        return schoolsToAdd.mapNotNull { schoolMarkerInfo ->
            val schoolLatLng = schoolMarkerInfo.location
            // Schools without a location are skipped and never recorded, so every later diff
            // returns them again.
            return@mapNotNull if (schoolLatLng == null) {
                null
            } else {
                val schoolMarkerOptions = MarkerOptions()
                    .position(schoolLatLng.getLatLng())
                    .alpha(0f)
                    .icon(schoolIcon)

                val displayedMarker = googleMap.addMarker(schoolMarkerOptions)
                // addMarker may return null. Such schools are not recorded, so they are retried on
                // the next diff.
                if (displayedMarker == null) {
                    null
                } else {
                    // The tag lets the next diff detect a change in pin size.
                    displayedMarker.tag = schoolIconRes
                    displayedSchoolMarkers[schoolMarkerInfo] = displayedMarker
                    displayedMarker
                }
            }
        }
    }

    companion object {
        private const val SMALL_SCHOOL_MARKER_ZOOM_LEVEL_CUTOFF = 13f
    }

}
