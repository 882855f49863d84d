/*
 * Previous and current favorite type codes for one login and property.
 */
package com.garraro.android.core.net.retrofit

data class UpdateFavoriteResult(
    val previousType: Int,
    val currentType: Int,
    val loginId: Long,
    val propertyId: Long
)
