package com.garraro.android.core.util.extensions

/**
 * A web view load error, logged with the error code the WebView reported, its description and the
 * URL that failed.
 */
class WebViewException(
    val errorCode: Int,
    val description: String,
    val failingUrl: String,
) : Exception("$failingUrl returned error code $errorCode with description: $description")
