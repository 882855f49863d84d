package com.garraro.android.net

import com.garraro.android.net.model.AuthenticationCookie
import com.garraro.android.net.model.AuthenticationCookieType

class RedfinAuthenticationCookieParser() {

    fun parseCookies(cookiesAsString: String): List<AuthenticationCookie> {
        return cookiesAsString.split(";")
            .map { it.split("=", limit = 2) }
            .mapNotNull {
                // Splits on the first "=" only, so a value holding "=" is kept whole; entries lacking "=" or
                // with an unknown name are dropped.
                AuthenticationCookieType.fromString(it[0].trim())?.let { type ->
                    it.getOrNull(1)?.let { value ->
                        AuthenticationCookie(
                            type = type,
                            value = value.trim()
                        )
                    }
                } // if not found just throw it out
            }
            .filter {
                !it.value.isBlank() && !it.value.contains("\"")
            }
    }
}
