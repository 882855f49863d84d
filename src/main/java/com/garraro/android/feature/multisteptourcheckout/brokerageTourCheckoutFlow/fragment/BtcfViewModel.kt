package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

/**
 * This is minutes, not milliseconds. Convert it before combining it with epoch times.
 */
private const val TOUR_LENGTH_IN_MINS = 45L
private const val CONTRACT_TYPE_NONE = "None"
