/*
 * Pairs a favorite property list id with a login–property key.
 */
package com.garraro.android.core.net.retrofit

data class FavoritePropertyListItem(
    val favoritePropertyListId: Long,
    val favoritePropertyPrimaryKey: FavoritePropertyPrimaryKey,
    val isEnabled: Boolean = true,
)
