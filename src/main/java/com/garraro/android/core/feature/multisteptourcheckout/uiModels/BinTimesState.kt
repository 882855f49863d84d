/*
 * Three singleton Parcelable states for bin times: loading, filled out, or not yet filled out.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BinTimesState: Parcelable {
    @Parcelize
    object FilledOut: BinTimesState()
    @Parcelize
    object Loading: BinTimesState()
    @Parcelize
    object NotFilledOut: BinTimesState()
}
