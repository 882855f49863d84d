/*
 * Holds a call's outcome as either a value or the Throwable it failed with; being sealed, a when
 * over it needs no else branch.
 */
package com.garraro.android.core.feature.tourCheckout.base.network

sealed class Response<T> {

    data class Success<T>(
        val data: T
    ) : com.garraro.android.core.feature.tourCheckout.base.network.Response<T>()

    data class Error<T>(
        val error: Throwable
    ) : com.garraro.android.core.feature.tourCheckout.base.network.Response<T>()
}
