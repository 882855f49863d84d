/*
 * Passes property checks, region checks and consultation submissions to the seller consultation
 * service as Rx Singles, plus one suspend call for the user's consultations. submitSellerConsult
 * maps its arguments onto the service's request fields first.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.SellerConsultResult
import com.garraro.android.core.model.SellerConsultUser
import com.garraro.android.core.model.SellsideThresholdRoot
import com.garraro.android.core.net.retrofit.InlineSellerConsultationService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InlineSellerConsultationRepository @Inject constructor(private val inlineSellerConsultationService: InlineSellerConsultationService) {

    fun checkProperty(propertyId: Long): Single<SellsideThresholdRoot> {
        // The service receives the id with a "1_" prefix, so 123 is sent as "1_123".
        return inlineSellerConsultationService.checkProperty("1_$propertyId");
    }

    fun checkOutOfServiceRegion(zipcode: String): Single<Boolean> {
        return inlineSellerConsultationService.checkOutOfServiceRegion(zipcode)
    }

    fun submitSellerConsult(
        phone: String,
        address: String,
        zipcode: String,
        propertyId: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        notes: String? = null,
        inquirySource: InquirySource? = null,
        agentId: String? = null,
        confirmedPartnerService: Boolean? = null,
        zipCode: String? = null,
    ): Single<SellerConsultResult> {
        // Joins address and zipcode with a comma and space, so "1 Main St" and "94103" give "1
        // Main St, 94103". The separate nullable zipCode is sent unchanged.
        val fullAddress = "$address, $zipcode"
        // Null optional values stay null. inquirySource is sent as its id string and
        // confirmedPartnerService as "true" or "false".
        return inlineSellerConsultationService.submitSellerConsult(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
            displayAddress = fullAddress,
            listingId = propertyId,
            formGroupId = inquirySource?.id?.toString(),
            confirmedPartnerService = confirmedPartnerService?.toString(),
            agentId = agentId,
            zipCode = zipCode,
            notes = notes
        )
    }

    suspend fun checkUserSellerConsultations(): SellerConsultUser {
        return inlineSellerConsultationService.checkUserSellerConsultations()
    }
}
