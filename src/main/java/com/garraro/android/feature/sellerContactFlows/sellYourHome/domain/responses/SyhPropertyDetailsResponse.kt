/*
 * Outcome of a property-details lookup: propertyDetails holds the data and error the failure, both
 * defaulting to null.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.responses

import com.garraro.android.domain.model.ResponseError
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails

data class SyhPropertyDetailsResponse(
    val propertyDetails: SyhPropertyDetails? = null,
    val error: ResponseError? = null
)
