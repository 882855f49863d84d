package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

private const val CONTRACT_TYPE_NONE = "None"

/**
 * Typed Long, and counted in minutes, not milliseconds.
 */
private const val TOUR_LENGTH_IN_MINS = 45L
