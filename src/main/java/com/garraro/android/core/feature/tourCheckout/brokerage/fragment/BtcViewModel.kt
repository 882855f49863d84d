package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

private const val CONTRACT_TYPE_NONE = "None"
/**
 * Tour duration in minutes, typed as Long.
 */
private const val TOUR_LENGTH_IN_MINS = 45L
