package com.garraro.android.core.feature.rentalcontactbox

/**
 * A specific, known exception that may be thrown during the rental contact flow.
 */
class RentalContactKnownException(message: String) : Exception(message)
