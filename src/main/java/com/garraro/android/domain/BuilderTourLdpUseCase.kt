/*
 * Decides whether a listing page shows the standard tour flow or a builder tour picker.
 * getTourState pairs the tour date-picker data with the builder conversion info. It falls back to
 * Standard unless four things hold: the response is the builder-lead experience type, business
 * info is present, the builder is taking leads, and its contact preferences allow tours. A Builder
 * state holds only NORMAL-availability days and times, shown as local values in the picker's zone.
 * The first day is preselected.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.feature.ldp.builder.service.BuilderContactPreferences
import com.garraro.android.feature.ldp.builder.service.BusinessInfo
import com.garraro.android.feature.ldp.builder.service.getTakingBuilderLeads
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import redfin.search.protos.DetailsPageType

class BuilderTourLdpUseCase @Inject constructor(
    private val builderUseCase: BuilderUseCase,
    private val tourUseCase: TourUseCase,
) {
    /**
     * Standard means the regular tour UI. Builder carries everything the builder picker needs.
     * shouldShowTourCTA is never passed here, so it keeps its default of true.
     */
    sealed class TourState {
        object Standard : TourState()
        data class Builder(
            val days: List<LocalDate>,
            val selectedDate: LocalDate,
            val zoneId: ZoneId,
            val selectedTourButtonIndex: Int,
            val phoneNumber: String?,
            val daysToTimesMap: Map<LocalDate, List<LocalTime>> = emptyMap(),
            val shouldShowTourCTA: Boolean = true,
            val shouldShowAAQCTA: Boolean = true,
            val shouldShowPhoneCallCTA: Boolean = true
        ) : TourState()
    }

    /**
     * zipWith emits one pair only after both Singles succeed. An error from either source fails
     * the whole result.
     */
    fun getTourState(
        propertyId: Long,
        listingId: Long,
        pageType: DetailsPageType
    ): Single<TourState> = tourUseCase.getDatePickerData(listingId).zipWith(
        builderUseCase.getOnMarketCustomerConversionInfo(
            propertyId,
            listingId,
            pageType
        )
    ).map { (datePickerData, customerConversionInfoResponse) ->
        if (!customerConversionInfoResponse.isZillowBuilderLeadExperienceType) return@map TourState.Standard
        // A null experienceData or businessInfo ends in Standard through the elvis below.
        val businessInfo = customerConversionInfoResponse.experienceData?.businessInfo
        businessInfo?.toBuilderTourState(
            listingId,
            customerConversionInfoResponse.phoneNumber,
            datePickerData
        ) ?: TourState.Standard
    }

    /**
     * When getTakingBuilderLeads() returns false, the contact preferences are never consulted.
     */
    private fun BusinessInfo.toBuilderTourState(
        listingId: Long,
        builderPhoneNumber: String?,
        datePickerData: DatePickerData
    ) =
        if (getTakingBuilderLeads())
            contactPreferences.toBuilderTourState(
                listingId,
                builderPhoneNumber,
                datePickerData
            )
        else TourState.Standard

    private fun BuilderContactPreferences?.toBuilderTourState(
        listingId: Long,
        builderPhoneNumber: String?,
        datePickerData: DatePickerData
    ): TourState {
        // Missing preferences and preferences with tour turned off both mean no builder picker.
        if (this == null) return TourState.Standard
        if (!tour) return TourState.Standard

        // Each instant is converted in the picker's zone before sorting. So an instant late in the
        // UTC day can land on the previous local date in a zone west of UTC.
        val standardAvailableTourDays = datePickerData.tourDays.asSequence().filter {
            it.availabilityType == TourTimeAvailabilityType.NORMAL
        }.map { it.date }.map { instant ->
            instant.atZone(datePickerData.zoneId).toLocalDate()
        }.sorted().toList()

        // The first call always finds a match, because every key was derived from a tourDays
        // entry. The first entry with that local date supplies the times, which are filtered to
        // NORMAL and sorted.
        val daysToValidTimesMap: Map<LocalDate, List<LocalTime>> =
            standardAvailableTourDays.associateWith { tourDay ->
                datePickerData.tourDays
                    .first { it.date.atZone(datePickerData.zoneId).toLocalDate() == tourDay }
                    .times
                    .filter { it.availabilityType == TourTimeAvailabilityType.NORMAL }
                    .map { it.date.atZone(datePickerData.zoneId).toLocalTime() }
                    .sorted()
            }

        // The empty check is what makes first() safe. With no NORMAL days, the standard flow is
        // used instead.
        return if (standardAvailableTourDays.isNotEmpty()) {
            // Index 0 selects the first tour button. The email and phone preferences decide
            // whether the ask-a-question and phone-call buttons appear.
            TourState.Builder(
                standardAvailableTourDays,
                standardAvailableTourDays.first(),
                datePickerData.zoneId,
                0,
                builderPhoneNumber,
                daysToValidTimesMap,
                shouldShowAAQCTA = email,
                shouldShowPhoneCallCTA = phone
            )
        } else TourState.Standard
    }
}
