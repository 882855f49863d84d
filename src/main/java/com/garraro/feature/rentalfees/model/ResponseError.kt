/*
 * Pairs an optional error message with an optional cause; either may be null.
 */
package com.garraro.feature.rentalfees.model

data class ResponseError(val message: String? = null, val throwable: Throwable? = null)
