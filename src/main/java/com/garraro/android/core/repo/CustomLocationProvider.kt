/*
 * Supplies an optional latitude and longitude, and either one may be null.
 */
package com.garraro.android.core.repo

interface CustomLocationProvider {
    val customLatitude: Double?
    val customLongitude: Double?
}
