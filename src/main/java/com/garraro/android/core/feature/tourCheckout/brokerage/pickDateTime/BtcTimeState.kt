/*
 * Three load phases for the time list: loading, error, loaded.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

enum class BtcTimeState {
    LOADING, ERROR, LOADED
}
