/*
 * Sorts tour checkout failures into known ones, wrapped as TourCheckoutKnownException, and generic
 * ones.
 */
package com.garraro.android.core.feature.ldp.tour.domain

import com.garraro.android.core.R
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse

class TourCheckoutKnownException(message: String, cause: Throwable? = null) :
    Exception(message, cause)

/**
 * Only an ApiException whose error code is INVALID_STATE counts as known.
 */
fun isKnownTourCheckoutError(error: Throwable) =
    error is ApiException && error.errorCode == ApiResponse.Code.INVALID_STATE

/**
 * A non-null error takes priority over the message arguments. With no error, only the
 * ldp_builder_cant_innitiate_builder_flow resource id gives a known exception; any other id gives
 * a plain Throwable.
 */
fun buildTourCheckoutError(
    error: Throwable?,
    errorMessage: Int,
    errorMessageString: String
): Throwable = if (error != null && isKnownTourCheckoutError(error)) {
    TourCheckoutKnownException(error.message ?: "", error)
} else if (error != null) {
    Exception("Error fetching tour data: ${error.message}", error)
} else if (errorMessage == R.string.ldp_builder_cant_innitiate_builder_flow) {
    TourCheckoutKnownException("Error fetching tour data: $errorMessageString")
} else {
    Throwable("Error fetching tour data: $errorMessageString")
}
