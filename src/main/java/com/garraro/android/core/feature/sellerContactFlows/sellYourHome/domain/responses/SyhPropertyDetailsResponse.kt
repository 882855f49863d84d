/*
 * Wraps optional property details together with an optional error; both default to null, and
 * neither is checked against the other.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.responses

import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails

data class SyhPropertyDetailsResponse(
    val propertyDetails: SyhPropertyDetails? = null,
    val error: ResponseError? = null,
)
