/*
 * Wraps a rent API repository and a login manager for the rentals tour flow. Fetched tour times
 * are mapped into dated UI models with a disclaimer, and scheduling is passed through to the
 * repository. The companion builders parse API date and time strings while keeping the raw
 * strings. signInOrSignUp reuses the current login id when there is one and otherwise registers or
 * signs in. setNewLogin updates only a login that already exists.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals

import com.google.android.gms.common.util.VisibleForTesting
import com.garraro.android.domain.EmailQueryResult
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.multisteptourcheckout.rentals.rentApi.RentApiRepository
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourDateInfo
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.model.Login
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.NoSuchElementException
import javax.inject.Inject
import redfin.search.protos.RentalTour
import redfin.search.protos.RentalTourDayAvailability
import redfin.search.protos.RentalTourTimes

class RentalsTourUseCase @Inject constructor(
    private val repository: RentApiRepository,
    private val loginManager: LoginManager
) {
    companion object {
        @VisibleForTesting
        fun createRentalsTourDateList(rentalTourTimesDto: RentalTourTimes): List<UiDate> {
            // Yields one UiDate per day entry, in the order the API returned them; an empty tour
            // time list yields an empty result.
            return rentalTourTimesDto.tourTimesList.map { tour -> createTourDate(tour) }
        }

        @VisibleForTesting
        fun createTourDate(
            availability: RentalTourDayAvailability
        ): UiDate {
            // Parsing throws DateTimeParseException when the date is not in ISO local date form;
            // the unparsed string is kept as apiDateStr.
            return UiDate(
                date = LocalDate.parse(
                    availability.date.value,
                    DateTimeFormatter.ISO_LOCAL_DATE
                ),
                times = availability.timesList?.map { apiTimeWrapper ->
                    createTourTime(apiTimeWrapper.value)
                } ?: emptyList(),
                apiDateStr = availability.date.value
            )
        }

        @VisibleForTesting
        fun createTourTime(
            apiTimeStr: String
        ): UiTime {
            // Parsing with the offset formatter into a LocalDateTime drops the offset, so only the
            // wall-clock time is kept, while apiTimeStr keeps the full string with its offset.
            return UiTime(
                LocalDateTime.parse(
                    apiTimeStr,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                ),
                apiTimeStr = apiTimeStr
            )
        }
    }

    fun isLoggedIn() = loginManager.isLoggedIn()

    /**
     * Turns a missing login into a failed Single with NoSuchElementException rather than emitting
     * null.
     */
    fun getUserInfo(): Single<Login> =
        loginManager.getCurrentLogin()
            ?.let { login -> Single.just(login) }
            ?: Single.error(NoSuchElementException("User is not authenticated"))

    fun getRentalsTourTimes(rentalsId: String, rentApiTypeId: String): Single<RentalsTourDateInfo> =
        repository.getRentalsTourTimes(rentalsId, rentApiTypeId).map {
            // The disclaimer comes from the same response as the dates.
            RentalsTourDateInfo(
                dateList = createRentalsTourDateList(it),
                disclaimerText = it.disclaimer.value
            )
        }

    fun signInOrSignUp(
        emailAddress: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): Single<Long> {
        val login = loginManager.getCurrentLogin()
        val loginId = login?.loginId

        // A login without an id counts as signed out and goes through registration.
        return if (login == null || loginId == null) {
            loginManager.registerOrSignIn(
                emailAddressStr = emailAddress,
                registrationReason = RegistrationReason.RENTALS_TOUR_MESSAGE,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber
            ).map { emailQueryResult ->
                if (emailQueryResult !is EmailQueryResult.UserRegistered) {
                    // Any result other than UserRegistered makes the Single fail with this
                    // exception, which carries that result.
                    throw ServiceException.AccountCreateException(emailQueryResult)
                }
                return@map emailQueryResult.login.loginId
                    ?: throw ServiceException.AccountCreateException(emailQueryResult)
            }
        } else {
            Single.just(loginId)
        }
    }

    fun setNewLogin(firstName: String, lastName: String, phoneNumber: String) {
        // Does nothing when no one is logged in; otherwise it stores a copy of the login with the
        // new name and phone number.
        loginManager.getCurrentLogin()?.let { currentLogin ->
            loginManager.setNewLogin(
                currentLogin.copy(
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = phoneNumber
                )
            )
        }
    }

    fun scheduleTour(rentalsId: String, rentalTour: RentalTour): Single<RentalTour> =
        repository.scheduleTour(rentalsId, rentalTour)

    /**
     * The private constructor together with sealed makes AccountCreateException the only subtype,
     * and its message is the result's toString.
     */
    sealed class ServiceException private constructor(message: String) : Exception(message) {

        data class AccountCreateException(val emailQueryResult: EmailQueryResult) :
            ServiceException(emailQueryResult.toString())
    }
}
