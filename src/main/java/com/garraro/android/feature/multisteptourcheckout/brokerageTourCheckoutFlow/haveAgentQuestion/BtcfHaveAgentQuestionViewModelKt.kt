/*
 * Fixed positions of the yes and no answers in the option list.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion

internal const val YES_OPTION_INDEX = 0

internal const val NO_OPTION_INDEX = 1
