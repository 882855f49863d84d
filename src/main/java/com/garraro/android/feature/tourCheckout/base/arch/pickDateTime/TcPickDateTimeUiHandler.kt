/*
 * Declares the events of the date-and-time picker screen: date and time taps, the CTA, retry and
 * acknowledgement of loading errors, back navigation and the screen-loaded signal.
 */
package com.garraro.android.feature.tourCheckout.base.arch.pickDateTime

import com.garraro.android.feature.tourCheckout.brokerage.pickDateTime.BtcTourTimeDisplayModel

import java.time.LocalDate

interface TcPickDateTimeUiHandler {
    fun onDateClick(date: LocalDate)
    fun onTimeClick(time: BtcTourTimeDisplayModel)
    fun onCtaClick()
    /**
     * Overload that receives the chosen time as an argument, unlike the no-argument form above it.
     */
    fun onCtaClick(selectedTime: BtcTourTimeDisplayModel)
    fun onRetryDateTimeErrorClick()
    fun onOkTimeLoadingErrorClick()

    fun onNavigateBack()

    /**
     * Raised once the picker screen has been loaded, separately from any tap.
     */
    fun onPickDateTimeScreenLoaded()

    companion object {
        // Every method does nothing, for places that need a handler but should react to no event.
        val trivial = object : TcPickDateTimeUiHandler {
            override fun onDateClick(date: LocalDate) { }
            override fun onTimeClick(time: BtcTourTimeDisplayModel) { }
            override fun onCtaClick() { }
            override fun onCtaClick(selectedTime: BtcTourTimeDisplayModel) { }
            override fun onRetryDateTimeErrorClick() { }
            override fun onOkTimeLoadingErrorClick() { }
            override fun onNavigateBack() { }
            override fun onPickDateTimeScreenLoaded() { }
        }
    }
}
