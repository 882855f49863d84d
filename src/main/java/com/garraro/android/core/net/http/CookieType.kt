/*
 * Declares four cookie kinds as constants, with no behavior attached.
 */
package com.garraro.android.core.net.http

enum class CookieType {
    RF_BROWSER_ID,
    RF_PARTY_ID,
    RF_W_AUTH,
    RF_SECURE_AUTH
}
