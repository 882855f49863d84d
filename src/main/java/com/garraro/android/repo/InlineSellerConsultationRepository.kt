/*
 * Wraps the inline seller consultation service so callers can pass plain app values. Calls go
 * straight through, with a few arguments reshaped into the form the service takes. The property
 * check and the out-of-region check return Rx Singles. The user's consultations are fetched with a
 * suspend call.
 */
package com.garraro.android.repo

import com.garraro.android.model.InquirySource
import com.garraro.android.model.SellerConsultResult
import com.garraro.android.model.SellerConsultUser
import com.garraro.android.model.SellsideThresholdRoot
import com.garraro.android.net.retrofit.InlineSellerConsultationService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InlineSellerConsultationRepository
@Inject
constructor(
    private val inlineSellerConsultationService: InlineSellerConsultationService,
) {
    fun checkProperty(propertyId: Long): Single<SellsideThresholdRoot> {
        // The service gets the id with a "1_" prefix, so 42 is sent as "1_42".
        return inlineSellerConsultationService.checkProperty(propertyId = "1_$propertyId")
    }

    fun checkOutOfServiceRegion(zipcode: String): Single<Boolean> {
        return inlineSellerConsultationService.checkOutOfServiceRegion(zipcode = zipcode)
    }

    // The required zipcode is joined onto the address, while the optional zipCode is passed on
    // separately.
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
        return inlineSellerConsultationService.submitSellerConsult(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
            address = "$address, $zipcode",
            propertyId = propertyId,
            agentId = agentId,
            inquirySource = inquirySource?.id?.toString(),
            message = notes,
            confirmedPartnerService = confirmedPartnerService?.toString(),
            zipCode = zipCode,
        )
    }

    // This is a suspend call, not a Single, so it must be called from a coroutine.
    suspend fun checkUserSellerConsultations():SellerConsultUser{
        return inlineSellerConsultationService.checkUserSellerConsultations()
    }
}
