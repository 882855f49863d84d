package com.garraro.android.core.feature.tourCheckout.base.compose

// Define an enum class for scroll direction
enum class TcScrollDirection {
    /**
     * Only horizontal directions exist; vertical scrolling cannot be expressed.
     */
    LEFT,
    RIGHT,
}
