/*
 * Nullable identifiers, name and polygon text describing one rental region.
 */
package com.garraro.android.core.model.rentalsavesearch

data class RentalRegion(
    val regionId: Int?,
    val regionTypeId: Int?,
    val name: String?,
    val poly: String?
)
