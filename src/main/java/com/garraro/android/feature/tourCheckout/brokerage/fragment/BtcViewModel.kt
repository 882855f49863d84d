package com.garraro.android.feature.tourCheckout.brokerage.fragment

/**
 * Length of one tour in minutes, typed as Long.
 */
private const val TOUR_LENGTH_IN_MINS = 45L
private const val CONTRACT_TYPE_NONE = "None"
