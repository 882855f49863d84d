/*
 * A tour time slot to display: date, local time text, and bin flag with BinData, by default false
 * and null.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BinData

import java.util.Date

data class BtcTourTimeDisplayModel(
    val date: Date,
    val localTime: String,
    val isBin: Boolean = false,
    val binDate: BinData? = null
)
