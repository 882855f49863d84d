package com.garraro.android.feature.search.data.repo

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.modules.searchData.SearchType
import kotlinx.coroutines.flow.Flow

/**
 * Manages the caching and state of the search parameters currently in use within the application.
 */
interface SearchValueRepository {

    /**
     * Whether the user is currently viewing homes for rent, for sale or recently sold
     */
    val searchType: Flow<SearchType>
    /**
     * Changes the value collectors of [searchType] receive; the implementation also stores it in
     * preferences.
     */
    suspend fun setSearchType(searchType: SearchType)

    /**
     * Gets the last saved [LatLngBounds].
     */
    fun getLastSavedLatLngBounds(): LatLngBounds?

    /**
     * Sets the current [LatLngBounds] of the map for saving in preferences.
     */
    suspend fun setCurrentLatLngBounds(latLngBounds: LatLngBounds)
}
