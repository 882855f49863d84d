/*
 * Pairs a platform string with an integer source for an inquiry.
 */
package com.garraro.android.core.model

data class InquiryData(
    val platform: String,
    val source: Int
)
