/*
 * Holds one tour time slot for display. By default it is a classic slot: isBin is false and there
 * is no binDate.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickDateTime

import com.garraro.android.feature.multisteptourcheckout.uiModels.BinData
import java.util.Date

data class BtcTourTimeDisplayModel(
    val date: Date,
    val localTime: String,
    val isBin: Boolean = false,
    val binDate: BinData? = null,
)
