/*
 * Keeps the signed-in user's Login in memory, in a single-row Room table and on a PublishSubject,
 * and wraps the login, registration, logout, password, MFA and passcode calls of LoginService. On
 * construction it loads any saved login from Room on the io scheduler. Calls that yield a Login
 * pass it through loginSuccessConsumer, which caches and emits it and then starts two follow-up
 * requests. setCurrentLogin is the path that persists a login or clears it: clearing saves tours
 * data and deletes the Room row. Several entry points first fetch a WAF token into the cookie
 * store when the feature gate allows it. If that fetch fails, they carry on anyway.
 */
package com.garraro.android.core.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.model.AccessLevelRequirements
import com.garraro.android.core.model.CustomerAgentsAndStatuses
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.persistence.room.Converters
import com.garraro.android.persistence.room.entity.LoginEntity
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.core.model.login.LogoutRequest
import com.garraro.android.core.model.login.MfaStatus
import com.garraro.android.core.model.sharedSearch.LoginGroupsInfo
import com.garraro.android.core.model.sharedSearch.UnreadPropertyConversationInfo
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.net.model.AuthenticationCookie
import com.garraro.android.core.net.retrofit.ExistingUserRequest
import com.garraro.android.core.net.retrofit.LoginForMfaResult
import com.garraro.android.core.net.retrofit.LoginService
import com.garraro.android.core.net.retrofit.OtpResult
import com.garraro.android.core.net.retrofit.OtpSignIn
import com.garraro.android.core.net.retrofit.SendOtpRequest
import com.garraro.android.core.net.retrofit.SendSignInEmailRequestBody
import com.garraro.android.core.net.retrofit.SignInEmailSendResult
import com.garraro.android.core.net.waf.WafSdkWrapper
import com.garraro.android.core.service.SaveAppStateRequester
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.domain.model.ChangePasswordResponsePayload
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.dao.LoginDAO
import com.garraro.android.persistence.room.spao.LoginSPAO
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

private const val LOGIN_FILENAME_JSON = "login.json"
private const val LOG_TAG = "LoginRepository"

/**
 * Gives null for a null receiver or a null loginId, and callers treat that as "nothing to store".
 * Agent, customer agents and per-data-source access actions are stored as Gson JSON strings, and
 * the registration authority is stored by its enum name.
 */
fun Login?.toEntity(): LoginEntity? {
    if (this == null || this.loginId == null) return null
    val gson = Gson()
    val converters = Converters()
    return LoginEntity(
        loginId = this.loginId,
        accessLevel = this.accessLevel.id,
        agentStatus = this.agentStatus,
        hasAdminPermissions = this.isHasAdminPermissions,
        hasAgentPermissions = this.isHasAgentPermissions,
        emailFavorites = this.isEmailFavorites,
        agent = gson.toJson(this.agent),
        escapedName = this.name,
        firstName = this.firstName,
        lastName = this.lastName,
        phoneNumber = this.phoneNumber,
        customerAgentsAndStatuses = gson.toJson(this.customerAgentsAndStatuses),
        email = this.primaryEmail,
        dataSourceSpecificAccessLevelActions = gson.toJson(this.dataSourceSpecificAccessLevelActions),
        memberSinceTimestamp = converters.toTimeStamp(this.memberSinceDate),
        registrationAuthority = this.registrationAuthority?.name
    )
}

/**
 * Reverses toEntity. Null boolean columns become false, and a null or JSON-null access-actions
 * column becomes an empty map, so a row written with missing values still loads.
 */
fun LoginEntity.toLogin(): Login {

    val gson = Gson()
    val converters = Converters()

    return Login(
        loginId = this.loginId,
        accessLevelId = this.accessLevel,
        agentStatus = this.agentStatus,
        isHasAdminPermissions = this.hasAdminPermissions ?: false,
        isHasAgentPermissions = this.hasAgentPermissions ?: false,
        isEmailFavorites = this.emailFavorites ?: false,
        agent = gson.fromJson(this.agent, Agent::class.java),
        escapedName = this.escapedName,
        firstName = this.firstName,
        lastName = this.lastName,
        phoneNumber = this.phoneNumber,
        customerAgentsAndStatuses = gson.fromJson(
            this.customerAgentsAndStatuses,
            CustomerAgentsAndStatuses::class.java
        ),
        _primaryEmail = this.email,
        dataSourceSpecificAccessLevelActions = if (this.dataSourceSpecificAccessLevelActions == null) emptyMap() else gson.fromJson<Map<Long, AccessLevelRequirements>>(
            this.dataSourceSpecificAccessLevelActions,
            object : TypeToken<Map<Long, AccessLevelRequirements>>() {}.type
        ) ?: emptyMap(),
        memberSinceDate = converters.fromTimeStamp(this.memberSinceTimestamp),
        registrationAuthority = RegistrationAuthority.fromName(this.registrationAuthority)
    )
}

@OpenForTest
@Singleton
class LoginRepository @Inject constructor(
    private val appState: AppState,
    private val loginService: LoginService,
    private val loginSPAO: LoginSPAO,
    private val loginDAO: LoginDAO,
    private val saveAppStateRequester: SaveAppStateRequester,
    private val persistentCookieStore: PersistentCookieStore,
    private val wafSdkWrapper: WafSdkWrapper,
    private val bouncer: Bouncer
) {

    /**
     * A PublishSubject replays nothing, so a subscriber only sees logins set after it subscribes.
     * The current value comes from getCurrentLogin.
     */
    private val loginSubject: PublishSubject<Login> = PublishSubject.create()
    /**
     * In-memory copy that getCurrentLogin reads. It is set by the init load, by
     * loginSuccessConsumer and by updateRoomLogin, and cleared by clearRoomLogin.
     */
    private var login: Login? = null
    /**
     * Tracks whether Room is believed to hold a row, so clearRoomLogin can skip the delete when
     * nothing was stored.
     */
    private var hasRoomLogin: Boolean = false

    init {
        // Runs off the main thread, so right after construction login may still be null even
        // though a row exists. An empty result only logs, while a read error clears everything
        // through setCurrentLogin(null).
        loginDAO.getLogin()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.exception(
                        LOG_TAG,
                        "LoginRepository unable to retrieve login from Room DB",
                        it
                    )
                    setCurrentLogin(null)
                },
                onComplete = {
                    Logger.i(LOG_TAG, "LoginRepository did not find a login")
                },
                onSuccess = {
                    val fetchedLogin = it.toLogin()
                    loginSubject.onNext(fetchedLogin)
                    login = fetchedLogin
                    hasRoomLogin = true
                }
            )
    }

    /**
     * Updates the cache and the subject but does not write to Room itself. It also fires
     * postLastMobileLogin and getLoginGroupsInfo with their defaults, without waiting for them and
     * ignoring their results.
     */
    private val loginSuccessConsumer = Consumer<Login> {
        login = it
        loginSubject.onNext(it)

        postLastMobileLogin().subscribeBy().ignoreDisposable()
        getLoginGroupsInfo().subscribeBy().ignoreDisposable()
    }

    /**
     * Functions that return [Login] will both store the user's login and
     * emit the result, where you may have previously been referencing
     * [getCurrentLogin]
     */
    val loginObservable: Observable<Login>
        get() = loginSubject.subscribeOn(Schedulers.io())

    /**
     * Checks the stored cookies for this loginId on every call. If they are no longer valid, it
     * logs the user out through setCurrentLogin(null) and returns null.
     */
    fun getCurrentLogin(): Login? {
        // In the "login" functions below, there is a line like:
        // ".doOnSuccess(loginSuccessConsumer)"
        // Make sure if you change the code and eliminate that line, make sure:
        // - Save the Login object in persistence
        // - Set the Login object to the variable "login"

        // If we haven't created the Login object in memory, we don't have a Login
        val currentLogin = login ?: return null

        // If the user's cookie is invalid, we need to log them out
        if (!persistentCookieStore.hasValidCookies(currentLogin.loginId)) {
            setCurrentLogin(null)
            return null
        }
        return currentLogin
    }

    /**
     * Captures the previous login before updateRoomLogin changes the field, so
     * appState.updateUserSettings receives both the new and the old value.
     */
    fun setCurrentLogin(newLogin: Login?) {
        val currentLogin = login

        // If we are *clearing* the login, we have to be very sure we clear it from persistence
        if (newLogin == null) {
            // On logout only the tours data is saved. On login the id is recorded so lastLoginId
            // still holds it after a later logout.
            saveAppStateRequester.saveToursDataOnly()
        } else {
            loginSPAO.lastLoginId = newLogin.loginId
        }

        updateRoomLogin(newLogin)
        appState.updateUserSettings(newLogin, currentLogin)
    }

    val lastLoginId: Long?
        get() = loginSPAO.lastLoginId

    fun checkWafTokenCookieThenLoginWithEmailPassword(
        email: String,
        password: String
    ): Single<Login> {
        // Both the wrapper's own check and the bouncer feature must be on for the token fetch to
        // happen. Otherwise login goes straight to the service.
        return if (wafSdkWrapper.shouldCheckForWafToken &&
            bouncer.isOn(Feature.ANDROID_AWS_WAF_SDK_BLOCKING)
        ) {
            // The blocking fetch runs on whatever scheduler subscribes. A thrown error becomes an
            // empty string, so a failed fetch only logs and the login is still attempted.
            Single.fromCallable { wafSdkWrapper.fetchWafTokenBlocking() }
                .onErrorReturn { "" }
                .flatMap { wafToken ->
                    if (!wafToken.isNullOrEmpty()) {
                        wafSdkWrapper.addWafTokenToCookieStore(wafToken)
                    } else {
                        Logger.exception(
                            LOG_TAG,
                            "WAF token is null or empty"
                        )
                    }
                    loginWithEmailPassword(email, password)
                }
        } else {
            loginWithEmailPassword(email, password)
        }
    }

    fun loginWithEmailPassword(email: String, password: String): Single<Login> {
        return loginService.loginWithEmailPassword(email, password)
            .doOnSuccess(loginSuccessConsumer)
    }

    /**
     * Passes enableMfaStatus = true. The result does not go through loginSuccessConsumer, so
     * nothing is cached here.
     */
    suspend fun loginToEnableMfa(email: String, password: String): LoginForMfaResult =
        loginService.loginToEnableMfa(email, password, enableMfaStatus = true)

    /**
     * The numeric passcode is sent as its decimal string, and the returned Login is not cached or
     * emitted here.
     */
    suspend fun loginWithMfaPasscode(email: String, token: String, passcode: Int): Login =
        loginService.loginWithMfaPasscode(email, token, passcode.toString(), enableMfaStatus = true)

    fun checkWafTokenCookieThenPostLogout(pushToken: String?): Completable {
        return if (wafSdkWrapper.shouldCheckForWafToken &&
            bouncer.isOn(Feature.ANDROID_AWS_WAF_SDK_BLOCKING_LOGOUT)
        ) {
            // Unlike the login path, logout skips the fetch when an aws-waf-token cookie is
            // already present and uses a separate feature flag.
            if (persistentCookieStore.getCookie("aws-waf-token") != null) {
                postLogOut(pushToken)
            } else {
                Logger.exception(
                    LOG_TAG,
                    "Blocking fetch because the WAF token is not present on a call to login endpoint with logout parameters"
                )
                // Converts the token Single into the logout Completable. A failed or empty fetch
                // still posts the logout.
                Single.fromCallable { wafSdkWrapper.fetchWafTokenBlocking() }
                    .onErrorReturn { "" }
                    .flatMapCompletable { wafToken ->
                        if (!wafToken.isNullOrEmpty()) {
                            wafSdkWrapper.addWafTokenToCookieStore(wafToken)
                        } else {
                            Logger.exception(
                                LOG_TAG,
                                "WAF token is null or empty"
                            )
                        }
                        postLogOut(pushToken)
                    }
            }
        } else {
            postLogOut(pushToken)
        }
    }

    fun postLogOut(pushToken: String?): Completable {
        return loginService.postLogout(LogoutRequest(pushToken = pushToken))
    }

    fun verifyEmail(loginId: Long, token: String): Completable {
        return loginService.verifyEmail(loginId, token)
    }

    /**
     * isNewLogin is passed to the service unchanged, and a successful result goes through
     * loginSuccessConsumer like any other login.
     */
    fun getLoginMetadata(isNewLogin: Boolean): Single<Login> {
        return loginService.getLoginMetadata(isNewLogin)
            .doOnSuccess(loginSuccessConsumer)
    }

    fun addAuthenticationCookies(authenticationCookies: List<AuthenticationCookie>) {
        for (cookie in authenticationCookies) {
            // Each cookie is stored under its type's string form as the name, together with its
            // value.
            persistentCookieStore.addRedfinCookie(cookie.type.toString(), cookie.value)
        }
    }

    /**
     * Delegates reads and writes straight to the matching LoginSPAO property, so there is no
     * separate copy in this class.
     */
    var lastUsedEmail: String? by loginSPAO::lastEmailAddressUsed

    var lastPasswordResetEmailAddress: String? by loginSPAO::lastPasswordResetEmailAddress

    var isAutomaticLoginDisabled: Boolean by loginSPAO::isAutomaticLoginDisabled

    var userDismissedGoogleOneTap: Boolean by loginSPAO::userDismissedGoogleOneTap

    fun sendResetPasswordEmail(email: String, enableMfaStatus: Boolean = false): Completable {
        // Recorded as soon as this method is called, before the returned Completable runs, so it
        // is kept even if the request later fails.
        lastUsedEmail = email
        return loginService.sendResetPasswordEmail(email, enableMfaStatus)
    }

    fun sendSetPasswordEmail(email: String, enableMfaStatus: Boolean = false): Completable {
        lastUsedEmail = email
        return loginService.sendSetPasswordEmail(email, enableMfaStatus)
    }

    fun checkWafTokenCookieThenIsEmailRegistered(email: String): Single<ExistingUserResponse> {
        return if (wafSdkWrapper.shouldCheckForWafToken &&
            bouncer.isOn(Feature.ANDROID_AWS_WAF_SDK_BLOCKING)
        ) {
            // Always fetches a token when gated, even if the cookie already exists. The
            // registration check below, by contrast, first looks for the cookie.
            Single.fromCallable { wafSdkWrapper.fetchWafTokenBlocking() }
                .onErrorReturn { "" }
                .flatMap { wafToken ->
                    if (!wafToken.isNullOrEmpty()) {
                        wafSdkWrapper.addWafTokenToCookieStore(wafToken)
                    } else {
                        Logger.exception(
                            "${LOG_TAG}#checkWafTokenCookieThenIsEmailRegistered",
                            "WAF token is null or empty"
                        )
                    }

                    loginService.isEmailRegistered(ExistingUserRequest(loginEmail = email))
                }
        } else {
            loginService.isEmailRegistered(ExistingUserRequest(loginEmail = email))
        }
    }

    /**
     * Uses the same existence check without any WAF handling and keeps only hasPasswordSet.
     */
    fun isPasswordSet(email: String): Single<Boolean> {
        return loginService.isEmailRegistered(ExistingUserRequest(loginEmail = email))
            .map { existingUserResponse ->
                existingUserResponse.hasPasswordSet
            }
    }

    fun checkWafTokenCookieThenRegisterUser(
        email: String,
        registrationReason: RegistrationReason,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null
    ): Single<Login> {
        return if (wafSdkWrapper.shouldCheckForWafToken &&
            bouncer.isOn(Feature.ANDROID_AWS_WAF_SDK_BLOCKING)
        ) {
            // When the cookie already exists, registration goes ahead without a fetch. Otherwise a
            // blocking fetch runs first, and its failure is only logged.
            if (persistentCookieStore.getCookie("aws-waf-token") != null) {
                registerUser(
                    email,
                    registrationReason,
                    firstName,
                    lastName,
                    phoneNumber
                )
            } else {
                Logger.exception(
                    LOG_TAG,
                    "Blocking fetch because the WAF token is not present on a call to registration endpoint: /stingray/do/api-create-no-password-login"
                )
                Single.fromCallable { wafSdkWrapper.fetchWafTokenBlocking() }
                    .onErrorReturn { "" }
                    .flatMap { wafToken ->
                        if (!wafToken.isNullOrEmpty()) {
                            wafSdkWrapper.addWafTokenToCookieStore(wafToken)
                        } else {
                            Logger.exception(
                                "${LOG_TAG}#checkWafTokenCookieThenRegisterUser",
                                "WAF token is null or empty"
                            )
                        }
                        registerUser(
                            email,
                            registrationReason,
                            firstName,
                            lastName,
                            phoneNumber
                        )
                    }
            }
        } else {
            registerUser(
                email,
                registrationReason,
                firstName,
                lastName,
                phoneNumber
            )
        }
    }

    fun registerUser(
        email: String,
        registrationReason: RegistrationReason,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null
    ): Single<Login> {
        return loginService.registerUserNoPassword(
            email,
            registrationReason.id,
            firstName,
            lastName,
            phoneNumber
        )
            .map { wrappedLoginResponse ->
                if (wrappedLoginResponse.login.primaryEmail.isNullOrBlank()) wrappedLoginResponse.login.copy(_primaryEmail = email) else wrappedLoginResponse.login
            }
            .doOnSuccess(loginSuccessConsumer)
    }

    fun loginGoogleUser(buildMode: String, googleUserId: String, registrationReason: RegistrationReason?): Single<Login> {
        // Sends mobile as the string "true", and an empty registration reason id when no reason is
        // given.
        return loginService.loginGoogleUser(
            mobile = true.toString(),
            buildMode = buildMode,
            googleUserId = googleUserId,
            registrationReason = registrationReason?.id ?: ""
        ).doOnSuccess(loginSuccessConsumer)
    }

    // Analytics
    fun postLastMobileLogin(): Completable {
        return loginService.postLastMobileLogin()
    }

    fun sendSignInLink(email: String): Single<SignInEmailSendResult> {
        return loginService.sendSignInLink(SendSignInEmailRequestBody(email))
    }

    /**
     * The completed deeplink call is turned into a Single so it can chain the metadata fetch with
     * isNewLogin = false. Unlike resetPassword, the chain has no
     * doOnSuccess(loginSuccessConsumer), so the Login goes to the caller without being cached or
     * emitted here.
     */
    fun signinByDeeplink(loginId: String, signInToken: String): Single<Login> {
        return loginService.signinByDeeplink(loginId, signInToken).toSingleDefault(true).flatMap {
            loginService.getLoginMetadata(false)
        }
    }

    fun resetPassword(resetToken: String, password: String): Single<Login> {
        // The new password is sent twice, as both the password and its confirmation. After a reset
        // the metadata login is cached and emitted.
        return loginService.resetPassword(resetToken, password, password).toSingleDefault(true).flatMap {
            loginService.getLoginMetadata(false)
        }.doOnSuccess(loginSuccessConsumer)
    }

    fun changePassword(currPassword: String, newPassword: String): Single<ChangePasswordResponsePayload> {
        // Like resetPassword, passes newPassword twice. Nothing is cached from the response.
        return loginService.changePassword(currPassword, newPassword, newPassword)
    }

    // There can be only one non-null login at a time
    private fun updateRoomLogin(newLogin: Login?) {

        // A null login only clears state. A non-null one replaces the single stored row.
        if (newLogin == null) {
            clearRoomLogin()
            return
        }

        // Set synchronously, so getCurrentLogin sees the new login before the Room write finishes.
        login = newLogin

        val loginEntity = newLogin.toEntity()
        // When toEntity gives null (no loginId), the delete still runs and nothing is inserted,
        // yet onComplete still marks hasRoomLogin true.
        val insertCompletable = loginEntity?.let {
            loginDAO.insertLogin(loginEntity)
        } ?: Completable.complete()

        // Deletes before inserting so the table never holds more than one login.
        loginDAO.deleteAll()
            .andThen(insertCompletable)
            // Most Room operations need to be done on background thread
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.exception(
                        LOG_TAG,
                        "LoginRepository unable to update login in Room DB",
                        it
                    )
                },
                onComplete = {
                    hasRoomLogin = true
                }
            )
    }

    private fun clearRoomLogin() {
        login = null
        // Skips the Room work when no row is believed stored. For example, a second logout in a
        // row only nulls the field.
        if (!hasRoomLogin) {
            return
        }
        Completable.create {
            // Blocks inside create on the io thread until the delete finishes, then completes.
            // hasRoomLogin is reset only after a delete that succeeds.
            loginDAO.deleteAll().blockingAwait()
            it.onComplete()
        }
            // Most Room operations need to be done on background thread
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.exception(
                        LOG_TAG,
                        "LoginRepository unable to clear login in Room DB",
                        it
                    )
                },
                onComplete = {
                    hasRoomLogin = false
                }
            )
    }

    fun getLoginGroupsInfo(
        addAgentToGroup: Boolean = false,
        ignoreAgentReqs: Boolean = false
    ): Single<LoginGroupsInfo> {
        // Both flags are sent as "true" or "false" strings. A success caches the groups on
        // appState, and a failure clears that cache to null and logs it.
        return loginService.getLoginGroupsInfo(
            addAgentToGroup.toString(),
            ignoreAgentReqs.toString()
        )
            .doOnSuccess {
                appState.loginGroupsInfo = it
            }
            .doOnError {
                appState.loginGroupsInfo = null
                Logger.exception(it)
            }
    }

    fun getUnreadLoginGroupIDs(): Single<UnreadPropertyConversationInfo> {
        return loginService.getUnreadLoginGroupIDs()
            .doOnSuccess {
                // Caches the unread ids on appState. An error sets the cache to null without
                // logging.
                appState.loginGroupIdsWithUnreadComments = it.unreadLoginGroupIds
            }
            .doOnError {
                appState.loginGroupIdsWithUnreadComments = null
            }
    }

    suspend fun getMfaStatus(): MfaStatus = loginService.getMfaStatus()

    suspend fun sendDisableMfaCode() {
        loginService.sendDisableMfaCode()
    }

    suspend fun disableMfa(passcode: String): String = loginService.disableMfa(passcode)

    suspend fun sendSignInPasscode(email: String) {
        loginService.sendSignInPasscode(SendOtpRequest(email))
    }

    /**
     * The passcode goes as an Int inside OtpSignIn. The result is returned as-is, without caching
     * a login.
     */
    suspend fun signInByPasscode(email: String, passcode: Int): OtpResult =
        loginService.signInByPasscode(OtpSignIn(email, passcode))

    companion object {
        private const val LOG_TAG = "LoginRepository"
        private const val EMAIL_IS_REGISTERED = "/stingray/do/email-is-registered"
        private const val REGISTRATION_ENDPOINT = "/stingray/do/api-create-no-password-login"
        private const val EMAIL_LOGIN_ENDPOINT = "/stingray/do/api-login"
    }
}
