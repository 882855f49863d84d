/*
 * Keeps school pins on a GoogleMap in step with a list of SchoolMarkerInfo, using a caller-owned
 * map from each info to its Marker as the shared state. addSchoolMarkersWithDiff picks normal and
 * selected icons for the current camera zoom. It then has diffSchoolMarkers remove pins no longer
 * listed and refresh kept ones, and createSchoolMarkers add transparent pins for new schools and
 * record them in the map. Each marker's tag holds the icon resource last applied, so only a zoom
 * that crosses the cutoff causes icon swaps. The selection handlers swap the icon of one clicked
 * or deselected marker.
 */
package com.garraro.android.core.map

import android.content.res.Resources
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.garraro.android.core.R
import com.garraro.android.core.activity.map.MapIconCache
import com.garraro.android.core.util.extensions.latLng
import com.garraro.android.domain.model.SchoolMarkerInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SchoolMarkerRenderUtil @Inject constructor(
    private val mapIconCache: MapIconCache
) {

    /**
     * Picks the school pin drawable for the given zoom level and selection state.
     */
    private fun getSchoolMarkerIcon(zoomLevel: Float, selected: Boolean) =
        when {
            // At or above the cutoff the full-size pin is used: zoom 13.0 gives pin_school, zoom
            // 12.9 gives pin_school_small.
            zoomLevel >= SMALL_SCHOOL_MARKER_ZOOM_LEVEL_CUTOFF -> {
                if (selected) {
                    R.drawable.pin_school_selected
                } else R.drawable.pin_school
            }
            else -> {
                if (selected) {
                    R.drawable.pin_school_small_selected
                } else R.drawable.pin_school_small
            }
        }

    /**
     * Scans the displayed entries for the one whose marker equals the clicked one and gives it the
     * selected icon for the current zoom. Returns that school's info, or null when the marker is
     * not a displayed school pin.
     */
    fun handleSchoolMarkerSelected(
        clickedMarker: Marker,
        displayedSchoolMarkers: MutableMap<SchoolMarkerInfo, Marker>,
        mapZoomLevel: Float,
        resources: Resources
    ): SchoolMarkerInfo? {
        val entry = displayedSchoolMarkers.entries.firstOrNull { it.value == clickedMarker }
        entry?.let {
            val schoolMarkerInfo = it.key
            val schoolMarker: Marker = it.value
            val icon = mapIconCache.getBitmapById(resources, getSchoolMarkerIcon(mapZoomLevel, true))
            schoolMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
            return schoolMarkerInfo
        }
        return null
    }

    /**
     * Gives the matching displayed marker the unselected icon for the current zoom. Returns true
     * if the marker was a displayed school pin, false otherwise.
     */
    fun handleSchoolMarkerDeselected(
        deselectedMarker: Marker,
        displayedSchoolMarkers: MutableMap<SchoolMarkerInfo, Marker>,
        mapZoomLevel: Float,
        resources: Resources
    ): Boolean {

        val schoolMarker = displayedSchoolMarkers.values.firstOrNull { it == deselectedMarker }
        schoolMarker?.let { marker ->
            val icon =
                mapIconCache.getBitmapById(resources, getSchoolMarkerIcon(mapZoomLevel, false))
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
            return true
        }
        return false
    }

    fun addSchoolMarkersWithDiff(
        newSchools: List<SchoolMarkerInfo>,
        displayedSchoolMarkers: MutableMap<SchoolMarkerInfo, Marker>,
        selectedMarker: Marker?,
        googleMap: GoogleMap,
        resources: Resources
    ): List<Marker> {

        // Both icons are resolved once from the current zoom, so every marker touched in this pass
        // shares the same two bitmaps.
        val schoolIconRes = getSchoolMarkerIcon(
            googleMap.cameraPosition.zoom, false
        )
        val selectedSchoolIconRes = getSchoolMarkerIcon(googleMap.cameraPosition.zoom, true)

        val schoolIcon =
            BitmapDescriptorFactory.fromBitmap(mapIconCache.getBitmapById(resources, schoolIconRes))
        val selectedSchoolIcon =
            BitmapDescriptorFactory.fromBitmap(
                mapIconCache.getBitmapById(
                    resources,
                    selectedSchoolIconRes
                )
            )

        // Diffing must come before creation: created markers are added to displayedSchoolMarkers,
        // and since they are not in the kept set, a later diff would remove them again.
        val schoolsToAdd = diffSchoolMarkers(
            newSchools,
            displayedSchoolMarkers,
            selectedMarker,
            schoolIconRes,
            schoolIcon,
            selectedSchoolIcon
        )

        // Returns only the markers created in this call, each still at alpha 0.
        return createSchoolMarkers(
            schoolsToAdd,
            displayedSchoolMarkers,
            googleMap,
            schoolIconRes,
            schoolIcon
        )
    }

    //Diffing list of new school markers
    private fun diffSchoolMarkers(
        newSchoolMarkers: List<SchoolMarkerInfo>,
        displayedSchoolMarkers: MutableMap<SchoolMarkerInfo, Marker>,
        selectedMarker: Marker?,
        schoolIconRes: Int,
        schoolIcon: BitmapDescriptor,
        selectedSchoolIcon: BitmapDescriptor
    ): List<SchoolMarkerInfo> {
        //Mark school markers to add
        val schoolsToAdd: MutableList<SchoolMarkerInfo> = ArrayList(newSchoolMarkers.size)
        // Holds the new schools that already have a pin; membership relies on SchoolMarkerInfo
        // equality and hashing.
        val schoolMap: HashSet<SchoolMarkerInfo> = HashSet(newSchoolMarkers.size)
        newSchoolMarkers.forEach {
            if (displayedSchoolMarkers.keys.contains(it)) {
                schoolMap.add(it)
            } else {
                schoolsToAdd.add(it)
            }
        }

        //Remove any markers that are not in the new list; update icons of kept ones.
        displayedSchoolMarkers.entries.retainAll {
            val schoolMarkerInfo = it.key
            val schoolMarker = it.value
            if (schoolMap.contains(schoolMarkerInfo)) {
                // If the zoom moved from 12 to 14, the tag still holds pin_school_small while
                // schoolIconRes is pin_school, so the icon is swapped. Within the same zoom band
                // no setIcon call is made.
                if (schoolMarker.tag != schoolIconRes) {
                    // the tag holds the icon resource used at the current zoom level
                    schoolMarker.tag = schoolIconRes
                    // The selected marker gets the selected variant so its highlight survives the
                    // size change.
                    if (schoolMarker == selectedMarker) {
                        schoolMarker.setIcon(selectedSchoolIcon)
                    } else {
                        schoolMarker.setIcon(schoolIcon)
                    }
                }
                return@retainAll true
            } else {
                // The pin is taken off the map before its entry is dropped; otherwise it would
                // stay visible with nothing tracking it.
                schoolMarker.remove()
                return@retainAll false
            }
        }

        return schoolsToAdd
    }

    private fun createSchoolMarkers(
        schoolsToAdd: List<SchoolMarkerInfo>,
        displayedSchoolMarkers: MutableMap<SchoolMarkerInfo, Marker>,
        googleMap: GoogleMap,
        schoolIconRes: Int,
        schoolIcon: BitmapDescriptor
    ): List<Marker> {
        return schoolsToAdd.mapNotNull {
            // Schools without a location get no marker and are left out of both the result and
            // displayedSchoolMarkers.
            val position = it.location?.latLng
            position?.let { pos ->
                //Markers are added fully transparent.
                val markerOptions =
                    MarkerOptions().position(pos).alpha(0.0f).icon(schoolIcon)

                // If addMarker returns null, nothing is recorded and mapNotNull drops the entry.
                googleMap.addMarker(markerOptions)?.apply {
                    // Records the icon resource so the next diff can tell whether this marker
                    // needs a new icon.
                    tag = schoolIconRes
                    displayedSchoolMarkers[it] = this
                }
            }
        }
    }

    companion object {
        private const val SMALL_SCHOOL_MARKER_ZOOM_LEVEL_CUTOFF = 13f
    }
}
