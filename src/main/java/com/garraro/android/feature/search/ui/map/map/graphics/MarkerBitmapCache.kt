/*
 * Picks a map-marker image from a marker's state and memoizes it in one shared synchronized map
 * keyed by Long, so repeat requests reuse the stored BitmapDescriptor. Full markers are keyed by
 * their first property id, every proxy marker shares the key -1, and dots use negative keys from
 * -10 down, one per color scheme and theme. Each lookup runs on Dispatchers.IO, and clear() drops
 * every kind of entry at once.
 */
package com.garraro.android.feature.search.ui.map.map.graphics

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.garraro.android.feature.search.ui.map.map.compose.marker.colorScheme
import com.garraro.android.feature.search.ui.map.map.compose.marker.colorSchemeDark
import com.garraro.android.logging.Lager
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Generate and cache bitmaps for map markers so that they are not re-created repeatedly
 */
class MarkerBitmapCache @Inject constructor() {
    private val log = Lager("MarkerBitmapCache")
    /**
     * One key shared by every proxy marker, so all proxies get whichever image was stored first.
     */
    private val proxyKey = -1L
    /**
     * All three marker kinds share this map, so their key ranges must stay apart.
     */
    val cache: MutableMap<Long, BitmapDescriptor> = Collections.synchronizedMap(mutableMapOf())

    fun clear() {
        cache.clear()
    }

    /**
     * Generate a BitmapDescriptor (image) suitable for rendering as a map marker icon
     */
    suspend fun getBitmapDescriptor(
        context: Context,
        customMarkerState: CustomMarkerState,
        smallMarkerText: Boolean,
        forceRefresh: Boolean = false
    ): BitmapDescriptor? {
        return withContext(Dispatchers.IO) {
            when {
                // Proxy is tested first, so a proxy marker that is also selected still gets the
                // proxy image.
                customMarkerState.isProxy ->
                    getProxyBitmapDescriptor(customMarkerState)

                /*
                    Selected markers, and markers that don't default to a dot,
                    use the standard marker bitmap.
                    Otherwise, use a colored dot.
                 */
                customMarkerState.selected || !customMarkerState.defaultToDot -> getMarkerBitmapDescriptor(
                    context,
                    customMarkerState,
                    smallMarkerText,
                    forceRefresh = forceRefresh
                )
                else -> getDotBitmapDescriptor(customMarkerState, context)
            }
        }
    }

    internal suspend fun getMarkerBitmapDescriptor(
        context: Context,
        customMarkerState: CustomMarkerState,
        smallMarkerText: Boolean,
        forceRefresh: Boolean = false
    ): BitmapDescriptor? = withContext(Dispatchers.IO) {
        // Only the first property id keys the entry; a marker with no ids yields null and renders
        // nothing.
        val id: Long? =
            customMarkerState.propertyIdsInMarker.firstOrNull()
        id?.let {
            // Dropping the entry makes the lookup below miss, so a new image is built and stored
            // in its place.
            if (forceRefresh) cache.remove(it)
            cache[it] ?: customMarkerState.getMarkerIconBitmapDescriptor(
                context,
                smallMarkerText
            ).also { bitmapDescriptor ->
                cache[it] = bitmapDescriptor
            }
        }
    }

    internal suspend fun getDotBitmapDescriptor(
        customMarkerState: CustomMarkerState,
        context: Context
    ): BitmapDescriptor? = withContext(Dispatchers.IO) {
        // The theme is read on every call, so a theme change leads to a different key rather than
        // reusing the other theme's dot.
        val isDarkMode = ThemeManager(context).isAppDarkThemeForNonComposable()

        // Scheme will be based on dark mode status
        val colorSchemeCacheValue =
            if (isDarkMode) {
                customMarkerState.colorSchemeDark.ordinal
            } else {
                customMarkerState.colorScheme.ordinal
            }

        // Negative keys below the proxy key, one per color scheme and theme
        val key = -(colorSchemeCacheValue.toLong() * 2 + (if (isDarkMode) 1L else 0L)) - 10L
        cache[key] ?: customMarkerState.getDotIconBitmapDescriptor(context).also { bitmapDescriptor ->
            cache[key] = bitmapDescriptor
        }
    }

    internal suspend fun getProxyBitmapDescriptor(
        customMarkerState: CustomMarkerState
    ): BitmapDescriptor? = withContext(Dispatchers.IO) {
        // The state passed in only matters on a miss; later proxies reuse the stored image
        // whatever their state.
        cache[proxyKey] ?: customMarkerState.getProxyIconBitmapDescriptor().also { bitmapDescriptor ->
            cache[proxyKey] = bitmapDescriptor
        }
    }
}
