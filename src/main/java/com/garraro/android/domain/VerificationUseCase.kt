/*
 * Coordinates contact, SMS and IDology verification through the repository, and keeps
 * LoginManager's login in step with successful contact submissions. Brokerage submissions always
 * install the returned login, while direct-access submissions either install it or update the
 * current one. SMS and IDology submissions are reduced to Booleans. Some failures are translated
 * into the app's own errors, such as InvalidEmail, FailedToSendText, UnknownVerificationError and
 * VerificationTimeoutException. The remaining methods forward their arguments unchanged.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.verification.DedupPhoneNumber
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.model.IDVerificationStatus
import com.garraro.android.model.InquirySource
import com.garraro.android.model.idverification.IDQuestion
import com.garraro.android.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.model.idverification.SubmitQuestionsResult
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.model.tours.SMSVerificationSubmissionResult
import com.garraro.android.model.tours.SMSVerificationSubmissionResult.SmsVerificationCodeResult
import com.garraro.android.model.verification.ContactSubmissionResult
import com.garraro.android.model.verification.IDologyBasicInfoResultWrapper
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.retrofit.BrokerageContactResponse
import com.garraro.android.repo.VerificationRepository
import com.garraro.android.viewmodel.verification.UnknownVerificationError
import com.garraro.android.viewmodel.verification.VerificationTimeoutException
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerificationUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository,
    private val loginManager: LoginManager
) {
    /**
     * With no current login, takeIf yields null, so the repository is never queried and the result
     * is NONE. Otherwise the repository's status stream is returned.
     */
    fun isIdVerified(): Single<IDVerificationStatus> {
        return verificationRepository
            .takeIf { loginManager.currentLogin != null }
            ?.idVerificationStatus
            ?: Single.just(IDVerificationStatus.NONE)
    }

    fun verifyLoggedOutEmailIsUnique(email: String): Single<Boolean> {
        return verificationRepository.verifyLoggedOutEmailIsUnique(email)
    }

    fun verifyPhoneNumberIsUnique(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String
    ): Single<DedupPhoneNumber> {
        return verificationRepository.verifyPhoneNumberIsUnique(
            firstName,
            lastName,
            phoneNumber,
            email
        )
    }

    fun submitBrokerageContactInfo(
        verificationContactInfo: VerificationContactInfo,
        listingId: Long,
        inquirySource: InquirySource
    ): Single<BrokerageContactResponse> {
        return verificationRepository.submitBrokerageContactInfo(
            verificationContactInfo,
            listingId,
            inquirySource
        )
            .doOnSuccess { brokerageContactResponse ->
                val customerLogin =
                    // When the returned login has no email, fill in the one from the
                    // submitted contact info
                    if (brokerageContactResponse.customerLogin.primaryEmail.isNullOrBlank()) {
                        brokerageContactResponse.customerLogin.copy(email = verificationContactInfo.email)
                    } else {
                        brokerageContactResponse.customerLogin
                    }

                loginManager.setNewLogin(customerLogin)
            }
            .onErrorResumeNext {
                val error = if (it is ApiException &&
                    it.errorCode == ApiResponse.Code.INVALID_ARGUMENT
                ) {
                    InvalidEmail
                } else {
                    it
                }
                Single.error(error)
            }
    }

    fun submitDirectAccessContactInfo(
        contactInfo: VerificationContactInfo,
        marketId: Long
    ): Single<ContactSubmissionResult> {
        return verificationRepository.submitDirectAccessContactInfo(contactInfo, marketId)
            .doOnSuccess { result ->
                if (result is ContactSubmissionResult.Processed) {
                    if (result.isNewRegistration) {
                        loginManager.setNewLogin(result.login)
                    } else {
                        loginManager.updateCurrentLogin(result.login)
                    }
                }
            }
    }

    fun requestSMSCode(phone: String): Single<SMSVerificationRequestCodeResult> {
        return verificationRepository.sendVerificationCode(phone)
            .onErrorResumeNext {
                Single.error(FailedToSendText)
            }
    }

    fun submitSMSCode(
        smsCode: String,
        phone: String,
        whitepagesVerificationSucceeded: Boolean
    ): Single<Boolean> {
        // The Whitepages flag is forwarded as is. Any exception thrown by the mapping helper turns
        // into an onError for the subscriber.
        return verificationRepository.submitSMSCode(smsCode, phone, whitepagesVerificationSucceeded)
            .map(::smsVerificationCodeResultSucceededOrException)
    }

    /**
     * Maps the result state to a Boolean. CORRECT gives true and INCORRECT gives false, so a wrong
     * code is a normal result, not an error. TIMEOUT throws VerificationTimeoutException, while
     * ERROR and any unlisted state throw UnknownVerificationError.
     */
    @Throws(UnknownVerificationError::class, VerificationTimeoutException::class)
    private fun smsVerificationCodeResultSucceededOrException(
        verificationCodeResult: SMSVerificationSubmissionResult
    ): Boolean {
        return when (verificationCodeResult.state) {
            SmsVerificationCodeResult.CORRECT -> true
            SmsVerificationCodeResult.INCORRECT -> false
            SmsVerificationCodeResult.ERROR -> throw UnknownVerificationError
            SmsVerificationCodeResult.TIMEOUT -> throw VerificationTimeoutException
            else -> throw UnknownVerificationError
        }
    }

    fun submitIDologyBasicInfo(
        basicInfoData: IdologyBasicQuestionsData
    ): Single<IDologyBasicInfoResultWrapper> {
        return verificationRepository.submitIDologyBasicInfo(basicInfoData)
    }

    fun submitIDologyQuestionsAndAnswers(
        idNumberAsString: String,
        questions: List<IDQuestion>,
        answers: List<IdologyAnswer>
    ): Single<Boolean> {
        // Only the verifiedSuccess flag of the submission result is kept. Any other details in
        // SubmitQuestionsResult are dropped.
        return verificationRepository.submitIDologyQuestionsAndAnswers(
            idNumberAsString,
            questions,
            answers
        )
            .map(SubmitQuestionsResult::verifiedSuccess)
    }
}
