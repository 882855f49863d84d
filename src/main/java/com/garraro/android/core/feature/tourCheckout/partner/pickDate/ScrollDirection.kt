/*
 * The two swipe directions that the date picker passes to its tracker.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate

enum class ScrollDirection {
    LEFT,
    RIGHT
}
