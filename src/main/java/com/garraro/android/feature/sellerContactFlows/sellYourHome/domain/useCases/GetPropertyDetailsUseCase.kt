/*
 * Builds the sell-your-home property details for a home and returns them with their extras filled
 * in. It takes the property id and postal code from the home and both addresses from the
 * visibility helper, then passes the details to the extras use case.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases

import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.responses.SyhPropertyDetailsResponse
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.VisibilityHelper

import javax.inject.Inject

class GetPropertyDetailsUseCase @Inject constructor(
    private val setPropertyDetailsExtrasUseCase: SetPropertyDetailsExtrasUseCase,
    private val visibilityHelper: VisibilityHelper
) {
    suspend operator fun invoke(home: IHome): SyhPropertyDetailsResponse {
        val propertyId = home.propertyId.toString()
        // The street and full addresses come from the visibility helper, not straight from the
        // home's address.
        val streetAddress = visibilityHelper.getStreetAddressForDisplay(home)
        val zipcode = home.address.postalCode
        val fullAddress = visibilityHelper.getFullAddress(home)
        return setPropertyDetailsExtrasUseCase(
            SyhPropertyDetails(
                propertyId, streetAddress, zipcode, fullAddress
            )
        )
    }
}
