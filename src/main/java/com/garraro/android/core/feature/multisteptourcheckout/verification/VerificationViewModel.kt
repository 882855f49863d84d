/*
 * Drives the contact-verification step of a tour checkout: it holds the contact form as Compose
 * state, prefills it from the current login and from later login events, and exposes each
 * asynchronous step as a UiState for the screen to observe. Each login event is paired with the
 * user's touring qualifications, which are fetched only for new or updated logins, to decide
 * whether the user is blocked, needs basic info, needs verification or is fully loaded. Submitting
 * contact info runs three steps in order: a phone uniqueness check, the brokerage submission,
 * which records the white pages flag, and then an SMS code request. submitSmsCode later sends that
 * flag with the code, and the reset methods put each state back to Initialized so the screen can
 * react to the next attempt.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.domain.FailedToSendText
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.core.util.extensions.isValidEmail
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class VerificationViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
) : BaseViewModel() {

    /**
     * Form contents, written by the UI and merged with login data by setLoginInfo; every
     * validation and submit call reads it at the moment it runs.
     */
    var verificationContactInfoState by mutableStateOf(VerificationContactInfo())
    var isEmailUniqueState by mutableStateOf<UiState<Boolean>>(UiState.Initialized())
        private set
    var contactSubmittedState by mutableStateOf<UiState<Unit>>(UiState.Initialized())
        @OpenForTest
        set
    var submittedSmsState by mutableStateOf<UiState<Boolean>>(UiState.Initialized())
        private set
    var loginState by mutableStateOf<UiState<Login>>(UiState.Initialized())
        private set
    /**
     * Cleared whenever login data is applied and again when the login lacks basic info.
     */
    var showEmail by mutableStateOf(true)
    private val phoneNumberVisualTransformation = PhoneNumberVisualTransformation()

    // Whether the brokerage response reported the phone number as verified by white pages;
    // passed along when the SMS code is submitted.
    private var isWhitePagesVerified = false

    init {
        // Prefills the form at construction so fields are filled before any login event arrives.
        loginManager.currentLogin?.let { setLoginInfo(it) }
        // If we have an update on the login or a new login, get the TourCheckoutAttributes too,
        // otherwise we really only need to update the login
        loginManager.loginEventProcessor.flatMap { loginEvent ->
                val tourCheckoutAttributesSingle =
                    if (loginEvent is LoginEvent.NewLogin || loginEvent is LoginEvent.LoginUpdate) {
                        // If this fetch fails, the error is logged and replaced by an empty
                        // stream, so the zip emits nothing for that event and loginState keeps its
                        // previous value.
                        tourCheckoutCacheUseCase.getCurrentUserQualifications(emptyList())
                    } else {
                        // A default result still lets the zip below emit exactly once for other
                        // event types.
                        Single.just(CustomerTouringQualificationsResult())
                    }
                // Attach the login event to the tour checkout attributes, since the tourCheckoutAttributesSingle
                // doesn't care about which event just fired
                Flowable.just(loginEvent)
                    .zipWith(tourCheckoutAttributesSingle.toFlowable()
                        .doOnError(Logger::exception)
                        .onErrorResumeNext { Flowable.empty<CustomerTouringQualificationsResult>() }) { event, results ->
                        Pair(event, results)
                    }
            }.subscribeScoped(
            Logger::exception
        ) { eventResultsPair ->
            val user = when (val event = eventResultsPair.first) {
                is LoginEvent.NewLogin -> {
                    event.login
                }

                is LoginEvent.LoginUpdate -> {
                    event.login
                }

                else -> {
                    null
                }
            }
            val tourCheckoutAttributes = eventResultsPair.second
            // The block check comes first, so a blocked user gets BlockUser even with a valid
            // login. Among the remaining cases, missing basic info outranks needing verification:
            // a login flagged for both yields NeedsBasicInfo.
            loginState = when {
                tourCheckoutAttributes.shouldBlockFromTouring -> {
                    BlockUser()
                }

                user != null -> {
                    setLoginInfo(user)

                    when {
                        user.missingBasicInfo -> {
                            showEmail = false
                            NeedsBasicInfo()
                        }

                        user.needsVerification -> {
                            NeedsVerification()
                        }

                        else -> {
                            UiState.DataLoaded(user)
                        }
                    }
                }

                else -> {
                    // Reached for event types other than NewLogin and LoginUpdate, which carry no
                    // login here.
                    UiState.Initialized()
                }
            }
        }
    }

    /**
     * Only non-null login fields overwrite the form, so values the user typed survive gaps. For
     * example, a login with a null lastName keeps the typed last name while the other fields are
     * replaced.
     */
    private fun setLoginInfo(login: Login) {
        showEmail = false
        verificationContactInfoState = verificationContactInfoState.copy(
            firstName = login.firstName ?: verificationContactInfoState.firstName,
            lastName = login.lastName ?: verificationContactInfoState.lastName,
            email = login.primaryEmail ?: verificationContactInfoState.email,
            phoneNumber = login.phoneNumber ?: verificationContactInfoState.phoneNumber
        )
    }

    fun verifyEmail() {
        if (verificationContactInfoState.email.isBlank()) {
            isEmailUniqueState = UiState.Error(MissingEmail)
            return
        }
        // The email already belongs to the current login, so it doesn't need to be verified
        if (loginManager.currentLogin?.primaryEmail.equals(verificationContactInfoState.email, true)) {
            isEmailUniqueState = UiState.DataLoaded(true)
            return
        }
        isEmailUniqueState = UiState.Loading()

        // The use case result is mapped by toUiState straight into isEmailUniqueState.
        verificationUseCase
            .verifyLoggedOutEmailIsUnique(verificationContactInfoState.email)
            .toUiState().subscribeScoped(
            onSuccess = { isEmailUniqueState = it })
    }

    fun resetVerifyEmail() {
        isEmailUniqueState = UiState.Initialized()
    }

    fun resetContactSubmitted() {
        contactSubmittedState = UiState.Initialized()
    }

    fun resetSubmittedSmsState() {
        submittedSmsState = UiState.Initialized()
    }

    fun submitBrokerageContactInfo(
        inquirySource: InquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE,
        listingId: Long,
    ) {
        contactSubmittedState = UiState.Loading()
        if (!verificationContactInfoState.isReadyForVerification()) {
            // The first blank field in this order decides the error. For example, blank first name
            // and blank phone give MissingFirstName.
            val stateError = when {
                verificationContactInfoState.firstName.isBlank() -> MissingFirstName
                verificationContactInfoState.lastName.isBlank() -> MissingLastName
                verificationContactInfoState.phoneNumber.isBlank() -> MissingPhone
                verificationContactInfoState.email.isBlank() -> MissingEmail
                else -> null
            }
            stateError?.let { contactSubmittedState = UiState.Error(it) }
            return
        }

        // Steps run strictly in sequence: any error, such as DuplicatePhoneError, FailedToSendText
        // or a failed call, skips the later steps and lands in the error callback, so no SMS is
        // requested for a duplicate phone. The white pages flag is stored only if the brokerage
        // call succeeds.
        verifyPhoneNumber()
            .andThen(verificationUseCase
                .submitBrokerageContactInfo(verificationContactInfoState,
                    listingId,
                    inquirySource)
                .doOnSuccess { brokerageResponse ->
                    isWhitePagesVerified = brokerageResponse.whitepagesResponse.isVerified()
                }
                .ignoreElement())
            .andThen(requestSmsCode()).subscribeScoped(
            { contactSubmittedState = UiState.Error(it) },
            {
                // Reset the login state once the contact info has been submitted
                loginState = UiState.Initialized()
                contactSubmittedState = UiState.DataLoaded(Unit)
            })
    }

    /**
     * The name and email are read when the Completable is built, while the phone number is read as
     * the call's argument.
     */
    private fun verifyPhoneNumber(): Completable {
        val firstName = verificationContactInfoState.firstName
        val lastName = verificationContactInfoState.lastName
        val email = verificationContactInfoState.email

        return verificationUseCase.verifyPhoneNumberIsUnique(firstName,
            lastName,
            verificationContactInfoState.phoneNumber,
            email).flatMapCompletable { verifyPhoneResult ->
            if (!verifyPhoneResult.isUnique) {
                // Throwing inside flatMapCompletable turns into an error signal for the chain; the
                // masked email lets the screen hint which account already owns the phone.
                throw DuplicatePhoneError(verifyPhoneResult.maskedEmail)
            }
            Completable.complete()
        }
    }

    private fun requestSmsCode(): Completable {
        // Only SENT_SUCCESSFULLY counts as success; every other response type becomes
        // FailedToSendText.
        return verificationUseCase.requestSMSCode(verificationContactInfoState.phoneNumber)
        .flatMapCompletable { smsVerificationRequestCodeResult ->
            if (SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY != smsVerificationRequestCodeResult.sendSmsResponseType) {
                throw FailedToSendText
            }
            Completable.complete()
        }
    }

    /**
     * Resending reuses contactSubmittedState, so the screen sees the same Loading, Error and
     * DataLoaded values as after the first submit.
     */
    fun resendSmsCode() {
        contactSubmittedState = UiState.Loading()
        requestSmsCode().subscribeScoped(
            onError = { contactSubmittedState = UiState.Error(it) },
            onComplete = {
                contactSubmittedState = UiState.DataLoaded(Unit)
            })
    }

    /**
     * The white pages flag stays false unless a contact submit got past the brokerage step.
     */
    fun submitSmsCode(smsCode: String) {
        submittedSmsState = UiState.Loading()
        verificationUseCase
            .submitSMSCode(smsCode,
                verificationContactInfoState.phoneNumber,
                isWhitePagesVerified)
            .toUiState().subscribeScoped(
            onError = Logger::exception,
            onSuccess = { submittedSmsState = it })
    }

    /**
     * Stricter than the submit check: the email must pass isValidEmail, not just be non-blank.
     */
    fun hasAboutYourselfInfo(): Boolean =
        with(verificationContactInfoState) {
            firstName.isNotBlank() && lastName.isNotBlank() && email.isValidEmail()
        }

    /**
     * Validity is decided entirely by the same transformation type the phone field formatting
     * uses.
     */
    fun hasValidPhoneNumber(): Boolean =
        phoneNumberVisualTransformation.isValidPhoneNumber(verificationContactInfoState.phoneNumber)

    /**
     * Marker errors placed in UiState.Error so the screen can tell which field is missing.
     */
    object MissingEmail : Throwable()
    object MissingFirstName : Throwable()
    object MissingLastName : Throwable()
    object MissingPhone : Throwable()

    /**
     * Carries the masked email from the phone uniqueness check to the screen.
     */
    data class DuplicatePhoneError(val maskEmail: String) : Throwable()

    /**
     * Extra loginState values beyond DataLoaded, set by the login event handling in init.
     */
    class NeedsVerification : UiState<Login>
    class NeedsBasicInfo : UiState<Login>
    class BlockUser : UiState<Login>
}
