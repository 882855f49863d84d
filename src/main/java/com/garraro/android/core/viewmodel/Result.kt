/*
 * Models an async value as loading, failed with a throwable, or available with a result.
 */
package com.garraro.android.core.viewmodel

sealed class Result<T> {
    class Loading<T> : Result<T>() {
        /**
         * Loading has no data, so any two instances are equal whatever their type argument.
         */
        override fun equals(other: Any?): Boolean {
            return other is Loading<*>
        }
    }

    data class Error<T>(val throwable: Throwable) : Result<T>()
    data class Available<T>(val result: T) : Result<T>()
}
