/*
 * Models a value as available, loading, or an error holding a throwable; any two Loading instances
 * compare equal.
 */
package com.garraro.android.viewmodel

sealed class Result<T> {
    data class Available<T>(val result: T) : Result<T>()
    class Loading<T> : Result<T>() {
        override fun equals(other: Any?): Boolean = other is Loading<*>
    }
    data class Error<T>(val throwable: Throwable) : Result<T>()
}
