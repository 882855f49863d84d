/*
 * Holds one tour time slot: its date, a local time string, and an optional bin flag and bin data.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BinData
import java.util.Date

data class BtcTourTimeDisplayModel(
    val date: Date,
    val localTime: String,
    val isBin: Boolean = false,
    val binDate: BinData? = null,
)
