package com.garraro.android.util

import android.net.Uri

/**
 * The address of the Sign in with Apple (OpenID Connect) authorization page that the web server starts, with the
 * reason of the registration; the server ends the sign-in on its apple-login-complete page.
 */
class AppleOpenIdConnectUriBuilder(private val webServer: String, private val registrationReason: String) {
    fun build(): Uri = Uri.parse(webServer).buildUpon()
        .path("/stingray/do/apple-login")
        .appendQueryParameter("registrationReason", registrationReason)
        .appendQueryParameter("redirect_uri", "$webServer/stingray/do/apple-login-complete")
        .build()
}
