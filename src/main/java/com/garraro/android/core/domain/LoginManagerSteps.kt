package com.garraro.android.core.domain

import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The steps LoginManager chains after an email lookup. An existing account must sign in; a new
 * email is registered, and the registered login reaches LoginManager through the repository's
 * login stream.
 */
internal fun registerOrSignInMapper(
    email: String,
    loginManager: LoginManager,
    registrationReason: RegistrationReason,
    firstName: String?,
    lastName: String?,
    phoneNumber: String?,
): Function<ExistingUserResponse, SingleSource<EmailQueryResult>> = Function { response ->
    if (response.exists) {
        Single.just(EmailQueryResult.SignInRequired(email, response.hasPasswordSet))
    } else {
        loginManager.registerUser(email, registrationReason, firstName, lastName, phoneNumber)
            .map { EmailQueryResult.UserRegistered(it) }
    }
}

/**
 * As registerOrSignInMapper, but a suggested third-party authority wins even when the account
 * exists.
 */
internal fun registerOrSignInWithThirdPartyNudgeMapper(
    email: String,
    loginManager: LoginManager,
    registrationReason: RegistrationReason,
): Function<ExistingUserResponse, SingleSource<EmailQueryResult>> = Function { response ->
    if (RegistrationAuthority.isThirdPartySignIn(response.suggestedSignInAuthority)) {
        Single.just(EmailQueryResult.NudgeThirdPartySignIn(RegistrationAuthority.fromName(response.suggestedSignInAuthority)))
    } else {
        registerOrSignInMapper(email, loginManager, registrationReason, null, null, null).apply(response)
    }
}

internal val logOutErrorConsumer = Consumer<Throwable> { e ->
    Logger.exception("LoginManager", "Error posting logout", e)
}

internal val refreshAccessLevelMapper = Function<Login, AccessLevel> { Login.getAccessLevel(it) }
