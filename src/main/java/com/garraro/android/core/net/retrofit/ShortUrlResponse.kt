/*
 * Response body that carries a single shortUrl string from the shortener.
 */
package com.garraro.android.core.net.retrofit

data class ShortUrlResponse(val shortUrl: String)
