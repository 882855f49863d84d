/*
 * Wraps the login manager and the rentals API repository behind one injectable use case for the
 * rental tour checkout. Login calls either reuse the current login or register the user by email,
 * and they report failures as errors of the returned Single. Tour times from the repository are
 * mapped through the companion helpers into UiDate entries, each holding its parsed UiTime slots.
 * scheduleTour forwards straight to the repository.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals

import com.garraro.android.core.domain.EmailQueryResult
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.multisteptourcheckout.rentals.rentApi.RentApiRepository
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourDateInfo
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.core.model.Login
import com.garraro.android.domain.model.RegistrationReason
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.NoSuchElementException
import javax.inject.Inject
import redfin.search.protos.RentalTour
import redfin.search.protos.RentalTourDayAvailability
import redfin.search.protos.RentalTourTimes

/**
 * This class orchestrates user authentication and rental tour operations.
 *
 * @property repository The repository for handling API calls related to rentals.
 * @property loginManager Manager for handling user login status and data.
 */
class RentalsTourUseCase @Inject constructor(
    private val repository: RentApiRepository,
    private val loginManager: LoginManager,
) {
    // --- User Authentication Methods ---

    fun isLoggedIn(): Boolean = loginManager.isLoggedIn()

    fun getUserInfo(): Single<Login> {
        // Reads the cached login with no network call and fails with NoSuchElementException when
        // nobody is logged in.
        return loginManager.currentLogin?.let {
            Single.just(it)
        } ?: run {
            Single.error(NoSuchElementException("User is not authenticated"))
        }
    }

    fun signInOrSignUp(
        emailAddress: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): Single<Long> {
        // An existing loginId short-circuits the call, so the name, email and phone arguments are
        // ignored. A login whose loginId is null still falls through to registration.
        return loginManager.currentLogin?.loginId?.let {
            Single.just(it)
        } ?: run {
            loginManager.registerOrSignIn(
                email = emailAddress,
                registrationReason = RegistrationReason.RENTALS_TOUR_MESSAGE,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber
            ).map { result ->
                when (result) {
                    is EmailQueryResult.UserRegistered -> {
                        // Only a UserRegistered result with a non-null loginId succeeds. Throwing
                        // inside map turns any other outcome into an error of the Single that
                        // carries the result.
                        result.login.loginId ?: throw ServiceException.AccountCreateException(result)
                    }
                    else -> throw ServiceException.AccountCreateException(result)
                }
            }
        }
    }

    fun setNewLogin(
        firstName: String,
        lastName: String,
        phoneNumber: String
    ) {
        // Does nothing when no login is cached. The copy keeps every other field of the current
        // login.
        loginManager.currentLogin?.copy(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber
        )?.let { login ->
            loginManager.setNewLogin(login)
        }
    }

    // --- Rental Tour Methods ---

    fun getRentalsTourTimes(
        rentalsId: String,
        rentApiTypeId: String
    ): Single<RentalsTourDateInfo> {
        return repository.getRentalsTourTimes(rentalsId, rentApiTypeId)
            .map {
                // The conversion runs inside map, so a badly formatted date or time makes the
                // Single fail instead of throwing to the caller.
                RentalsTourDateInfo(createRentalsTourDateList(it), it.disclaimer.value)
            }
    }

    fun scheduleTour(rentalsId: String, rentalTour: RentalTour): Single<RentalTour> {
        return repository.scheduleTour(rentalsId, rentalTour)
    }

    // --- Helper Functions and Types ---

    sealed class ServiceException(message: String) : Exception(message) {
        /**
         * The exception message is simply the result's toString.
         */
        data class AccountCreateException(
            val emailQueryResult: EmailQueryResult
        ) : ServiceException(emailQueryResult.toString())
    }

    companion object {
        fun createRentalsTourDateList(rentalTourTimesDto: RentalTourTimes): List<UiDate> {
            return rentalTourTimesDto.tourTimesList.map(::createTourDate)
        }

        fun createTourDate(availability: RentalTourDayAvailability): UiDate {
            // Needs a plain year-month-day string with no offset. Any other format throws
            // DateTimeParseException.
            val localDate = LocalDate.parse(availability.date.value, DateTimeFormatter.ISO_LOCAL_DATE)
            // An empty times list yields a date with no slots.
            val tourTimeList = availability.timesList?.map {
                createTourTime(it.value)
            } ?: emptyList()

            // The raw API string is kept alongside the parsed date.
            return UiDate(
                localDate = localDate,
                timeList = tourTimeList,
                apiStr = availability.date.value
            )
        }

        fun createTourTime(apiTimeStr: String): UiTime {
            // ISO_OFFSET_DATE_TIME requires an offset in the string, but parsing into
            // LocalDateTime drops it and keeps the clock time as written.
            val ldt = LocalDateTime.parse(apiTimeStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            return UiTime(localDateTime = ldt, apiStr = apiTimeStr)
        }
    }
}
