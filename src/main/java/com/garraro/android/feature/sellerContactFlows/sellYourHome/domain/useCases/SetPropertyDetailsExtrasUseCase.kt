/*
 * Fills in the extra flags of property details and returns the updated details together with any
 * error. Extras already present are kept. Otherwise they are built from the repository's
 * eligibility lookup by property id, or set to all-false defaults when there is no id. The work
 * runs on the main dispatcher.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases

import com.garraro.android.domain.model.ResponseError
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetailsExtras
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.responses.SyhPropertyDetailsResponse
import com.garraro.android.repo.sellerConsult.SellerConsultRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPropertyDetailsExtrasUseCase @Inject constructor(
    private val repository: SellerConsultRepository
) {

    companion object {
        /**
         * These all-false flags are used when there is no property id or the lookup throws.
         */
        private val defaultExtras = SyhPropertyDetailsExtras(false, false, false, false)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(propertyDetails: SyhPropertyDetails): SyhPropertyDetailsResponse =
        withContext(Dispatchers.Main) {
            var error: ResponseError? = null

            val extras: SyhPropertyDetailsExtras = try {
                // Existing extras skip the repository call. A null id falls through to the
                // defaults without a lookup.
                propertyDetails.extras ?: propertyDetails.propertyId?.let {
                    val eligibility = repository.getRedfinNowEligibility(it)
                    SyhPropertyDetailsExtras.create(eligibility)
                } ?: defaultExtras
            } catch (exception: Exception) {
                // The exception is not thrown. It is returned in the response next to the default
                // extras.
                error = ResponseError(throwable = exception)
                defaultExtras
            }

            // The error is null whenever no exception was caught, including when the defaults came
            // from a missing id.
            SyhPropertyDetailsResponse(propertyDetails.copy(extras = extras), error)
        }
}
