package com.garraro.android.domain.model.tours

/**
 * Object for storing the phone data of a business market
 */
data class BusinessMarketPhoneData(
    val businessMarketId: Int,
    val id: Int,
    val phoneName: String,
    val phoneNumber: String,
    val phoneNumberForDisplay: String
)
