/*
 * Produces the support phone number to display, preferring the business-market phone fetched for a
 * market and falling back to the given team phone.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.repo.TourRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetSupportPhoneNumberUseCase @Inject constructor(
    val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val tourRepository: TourRepository
) {
    fun getSingle(marketId: Long?, teamPhone: String?): Single<String> {
        // Both values are required; if either is null, the result is an empty string and no
        // request is made.
        return if (marketId != null && teamPhone != null) {
            tourRepository.getBusinessMarketPhone(marketId = marketId.toString()).map {
                // A null or blank display number is replaced by the team phone.
                it.phoneNumberForDisplay.takeIf { !it.isNullOrBlank() } ?: teamPhone
            }.onErrorReturn {
                // Any request error also yields the team phone.
                teamPhone ?: ""
            }
        } else {
            Single.just("")
        }
    }
}
