/*
 * Exposes the last recorded latitude and longitude as separate nullable values.
 */
package com.garraro.android.core.modules.searchData

interface GetSearchLocation {

    val lastLatitude: Double?

    val lastLongitude: Double?
}
