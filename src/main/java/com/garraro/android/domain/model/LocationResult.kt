/*
 * Holds either a location-related value or a missing-permissions marker; getOrElse and getOrNull
 * unwrap it to the value, a default, or null.
 */
package com.garraro.android.domain.model

sealed class LocationResult<out T> {
    data class Some<T>(val value: T) : LocationResult<T>()
    object MissingPermissions : LocationResult<Nothing>()
    
    fun getOrElse(default: @UnsafeVariance T?): T? = when (this) {
        is Some -> value
        is MissingPermissions -> default
    }
    
    val getOrNull: T? get() = getOrElse(null)
}
