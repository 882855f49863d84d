/*
 * Links a favorite list id to a login/property key; isEnabled defaults to true.
 */
package com.garraro.android.net.retrofit

data class FavoritePropertyListItem(val favoritePropertyListId: Long,
                                    val favoritePropertyPrimaryKey: FavoritePropertyPrimaryKey,
                                    val isEnabled: Boolean = true)
