/*
 * Lists the authentication cookie names and maps a cookie name string back to its constant.
 */
package com.garraro.android.net.model

/**
 * Names of the authentication cookies.
 */
enum class AuthenticationCookieType {
    RF_PARTY_ID,
    RF_W_AUTH,
    RF_AUTH,
    RF_SECURE_AUTH,
    RF_ACCESS_LEVEL,
    RF_LAST_ACCESS,
    RF_LAST_USER_ACTION;

    companion object {
        /**
         * Built on the first lookup and keyed by each constant's toString, which here is its
         * declared name.
         */
        private val stringMap by lazy {
            mapOf(
                *AuthenticationCookieType.values().toList().map {
                    it.toString() to it
                }.toTypedArray()
            )
        }

        /**
         * The match is exact and case-sensitive, so "rf_auth" returns null while "RF_AUTH" returns
         * RF_AUTH.
         */
        fun fromString(typeAsString: String): AuthenticationCookieType? {
            return stringMap[typeAsString]
        }
    }
}
