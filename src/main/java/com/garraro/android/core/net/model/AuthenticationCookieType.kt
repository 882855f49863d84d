/*
 * Lists the known authentication cookie names and looks them up by their exact constant name.
 */
package com.garraro.android.core.net.model

enum class AuthenticationCookieType {
    RF_PARTY_ID, RF_W_AUTH, RF_AUTH, RF_SECURE_AUTH,
    RF_ACCESS_LEVEL, RF_LAST_ACCESS, RF_LAST_USER_ACTION;

    companion object {
        private val stringMap  by lazy {
            values().associateBy(AuthenticationCookieType::toString)
        }

        /**
         * The match is exact and case-sensitive, for example "RF_AUTH" but not "rf_auth"; unknown
         * names return null.
         */
        fun fromString(typeAsString: String): AuthenticationCookieType? {
            return stringMap[typeAsString]
        }
    }
}
