/*
 * Wraps the Apple login service calls in Singles for the account confirmation flow, building the
 * service lazily.
 */
package com.garraro.android.repo

import com.garraro.android.core.model.Login
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.AppleLoginService
import com.garraro.android.net.retrofit.UnverifiedAccountPayload
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sign in with Apple's calls to the web server (AppleLoginService): an empty answer fails the Single.
 */
@Singleton
class AppleLoginRepository @Inject constructor(redfinRetrofitBuilder: RedfinRetrofitBuilder) {
    /**
     * Built on first use, then reused by both calls of this singleton.
     */
    private val appleLoginService by lazy {
        redfinRetrofitBuilder.createService(AppleLoginService::class)
    }

    /**
     * The !! throws at call time if the service returns null instead of a Single.
     */
    fun getUnverifiedAccountData(appleIdToken: String): Single<UnverifiedAccountPayload> =
        appleLoginService.getUnverifiedAccountData(appleIdToken)!!

    /**
     * Named arguments pass the password and token to the login call.
     */
    fun verifyAppleAccount(appleIdToken: String, password: String): Single<Login> =
        appleLoginService.loginWithApple(password = password, appleIdToken = appleIdToken)!!
}
