/*
 * Formats Long, Float and Double amounts as price text using
 * MortgageCalculatorUtil.priceFormatter.
 */
@file:JvmName("CompactMortgageCalculatorUtilKt")

package com.garraro.android.util.ldp

import com.garraro.android.util.MortgageCalculatorUtil

fun Long.toFormattedPrice(): String {
    return MortgageCalculatorUtil.priceFormatter.format(this)
}

/**
 * toLong truncates toward zero, so 1999.99f formats as 1999 and -2.5f as -2.
 */
fun Float.toFormattedPrice(): String = this.toLong().toFormattedPrice()

fun Double.toFormattedPrice(): String = this.toLong().toFormattedPrice()
