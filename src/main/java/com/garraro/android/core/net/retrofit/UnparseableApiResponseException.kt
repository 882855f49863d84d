package com.garraro.android.core.net.retrofit

import java.io.IOException

/**
 * Thrown when a response body could not be parsed as an `ApiResponse`; the message carries a
 * snippet of the body.
 */
class UnparseableApiResponseException(bodySnippet: String) : IOException(
  "Received a response body that could not be parsed as an ApiResponse. Body: $bodySnippet"
) {
  companion object {
    /**
     * Length limit for the body snippet; the constructor itself does not truncate.
     */
    const val BODY_SNIPPET_LENGTH = 100
  }
}
