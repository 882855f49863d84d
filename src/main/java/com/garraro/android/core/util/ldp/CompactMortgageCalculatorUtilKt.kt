/*
 * Formats prices with the shared price formatter; Float and Double values are truncated to Long
 * first, so 1999.99 is formatted as 1999.
 */
@file:JvmName("CompactMortgageCalculatorUtilKt")

package com.garraro.android.core.util.ldp

import com.garraro.android.core.util.MortgageCalculatorUtil

fun Long.toFormattedPrice(): String = MortgageCalculatorUtil.priceFormatter.format(this)

fun Float.toFormattedPrice() = this.toLong().toFormattedPrice()

fun Double.toFormattedPrice() = this.toLong().toFormattedPrice()
