/*
 * Finds the support phone number to show for a market. It falls back from the market's business
 * phone, to the cached tour's team phone, to a configured backup number.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.multisteptourcheckout.configs.PhoneNumberConfig
import com.garraro.android.core.repo.TourRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LegacyGetSupportPhoneNumberUseCase @Inject constructor(
    @SuppressWarnings("MemberVisibilityCanBePrivate") val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val tourRepository: TourRepository,
    @SuppressWarnings("MemberVisibilityCanBePrivate") internal val phoneNumberConfig: PhoneNumberConfig
) {

    fun getSingle(marketId: Long?): Single<String> {
        // With no market id, emits an empty string and makes no request.
        marketId ?: return Single.just("")
        return tourRepository.getBusinessMarketPhone(marketId.toString())
            .flatMap { businessMarketData ->
                businessMarketData.phoneNumberForDisplay.let { phoneNumber ->
                    if (phoneNumber.isBlank()) {
                        // A blank market phone turns to the cached tour data. If the cache Maybe
                        // is empty, toSingle makes the Single fail; the backup number covers only
                        // a missing team phone.
                        tourCheckoutCacheUseCase.cacheDataMaybe
                            .toSingle()
                            .map { cacheData ->
                                cacheData.tourListAddResult.tourHomeData?.teamPhone
                                    ?: phoneNumberConfig.backupSupportPhoneNumber
                            }
                    } else {
                        Single.just(phoneNumber)
                    }
                }
            }
    }
}
