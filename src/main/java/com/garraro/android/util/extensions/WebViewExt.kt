/*
 * Web view helpers: a user agent prefix that carries the app version code, an in-app query flag
 * that can be added and read back, and a check for URI schemes handed to other apps.
 */
package com.garraro.android.util.extensions

import android.content.Context
import android.net.Uri
import android.webkit.WebSettings
import com.garraro.android.pkg.VersionUtil

private const val WEBVIEW_USERAGENT = "Redfin-Android-Webview"

const val REDFIN_MOBILE_INTERFACE = "redfinMobileInterface"

fun WebSettings.setRedfinUserAgent(context: Context) {
    userAgentString = "$WEBVIEW_USERAGENT/" +
            "${VersionUtil(context).getAppVersionCode()} $userAgentString"
}

private const val QUERY_PARAM_IN_APP = "inApp"

fun Uri.Builder.appendInAppFlag(): Uri.Builder =
    appendQueryParameter(QUERY_PARAM_IN_APP, "true")

val Uri.isInApp: Boolean
    get() = getQueryParameter(QUERY_PARAM_IN_APP) == "true"

// Uris that should be opened by another application
val Uri.isActionViewScheme: Boolean
    get() = when (scheme) {
        "mailto", "geo", "sms", "tel" -> true
        else -> false
    }
