/*
 * Closed set of bottom-sheet events; its only case, OnResendCodeClick, carries no data.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

sealed class BtcBottomSheetEvent {
    object OnResendCodeClick : BtcBottomSheetEvent()
}
