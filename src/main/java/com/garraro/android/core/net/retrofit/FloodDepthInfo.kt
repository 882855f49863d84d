/*
 * Serializable holder of low, mid and high flood values.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable

data class FloodDepthInfo(
    val low: Double,
    val mid: Double,
    val high: Double,
    val year: Int,
    val returnPeriod: String,
) : Serializable
