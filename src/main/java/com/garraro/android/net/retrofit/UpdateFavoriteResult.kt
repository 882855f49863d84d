/*
 * Records a property's favorite type before and after an update for one login.
 */
package com.garraro.android.net.retrofit

data class UpdateFavoriteResult(
    val previousType: Int,
    val currentType: Int,
    val loginId: Long,
    val propertyId: Long
)
