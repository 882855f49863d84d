// Stand-in for com.sendbird.android.auth.log.AuthInternalLogLevel (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.log

/** From the most detailed level to the least. */
enum class AuthInternalLogLevel {
    DEV,
    INTERNAL,
    DEBUG,
}
