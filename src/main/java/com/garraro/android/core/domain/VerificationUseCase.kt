/*
 * Wraps the verification repository for email, phone, SMS, email, contact and ID checks, adding
 * login handling and error mapping. Successful contact submissions store the returned login in the
 * login manager before subscribers receive the result, so later login-based checks already see it.
 * Failures are remapped in places: an INVALID_ARGUMENT API error on brokerage contact becomes
 * InvalidEmail, and any SMS-send or email-send failure becomes FailedToSendText or
 * FailedToSendEmail. SMS code results become true, false or an exception. The other calls pass
 * straight to the repository with no login check.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.IDVerificationStatus
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.idverification.IDQuestion
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.core.model.idverification.SubmitQuestionsResult
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.core.model.tours.SMSVerificationSubmissionResult
import com.garraro.android.core.model.verification.ContactSubmissionResult
import com.garraro.android.core.model.verification.IDologyBasicInfoResultWrapper
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.retrofit.BrokerageContactResponse
import com.garraro.android.core.repo.VerificationRepository
import com.garraro.android.core.viewmodel.verification.UnknownVerificationError
import com.garraro.android.core.viewmodel.verification.VerificationTimeoutException
import com.garraro.android.domain.model.verification.DedupPhoneNumber
import com.garraro.android.domain.model.verification.VerificationContactInfo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerificationUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository,
    private val loginManager: LoginManager
) {
    /**
     * Logged out, the repository is not asked and the status is NONE.
     */
    fun isIdVerified(): Single<IDVerificationStatus> =
        if (loginManager.currentLogin != null) verificationRepository.getIdVerificationStatus()
        else Single.just(IDVerificationStatus.NONE)

    /**
     * No login check here; the email is passed to the repository as given.
     */
    fun verifyLoggedOutEmailIsUnique(email: String): Single<Boolean> =
        verificationRepository.verifyLoggedOutEmailIsUnique(email)

    fun verifyPhoneNumberIsUnique(firstName: String, lastName: String, phoneNumber: String, email: String): Single<DedupPhoneNumber> =
        verificationRepository.verifyPhoneNumberIsUnique(firstName, lastName, phoneNumber, email)

    fun submitBrokerageContactInfo(
        verificationContactInfo: VerificationContactInfo,
        listingId: Long,
        inquirySource: InquirySource
    ): Single<BrokerageContactResponse> {
        // On success the returned customer login becomes the new login; when its primary email is
        // null or blank, a copy carrying the submitted email is stored instead.
        return verificationRepository.submitBrokerageContactInfo(verificationContactInfo, listingId, inquirySource)
            .doOnSuccess { brokerageContactResponse ->
                val customerLogin: Login = brokerageContactResponse.customerLogin
                loginManager.setNewLogin(
                    if (customerLogin.primaryEmail.isNullOrBlank()) {
                        // Fall back to the submitted email when the returned login has none.
                        customerLogin.copy(_primaryEmail = verificationContactInfo.email)
                    } else customerLogin
                )
            }
            .onErrorResumeNext { throwable ->
                val exceptionToThrow = when {
                    // Only an ApiException with INVALID_ARGUMENT becomes InvalidEmail; any other
                    // error, including other API codes and anything thrown by setNewLogin in
                    // doOnSuccess, passes through unchanged.
                    throwable is ApiException && throwable.errorCode == ApiResponse.Code.INVALID_ARGUMENT -> InvalidEmail
                    else -> throwable
                }

                Single.error(exceptionToThrow)
            }
    }

    /**
     * Any failure, whatever its cause, is replaced by FailedToSendText, so subscribers never see
     * the original error.
     */
    fun requestSMSCode(phone: String): Single<SMSVerificationRequestCodeResult> = verificationRepository.sendVerificationCode(phone)
        .onErrorResumeNext { Single.error(FailedToSendText) }

    /**
     * The whitepages flag is handed to the repository unchanged; the result is turned into a
     * Boolean or an error by the mapper below.
     */
    fun submitSMSCode(smsCode: String, phone: String, whitepagesVerificationSucceeded: Boolean): Single<Boolean> =
        verificationRepository.submitSMSCode(smsCode, phone, whitepagesVerificationSucceeded)
            .map(::smsVerificationCodeResultSucceededOrException)

    /**
     * CORRECT gives true and INCORRECT false, while TIMEOUT throws VerificationTimeoutException
     * and ERROR or a null state throws UnknownVerificationError; a throw inside map ends the
     * Single with that error.
     */
    private fun smsVerificationCodeResultSucceededOrException(verificationCodeResult: SMSVerificationSubmissionResult): Boolean {
        when (verificationCodeResult.getState()) {
            SMSVerificationSubmissionResult.SmsVerificationCodeResult.CORRECT -> return true
            SMSVerificationSubmissionResult.SmsVerificationCodeResult.INCORRECT -> return false
            SMSVerificationSubmissionResult.SmsVerificationCodeResult.TIMEOUT -> throw VerificationTimeoutException
            SMSVerificationSubmissionResult.SmsVerificationCodeResult.ERROR, null -> throw UnknownVerificationError
        }
    }

    /**
     * Any failure to send is replaced by FailedToSendEmail, hiding the original error from
     * subscribers.
     */
    fun requestEmailVerification(): Single<Boolean> = verificationRepository.sendVerificationEmail()
        .onErrorResumeNext { Single.error(FailedToSendEmail) }

    /**
     * A processed submission stores its login before subscribers see the result: as a new login
     * for a new registration, else as an update of the current one.
     */
    fun submitDirectAccessContactInfo(
        contactInfo: VerificationContactInfo,
        marketId: Long
    ): Single<ContactSubmissionResult> =
        verificationRepository.submitDirectAccessContactInfo(contactInfo, marketId)
            .doOnSuccess { result ->
                if (result is ContactSubmissionResult.Processed) {
                    // Results that are not Processed leave the stored login as it is.
                    if (result.isNewRegistration) {
                        loginManager.setNewLogin(result.login)
                    } else {
                        loginManager.updateCurrentLogin(result.login)
                    }
                }
            }

    /**
     * The result passes through unmapped, and unlike the contact submissions no login is stored.
     */
    fun submitIDologyBasicInfo(basicInfoData: IdologyBasicQuestionsData): Single<IDologyBasicInfoResultWrapper> =
        verificationRepository.submitIDologyBasicInfo(basicInfoData)

    /**
     * Callers see only verifiedSuccess; the rest of the result is dropped.
     */
    fun submitIDologyQuestionsAndAnswers(
        idNumberAsString: String,
        questions: List<IDQuestion>,
        answers: List<IdologyAnswer>
    ): Single<Boolean> =
        verificationRepository.submitIDologyQuestionsAndAnswers(idNumberAsString, questions, answers)
            .map(SubmitQuestionsResult::verifiedSuccess)
}
