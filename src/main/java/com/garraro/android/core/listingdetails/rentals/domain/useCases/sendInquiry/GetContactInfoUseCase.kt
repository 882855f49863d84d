/*
 * Fetches a rental's contact info directly from the repository, sending the current login's
 * loginId when someone is logged in and null otherwise; a null rentalId is passed through
 * unchanged.
 */
package com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.listingdetails.rentals.RentalRepository
import com.garraro.android.core.listingdetails.rentals.domain.model.ContactInfoResponse
import javax.inject.Inject

class GetContactInfoUseCase @Inject constructor(
    private val rentalRepository: RentalRepository,
    private val loginManager: LoginManager,
) {
    suspend operator fun invoke(rentalId: String?): ContactInfoResponse =
        rentalRepository.getContactInfoDirect(rentalId, loginManager.currentLogin?.loginId)
}
