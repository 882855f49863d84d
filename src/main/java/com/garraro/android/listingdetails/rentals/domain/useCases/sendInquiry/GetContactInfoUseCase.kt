/*
 * Fetches contact info for a rental by its id from the repository, passing the current login id,
 * which is null when no one is logged in.
 */
package com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry

import com.garraro.android.domain.LoginManager
import com.garraro.android.listingdetails.rentals.RentalRepository
import com.garraro.android.listingdetails.rentals.domain.model.ContactInfoResponse
import javax.inject.Inject

class GetContactInfoUseCase @Inject constructor(
    private val rentalRepository: RentalRepository,
    private val loginManager: LoginManager,
) {
    suspend operator fun invoke(rentalId: String): ContactInfoResponse =
        rentalRepository.getContactInfoDirect(
            propertyId = rentalId,
            loginId = loginManager.currentLogin?.loginId
        )
}
