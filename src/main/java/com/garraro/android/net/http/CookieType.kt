/*
 * Declares four cookie kinds as fixed enum constants.
 */
package com.garraro.android.net.http

enum class CookieType {
    RF_BROWSER_ID,
    RF_PARTY_ID,
    RF_W_AUTH,
    RF_SECURE_AUTH
}
