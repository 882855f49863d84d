/*
 * Pairs an optional protobuf result of recommended homes with an optional error, and either one
 * may be null.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.domain.model.ResponseError
import redfin.search.protos.RecommendedProtoHomes

data class RecommendedHomesResponse(
    val result: RecommendedProtoHomes? = null,
    val error: ResponseError? = null
)
