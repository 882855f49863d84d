/*
 * Groups seven nullable strings describing a loan officer; none has a default, so callers pass
 * each one.
 */
package com.garraro.feature.mortgageflow.data.model

data class RocketLoanOfficerContext(
    val fullName: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val imageUrl: String?,
    val phoneNumber: String?,
    val licenseNumber: String?,
)
