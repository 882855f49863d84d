/*
 * Decides whether a listing's details page shows the builder tour scheduler or the standard tour
 * UI. It fetches the tour date picker data and the builder conversion info together, then combines
 * them into a TourState. A Builder state comes out only when the info has the builder lead
 * experience type, the builder is taking leads, its contact preferences allow tours, and at least
 * one day has normal availability. Every other case falls back to Standard. The Builder state
 * carries sorted days, sorted times for each day, CTA flags taken from the email and phone
 * preferences, and the rounded-button flag.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.feature.ldp.builder.service.BuilderContactPreferences
import com.garraro.android.core.feature.ldp.builder.service.BusinessInfo
import com.garraro.android.core.feature.ldp.builder.service.takingBuilderLeads
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import redfin.search.protos.DetailsPageType

class BuilderTourLdpUseCase
@Inject
constructor(
        private val builderUseCase: BuilderUseCase,
        private val tourUseCase: TourUseCase,
        private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase,
) {
    // Builder holds everything the builder tour scheduler renders, and Standard is the fallback
    // for every case that fails a check.
    sealed class TourState {
        /**
         * Only days, selectedDate, zoneId, selectedTourButtonIndex, phoneNumber and
         * showRoundedButtons lack defaults; toBuilderTourState leaves shouldShowTourCTA at its
         * default of true.
         */
        data class Builder(
                val days: List<LocalDate>,
                val selectedDate: LocalDate,
                val zoneId: ZoneId,
                val selectedTourButtonIndex: Int,
                val phoneNumber: String?,
                val daysToTimesMap: Map<LocalDate, List<LocalTime>> = emptyMap(),
                val shouldShowTourCTA: Boolean = true,
                val shouldShowAAQCTA: Boolean = true,
                val shouldShowPhoneCallCTA: Boolean = true,
                val showRoundedButtons: Boolean,
        ) : TourState()

        object Standard : TourState()
    }

    fun getTourState(
            propertyId: Long,
            listingId: Long,
            pageType: DetailsPageType,
            home: IHome,
    ): Single<TourState> {
        // zipWith emits only after both Singles succeed, and an error from either one fails the
        // whole result.
        return tourUseCase
                .getDatePickerData(listingId)
                .zipWith(builderUseCase.getOnMarketCustomerConversionInfo(propertyId, listingId, pageType))
                .map { (datePickerData, info) ->
                    if (info.isZillowBuilderLeadExperienceType()) {
                        // A null experienceData or businessInfo yields Standard even when the
                        // experience type matches.
                        info.experienceData?.businessInfo?.toBuilderTourState(
                                        info.phoneNumber,
                                        datePickerData,
                                        home,
                                )
                                ?: TourState.Standard
                    } else {
                        TourState.Standard
                    }
                }
    }

    // takingBuilderLeads is a nullable Boolean, and the takeIf check treats null the same as
    // false, so both give Standard.
    private fun BusinessInfo.toBuilderTourState(
            phoneNumber: String?,
            datePickerData: DatePickerData,
            home: IHome,
    ) =
            this.takingBuilderLeads?.takeIf { it }?.let {
                this.contactPreferences.toBuilderTourState(phoneNumber, datePickerData, home)
            }
                    ?: TourState.Standard

    private fun BuilderContactPreferences?.toBuilderTourState(
            phoneNumber: String?,
            datePickerData: DatePickerData,
            home: IHome,
    ): TourState {
        // Null preferences, or preferences with tour set to false, give Standard. Days keep only
        // NORMAL entries, converted to local dates in the picker's zone and sorted ascending.
        return this?.takeIf { it.tour }?.let { preferences ->
            val days =
                    datePickerData.tourDays
                            .asSequence()
                            .filter { it.availabilityType == TourTimeAvailabilityType.NORMAL }
                            .map { it.date }
                            .map { it.atZone(datePickerData.zoneId).toLocalDate() }
                            .sorted()
                            .toList()
            // Each day looks up its tour day with first, which cannot miss because the days came
            // from the same list. Its times are reduced to NORMAL slots as local times in
            // ascending order, so a day may map to an empty list.
            val daysToTimesMap =
                    days.associateWithTo(mutableMapOf()) { day ->
                        datePickerData.tourDays
                                .first { it.date.atZone(datePickerData.zoneId).toLocalDate() == day }
                                .times
                                .asSequence()
                                .filter { it.availabilityType == TourTimeAvailabilityType.NORMAL }
                                .map { it.date.atZone(datePickerData.zoneId).toLocalTime() }
                                .sorted()
                                .toList()
                    }
            // If no NORMAL day is left, the result is Standard. For example, three tour days with
            // one unavailable give two days, and the earlier one becomes selectedDate at button
            // index 0.
            days.takeIf { it.isNotEmpty() }?.let {
                TourState.Builder(
                        days = days,
                        selectedDate = days.first(),
                        zoneId = datePickerData.zoneId,
                        selectedTourButtonIndex = 0,
                        phoneNumber = phoneNumber,
                        daysToTimesMap = daysToTimesMap,
                        shouldShowAAQCTA = preferences.email,
                        shouldShowPhoneCallCTA = preferences.phone,
                        showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home),
                )
            }
        }
                ?: TourState.Standard
    }
}
