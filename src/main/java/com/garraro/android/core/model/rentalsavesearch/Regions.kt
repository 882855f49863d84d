/*
 * Wraps the list of rental regions in a single object.
 */
package com.garraro.android.core.model.rentalsavesearch

data class Regions(
    val regions: List<RentalRegion>
)
