/*
 * Maps the network home value analysis response to the repository model: a null success flag
 * becomes false and a null inquiry id becomes -1.
 */
package com.garraro.android.core.repo.sellerConsult.mapper

import com.garraro.android.core.net.model.home.HomeValueAnalysisDTO
import com.garraro.android.core.repo.sellerConsult.model.HomeValueAnalysisModel

fun HomeValueAnalysisDTO.toModel() = HomeValueAnalysisModel(
    requestSentSuccessfully = virtualCmaRouteSuccess == true,
    inquiryId = inquiryId ?: -1
)
