/*
 * Declares the click callbacks for a tour card: picking a date, scheduling, and submitting an
 * offer.
 */
package com.garraro.android.core.compose.home

import java.time.LocalDate

interface KeyListingLdpTourCardUiHandler {
    fun onDateClick(date: LocalDate)
    fun onScheduleClick()
    fun onSubmitAnOfferClick()

    companion object {
        // Handler whose three callbacks do nothing, for use where clicks need no response.
        val trivial: KeyListingLdpTourCardUiHandler = object : KeyListingLdpTourCardUiHandler {
            override fun onDateClick(date: LocalDate) {
            }

            override fun onScheduleClick() {
            }

            override fun onSubmitAnOfferClick() {
            }
        }
    }
}
