/*
 * Builds seller-flow property details from a home and hands them to
 * SetPropertyDetailsExtrasUseCase. The street and full address come from VisibilityHelper, and the
 * postal code is read directly from the home's address.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases

import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.responses.SyhPropertyDetailsResponse
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.VisibilityHelper

import javax.inject.Inject

class GetPropertyDetailsUseCase @Inject constructor(
    private val setPropertyDetailsExtrasUseCase: SetPropertyDetailsExtrasUseCase,
    private val visibilityHelper: VisibilityHelper
) {
    suspend operator fun invoke(home: IHome): SyhPropertyDetailsResponse {
        val propertyDetails = SyhPropertyDetails(
            home.propertyId.toString(),
            visibilityHelper.getStreetAddressForDisplay(home),
            home.address.postalCode,
            visibilityHelper.getFullAddress(home)
        )
        // If the eligibility lookup fails, the error comes back inside the response instead of
        // being thrown.
        return setPropertyDetailsExtrasUseCase.invoke(propertyDetails)
    }

}
