/*
 * Sends a listing-consultation request for a property to the seller consult repository and returns
 * the repository's response unchanged. It formats the phone number for the device's country,
 * derives the request type and inquiry source id, and passes these on with the contact fields.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases

import android.telephony.PhoneNumberUtils

import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.responses.ScheduleConsultationResponse
import com.garraro.android.model.InquirySource
import com.garraro.android.model.ListingRequestType
import com.garraro.android.repo.sellerConsult.SellerConsultRepository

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
        // A null phone becomes an empty string before formatting, and a null result from the
        // formatter also becomes empty, so phoneNum is never null.
        val phoneNum =
            PhoneNumberUtils.formatNumber(
                phone.orEmpty(),
                Locale.getDefault().country
            ).orEmpty()
        val formattedAddress = propertyDetails.formattedAddress
        val listingRequestType = ListingRequestType.LISTING_CONSULTATION.toString()
        // When inquirySource is null, the null id becomes the text "null", so this value is never
        // null.
        val inquirySourceId = inquirySource?.id.toString()
        // The string "true" and the boolean true are passed the same way on every call, whatever
        // the input.
        return repository.scheduleConsultation(
            propertyId,
            firstName,
            lastName,
            email,
            phoneNum,
            formattedAddress,
            howSoonApiId,
            conciergeApiId,
            agentId,
            "true",
            listingRequestType,
            inquirySourceId,
            true
        )
    }
}
