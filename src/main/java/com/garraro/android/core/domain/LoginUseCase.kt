/*
 * Thin layer over LoginRepository for password, MFA, Google, passcode and group-info calls, most
 * of which return the repository's Single, Completable or suspend result unchanged. The two email
 * properties read and write repository storage directly, so their values outlive this object. The
 * password-reset and set-password emails record the address only after the request completes.
 * verifyEmail starts its request immediately, while the other Rx methods do nothing until
 * subscribed.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.core.model.login.MfaStatus
import com.garraro.android.core.model.sharedSearch.LoginGroupsInfo
import com.garraro.android.core.model.sharedSearch.UnreadPropertyConversationInfo
import com.garraro.android.core.net.retrofit.LoginForMfaResult
import com.garraro.android.core.net.retrofit.OtpResult
import com.garraro.android.core.repo.LoginRepository
import com.garraro.android.domain.model.ChangePasswordResponsePayload
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "LoginUseCase"
private const val DEBUG = "debug"
private const val RELEASE = "release"

@Singleton
class LoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val buildConfigData: BuildConfigData
) {
    /**
     * Set only when a reset or set-password email request completes; a failed request keeps the
     * previous value.
     */
    var lastPasswordResetEmailAddress: String?
        get() = loginRepository.lastPasswordResetEmailAddress
        set(value) {
            loginRepository.lastPasswordResetEmailAddress = value
        }

    /**
     * Same storage that LoginManager's currentLogin setter writes from the login's primary email.
     */
    var lastEmailAddressUsed: String?
        get() = loginRepository.lastUsedEmail
        set(value) {
            loginRepository.lastUsedEmail = value
        }

    fun loginWithEmailPassword(email: String, password: String): Single<Login> =
        loginRepository.checkWafTokenCookieThenLoginWithEmailPassword(email, password)

    suspend fun loginToEnableMfa(email: String, password: String): LoginForMfaResult =
        loginRepository.loginToEnableMfa(email, password)

    suspend fun loginWithMfaPasscode(
        email: String,
        token: String,
        passcode: Int
    ): Login = loginRepository.loginWithMfaPasscode(email, token, passcode)

    fun verifyEmail(loginId: Long, token: String): Completable {
        // Cached and subscribed right away so the request runs once and failures are logged
        val completable = loginRepository.verifyEmail(loginId, token).cache()
        completable.subscribe(
            {},
            { exception -> Logger.exception(LOG_TAG, "Error verifying email", exception) }
        )
        // Later subscribers get the cached outcome; an error is still delivered to them after
        // being logged.
        return completable
    }

    fun getLoginMetadata(isNewLogin: Boolean): Single<Login> =
        loginRepository.getLoginMetadata(isNewLogin)

    /**
     * Same request as getLoginMetadata.
     */
    fun loginByRedirect(isNewLogin: Boolean): Single<Login> =
        loginRepository.getLoginMetadata(isNewLogin)

    /**
     * Lets Java callers omit enableMfaStatus.
     */
    @JvmOverloads
    fun sendForgotPasswordEmail(email: String, enableMfaStatus: Boolean = false): Completable =
        loginRepository.sendResetPasswordEmail(email, enableMfaStatus).doOnComplete {
            this.lastPasswordResetEmailAddress = email
        }

    fun sendSetPasswordEmail(
        email: String,
        enableMfaStatus: Boolean = false
    ): Completable = loginRepository.sendSetPasswordEmail(email, enableMfaStatus).doOnComplete {
        this.lastPasswordResetEmailAddress = email
    }

    fun isEmailRegistered(email: String): Single<ExistingUserResponse> =
        loginRepository.checkWafTokenCookieThenIsEmailRegistered(email)

    fun registerUser(
        email: String,
        registrationReason: RegistrationReason,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null
    ): Single<Login> = loginRepository.checkWafTokenCookieThenRegisterUser(
        email = email,
        registrationReason = registrationReason,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber
    )

    fun loginGoogleUser(
        googleUserId: String,
        registrationReason: RegistrationReason?
    ): Single<Login> {
        // A non-production build sends "debug", and production sends "release".
        val flavor = if (!buildConfigData.isProduction) DEBUG else RELEASE
        return loginRepository.loginGoogleUser(flavor, googleUserId, registrationReason)
    }

    fun changePassword(
        currPassword: String,
        newPassword: String
    ): Single<ChangePasswordResponsePayload> {
        return loginRepository.changePassword(currPassword, newPassword)
    }

    fun getLoginGroupsInfo(
        addAgentToGroup: Boolean = false,
        ignoreAgentReqs: Boolean = false
    ): Single<LoginGroupsInfo> {
        return loginRepository.getLoginGroupsInfo(addAgentToGroup, ignoreAgentReqs)
    }

    fun getUnreadLoginGroupIDs(): Single<UnreadPropertyConversationInfo> {
        return loginRepository.getUnreadLoginGroupIDs()
    }

    suspend fun getMfaStatus(): MfaStatus = loginRepository.getMfaStatus()

    suspend fun sendDisableMfaCode() {
        loginRepository.sendDisableMfaCode()
    }

    suspend fun disableMfa(passcode: String): String {
        return loginRepository.disableMfa(passcode)
    }

    suspend fun sendSignInPasscode(email: String) {
        return loginRepository.sendSignInPasscode(email)
    }

    suspend fun signInByPasscode(email: String, passcode: Int): OtpResult {
        return loginRepository.signInByPasscode(email, passcode)
    }
}
