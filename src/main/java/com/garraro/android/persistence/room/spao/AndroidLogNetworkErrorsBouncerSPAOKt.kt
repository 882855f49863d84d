/*
 * Declares a file-private constant matching the bouncer delegate's key literal.
 */
package com.garraro.android.persistence.room.spao

private const val ANDROID_LOG_NETWORK_ERRORS_BOUNCER_KEY =
    "android_log_network_errors_bouncer_key"
