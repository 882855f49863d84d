/*
 * Decides whether a listing's tour checkout shows a builder-specific form or the standard one, and
 * submits builder leads. getBuilderTourCheckoutState pairs the tour date-picker data with the
 * customer conversion info and passes any business info to toBuilderTourState, which hands off to
 * toBuilderTourCheckoutState. Each step returns State.Standard when its condition fails: no
 * business info, takingBuilderLeads false, no contact preferences or tour false, or no
 * NORMAL-availability days. Otherwise the resulting BuilderTourCheckoutState starts the form with
 * sorted dates, per-date times and the builder name. submitBuilderLead is separate and only
 * forwards form values to the repository.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.domain

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.feature.ldp.builder.repository.BuilderRepository
import com.garraro.android.core.model.InquirySource
import com.garraro.android.domain.model.InquiryChannel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import redfin.search.protos.DetailsPageType
import com.garraro.android.core.feature.ldp.builder.service.BuilderContactPreferences
import com.garraro.android.core.feature.ldp.builder.service.BusinessInfo
import com.garraro.android.core.feature.ldp.builder.service.takingBuilderLeads
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType

class BuilderTourCheckoutFormUseCase @Inject constructor(
    private val builderRepository: BuilderRepository,
    private val builderUseCase: BuilderUseCase,
    private val tourUseCase: TourUseCase
) {
    /**
     * Passes every argument to the repository unchanged and in the same order, so tour date and
     * time stay null unless the caller supplies them.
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
    ): Completable = builderRepository.submitBuilderLead(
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

    /**
     * zipWith emits only after both Singles succeed; if either fails, the returned Single fails
     * and no State is produced.
     */
    fun getBuilderTourCheckoutState(
        propertyId: Long,
        listingId: Long,
        pageType: DetailsPageType
    ): Single<State> =
        tourUseCase.getDatePickerData(listingId).zipWith(
            builderUseCase.getOnMarketCustomerConversionInfo(
                propertyId = propertyId,
                listingId = listingId,
                pageType = pageType
            )
        ).map { (datePickerData, onMarketCustomerConversionInfo) ->
            // Fall back to the standard form when no builder business info is available
            onMarketCustomerConversionInfo.experienceData?.businessInfo?.let { businessInfo ->
                businessInfo.toBuilderTourState(
                    listingId,
                    onMarketCustomerConversionInfo.phoneNumber,
                    datePickerData,
                    onMarketCustomerConversionInfo.builderName
                )
            } ?: State.Standard
        }

    sealed class State {

        data object Standard : State()

        /**
         * Defaults describe an untouched form: isLoading starts true, and the name and email error
         * texts start as empty strings rather than null.
         */
        data class BuilderTourCheckoutState(
            val days: List<LocalDate> = listOf(),
            val selectedDate: LocalDate = LocalDate.now(),
            val selectedTime: LocalTime = LocalTime.now(),
            val daysToTimeMap: Map<LocalDate, List<LocalTime>> = mapOf(),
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
            val address: String = "",
            val haveWeMetData: HaveWeMetDialogData? = null,
            val status: InFlightStatus = InFlightStatus.IDLE,
            val dialogErrorMessage: String? = null
        ) : State() {
            // A field counts as valid only when its error text is null, so an empty string is
            // still an error; with the defaults, firstNameErrorText is "", so this returns false
            // until the error is cleared to null.
            fun isFormValid(): Boolean {
                return firstNameErrorText == null &&
                    lastNameErrorText == null &&
                    emailErrorText == null &&
                    phoneNumberErrorText == null
            }

            // Delegates to the status, so the form accepts actions only while IDLE.
            fun isActionable() = status.isActionable()
        }

        /**
         * Required-field messages; any non-null error text, whatever its value, makes isFormValid
         * false.
         */
        companion object {
            const val firstNameErrorTextValue = "first name is a required field"
            const val lastNameErrorTextValue = "last name is a required field"
            const val emailErrorTextValue = "email is a required field"
            const val phoneNumberErrorTextValue = "phone number is a required field"
        }

        /**
         * SUBMITTING_DATA and LOGGING_IN both block actions through isActionable.
         */
        enum class InFlightStatus {
            IDLE,
            SUBMITTING_DATA,
            LOGGING_IN;

            fun isActionable() = this == IDLE
        }
    }
}

fun BusinessInfo.toBuilderTourState(
    listingId: Long,
    phoneNumber: String,
    datePickerData: DatePickerData,
    builderName: String,
): BuilderTourCheckoutFormUseCase.State =
    if (takingBuilderLeads) {
        // contactPreferences may be null; the nullable-receiver extension below turns that into
        // State.Standard.
        contactPreferences.toBuilderTourCheckoutState(
            listingId = listingId,
            phoneNumber = phoneNumber,
            datePickerData = datePickerData,
            builderName = builderName,
        )
    } else {
        BuilderTourCheckoutFormUseCase.State.Standard
    }

fun BuilderContactPreferences?.toBuilderTourCheckoutState(
    listingId: Long,
    phoneNumber: String,
    datePickerData: DatePickerData,
    builderName: String,
): BuilderTourCheckoutFormUseCase.State =
    if (this == null || !tour) {
        BuilderTourCheckoutFormUseCase.State.Standard
    } else {
        // Keeps NORMAL days, converts each instant to a calendar date in datePickerData.zoneId,
        // then sorts ascending. For example, two NORMAL days that fall on the 5th and 3rd in that
        // zone give [3rd, 5th].
        val availableDates =
            datePickerData.tourDays
                .asSequence()
                .filter { it.availabilityType == TourTimeAvailabilityType.NORMAL }
                .map { it.date }
                .map { it.atZone(datePickerData.zoneId).toLocalDate() }
                .sorted()
                .toList()

        // For each date, takes the first tourDay in list order whose converted date matches,
        // whatever its availabilityType, then keeps its NORMAL times as sorted local times. first
        // cannot throw, since every date came from tourDays. Dates that repeat collapse into one
        // map key.
        val availableTimesByDate =
            availableDates.associateWith { date ->
                datePickerData.tourDays
                    .first { it.date.atZone(datePickerData.zoneId).toLocalDate() == date }
                    .times
                    .filter { it.availabilityType == TourTimeAvailabilityType.NORMAL }
                    .map { it.date.atZone(datePickerData.zoneId).toLocalTime() }
                    .sorted()
            }

        // If no NORMAL day remains, the builder form would have nothing to pick, so the result
        // falls back to Standard.
        if (availableDates.isEmpty()) {
            BuilderTourCheckoutFormUseCase.State.Standard
        } else {
            // The earliest date is preselected. selectedTime and all other fields keep their
            // defaults, including isLoading true.
            BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState(
                days = availableDates,
                selectedDate = availableDates.first(),
                daysToTimeMap = availableTimesByDate,
                builderName = builderName,
            )
        }
    }
