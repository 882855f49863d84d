/*
 * Declares the callbacks a rental promotions UI raises for impressions, tour-date requests and
 * tour scheduling. It also supplies an implementation that ignores them all.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface RentalPromotionsUiHandler {
    fun trackPromotionsImpression()

    fun requestATourDateClick(
        section: String,
        selectedTourDate: Int,
    )

    fun moreTourDatesClick(section: String)

    fun trackPopularityMessagingImpression(section: String)

    fun scheduleATourClick()
}

/**
 * Every method body is empty, so this can be passed wherever a handler is required but clicks and
 * impressions should cause no tracking or navigation.
 */
val trivialRentalPromotionsUiHandler =
    object : RentalPromotionsUiHandler {
        override fun trackPromotionsImpression() {
        }

        override fun requestATourDateClick(
            section: String,
            selectedTourDate: Int,
        ) {
        }

        override fun moreTourDatesClick(section: String) {
        }

        override fun trackPopularityMessagingImpression(section: String) {
        }

        override fun scheduleATourClick() {
        }
    }
