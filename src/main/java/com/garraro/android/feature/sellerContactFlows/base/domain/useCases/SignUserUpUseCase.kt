/*
 * Produces a login id for the seller consult flow: it uses the current login's id when there is
 * one, and otherwise the id that LoginManager.registerOrSignIn returns for reason
 * SCHEDULE_LISTING_CONSULT. Results that give no usable id are turned into Error subclasses, which
 * the returned Single emits as errors.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.domain.EmailQueryResult
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.RegistrationReason
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SignUserUpUseCase
@Inject
constructor(
    private val loginManager: LoginManager,
) {
    // Each case keeps the EmailQueryResult that caused it and uses its toString as the exception
    // message.
    sealed class Error(message: String) : Exception(message) {
        data class SignInRequired(val emailQueryResult: EmailQueryResult) :
            Error(emailQueryResult.toString())

        data class Unknown(val emailQueryResult: EmailQueryResult) :
            Error(emailQueryResult.toString())
    }

    operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
    ): Single<Long> {
        // A current login whose loginId is null falls through to registration, the same as having
        // no login.
        val currentLogin = loginManager.currentLogin
        // Reuse the signed-in user's id, otherwise register or sign in with the given details
        return currentLogin?.loginId?.let { Single.just(it) } ?: loginManager.registerOrSignIn(
            email,
            RegistrationReason.SCHEDULE_LISTING_CONSULT,
            firstName,
            lastName,
            phone
        ).map {
            // A registered user without a loginId and any other result type both fail as Unknown,
            // and a throw inside map makes the Single emit that error.
            when (it) {
                is EmailQueryResult.UserRegistered -> it.login.loginId
                    ?: throw Error.Unknown(it)

                is EmailQueryResult.SignInRequired -> throw Error.SignInRequired(it)
                else -> throw Error.Unknown(it)
            }
        }
    }
}
