/*
 * Holds one flood record: a nullable id, three integer scores, zone names, chance and cumulative
 * probability lists, quotes and depth.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable

/**
 * The three integer scores default to zero only when a Kotlin constructor call omits them.
 */
data class FloodInfo(val fsid: Long?, val floodFactor: Int = 0, val environmentalRisk: Int = 0, val riskDirection: Int = 0,
                     val femaZones: List<String>?, val chance: List<FloodProbabilityInfo>?, val cumulative: List<FloodProbabilityInfo>?,
                     val ffLink: String?, val quotes: List<FloodQuoteInfo>?, val depth: FloodDepthInfo?) : Serializable {
}
