/*
 * Holds nullable low, mid and high values with an optional year and threshold.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable

data class FloodProbabilityInfo(val low: Double?, val mid: Double?, val high: Double?, val year: Int?, val threshold: String?):Serializable
