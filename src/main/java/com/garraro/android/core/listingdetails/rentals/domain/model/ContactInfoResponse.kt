/*
 * Carries a ContactInfo proto and a ResponseError; built with no arguments, it holds neither.
 */
package com.garraro.android.core.listingdetails.rentals.domain.model

import com.garraro.android.core.domain.model.ResponseError
import redfin.search.protos.ContactInfo

data class ContactInfoResponse(
    val contactInfo: ContactInfo? = null,
    val error: ResponseError? = null,
)
