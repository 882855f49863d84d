package com.garraro.android.core.feature.multisteptourcheckout.builder.domain

import com.garraro.android.core.feature.ldp.builder.service.BuilderContactPreferences
import com.garraro.android.core.feature.ldp.builder.service.BusinessInfo
import com.garraro.android.core.feature.ldp.builder.service.takingBuilderLeads
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType

/**
 * Builder tour form only when the business takes builder leads; otherwise the standard flow.
 */
fun BusinessInfo.toBuilderTourState(
    listingId: Long,
    phoneNumber: String,
    datePickerData: DatePickerData,
    builderName: String,
): BuilderTourCheckoutFormUseCase.State =
    if (takingBuilderLeads) {
        contactPreferences.toBuilderTourCheckoutState(
            listingId = listingId,
            phoneNumber = phoneNumber,
            datePickerData = datePickerData,
            builderName = builderName,
        )
    } else {
        BuilderTourCheckoutFormUseCase.State.Standard
    }

/**
 * A null receiver or tour == false also yields Standard.
 */
fun BuilderContactPreferences?.toBuilderTourCheckoutState(
    listingId: Long,
    phoneNumber: String,
    datePickerData: DatePickerData,
    builderName: String,
): BuilderTourCheckoutFormUseCase.State =
    if (this == null || !tour) {
        BuilderTourCheckoutFormUseCase.State.Standard
    } else {
        // Keep only NORMAL days, as local dates in the listing's zone, earliest first; two days on
        // the same local date both stay in the list.
        val availableDates =
            datePickerData.tourDays
                .asSequence()
                .filter { it.availabilityType == TourTimeAvailabilityType.NORMAL }
                .map { it.date }
                .map { it.atZone(datePickerData.zoneId).toLocalDate() }
                .sorted()
                .toList()

        // first() cannot throw here, since each date came from a tour day; a date with no NORMAL
        // times maps to an empty list.
        val availableTimesByDate =
            availableDates.associateWith { date ->
                datePickerData.tourDays
                    .first { it.date.atZone(datePickerData.zoneId).toLocalDate() == date }
                    .times
                    .filter { it.availabilityType == TourTimeAvailabilityType.NORMAL }
                    .map { it.date.atZone(datePickerData.zoneId).toLocalTime() }
                    .sorted()
            }

        // With no bookable days, fall back to Standard rather than show an empty picker.
        if (availableDates.isEmpty()) {
            BuilderTourCheckoutFormUseCase.State.Standard
        } else {
            BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState(
                availableDates = availableDates,
                selectedDate = availableDates.first(),
                availableTimesByDate = availableTimesByDate,
                builderDisplayName = builderName,
            )
        }
    }
