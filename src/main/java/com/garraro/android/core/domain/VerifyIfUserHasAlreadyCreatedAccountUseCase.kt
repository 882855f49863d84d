/*
 * Decides whether sign-up contact details already match an existing account by querying the
 * verification repository twice, awaiting each Rx result inside a coroutine. The email uniqueness
 * check runs first, and only when it finds no match does the phone check run, which also passes
 * the first name, last name and email. An exception from either lookup is caught and treated as no
 * existing account, so callers get one of three sealed results.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.VerificationRepository
import com.garraro.android.rx.util.await
import javax.inject.Inject

class VerifyIfUserHasAlreadyCreatedAccountUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository
) {

    /**
     * An email match wins; otherwise the phone result is returned as is, including its no-account
     * case.
     */
    suspend fun invoke(contactInfo: VerificationContactInfo): VerifyIfUserHasAlreadyCreatedAccountUseCaseResult {
        val emailCheckResult = checkAccountsByEmail(contactInfo.email)
        return if (emailCheckResult is VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithEmail) {
            emailCheckResult
        } else {
            checkAccountsByPhone(contactInfo)
        }
    }

    private suspend fun checkAccountsByEmail(
        email: String
    ): VerifyIfUserHasAlreadyCreatedAccountUseCaseResult {
        // A failed lookup is counted as unique, so errors lead to UserHasNotCreatedAccount and the
        // phone check still runs.
        val isEmailUnique =
            try {
                verificationRepository.verifyLoggedOutEmailIsUnique(email).await()
            } catch (exception: Exception) {
                true // Ignore exception here... if there's an error, we'll just assume the email is unique
            }
        return if (!isEmailUnique) {
            VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithEmail(
                email
            )
        } else {
            VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasNotCreatedAccount
        }
    }

    private suspend fun checkAccountsByPhone(
        contactInfo: VerificationContactInfo
    ): VerifyIfUserHasAlreadyCreatedAccountUseCaseResult {
        val dedupPhoneNumber =
            try {
                verificationRepository.verifyPhoneNumberIsUnique(
                    contactInfo.firstName,
                    contactInfo.lastName,
                    contactInfo.phoneNumber,
                    contactInfo.email
                ).await()
            } catch (exception: Exception) {
                // Returning from the catch leaves the whole method, so on error the response
                // fields below are never read.
                return VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasNotCreatedAccount
            }
        val isPhoneNumberUnique = dedupPhoneNumber.isUnique
        val maskedEmail = dedupPhoneNumber.maskedEmail
        // A duplicate phone number reports the masked email from the response, not the email the
        // user entered.
        return if (!isPhoneNumberUnique) {
            VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithPhoneNumber(
                maskedEmail
            )
        } else {
            VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasNotCreatedAccount
        }
    }

    data class VerificationContactInfo(
        val email: String,
        val phoneNumber: String,
        val firstName: String,
        val lastName: String
    )

    sealed class VerifyIfUserHasAlreadyCreatedAccountUseCaseResult {
        data class UserHasAlreadyCreatedAccountWithEmail(val email: String) :
            VerifyIfUserHasAlreadyCreatedAccountUseCaseResult()

        data class UserHasAlreadyCreatedAccountWithPhoneNumber(val maskedEmail: String) :
            VerifyIfUserHasAlreadyCreatedAccountUseCaseResult()

        object UserHasNotCreatedAccount : VerifyIfUserHasAlreadyCreatedAccountUseCaseResult()
    }
}
