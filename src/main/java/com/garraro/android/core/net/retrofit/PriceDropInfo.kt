/*
 * Holds price-drop details, all nullable, as a Java Serializable value.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable
import java.math.BigDecimal

data class PriceDropInfo(
    val priceDropValue: BigDecimal?,
    val priceDropUrgencyText: String?,
    val priceDropCurrencyCode: String?,
    val isEligible: Boolean?
): Serializable
