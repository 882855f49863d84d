/*
 * Holds one flood quote with its price, coverage amounts and provider details; only the expiry
 * date may be null, and every other field is required.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable
import java.util.Date

data class FloodQuoteInfo(val price: Long, val expires: Date?, val quoteId: Long, val disclaimer: List<String>,
                          val providerUrl: String, val homeCoverage: Long, val providerLogo: String,
                          val providerName: String, val contentsCoverage: Long) : Serializable
