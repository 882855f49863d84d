/*
 * Produces a loginId for the seller contact flow. It reuses the current login when that login has
 * an id, and otherwise registers or signs in through LoginManager. A registration result only
 * succeeds as a UserRegistered carrying a loginId. Every other outcome fails the Single with a
 * typed Error.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.core.domain.EmailQueryResult
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.domain.model.RegistrationReason
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SignUserUpUseCase @Inject constructor(
    private val loginManager: LoginManager
) {
    operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        phone: String
    ): Single<Long> {
        // Reading into a local keeps the null check and the returned id on the same Login object.
        val currentLogin = loginManager.currentLogin
        if (currentLogin?.loginId != null) {
            // already logged in as a user
            return Single.just(currentLogin.loginId!!)
        }

        // else need to register
        return loginManager.registerOrSignIn(
            email = email,
            registrationReason = RegistrationReason.SCHEDULE_LISTING_CONSULT,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phone
        ).map { emailQueryResult: EmailQueryResult ->
            if (emailQueryResult is EmailQueryResult.UserRegistered) {
                // return the loginId from the registration result
                emailQueryResult.login.loginId ?: throw Error.Unknown(emailQueryResult)
            } else if (emailQueryResult is EmailQueryResult.SignInRequired) {
                // SignInRequired is thrown as its own type so callers can tell it apart from
                // Unknown.
                throw Error.SignInRequired(emailQueryResult)
            } else {
                throw Error.Unknown(emailQueryResult)
            }
        }
    }

    /**
     * Both variants keep the EmailQueryResult and use its toString as the exception message.
     */
    sealed class Error(message: String) : Exception(message) {
        data class Unknown(val emailQueryResult: EmailQueryResult) : Error(emailQueryResult.toString())
        data class SignInRequired(val emailQueryResult: EmailQueryResult) : Error(emailQueryResult.toString())
    }
}
