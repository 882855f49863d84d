package com.garraro.android.core.domain.tourCheckout

/**
 * Four values returned together, taken apart by destructuring in declaration order.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
