/*
 * Sends a listing-consultation request for a property to SellerConsultRepository. Names, email and
 * the chosen option ids pass through unchanged. The phone is formatted for the device's country,
 * and the id and address come from the property details. The remaining arguments are fixed values
 * set here.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases

import android.telephony.PhoneNumberUtils

import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.responses.ScheduleConsultationResponse
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.ListingRequestType
import com.garraro.android.core.repo.sellerConsult.SellerConsultRepository

import java.util.Locale

import javax.inject.Inject

class ScheduleConsultationUseCase @Inject constructor(
    private val repository: SellerConsultRepository
) {

    suspend operator fun invoke(
        propertyDetails: SyhPropertyDetails,
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        howSoonApiId: Int?,
        conciergeApiId: Int?,
        agentId: String?,
        inquirySource: InquirySource?
    ): ScheduleConsultationResponse {
        val propertyId = propertyDetails.propertyId
        // A null phone becomes an empty string before formatting. A null result from formatNumber,
        // which it gives when it cannot format the input, also becomes empty, so the repository
        // never gets a null phone.
        val formattedPhone = PhoneNumberUtils.formatNumber(phone ?: "", Locale.getDefault().country) ?: ""
        val formattedAddress = propertyDetails.formattedAddress
        val isRedesignFlow = true
        val providesBusinessServicesType = ListingRequestType.LISTING_CONSULTATION.toString()
        // If inquirySource or its id is null, this is the text "null" rather than a null value.
        val inquirySourceId = inquirySource?.id.toString()
        val refererContent = true

        return repository.scheduleConsultation(
            propertyId,
            firstName,
            lastName,
            email,
            formattedPhone,
            formattedAddress,
            howSoonApiId,
            conciergeApiId,
            agentId,
            isRedesignFlow.toString(),
            providesBusinessServicesType,
            inquirySourceId,
            refererContent
        )
    }
}
