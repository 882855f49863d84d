/*
 * Request body with favorite property keys and optional propertyIds, which default to null.
 */
package com.garraro.android.core.net.retrofit

data class ShortlistItemsSetRequestBody (
    val favoritePropertyPKs: List<FavoritePropertyPrimaryKey>,
    val propertyIds: List<Long>? = null
)
