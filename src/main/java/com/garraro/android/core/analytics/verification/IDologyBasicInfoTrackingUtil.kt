/*
 * Records click events for the fields of a basic-info verification form. Each method builds
 * content-area section click data from the inherited helper with a fixed target name and passes it
 * to the tracking controller. When the controller is null, the data is built but nothing is sent.
 */
package com.garraro.android.core.analytics.verification

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.Bouncer

class IDologyBasicInfoTrackingUtil(private val trackingController: TrackingController?, bouncer: Bouncer) : VerificationTrackingUtil(trackingController, bouncer) {

    /**
     * These target strings name the clicked element in the emitted event, so changing one changes
     * what analytics receives.
     */
    companion object {
        private const val STREET_ADDRESS_FIELD_TARGET = "street_address_field"
        private const val CITY_FIELD_TARGET = "city_field"
        private const val ZIPCODE_FIELD_TARGET = "zipcode_field"
        private const val BIRTHDAY_FIELD_TARGET = "birthday_field"
        private const val VERIFICATION_INFO_ICON = "verification_info_icon"
    }

    fun trackStreetAddressClick() {
        val eventData = contentAreaSectionClickEventData(STREET_ADDRESS_FIELD_TARGET)
        trackingController?.legacyTrackEvent(eventData)
    }

    fun trackCityClick() {
        val eventData = contentAreaSectionClickEventData(CITY_FIELD_TARGET)
        trackingController?.legacyTrackEvent(eventData)
    }

    fun trackZipCodeClick() {
        val eventData = contentAreaSectionClickEventData(ZIPCODE_FIELD_TARGET)
        trackingController?.legacyTrackEvent(eventData)
    }

    fun trackBirthdayClick() {
        val eventData = contentAreaSectionClickEventData(BIRTHDAY_FIELD_TARGET)
        trackingController?.legacyTrackEvent(eventData)
    }

    /**
     * Targets the info icon rather than a form field.
     */
    fun trackVerificationInfoClick() {
        val eventData = contentAreaSectionClickEventData(VERIFICATION_INFO_ICON)
        trackingController?.legacyTrackEvent(eventData)
    }
}
