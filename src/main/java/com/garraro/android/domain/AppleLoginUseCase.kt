/*
 * Passes Apple sign-in calls through to AppleLoginRepository and records their results in
 * LoginManager. Fetching unverified account data changes no login state, cookies from the caller
 * go straight to LoginManager, and account verification stores the returned Login.
 */
package com.garraro.android.domain

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.Login
import com.garraro.android.core.net.model.AuthenticationCookie
import com.garraro.android.net.retrofit.UnverifiedAccountPayload
import com.garraro.android.repo.AppleLoginRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppleLoginUseCase @Inject constructor(
    private val appleLoginRepository: AppleLoginRepository,
    private val loginManager: LoginManager,
)  {

    fun getUnverifiedAccountData(
        appleIdToken: String
    ): Single<UnverifiedAccountPayload> = appleLoginRepository.getUnverifiedAccountData(appleIdToken)

    fun addAuthenticationCookies(authenticationCookies: List<AuthenticationCookie>) {
        loginManager.addAuthenicationCookies(authenticationCookies)
    }

    fun verifyAppleAccount(
        appleIdToken: String,
        password: String,
    ): Single<Login> =
        appleLoginRepository.verifyAppleAccount(
            appleIdToken,
            password,
        ).doOnSuccess {
            // This runs only when verification emits a Login, and again for each successful
            // subscription, so an error leaves the stored login untouched.
            loginManager.setNewLogin(it)
        }

}
