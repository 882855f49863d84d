/*
 * Turns SDK error values into log-ready messages that also embed the value itself.
 */
@file:JvmName("WafSdkWrapperKt")

package com.garraro.android.core.net.waf

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError

/**
 * Used by WafSdkWrapper when logging failures. The else branch covers any value not listed, so it
 * still yields a message.
 */
fun SDKError.getErrorMessage() = when(this) {
    SDKError.NETWORK_UNAVAILABLE ->
        "Network unavailable. Full error object $this"

    SDKError.INVALID_CHALLENGE ->
        "Invalid challenge response. Full error object $this"

    SDKError.ERROR_INVOKING_GET_CHALLENGE_ENDPOINT ->
        "Error invoking get challenge endpoint. Full error object $this"

    SDKError.INVALID_VERIFY_CHALLENGE_RESPONSE ->
        "Invalid verify challenge response. Full error object $this"

    SDKError.ERROR_INVOKING_VERIFY_ENDPOINT ->
        "Error invoking verify endpoint. Full error object $this"

    SDKError.TOKEN_NOT_ACQUIRED ->
        "Token not acquired. Full error object $this"

    SDKError.TOKEN_EXPIRED ->
        "Token expired. Full error object $this"

    else ->
        "Unknown error. Full error object $this"
}
