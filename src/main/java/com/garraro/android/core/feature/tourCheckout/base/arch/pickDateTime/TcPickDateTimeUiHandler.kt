/*
 * Declares the picker's callbacks: choosing a date or time, going back, the call to action, and
 * retrying or acknowledging loading errors. trivial overrides every one as a no-op.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel

import java.time.LocalDate

interface TcPickDateTimeUiHandler {
    fun onDateClick(date: LocalDate)

    fun onTimeClick(time: BtcTourTimeDisplayModel)

    fun onNavigateBack()

    /**
     * Of the two overloads, this one receives no selection, so an implementation must read the
     * chosen time from its own state.
     */
    fun onCtaClick()

    /**
     * Called when the cta is tapped, with the currently [selectedTime].
     */
    fun onCtaClick(selectedTime: BtcTourTimeDisplayModel)

    fun onRetryDateTimeErrorClick()

    fun onOkTimeLoadingErrorClick()

    companion object {
        val trivial = object : TcPickDateTimeUiHandler {
            override fun onDateClick(date: LocalDate) {
            }

            override fun onTimeClick(time: BtcTourTimeDisplayModel) {
            }

            override fun onNavigateBack() {
            }

            override fun onCtaClick() {
            }

            override fun onCtaClick(selectedTime: BtcTourTimeDisplayModel) {
            }

            override fun onRetryDateTimeErrorClick() {
            }

            override fun onOkTimeLoadingErrorClick() {
            }
        }
    }
}
