/*
 * Composite key of one login id and one property id.
 */
package com.garraro.android.core.net.retrofit

data class FavoritePropertyPrimaryKey(
    val loginId: Long,
    val propertyId: Long,
)
