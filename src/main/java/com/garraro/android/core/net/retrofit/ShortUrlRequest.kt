package com.garraro.android.core.net.retrofit

/**
 * Body of a short-URL request: the long url to shorten.
 */
data class ShortUrlRequest(val url: String)
