/*
 * Mutable, serializable form state for a partner tour request, filled in field by field.
 * setTourDay stores the chosen TourDay together with its display text, and two accessors replace
 * unset values with defaults.
 */
package com.garraro.android.core.model

import com.garraro.android.domain.model.tours.TourDay
import java.io.Serializable
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class PartnerTourData : Serializable {

    var listingId: Long? = null

    var tourDayInfo: TourDay? = null

    /**
     * Written only through setTourDay and stays empty until that is called.
     */
    var formattedTourDay: String = ""
        private set

    var inquirySource: InquirySource? = null

    var isVideoTour: Boolean = false

    var videoAppPreference: Int? = null

    var preferredContactMethod: List<Boolean> = listOf()

    var firstName: String? = null
    var lastName: String? = null
    var emailAddress: String? = null
    var countryCode: CountryCode = CountryCode.UNITED_STATES
    var phoneNumber: String? = null

    var notesForAgent: String? = null

    var videoAppContactInfo: String? = null

    var agentId: String? = null

    /**
     * Formats the instant in the device's default time zone, so the weekday shown can differ from
     * the UTC day; the pattern gives a short weekday, short month and day of month, with no year.
     */
    fun setTourDay(tourDay: TourDay) {
        tourDayInfo = tourDay
        formattedTourDay =
            DateTimeFormatter
                .ofPattern("EEE, MMM d")
                .format(
                    LocalDateTime.ofInstant(
                        tourDay.date,
                        ZoneId.systemDefault()
                    )
                )
    }

    /**
     * Falls back to 0 when listingId is unset.
     */
    fun listingId(): Long = listingId ?: 0L
    /**
     * An unset source counts as the embedded form.
     */
    fun inquirySource() = inquirySource ?: InquirySource.LDP_EMBEDDED_FORM
}
