/*
 * Keeps the chosen SearchType and the last map LatLngBounds in UserSharedPreferences through two
 * String delegates. The search type is read once at construction into a MutableStateFlow, and
 * setSearchType writes the preference before it updates that flow. Bounds are stored as Gson JSON
 * and parsed again on each getLastSavedLatLngBounds call.
 */
package com.garraro.android.feature.search.data.repo

import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.UserSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class SearchValueRepositoryImpl @Inject constructor(
    private val userSharedPreferences: UserSharedPreferences,
) : SearchValueRepository {

    private val gson = Gson()

    private var prefsSearchTypeName by SearchTypeNamePreference(
        preferences = userSharedPreferences,
        key = SEARCH_TYPE_KEY,
        defaultValue = "Brokerage",
    )

    private var prefsLatLngBoundsJson by LatLngBoundsJsonPreference(
        preferences = userSharedPreferences,
        key = LAT_LNG_BOUNDS_KEY,
        defaultValue = "",
    )

    /**
     * Declared after prefsSearchTypeName because Kotlin runs property initializers in order, and
     * the delegate must already exist when getSearchTypeFromName reads it.
     */
    private val _searchTypeFlow = MutableStateFlow(
        getSearchTypeFromName(),
    )

    override val searchType: Flow<SearchType>
        get() = _searchTypeFlow.asStateFlow()

    override suspend fun setSearchType(searchType: SearchType) {
        prefsSearchTypeName = searchType.name
        userSharedPreferences.edit().apply()
        _searchTypeFlow.value = searchType
    }

    override fun getLastSavedLatLngBounds(): LatLngBounds? {
        // With nothing saved, the delegate returns its default and this yields null. JSON that
        // Gson cannot parse is logged and also yields null.
        return if (prefsLatLngBoundsJson.isEmpty()) {
            null
        } else {
            try {
                gson.fromJson(prefsLatLngBoundsJson, LatLngBounds::class.java)
            } catch (e: Exception) {
                Logger.exception(
                    LOG_TAG,
                    "Issue deserializing LatLngBounds from preferences",
                    e,
                )
                null
            }
        }
    }

    override suspend fun setCurrentLatLngBounds(latLngBounds: LatLngBounds) {
        prefsLatLngBoundsJson = gson.toJson(latLngBounds)
        userSharedPreferences.edit().apply()
    }

    private fun getSearchTypeFromName(): SearchType {
        return try {
            // A stored name that matches no SearchType constant, such as "Foo", throws
            // IllegalArgumentException and falls back to Brokerage after the exception is logged.
            SearchType.valueOf(prefsSearchTypeName)
        } catch (e: IllegalArgumentException) {
            Logger.exception(
                LOG_TAG,
                "Issue retrieving search type from preferences",
                e,
            )
            SearchType.Brokerage
        }
    }

    private companion object {
        const val LOG_TAG = "SearchValueRepository"
        /**
         * Keys are prefixed with the log tag, so this one becomes
         * "SearchValueRepository.SEARCH_TYPE_KEY".
         */
        const val SEARCH_TYPE_KEY = "${LOG_TAG}.SEARCH_TYPE_KEY"
        const val LAT_LNG_BOUNDS_KEY = "${LOG_TAG}.LAT_LNG_BOUNDS_KEY"
    }
}
