/*
 * Submits a rental contact inquiry by first getting a login id, either from the current login or
 * by registering or signing in with the entered email, then building a ContactInquiry proto and
 * sending it through RentalRepository. Each stage runs inside a child span of the
 * rental-contact-submission availability trace. The account step is traced only for a user who was
 * not logged in when sendInquiry was called, while the submit step is always traced. A response
 * whose success flag is false is recorded on the trace and also turned into an error for the
 * caller. After a successful send, the stored login is updated with the entered name and phone,
 * and a companion helper builds the inquiry message text from templates and chosen dates.
 */
package com.garraro.android.core.feature.rentalcontactbox

import com.google.protobuf.BoolValue
import com.google.protobuf.StringValue
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace.WithChild
import com.garraro.android.core.analytics.performance.availability.RentalContactSubmissionSpan
import com.garraro.android.core.domain.EmailQueryResult
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.listingdetails.rentals.RentalRepository
import com.garraro.android.core.model.Login
import com.garraro.android.core.util.StringUtil
import com.garraro.android.domain.model.RegistrationReason
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.NoSuchElementException
import javax.inject.Inject
import redfin.search.protos.ContactInquiry
import redfin.search.protos.contactInquiry

class RentalContactBoxUseCase @Inject constructor(
    private val rentalRepository: RentalRepository,
    private val loginManager: LoginManager,
    private val ddTracer: DDTracer,
) {

    fun isLoggedIn() = loginManager.isLoggedIn()

    /**
     * Fails with NoSuchElementException when there is no current login, so callers get a failed
     * Single rather than a null login.
     */
    fun getPreviousContactInformation(): Single<Login> = loginManager.currentLogin?.let {
        Single.just(it)
    } ?: Single.error(NoSuchElementException("User is not authenticated"))

    @Suppress("LongParameterList")
    fun sendInquiry(
        rentalId: String,
        hasPreviousInquiry: Boolean,
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        moveInDate: LocalDate?,
        message: String,
        applicationRequest: Boolean? = null,
        tourRequested: Boolean? = null,
        source: String,
        campaignId: String,
    ): Completable {
        val tracer = ddTracer.sharedTracer()
        // Evaluated once when sendInquiry is called, so the tracing callbacks below use the login
        // state from before any account creation.
        val isNewUser = !loginManager.isLoggedIn()
        // Postfix calls bind tighter than the elvis operator, so the doOn hooks attach only to the
        // createAccount Single; an existing login id is emitted untraced, and a logged-in user
        // with a null login id goes through createAccount with tracing skipped by the isNewUser
        // checks.
        val loginIdSource = loginManager.currentLogin?.loginId?.let {
            Single.just(it)
        } ?: createAccount(
            email = email,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
        )
            .doOnSubscribe {
                if (isNewUser) {
                    val span = WithChild(
                        parent = AvailabilityTrace.RentalContactSubmission,
                        child = RentalContactSubmissionSpan.VERIFY_NEW_EMAIL,
                    )
                    tracer.addChildSpan(span)
                }
            }
            .doOnSuccess {
                if (isNewUser) {
                    val span = WithChild(
                        parent = AvailabilityTrace.RentalContactSubmission,
                        child = RentalContactSubmissionSpan.VERIFY_NEW_EMAIL,
                    )
                    tracer.finishChild(span)
                }
            }
            .doOnError { error ->
                if (isNewUser) {
                    val span = WithChild(
                        parent = AvailabilityTrace.RentalContactSubmission,
                        child = RentalContactSubmissionSpan.VERIFY_NEW_EMAIL,
                    )
                    // A SignInRequired result, which createAccount wraps because the email already
                    // has an account, is recorded as RentalContactKnownException; every other
                    // error is traced as is. doOnError does not change the stream, so the caller
                    // still receives the original error.
                    val tracedError = when (error) {
                        is SendInquiryException.AccountCreateException -> {
                            when (error.emailQueryResult) {
                                is EmailQueryResult.SignInRequired -> RentalContactKnownException("Email already registered")
                                else -> error
                            }
                        }
                        else -> error
                    }
                    tracer.addChildError(
                        error = tracedError,
                        trace = span,
                        file = this::class.java.name,
                    )
                    tracer.finishChild(span)
                }
            }

        // Runs only after a login id is emitted, so no inquiry is sent when account creation
        // fails.
        return loginIdSource.flatMap { loginId ->
            val request = createInquiry(
                loginId,
                hasPreviousInquiry,
                applicationRequest,
                tourRequested,
                message,
                moveInDate,
                firstName,
                lastName,
                phone,
                email,
                source,
                campaignId,
            )
            val span = WithChild(
                parent = AvailabilityTrace.RentalContactSubmission,
                child = RentalContactSubmissionSpan.SUBMIT_INQUIRY,
            )

            // The span is opened before the repository call, and every outcome finishes it: a true
            // success flag, a false flag after its error is recorded, or a thrown error.
            tracer.addChildSpan(span)
            rentalRepository.sendContactInquiry(rentalId, request)
                .doOnSuccess { response ->
                    if (response.success.value) {
                        tracer.finishChild(span)
                    } else {
                        // This instance is only recorded on the trace; the map below throws its
                        // own instance so that the Completable fails.
                        val error = SendInquiryException.InquirySubmissionFailed(response.error)
                        tracer.addChildError(error, span, this::class.java.name)
                        tracer.finishChild(span)
                    }
                }
                .doOnError { error ->
                    tracer.addChildError(error, span, this::class.java.name)
                    tracer.finishChild(span)
                }
        }
            .map {
                // A response delivered with success false becomes an error here, so callers see a
                // failure even though the repository call itself succeeded.
                if (it.success.value) {
                    it
                } else {
                    throw SendInquiryException.InquirySubmissionFailed(it.error)
                }
            }
            .ignoreElement()
            .doOnComplete {
                // Runs only after a successful submission and reads currentLogin at that moment
                // rather than at the start; when it is null, nothing is stored.
                loginManager.currentLogin?.let {
                    val newLogin = it.copy(
                        firstName = firstName,
                        lastName = lastName,
                        phoneNumber = phone,
                    )
                    loginManager.setNewLogin(newLogin)
                }
            }
    }

    /**
     * Required fields are always set, while message, move-in date, application and tour flags are
     * set only when non-null, so unset ones stay absent from the proto. The platform is always
     * "mobile".
     */
    private fun createInquiry(
        loginId: Long,
        hasLastInquiry: Boolean,
        applicationRequest: Boolean?,
        tourRequested: Boolean?,
        message: String?,
        moveInDate: LocalDate?,
        firstName: String,
        lastName: String,
        phone: String,
        email: String,
        source: String,
        campaignId: String,
    ): ContactInquiry {
        // The move-in date is sent as a two-digit month, a two-digit day and a four-digit year,
        // separated by slashes.
        val pattern = "MM/dd/yyyy"
        return contactInquiry {
            // The numeric id is sent as its decimal string, so 42 becomes "42".
            this.loginId = StringValue.of(loginId.toString())
            this.hasPreviousInquiry = BoolValue.of(hasLastInquiry)
            this.firstName = StringValue.of(firstName)
            this.lastName = StringValue.of(lastName)
            this.email = StringValue.of(email)
            // The phone is scrubbed with StringUtil, the same way createAccount scrubs it before
            // registration.
            this.phone = StringValue.of(StringUtil.getScrubbedNumberString(phone))
            moveInDate?.let { date ->
                this.moveInDate = StringValue.of(DateTimeFormatter.ofPattern(pattern).format(date))
            }
            message?.let {
                this.message = StringValue.of(it)
            }
            applicationRequest?.let {
                this.applicationRequested = BoolValue.of(it)
            }
            tourRequested?.let {
                this.tourRequested = BoolValue.of(it)
            }
            this.source = StringValue.of(source)
            this.platform = StringValue.of("mobile")
            this.campaignId = StringValue.of(campaignId)
        }
    }

    /**
     * Only a UserRegistered result with a non-null login id yields an id. Any other result,
     * including SignInRequired, fails the Single with AccountCreateException carrying that result,
     * so sendInquiry can classify it for tracing.
     */
    private fun createAccount(
        email: String,
        firstName: String,
        lastName: String,
        phone: String,
    ): Single<Long> = loginManager.registerOrSignIn(
        email = email,
        registrationReason = RegistrationReason.RENTALS_MESSAGE,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = StringUtil.getScrubbedNumberString(phone),
    )
        .map {
            if (it is EmailQueryResult.UserRegistered && it.login.loginId != null) {
                // The non-null assertion repeats the check made in the condition above.
                it.login.loginId!!
            } else {
                throw SendInquiryException.AccountCreateException(emailQueryResult = it)
            }
        }

    /**
     * Each subtype carries the failing result or server error, and its message is that value's
     * toString, which lets callers tell a failed account step from a rejected submission.
     */
    sealed class SendInquiryException(msg: String) : Exception(msg) {
        data class AccountCreateException(val emailQueryResult: EmailQueryResult) : SendInquiryException(emailQueryResult.toString())
        data class InquirySubmissionFailed(val error: StringValue) : SendInquiryException(error.toString())
    }

    companion object {
        /**
         * Picks the output by the number of dates. With one date, the arguments are first name,
         * last name, date, address and message. With several dates, they are first name, last
         * name, the earlier dates, the last date, address and message.
         */
        fun getContactInquiryMessage(
            singleDateTemplate: String,
            multipleDatesTemplate: String,
            firstName: String,
            lastName: String,
            dateList: List<UiDate>,
            address: String,
            userMessage: String,
            defaultMessageTemplate: String,
        ): String {
            val trimmedFirstName = firstName.trim()
            val trimmedLastName = lastName.trim()
            val trimmedAddress = address.trim()
            // A blank or whitespace-only user message is replaced by defaultMessageTemplate
            // formatted with the trimmed address, so "  " becomes the default text for that
            // address.
            val trimmedUserMessage = userMessage.trim().ifEmpty { null } ?: String.format(defaultMessageTemplate, trimmedAddress)

            return when {
                // With no dates, only the message is returned, and the names and address appear
                // only if the default template used them.
                dateList.isEmpty() -> {
                    trimmedUserMessage
                }
                dateList.size == 1 -> {
                    String.format(
                        singleDateTemplate,
                        trimmedFirstName,
                        trimmedLastName,
                        dateList[0].getShortFormattedDate(),
                        trimmedAddress,
                        trimmedUserMessage,
                    )
                }
                else -> {
                    // Dates are sorted ascending, all but the last are joined with ", ", and the
                    // last is passed separately. For example, dates given as C, A, B with A before
                    // B before C yield "A, B" and "C" in short format.
                    val sortedDateList = dateList.sortedBy { it.localDate }
                    val datesWithoutLast = sortedDateList.dropLast(1)
                    val formattedDatesWithoutLast = datesWithoutLast.joinToString(", ") { it.getShortFormattedDate() }
                    val lastDate = sortedDateList.last().getShortFormattedDate()

                    String.format(
                        multipleDatesTemplate,
                        trimmedFirstName,
                        trimmedLastName,
                        formattedDatesWithoutLast,
                        lastDate,
                        trimmedAddress,
                        trimmedUserMessage,
                    )
                }
            }
        }
    }
}
