/*
 * Sends a rental contact inquiry. It first gets a login id, either from the current login or by
 * registering or signing in with the entered email, then builds a ContactInquiry proto from the
 * form fields and submits it through the rental repository. A response flagged unsuccessful, or a
 * registration result without a login id, fails the returned Completable with a
 * SendInquiryException. On success, the stored login gets the entered name and phone. A companion
 * helper builds the message text from templates, the user's own text and the chosen dates.
 */
package com.garraro.android.feature.rentalcontactbox

import com.google.protobuf.BoolValue
import com.google.protobuf.StringValue
import com.garraro.android.domain.EmailQueryResult
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.listingdetails.rentals.RentalRepository
import com.garraro.android.model.Login
import com.garraro.android.util.StringUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import redfin.search.protos.ContactInquiry
import redfin.search.protos.contactInquiry
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class RentalContactBoxUseCase @Inject constructor(
    private val rentalRepository: RentalRepository,
    private val loginManager: LoginManager
) {
    fun isLoggedIn() = loginManager.isLoggedIn()

    /**
     * Emits the current login, or fails with NoSuchElementException when none is held.
     */
    fun getPreviousContactInformation(): Single<Login> =
        loginManager.currentLogin?.let { login ->
            Single.just(login)
        } ?: Single.error(NoSuchElementException("User is not authenticated"))

    fun sendInquiry(
        rentalId: String,
        hasPreviousInquiry: Boolean,
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        date: LocalDate?,
        message: String,
        applicationRequest: Boolean? = null,
        tourRequested: Boolean? = null
    ): Completable {
        // An existing login id is wrapped as is. Otherwise createAccount is called here, while the
        // chain is being assembled, and its Single supplies the id that the inquiry is sent with.
        val loginIdPlaceholder = loginManager.currentLogin?.loginId?.let { loginId ->
            Single.just(loginId)
        } ?: createAccount(
            email = email,
            firstName = firstName,
            lastName = lastName,
            phone = phone
        )

        return loginIdPlaceholder
            .flatMap { loginId ->
                rentalRepository.sendContactInquiry(
                    rentalId,
                    createInquiry(
                        loginId = loginId,
                        hasPreviousInquiry = hasPreviousInquiry,
                        applicationRequest = applicationRequest,
                        tourRequested = tourRequested,
                        message = message,
                        moveInDate = date,
                        firstName = firstName,
                        lastName = lastName,
                        phone = phone,
                        email = email
                    )
                )
            }
            .map { contactInquiryResponse ->
                if (!contactInquiryResponse.success.value) {
                    // An unsuccessful response fails the Completable with the response's error
                    // value, so the doOnComplete step below is skipped.
                    throw SendInquiryException.InquirySubmissionFailed(contactInquiryResponse.error)
                }

                contactInquiryResponse
            }.ignoreElement()
            .doOnComplete {
                (loginManager.currentLogin)?.let { login ->
                    val newLogin = login.copy(
                        firstName = firstName,
                        lastName = lastName,
                        phone = phone
                    )
                    // Only firstName, lastName and phone are replaced. Every other field of the
                    // login is carried over by copy.
                    loginManager.setNewLogin(newLogin)
                }
            }
    }

    private fun createInquiry(
        loginId: Long,
        hasPreviousInquiry: Boolean,
        applicationRequest: Boolean?,
        tourRequested: Boolean?,
        message: String?,
        moveInDate: LocalDate?,
        firstName: String,
        lastName: String,
        phone: String,
        email: String
    ): ContactInquiry {
        return contactInquiry {
            // The numeric login id is sent as its decimal string, for example 42L becomes "42".
            this.loginId = StringValue.of(loginId.toString())
            this.hasPreviousInquiry = BoolValue.of(hasPreviousInquiry)
            this.firstName = StringValue.of(firstName)
            this.lastName = StringValue.of(lastName)
            this.email = StringValue.of(email)
            // The phone is scrubbed with StringUtil before sending, matching the value passed
            // during registration.
            this.phone = StringValue.of(StringUtil.getScrubbedNumberString(phone))
            // Each optional field is set only when its argument is non-null, so a null leaves the
            // proto field unset instead of holding an empty or false value. The move-in date is
            // written as two-digit month, two-digit day and four-digit year, separated by slashes.
            moveInDate?.let { date ->
                this.moveInDate =
                    StringValue.of(DateTimeFormatter.ofPattern("MM/dd/yyyy").format(date))
            }
            message?.let { msg ->
                this.message = StringValue.of(msg)
            }
            applicationRequest?.let { appRequest ->
                this.applicationRequested = BoolValue.of(appRequest)
            }
            tourRequested?.let { tourReq ->
                this.tourRequested = BoolValue.of(tourReq)
            }
            // The source and platform values are the same fixed strings for every inquiry.
            this.source = StringValue.of("RDP_MESSAGE_BOX")
            this.platform = StringValue.of("mobile")
        }
    }

    private fun createAccount(
        email: String,
        firstName: String,
        lastName: String,
        phone: String
    ): Single<Long> {
        return loginManager.registerOrSignIn(
            email,
            RegistrationReason.RENTAL_MESSAGE,
            firstName,
            lastName,
            StringUtil.getScrubbedNumberString(phone)
        ).map { emailQueryResult ->
            if (emailQueryResult is EmailQueryResult.UserRegistered) {
                // A login id is returned only for UserRegistered with a non-null loginId. The
                // labeled return exits the map lambda, and every other case falls through to the
                // throw.
                emailQueryResult.login.loginId?.let { loginId ->
                    return@map loginId
                }
            }
            // Anything other than a registered user with a login id fails the account step
            throw SendInquiryException.AccountCreateException(emailQueryResult)
        }
    }

    /**
     * The private constructor limits subclasses to the two nested types. Each one uses its
     * payload's toString as the exception message.
     */
    abstract class SendInquiryException private constructor(message: String) : Exception(message) {
        data class InquirySubmissionFailed(val error: StringValue) : SendInquiryException(error.toString())
        data class AccountCreateException(val emailQueryResult: EmailQueryResult) : SendInquiryException(emailQueryResult.toString())
    }

    companion object {
        fun getContactInquiryMessage(
            singleDateTemplate: String,
            multipleDatesTemplate: String,
            firstName: String,
            lastName: String,
            dateList: List<UiDate>,
            address: String,
            userMessage: String,
            defaultMessageTemplate: String
        ): String {
            val name = firstName.trim()
            val surname = lastName.trim()
            val propertyAddress = address.trim()
            // Text that is empty or only whitespace counts as no message. In that case the default
            // template is filled with the trimmed address.
            var message: String? = userMessage.trim().ifEmpty { null }
            if (message == null) message = defaultMessageTemplate.format(propertyAddress)
            if (dateList.isNotEmpty()) {
                // Templates receive positional arguments. For one date, the order is name,
                // surname, date, address and message.
                message = if (dateList.count() == 1) {
                    singleDateTemplate.format(
                        name, surname, dateList.first().shortFormattedDate, propertyAddress,
                        message
                    )
                } else {
                    // Dates are sorted before joining. Given three dates A, B and C in any order,
                    // datesString is "A, B" and the last argument is "C". With two dates,
                    // datesString holds only the earlier one.
                    val sortedList = dateList.sortedBy { it.localDate }
                    val datesString = sortedList.dropLast(1)
                        .joinToString(", ") { it.shortFormattedDate }
                    multipleDatesTemplate.format(
                        name, surname, datesString, sortedList.last().shortFormattedDate,
                        propertyAddress, message
                    )
                }
            }
            // With no dates, the result is just the user's trimmed text or the filled default
            // template.
            return message
        }
    }
}
