/*
 * Pairs a login id with a property id; data-class equality compares both.
 */
package com.garraro.android.net.retrofit

data class FavoritePropertyPrimaryKey(val loginId: Long, val propertyId: Long)
