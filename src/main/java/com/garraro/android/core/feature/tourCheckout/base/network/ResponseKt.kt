/*
 * Pulls one side out of a Response as a nullable value, giving null for the other side; JvmName
 * sets the Java class name.
 */
@file:JvmName("ResponseKt")

package com.garraro.android.core.feature.tourCheckout.base.network

/**
 * A Success whose data is itself null also returns null, so a null result does not prove an Error.
 */
fun <T> com.garraro.android.core.feature.tourCheckout.base.network.Response<T>.mapSuccess(): T? {
    return when (this) {
        is com.garraro.android.core.feature.tourCheckout.base.network.Response.Success -> data
        is com.garraro.android.core.feature.tourCheckout.base.network.Response.Error -> null
    }
}

fun <T> com.garraro.android.core.feature.tourCheckout.base.network.Response<T>.mapError(): Throwable? {
    return when (this) {
        is com.garraro.android.core.feature.tourCheckout.base.network.Response.Success -> null
        is com.garraro.android.core.feature.tourCheckout.base.network.Response.Error -> error
    }
}
