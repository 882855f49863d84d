package com.garraro.android.core.viewmodel.home

/**
 * Sealed class that provides context into the state
 * of details that will be displayed to the user.
 *
 * [T] is the information that's contributed to the detail of a home.
 */
sealed class HomeDetails<T> {
    class Loading<T> : HomeDetails<T>() {
        /**
         * Loading has no fields, so any two instances compare equal, whatever their type argument.
         */
        override fun equals(other: Any?): Boolean {
            return other is Loading<*>
        }

        override fun hashCode(): Int {
            return Loading::class.hashCode()
        }
    }

    data class Some<T>(val value: T) : HomeDetails<T>()
    data class Error<T>(val error: Throwable) : HomeDetails<T>()
}
