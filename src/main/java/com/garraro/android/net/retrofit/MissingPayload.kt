package com.garraro.android.net.retrofit

/**
 * Signals that an expected response payload is missing.
 */
object MissingPayload : Throwable()
