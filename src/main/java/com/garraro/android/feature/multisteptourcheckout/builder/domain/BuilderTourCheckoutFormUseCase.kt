/*
 * Builds the state for a builder tour checkout form and sends builder leads.
 * getBuilderTourCheckoutState combines the listing's tour date-picker data with its on-market
 * conversion info. It then narrows through experience data, business info, the lead-taking check
 * and the tour contact preference, and any failed step yields Standard. When tours are allowed,
 * days and times with NORMAL availability are converted in the picker's zone and sorted into a
 * day-to-times map. submitBuilderLead forwards the form fields to the repository.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.domain

import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.feature.ldp.builder.repository.BuilderRepository
import com.garraro.android.feature.ldp.builder.service.BuilderContactPreferences
import com.garraro.android.feature.ldp.builder.service.BusinessInfo
import com.garraro.android.feature.ldp.builder.service.ExperienceData
import com.garraro.android.feature.ldp.builder.service.getTakingBuilderLeads
import com.garraro.android.model.InquirySource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import redfin.search.protos.DetailsPageType

class BuilderTourCheckoutFormUseCase @Inject constructor(
    private val builderRepository: BuilderRepository,
    private val builderUseCase: BuilderUseCase,
    private val tourUseCase: TourUseCase
) {

    /**
     * Passes every argument in the same order to BuilderRepository.submitBuilderLead. The
     * community id, tour date and tour time default to null for callers that have none.
     */
    fun submitBuilderLead(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        notesForAgent: String?,
        inquiryChannel: Int,
        inquirySource: Int,
        listingId: Long,
        communitySourceInternalId: Long? = null,
        tourDate: String? = null,
        tourTime: String? = null
    ): Completable {
        return builderRepository.submitBuilderLead(
            firstName,
            lastName,
            email,
            phoneNumber,
            notesForAgent,
            inquiryChannel,
            inquirySource,
            listingId,
            communitySourceInternalId,
            tourDate,
            tourTime
        )
    }

    fun getBuilderTourCheckoutState(
        propertyId: Long,
        listingId: Long,
        pageType: DetailsPageType
    ): Single<State> {
        // zipWith emits only after both Singles succeed, so an error from either source fails the
        // whole result. The map then runs once with the pair.
        return tourUseCase.getDatePickerData(listingId)
            .zipWith(builderUseCase.getOnMarketCustomerConversionInfo(propertyId, listingId, pageType))
            .map { (dateData, conversionData) ->
                when (val experienceData = conversionData.experienceData) {
                    is ExperienceData -> when (val businessInfo = experienceData.businessInfo) {
                        is BusinessInfo -> toBuilderTourState(
                            businessInfo,
                            listingId,
                            conversionData.phoneNumber,
                            dateData,
                            conversionData.builderName
                        )
                        else -> State.Standard
                    }
                    else -> State.Standard
                }
            }
    }

    private fun toBuilderTourState(
        businessInfo: BusinessInfo,
        listingId: Long,
        phoneNumber: String?,
        datePickerData: DatePickerData,
        builderName: String
    ): State {
        // The result of getTakingBuilderLeads alone decides between the tour checkout path and
        // Standard.
        return if (businessInfo.getTakingBuilderLeads()) {
            val preferences = businessInfo.contactPreferences
            toBuilderTourCheckoutState(preferences, listingId, phoneNumber, datePickerData, builderName)
        } else {
            State.Standard
        }
    }

    private fun toBuilderTourCheckoutState(
        contactPreferences: BuilderContactPreferences?,
        listingId: Long,
        phoneNumber: String?,
        datePickerData: DatePickerData,
        builderName: String
    ): State {
        // A null contactPreferences takes the else branch, as does a false tour flag.
        return when (contactPreferences) {
            is BuilderContactPreferences ->
                if (contactPreferences.tour) {
                    // Only NORMAL days are kept. Each date is turned into a calendar date in
                    // datePickerData.zoneId, so the day shown depends on that zone. Sorting makes
                    // the list ascending.
                    val days = datePickerData.tourDays
                        .asSequence()
                        .filter { it.availabilityType == TourTimeAvailabilityType.NORMAL }
                        .map { it.date }
                        .map { date -> date.atZone(datePickerData.zoneId).toLocalDate() }
                        .sorted()
                        .toList()

                    // For each kept day this takes the first tourDays entry, of any availability,
                    // whose zoned date matches. The first call cannot come up empty, because every
                    // day was derived from this same list.
                    val daysToTimeMap = days.associateWith { localDate ->
                        val tourDay = datePickerData.tourDays.first {
                            localDate == it.date
                                .atZone(datePickerData.zoneId)
                                .toLocalDate()
                        }
                        // A day's times are filtered to NORMAL, converted to local times in the
                        // same zone and sorted. A day whose times are all non-NORMAL maps to an
                        // empty list.
                        tourDay.times
                            .filter { it.availabilityType == TourTimeAvailabilityType.NORMAL }
                            .map { date ->
                                date.date.atZone(datePickerData.zoneId).toLocalTime()
                            }
                            .sorted()
                    }

                    // Because days is sorted, selectedDate is the earliest available day. Fields
                    // not passed, such as selectedTime and isLoading, keep their defaults.
                    if (days.isNotEmpty()) {
                        State.BuilderTourCheckoutState(
                            daysToTimeMap = daysToTimeMap,
                            days = days,
                            selectedDate = days.first(),
                            builderName = builderName
                        )
                    } else {
                        State.Standard
                    }
                } else {
                    State.Standard
                }
            else -> State.Standard
        }
    }

    /**
     * Standard means no builder tour checkout is offered. BuilderTourCheckoutState carries the
     * whole form.
     */
    sealed class State {
        object Standard : State()

        /**
         * selectedDate and selectedTime default to the current date and time when the object is
         * built. The first-name, last-name and email error texts start as an empty string rather
         * than null, while the phone error starts as null.
         */
        data class BuilderTourCheckoutState(
            val days: List<LocalDate> = emptyList(),
            val selectedDate: LocalDate = LocalDate.now(),
            val selectedTime: LocalTime = LocalTime.now(),
            val daysToTimeMap: Map<LocalDate, List<LocalTime>> = emptyMap(),
            val isLoading: Boolean = true,
            val firstName: String = "",
            val lastName: String = "",
            val email: String = "",
            val phoneNumber: String = "",
            val isLoggedIn: Boolean = false,
            val messageToBuilder: String = "",
            val firstNameHasFocused: Boolean = false,
            val lastNameHasFocused: Boolean = false,
            val emailHasFocused: Boolean = false,
            val phoneNumberHasFocused: Boolean = false,
            val firstNameErrorText: String? = "",
            val lastNameErrorText: String? = "",
            val emailErrorText: String? = "",
            val phoneNumberErrorText: String? = null,
            val builderName: String = "",
            val listingId: Long? = null,
            val inquirySource: InquirySource? = null,
            val inquiryChannel: InquiryChannel? = null,
            val isVideoTour: Boolean = false,
            val submitted: Boolean = false,
            val submittedSuccessfully: Boolean = true,
            val address: String = ""
        ) : State() {
            /**
             * Only null counts as no error. With the defaults, firstNameErrorText is "", so a
             * fresh state returns false until each error text is set to null.
             */
            fun isFormValid() = (
                firstNameErrorText == null &&
                    lastNameErrorText == null &&
                    emailErrorText == null &&
                    phoneNumberErrorText == null
                )
        }

        /**
         * These messages are plain constants. isFormValid checks only whether the error fields are
         * null, not what text they hold.
         */
        companion object {
            const val firstNameErrorTextValue = "first name is a required field"
            const val lastNameErrorTextValue = "last name is a required field"
            const val emailErrorTextValue = "email is a required field"
            const val phoneNumberErrorTextValue = "phone number is a required field"
        }
    }
}
