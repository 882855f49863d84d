/*
 * Exposes a latitude and longitude, either of which may be null.
 */
package com.garraro.android.repo

interface CustomLocationProvider {
    val customLatitude: Double?

    val customLongitude: Double?
}
