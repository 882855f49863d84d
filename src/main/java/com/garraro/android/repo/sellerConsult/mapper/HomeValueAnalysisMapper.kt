/*
 * Converts a home value analysis response DTO into the repository model, replacing missing fields
 * with false and -1.
 */
package com.garraro.android.repo.sellerConsult.mapper

import com.garraro.android.net.model.home.HomeValueAnalysisDTO
import com.garraro.android.repo.sellerConsult.model.HomeValueAnalysisModel

fun HomeValueAnalysisDTO.toModel(): HomeValueAnalysisModel {

    return HomeValueAnalysisModel(
        requestSentSuccessfully = virtualCmaRouteSuccess ?: false,
        inquiryId = inquiryId ?: -1
    )
}
