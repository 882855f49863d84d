/*
 * Sealed event set for the BTC bottom sheet, holding only a resend-code click.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

sealed class BtcBottomSheetEvent {
    object OnResendCodeClick : BtcBottomSheetEvent()
}
