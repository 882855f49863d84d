/*
 * Wraps an optional BusinessMarketPhoneData value, null by default.
 */
package com.garraro.android.domain.model.tours

data class BusinessMarketPhoneDataDTO(
    val businessMarketPhoneData: BusinessMarketPhoneData? = null,
)
