/*
 * Wraps the DTO and turns a missing resultCode into 0, so callers cannot tell a null code from a
 * real 0.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.model

import com.garraro.android.core.net.retrofit.tour.dto.KtcSubmitTourResponseDto

data class KtcSubmitTourResponse(
    val resultCode: Int,
    val errorMessage: String?,
) {
    companion object {
        fun create(dto: KtcSubmitTourResponseDto) = KtcSubmitTourResponse(
            resultCode = dto.resultCode ?: 0,
            errorMessage = dto.errorMessage
        )
    }
}
