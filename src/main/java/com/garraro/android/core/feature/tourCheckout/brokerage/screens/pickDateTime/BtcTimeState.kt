/*
 * Status of the time list within the Loaded picker state.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime

enum class BtcTimeState {
    LOADING, ERROR, LOADED
}
