/*
 * Supplies the support phone number shown on the blocked-user screen, resolved once when the view
 * model is built.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.multisteptourcheckout.configs.PhoneNumberConfig
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BlockUserViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    phoneNumberConfig: PhoneNumberConfig
) : BaseViewModel(statsDUseCase) {

    /**
     * Stays blank until the cache lookup emits.
     */
    var phoneNumber by mutableStateOf("")
        private set

    init {
        // Uses the cached tour's team phone when present. It falls back to the configured backup
        // number both when tourHomeData or teamPhone is null and when the cache emits nothing.
        tourCheckoutCacheUseCase.cacheDataMaybe
            .map { cacheData -> cacheData.tourListAddResult.tourHomeData?.teamPhone ?: phoneNumberConfig.backupSupportPhoneNumber }
            .switchIfEmpty(Single.just(phoneNumberConfig.backupSupportPhoneNumber))
            .subscribeScoped { phoneNumber = it }
    }
}
