/*
 * Reads the browser-identifier cookie from the persistent cookie store and returns an empty string
 * when no such cookie is stored.
 */
package com.garraro.android.core.domain.useCases

import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.net.http.PersistentCookieStore
import javax.inject.Inject

class GetRfBrowserIdUseCase @Inject constructor(
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val persistentCookieStore: PersistentCookieStore
) {
    operator fun invoke(): String {
        return persistentCookieStore
            .getCookie("RF_BROWSER_ID") ?: ""
    }
}
