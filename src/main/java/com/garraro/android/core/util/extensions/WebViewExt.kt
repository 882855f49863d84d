package com.garraro.android.core.util.extensions

import android.content.Context
import android.net.Uri
import android.webkit.WebSettings
import com.garraro.android.pkg.VersionUtil

const val REDFIN_MOBILE_INTERFACE = "redfinMobileInterface"
private const val WEBVIEW_USERAGENT = "Redfin-Android-Webview"
private const val QUERY_PARAM_IN_APP = "inApp"

/**
 * Prefix the user agent of this [WebSettings] with the webview user agent and the app version code
 */
fun WebSettings.setRedfinUserAgent(context: Context) {
    // The app version is put first, and the existing agent string is kept after a space.
    userAgentString =
        "${WEBVIEW_USERAGENT}/${VersionUtil(context).getAppVersionCode()} $userAgentString"
}

/**
 * Extension function to append/add "inApp=true" query param at the end of a URI
 *
 * @return the updated [Uri.Builder] object
 */
fun Uri.Builder.appendInAppFlag(): Uri.Builder = this.appendQueryParameter(QUERY_PARAM_IN_APP, "true")

/**
 * Only the exact lowercase value "true" counts, so "TRUE" or "1" return false.
 */
fun Uri.isInApp(): Boolean = getQueryParameter(QUERY_PARAM_IN_APP) == "true"

/**
 * Scheme is a part before ":", e.g. "https"
 */
fun Uri.isActionViewScheme(): Boolean = when (scheme) {
    "mailto", "geo", "sms", "tel" -> true
    else -> false
}
