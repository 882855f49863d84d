/*
 * Keeps each home marker paired with the map Marker drawn for it, keyed by the home marker's id,
 * and stores that same id in the Marker's tag so lookups that start from a Marker go through the
 * tag. A second map, keyed by the same id, holds running fade-in animators, and every removal path
 * cancels and drops the matching animator. GIS cluster markers also own a boundary polygon, which
 * is removed along with the marker. Some methods lock the instance and others do not.
 */
package com.garraro.android.map

import android.animation.Animator
import android.animation.ObjectAnimator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.garraro.android.model.map.ClusterMarker
import com.garraro.android.model.map.GISClusterMarker
import com.garraro.android.model.map.HomeMarker

/**
 * Our poor substitute for MarkerManager.
 * Keeps track of HomeMarker's across updates to the map.
 */
class MapMarkerManager {

    private val markers = HashMap<String, Pair<HomeMarker, Marker>>()
    private val animators = HashMap<String, ObjectAnimator>()

    /**
     * Adds marker to the map and MapMarkerManager's marker collection.
     */
    @Synchronized
    fun addMarkerToMap(
        googleMap: GoogleMap,
        homeMarker: HomeMarker,
        markerOptions: MarkerOptions
    ): Marker? {

        // Clean up existing marker
        (markers[homeMarker.id]?.let {
            // An existing entry for this id is removed first, so its old map marker, polygon and
            // animator do not linger behind the new one.
            it.second?.let { removeMarker(homeMarker.id) }
        })

        val pullMarker = googleMap.addMarker(markerOptions)
        // If the map returns no marker, nothing is recorded and null is returned.
        pullMarker?.let {
            it.tag = homeMarker.id
            markers[homeMarker.id] = Pair(homeMarker, pullMarker)
            homeMarker.title?.also {
                pullMarker.title = it
            }
        }
        return pullMarker

    }

    fun animateMarker(marker: Marker?) {
        // Markers without a String tag are ignored, since the tag is the only key into the
        // animator map.
        val id = marker?.tag as? String ?: return

        if (!animators.containsKey(id)) { // Only animate if not already animated (or in progress)
            // Fades alpha from 0 to 1 over ANIMATION_DURATION_MS, which is 500 ms.
            val animator = ObjectAnimator.ofFloat(marker, "alpha", 0f, 1f).setDuration(
                ANIMATION_DURATION_MS
            )
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Dropping the entry on end lets a later call fade the same marker in again.
                    // On cancel nothing is removed here, because the removal paths drop the entry
                    // themselves.
                    animators.remove(id)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })

            animator.start()
            animators[id] = animator
        }
    }

    /**
     * Adds marker to MapMarkerManager's marker collection.
     */
    fun addMarker(homeMarker: HomeMarker, marker: Marker) {
        marker.tag = homeMarker.id
        markers[homeMarker.id] = Pair(homeMarker, marker)
        homeMarker.title?.also { marker.title = it }
    }

    /**
     * With an unknown id, only the animator cleanup has any effect.
     */
    fun removeMarker(id: String) {
        markers[id]?.let {
            (it.first as? GISClusterMarker)?.clusterPolygon?.remove()
            it.second.remove()
        }
        markers.remove(id)

        animators[id]?.cancel()
        animators.remove(id)
    }

    fun removeMarker(marker: Marker) {
        (marker.tag as? String)?.let { removeMarker(it) }
    }

    fun removeMarker(homeMarker: HomeMarker) =
        removeMarker(homeMarker.id)

    @Synchronized
    fun removeClusters(): List<String> {
        val ids = mutableListOf<String>()
        // The map call builds a separate list, so removeMarker can change markers while this loop
        // runs.
        markers.values.map { it.first }.filterIsInstance<GISClusterMarker>().forEach {
            ids.add(it.id)
            removeMarker(it)
        }
        return ids
    }

    @Synchronized
    fun removeClustersBoundary() {
        // Only the polygons are removed. The markers and their entries stay.
        markers.values.map { it.first }.filterIsInstance<GISClusterMarker>().forEach {
            it.clusterPolygon?.remove()
        }
    }

    /**
     * Removes markers now not present in cluster results.
     */
    fun removeOutdatedMarkers(homeMarkersToVerify: List<HomeMarker>) {
        // The id list is scanned linearly for each tracked entry.
        val clusterMarkerIds = homeMarkersToVerify.map { it.id }
        // The loop walks the live entry set, so entries are removed through iterator.remove and
        // not removeMarker, which would change the map during iteration.
        iteratorMarkers { iterator, homeMarker, marker ->
            if (!clusterMarkerIds.contains(homeMarker.id)) {
                (homeMarker as? GISClusterMarker)?.clusterPolygon?.remove()
                marker.remove()
                iterator.remove()
                animators[homeMarker.id]?.cancel()
                animators.remove(homeMarker.id)
            }
        }
    }

    /**
     * Removes markers whose homes were sold.
     */
    fun removeOffMarketHomes(): List<String> {
        val offMarketMarkers = mutableListOf<String>()
        // traverseMarkers iterates over a copy, so calling removeMarker inside the callback is
        // allowed.
        traverseMarkers { homeMarker, _ ->
            if (homeMarker.isSold) {
                offMarketMarkers.add(homeMarker.id)
                removeMarker(homeMarker)
            }
        }
        return offMarketMarkers
    }

    @Synchronized
    private fun iteratorMarkers(onNextMarker: (MutableIterator<MutableMap.MutableEntry<String, Pair<HomeMarker, Marker>>>, homeMarker: HomeMarker, marker: Marker) -> Unit) {
        val iterator = markers.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            onNextMarker(iterator, entry.value.first, entry.value.second)
        }
    }

    fun removeAll() {
        traverseMarkers { homeMarker, _ -> removeMarker(homeMarker) }
    }

    fun getHomeMarkers(): List<HomeMarker> {
        return markers.values.map { it.first }
    }

    fun getMarkers(): List<Marker> {
        return markers.values.map { it.second }
    }


    fun getHomeMarker(id: String): HomeMarker? = markers[id]?.first
    /**
     * Looks up by the tag's string form, so an untagged marker yields null.
     */
    fun getHomeMarker(marker: Marker): HomeMarker? = (marker.tag?.toString())?.let {
        getHomeMarker(it)
    }

    fun getMarker(id: String): Marker? = markers[id]?.second

    /**
     * True whenever an entry exists for the id, because the stored Marker is non-null.
     */
    fun hasMarker(id: String): Boolean = markers[id]?.second != null
    fun hasMarker(marker: Marker): Boolean = (marker.tag?.toString())?.let {
        hasMarker(it)
    } ?: false

    @Synchronized
    fun hasHomeMarker(homeMarker: HomeMarker): Boolean {
        return markers.containsKey(homeMarker.id)
    }

    fun hasMarkers(): Boolean {
        return markers.isNotEmpty()
    }

    @Synchronized
    fun traverseMarkers(onNext: (homeMarker: HomeMarker, marker: Marker) -> Unit) {
        // Copying the values lets callbacks add or remove entries without disturbing this
        // iteration.
        ArrayList(markers.values).forEach {
            onNext(it.first, it.second)
        }
    }

    fun areMarkersTheSame(marker: Marker?, otherMarker: Marker?): Boolean {
        if (marker == null || otherMarker == null) {
            return false
        }

        val id = marker.tag?.toString()
        val otherID = otherMarker.tag?.toString()
        // Two distinct Marker objects that are both tagged "42" count as the same. Untagged
        // markers match only when they are equal.
        return (id != null && id == otherID) || marker == otherMarker
    }

    /**
     * Only update the active set of markers at this time
     */
    fun updateHomeMarkers(homeMarkers: List<HomeMarker>) {
        // Ids that are not tracked are skipped. A tracked id keeps its existing map Marker but
        // takes the new HomeMarker, and the marker title changes only when the new title is
        // non-null.
        homeMarkers.forEach {
            val pair = markers[it.id]
            if (pair != null) {
                markers[it.id] = Pair(it, pair.second)
                it.title?.apply { pair.second.title = this }
            }
        }
    }

    @Synchronized
    fun getBothMarkers(): Map<HomeMarker, Marker> {
        return markers.values.associateTo(HashMap()) { it.first to it.second }
    }

    /**
     * Both the GIS and plain cluster types count as clusters.
     */
    private fun isCluster(homeMarker: HomeMarker): Boolean =
        (homeMarker is GISClusterMarker || homeMarker is ClusterMarker)

    @Synchronized
    fun containsClusters(): Boolean {
        return markers.values.any { isCluster(it.first) }
    }

    /**
     * The parameter shadows the field, so only the given list is checked.
     */
    fun containsClusters(markers: List<HomeMarker>): Boolean {
        return markers.any { isCluster(it) }
    }

    companion object {
        const val ANIMATION_DURATION_MS = 500L
    }
}
