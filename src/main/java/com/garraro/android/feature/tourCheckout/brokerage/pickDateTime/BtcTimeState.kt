/*
 * Tracks the three phases of the time list: still loading, failed, or loaded.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickDateTime

internal enum class BtcTimeState {
    LOADING,
    ERROR,
    LOADED,
}
