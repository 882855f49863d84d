/*
 * Declares one update for the last latitude and longitude, both nullable.
 */
package com.garraro.android.core.modules.searchData

interface UpdateSearchLocation {

    fun updateLastLatLong(latitude: Double?, longitude: Double?)
}
