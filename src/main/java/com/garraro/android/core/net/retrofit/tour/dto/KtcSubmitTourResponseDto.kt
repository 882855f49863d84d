/*
 * Holds a submission result with an optional code and error message.
 */
package com.garraro.android.core.net.retrofit.tour.dto

data class KtcSubmitTourResponseDto(
    val resultCode: Int?,
    val errorMessage: String?

)
