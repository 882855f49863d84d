package com.garraro.android.core.net

import com.garraro.android.core.net.model.AuthenticationCookie
import com.garraro.android.core.net.model.AuthenticationCookieType

class RedfinAuthenticationCookieParser {
    /**
     * Names that map to no type, blank values and values holding a quote are dropped.
     */
    fun parseCookies(cookiesAsString: String): List<AuthenticationCookie> {
        // Splitting on the first "=" only keeps the whole rest, inner "=" included, as the value.
        val cookies = cookiesAsString.split(";").map { it.split("=", limit = 2) }

        return cookies.map { cookie ->
            val type = AuthenticationCookieType.fromString(cookie[0].trim())
            // Parts without "=" (e.g. after a trailing ";") carry no value and are skipped
            val value = cookie.getOrNull(1)?.trim()
            if (type != null && value != null) {
                return@map AuthenticationCookie(type, value)
            }
            null
        }
            .filterNotNull()
            .filter { !it.value.isBlank() && !it.value.contains("\"") }
    }
}
