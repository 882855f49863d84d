/*
 * Shared constants for the sign-in request code and for the inflation retry count and delay in
 * milliseconds.
 */
package com.garraro.android.core.activity

internal const val REQUEST_CODE_SIGNING = 0

internal const val MAX_INFLATE_RETRY_ATTEMPTS = 3

internal const val DELAY_BETWEEN_INFLATE_ATTEMPTS = 500L
