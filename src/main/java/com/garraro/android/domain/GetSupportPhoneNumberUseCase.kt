/*
 * Resolves a support phone number for a market as an RxJava Single. The market phone from the
 * repository comes first, then the team phone from the cached checkout data, then the configured
 * backup number.
 */
package com.garraro.android.domain

import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.configs.PhoneNumberConfig
import com.garraro.android.repo.TourRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetSupportPhoneNumberUseCase @Inject constructor(
    val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val tourRepository: TourRepository,
    private val phoneNumberConfig: PhoneNumberConfig
) {
    fun getSingle(marketId: Long?): Single<String> {
        return when (marketId) {
            // A null market id returns an empty string without any repository call.
            null -> Single.just("")
            else -> {
                tourRepository.getBusinessMarketPhone(marketId.toString())
                    .flatMap { businessMarketPhoneData ->
                        // Prefer the market phone; otherwise fall back to the cached team phone or the backup number.
                        if (businessMarketPhoneData.phoneNumberForDisplay.isNotBlank()) {
                            Single.just(businessMarketPhoneData.phoneNumberForDisplay)
                        } else {
                            // An empty cache Maybe makes toSingle emit NoSuchElementException. The
                            // backup number therefore covers only a cached entry whose team phone
                            // is null.
                            tourCheckoutCacheUseCase.getCacheDataMaybe().toSingle().map {
                                it.tourListAddResult.tourHomeData?.teamPhone
                                    ?: phoneNumberConfig.backupSupportPhoneNumber
                            }
                        }
                    }
            }
        }
    }
}
