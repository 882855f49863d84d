/*
 * Pairs a platform string with an integer source in one value.
 */
package com.garraro.android.model

data class InquiryData(
        val platform: String,
        val source: Int
)
