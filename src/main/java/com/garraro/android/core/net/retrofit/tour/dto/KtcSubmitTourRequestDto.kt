/*
 * Holds a tour-request submission for one listing: email, phone, platform and the inquiry and
 * listing ids are required, and the rest may be null.
 */
package com.garraro.android.core.net.retrofit.tour.dto

data class KtcSubmitTourRequestDto(
    val customerEmail: String,
    val customerFirstName: String?,
    val customerLastName: String?,
    val customerNotes: String?,
    val customerPhone: String,
    val hasAgent: String?,
    val hasSignedAgencyAgreement: String?,
    val inquiryChannelId: Int,
    val inquiryPlatform: String,
    val inquirySourceId: Int,
    val inquiryTypeId: Int,
    val listingId: Int,
    val lookingToSell: String?,
    val tourTime: String?,
)
