/*
 * Tracks which HomeMarker data backs each Google Maps Marker on screen, keyed by the HomeMarker
 * id, which is also written into each Marker's tag. Markers enter through addMarkerToMap or
 * addMarker, can be faded in with animateMarker, and leave through the removeMarker overloads or
 * the bulk removals. Removal by id also clears the marker's cluster polygon and cancels its fade.
 * The markers and animators maps share the same ids. The Marker-taking overloads read the tag back
 * to find the entry.
 */
package com.garraro.android.core.map

import android.animation.Animator
import android.animation.ObjectAnimator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.garraro.android.core.model.map.ClusterMarker
import com.garraro.android.core.model.map.GISClusterMarker
import com.garraro.android.core.model.map.HomeMarker

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class MapMarkerManager {

    /**
     * Maps each id to its data and its map Marker. The Marker's tag holds the same id, which
     * getHomeMarker(marker) and hasMarker(marker) rely on.
     */
    private val markers: HashMap<String, Pair<HomeMarker, Marker>> = HashMap()

    /**
     * Holds only fades still running: an entry is added when a fade starts and removed when it
     * ends or is cancelled, so a present key means the marker is mid-animation.
     */
    private val animators: HashMap<String, ObjectAnimator> = HashMap()

    @Synchronized
    fun addMarkerToMap(
        googleMap: GoogleMap,
        homeMarker: HomeMarker,
        markerOptions: MarkerOptions,
    ): Marker? {
        // Replacing an id first clears the old map Marker, its polygon and its animator. If
        // googleMap.addMarker then returns null, nothing is recorded and the old entry is already
        // gone.
        markers[homeMarker.id]?.second?.let {
            removeMarker(homeMarker.id)
        }

        return googleMap.addMarker(markerOptions)?.also {
            it.tag = homeMarker.id
            markers[homeMarker.id] = Pair(homeMarker, it)
            homeMarker.title?.let { title ->
                it.title = title
            }
        }
    }

    fun animateMarker(marker: Marker?) {
        // A marker whose tag is not a String, or which is already fading, is left alone. Calling
        // this twice within 500 ms starts only one animator.
        val markerId = (marker?.tag as? String)?.also {
            if (animators.containsKey(it)) {
                return
            }
        } ?: return

        // Fades the Marker's alpha property from 0 to 1 over ANIMATION_DURATION_MS.
        val animator = ObjectAnimator.ofFloat(marker, "alpha", 0f, 1f).setDuration(ANIMATION_DURATION_MS)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) = Unit
                    override fun onAnimationRepeat(animator: Animator) = Unit
                    override fun onAnimationCancel(animator: Animator) = Unit

                    // Android also calls onAnimationEnd after a cancel, so removeMarker's cancel
                    // clears the entry here as well.
                    override fun onAnimationEnd(animator: Animator) {
                        animators.remove(markerId)
                    }
                })
                start()
            }

        animators[markerId] = animator
    }

    /**
     * Registers a Marker the caller already placed. Unlike addMarkerToMap, it does not remove a
     * previous entry first; the pair for the id is simply replaced.
     */
    fun addMarker(homeMarker: HomeMarker, marker: Marker) {
        marker.let {
            it.tag = homeMarker.id
            markers[homeMarker.id] = Pair(homeMarker, it)

            homeMarker.title?.let { title ->
                it.title = title
            }
        }
    }

    /**
     * An unknown id does nothing beyond cancelling a stray animator for that id.
     */
    fun removeMarker(id: String) {
        markers[id]?.apply {
            (first as? GISClusterMarker)?.clusterPolygon?.remove()
            second.remove()
        }
        markers.remove(id)
        animators[id]?.cancel()
        animators.remove(id)
    }

    fun removeMarker(marker: Marker) {
        (marker.tag as? String)?.let { id ->
            removeMarker(id)
        }
    }

    fun removeMarker(homeMarker: HomeMarker) {
        removeMarker(homeMarker.id)
    }

    @Synchronized
    fun removeClusters(): List<String> {
        val clusters: MutableList<String> = mutableListOf()
        // values.map builds a separate list first, so removeMarker can change markers during the
        // loop. Only GISClusterMarker entries are removed; ClusterMarker entries stay. Returns the
        // removed ids.
        markers.values.map { it.first }.filterIsInstance<GISClusterMarker>().forEach { clusterMarker ->
            clusters.add(clusterMarker.id)
            removeMarker(clusterMarker)
        }
        return clusters
    }

    @Synchronized
    fun removeClustersBoundary() {
        // Clears only the polygons; the cluster markers and their entries stay in markers.
        markers.values.map { it.first }.filterIsInstance<GISClusterMarker>().forEach { clusterMarker ->
            clusterMarker.clusterPolygon?.remove()
        }
    }

    /**
     * Keeps only entries whose id appears in the given list. For example, with entries a, b and c
     * and a list holding a and c, only b is taken off the map. iterator.remove deletes during the
     * walk without a concurrent-modification error.
     */
    fun removeOutdatedMarkers(homeMarkersToVerify: List<HomeMarker>) {
        iteratorMarkers { iterator, homeMarker, marker ->
            val belongsToOutputPool = homeMarkersToVerify.map { it.id }.contains(homeMarker.id)
            if (!belongsToOutputPool) {
                (homeMarker as? GISClusterMarker)?.clusterPolygon?.remove()
                marker.remove()
                iterator.remove()
                animators[homeMarker.id]?.cancel()
                animators.remove(homeMarker.id)
            }
        }
    }

    fun removeOffMarketHomes(): List<String> {
        val soldMarkes: MutableList<String> = mutableListOf()
        // traverseMarkers walks a copy, so removeMarker can delete entries mid-walk. Returns the
        // ids of the sold homes it removed.
        traverseMarkers { homeMarker, _ ->
            if (homeMarker.isSold) {
                soldMarkes.add(homeMarker.id)
                removeMarker(homeMarker)
            }
        }
        return soldMarkes
    }

    @Synchronized
    private fun iteratorMarkers(
        onNextMarker: (MutableIterator<MutableMap.MutableEntry<String, Pair<HomeMarker, Marker>>>, HomeMarker, Marker) -> Unit,
    ) {
        val iterator: MutableIterator<MutableMap.MutableEntry<String, Pair<HomeMarker, Marker>>> = markers.iterator()
        while (iterator.hasNext()) {
            // The iterator is handed to the callback so it can remove the current entry itself.
            iterator.next().value.apply { onNextMarker(iterator, first, second) }
        }
    }

    fun removeAll() {
        traverseMarkers { homeMarker, _ ->
            removeMarker(homeMarker)
        }
    }

    fun getHomeMarkers(): List<HomeMarker> {
        return markers.values.map { it.first }
    }

    fun getMarkers(): List<Marker> {
        return markers.values.map { it.second }
    }

    fun getHomeMarker(id: String): HomeMarker? {
        return markers[id]?.first
    }

    fun getHomeMarker(marker: Marker): HomeMarker? {
        return marker.tag?.toString()?.let { getHomeMarker(it) }
    }

    fun getMarker(id: String): Marker? {
        return markers[id]?.second
    }

    fun hasMarker(id: String): Boolean = markers[id]?.second != null

    fun hasMarker(marker: Marker): Boolean {
        return marker.tag?.toString()?.let { hasMarker(it) } ?: false
    }

    @Synchronized
    fun hasHomeMarker(homeMarker: HomeMarker): Boolean {
        return markers.containsKey(homeMarker.id)
    }

    fun hasMarkers(): Boolean {
        return markers.isNotEmpty()
    }

    @Synchronized
    fun traverseMarkers(onNext: (HomeMarker, Marker) -> Unit) {
        // toList snapshots the pairs, so onNext may add or remove markers without breaking the
        // loop.
        markers.values.toList().forEach { pair ->
            onNext(pair.first, pair.second)
        }
    }

    fun areMarkersTheSame(marker: Marker?, otherMarker: Marker?): Boolean {
        if (marker == null || otherMarker == null) return false

        val markerId = marker.tag?.toString()
        val otherMarkerId = otherMarker.tag?.toString()

        // Markers match if they carry the same non-null tag id, even if they are different
        // objects; otherwise they fall back to equality.
        return if (markerId != null && markerId == otherMarkerId) {
            true
        } else {
            marker == otherMarker
        }
    }

    /**
     * updates given homeMarkers
     */
    fun updateHomeMarkers(homeMarkers: List<HomeMarker>) {
        // Only ids already tracked are updated. The stored data is swapped while the same map
        // Marker is kept, and its title changes only when the new title is non-null.
        homeMarkers.forEach { homeMarker ->
            markers[homeMarker.id]?.let { pair ->
                markers[homeMarker.id] = homeMarker to pair.second
                homeMarker.title?.let { title ->
                    pair.second.title = title
                }
            }
        }
    }

    @Synchronized
    fun getBothMarkers(): MutableMap<HomeMarker, Marker> {
        // Keyed by HomeMarker, so entries whose HomeMarkers are equal collapse into one key.
        val markers = HashMap<HomeMarker, Marker>()
        this.markers.forEach { (_, second) ->
            markers[second.first] = second.second
        }
        return markers
    }

    /**
     * Counts both cluster types, whereas removeClusters and removeClustersBoundary act on
     * GISClusterMarker only.
     */
    private fun isCluster(homeMarker: HomeMarker): Boolean =
        homeMarker is GISClusterMarker || homeMarker is ClusterMarker

    @Synchronized
    fun containsClusters(): Boolean {
        for ((_, marker) in markers) {
            if (isCluster(marker.first)) {
                return true
            }
        }
        return false
    }

    fun containsClusters(markers: List<HomeMarker>): Boolean =
        markers.isNotEmpty() && markers.any { isCluster(it) }

    companion object {
        const val ANIMATION_DURATION_MS = 500L
    }
}
