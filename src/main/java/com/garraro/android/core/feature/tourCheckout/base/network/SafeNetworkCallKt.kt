@file:JvmName("SafeNetworkCallKt")

package com.garraro.android.core.feature.tourCheckout.base.network

// Wraps the call's result in Success, or any thrown error in Error.
@Suppress("TooGenericExceptionCaught")
suspend fun <T> safeNetworkCall(
    call: suspend () -> T
): com.garraro.android.core.feature.tourCheckout.base.network.Response<T> {
    return try {
        // A nullable T still yields Success(null), which is distinct from an Error.
        com.garraro.android.core.feature.tourCheckout.base.network.Response.Success(call())
    } catch (ex: Throwable) {
        com.garraro.android.core.feature.tourCheckout.base.network.Response.Error(ex)
    }
}
