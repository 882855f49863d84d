/*
 * Resolves the phone number this screen exposes: the team phone from the cached tour checkout
 * data, or the configured backup number when the cache is empty or holds no team phone. The value
 * starts as an empty string and is replaced once the lookup emits.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.configs.PhoneNumberConfig
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BlockUserViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    phoneNumberConfig: PhoneNumberConfig
) : BaseViewModel(statsDUseCase) {

    var phoneNumber by mutableStateOf("")
        private set

    init {
        val getPhoneNumber = tourCheckoutCacheUseCase
            .cacheDataMaybe
            .map { cacheData ->
                cacheData.tourListAddResult.tourHomeData?.teamPhone ?: phoneNumberConfig.backupSupportPhoneNumber
            }
            .switchIfEmpty(Single.just(phoneNumberConfig.backupSupportPhoneNumber))

        getPhoneNumber.subscribeScoped {
            phoneNumber = it
        }
    }
}
