/*
 * Makes sure property details carry extras before the seller flow uses them. Extras already on the
 * details are kept; otherwise they are built from the repository's eligibility result for the
 * property id. The details are returned as a copy holding the chosen extras, with an error
 * attached only when the lookup threw.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases

import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetailsExtras
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.responses.SyhPropertyDetailsResponse
import com.garraro.android.core.repo.sellerConsult.SellerConsultRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPropertyDetailsExtrasUseCase @Inject constructor(
    private val repository: SellerConsultRepository
) {

    companion object {
        private val defaultExtras = SyhPropertyDetailsExtras(false, false, false, false)
    }

    suspend operator fun invoke(
        propertyDetails: SyhPropertyDetails
    ): SyhPropertyDetailsResponse = withContext(Dispatchers.Main) {
        // This is set only in the catch block. A missing id or a null result from create leaves it
        // null, so no error is reported for those cases.
        var exception: Exception? = null
        // Fall back to the default extras when the property has no id, the lookup yields nothing, or it fails
        val extras: SyhPropertyDetailsExtras = propertyDetails.extras ?: try {
            propertyDetails.propertyId?.let {
                SyhPropertyDetailsExtras.create(
                    repository.getRedfinNowEligibility(it)
                )
            } ?: defaultExtras
        } catch (e: Exception) {
            exception = e
            defaultExtras
        }
        val result = SyhPropertyDetailsResponse(
            propertyDetails.copy(extras = extras),
            exception?.let { ResponseError(throwable = it) }
        )
        return@withContext result
    }
}
