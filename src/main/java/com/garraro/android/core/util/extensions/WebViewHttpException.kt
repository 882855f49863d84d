/*
 * Exception whose message combines the HTTP status, reason and failing URL.
 */
package com.garraro.android.core.util.extensions

class WebViewHttpException(
    statusCode: Int, reason: String, failingUrl: String
) : RuntimeException(
    "$failingUrl returned HTTP status code $statusCode with reason: $reason"
)
