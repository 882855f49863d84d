/*
 * Keeps the signed-in login for the app. It restores the login from Room when constructed,
 * replaces it after each successful sign-in, registration or metadata fetch, and writes it back to
 * Room when it is set or cleared. Network calls go through LoginService and return Rx types that
 * do nothing until the caller subscribes, so caching, publishing on loginObservable and StatsD
 * counting all happen in doOn operators at that point. The in-memory login and the hasRoomLogin
 * flag are shared by all methods, and currentLogin drops the login once the cookie store reports
 * no valid cookies for its id.
 */
package com.garraro.android.repo

import com.garraro.android.domain.model.ChangePasswordResponsePayload
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.model.Login
import com.garraro.android.model.sharedSearch.LoginGroupsInfo
import com.garraro.android.model.sharedSearch.UnreadPropertyConversationInfo
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.net.model.AuthenticationCookie
import com.garraro.android.net.retrofit.ExistingUserRequest
import com.garraro.android.net.retrofit.ExistingUserResponse
import com.garraro.android.net.retrofit.LoginService
import com.garraro.android.net.retrofit.SendSignInEmailRequestBody
import com.garraro.android.net.retrofit.SignInEmailSendResult
import com.garraro.android.persistence.room.dao.LoginDAO
import com.garraro.android.persistence.room.entity.LoginEntity
import com.garraro.android.persistence.room.spao.LoginSPAO
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.service.SaveAppStateRequester
import com.garraro.android.util.OpenForTest
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every injector shares one in-memory login and one subject. The init block reads
 * Room asynchronously, so currentLogin can be null just after construction even when a login is
 * stored.
 */
@OpenForTest
@Singleton
class LoginRepository @Inject constructor(
    private val appState: AppState,
    private val loginService: LoginService,
    private val loginSPAO: LoginSPAO,
    private val loginDAO: LoginDAO,
    private val saveAppStateRequester: SaveAppStateRequester,
    private val persistentCookieStore: PersistentCookieStore,
    private val statsDUseCase: StatsDUseCase,
) {
    /**
     * This and the next three properties read and write straight through loginSPAO on each access,
     * with no copy kept here.
     */
    var lastUsedEmail: String? by loginSPAO::lastEmailAddressUsed

    var lastPasswordResetEmailAddress: String? by loginSPAO::lastPasswordResetEmailAddress

    var isAutomaticLoginDisabled: Boolean by loginSPAO::isAutomaticLoginDisabled

    var userDismissedGoogleOneTap: Boolean by loginSPAO::userDismissedGoogleOneTap

    /**
     * True once Room is known to hold a login, after a successful load or insert. It lets
     * clearRoomLogin skip the delete when nothing was stored.
     */
    private var hasRoomLogin = false

    /**
     * A PublishSubject has no replay, so a subscriber only sees logins emitted after it
     * subscribes. Late subscribers should read currentLogin for the present value.
     */
    private val loginSubject = PublishSubject.create<Login>()

    /**
     * subscribeOn only moves the subscribe call to the io scheduler. Each login is delivered on
     * whatever thread calls onNext.
     */
    val loginObservable: Observable<Login>
        get() = loginSubject.subscribeOn(Schedulers.io())

    /**
     * Written by the init load, successLoginConsumer, updateRoomLogin and clearRoomLogin. Read
     * through currentLogin.
     */
    private var login: Login? = null

    // A login whose cookies are no longer valid is dropped
    val currentLogin: Login?
        get() = login?.also {
            // The check runs on every read. The return null exits the whole getter, not just the
            // also block.
            if (persistentCookieStore.hasValidCookies(it.loginId).not()) {
                // Reading currentLogin can therefore clear Room and user settings as a side
                // effect.
                setCurrentLogin(null)
                return null
            }
        }

    val lastLoginId: Long?
        get() = loginSPAO.lastLoginId

    /**
     * The previous login is captured before updateRoomLogin overwrites this.login, so appState
     * receives both the old and the new value. Nothing is emitted on loginSubject from here.
     */
    fun setCurrentLogin(login: Login?) {
        val previousLogin = this.login
        if (login == null) {
            saveAppStateRequester.saveToursDataOnly()
        } else {
            loginSPAO.lastLoginId = login.loginId
        }
        updateRoomLogin(login)
        appState.updateUserSettings(login, previousLogin)
    }

    /**
     * Shared by the sign-in, registration, metadata and password-reset chains. It updates only
     * memory and the subject, not Room, then starts two follow-up requests.
     */
    private val successLoginConsumer = Consumer<Login> { login ->
        this.login = login
        loginSubject.onNext(login)
        // Both follow-up subscriptions are never disposed, so they run to the end whatever happens
        // to the caller's own subscription.
        postLastMobileLogin().subscribeBy().ignoreDisposable()
        getLoginGroupsInfo().subscribeBy().ignoreDisposable()
    }

    init {
        // Room's Maybe gives success when a row exists, complete when the table is empty, and
        // error when the read fails.
        val maybe: Maybe<LoginEntity> =
            loginDAO.getLogin().subscribeOn(Schedulers.io())

        // On error, setCurrentLogin(null) saves tours data and clears memory. hasRoomLogin is
        // still false at that point, so no Room delete is issued.
        maybe.subscribeBy(
            onSuccess = { loginEntity ->
                val loginModel = loginEntity.toLogin()
                loginSubject.onNext(loginModel)
                login = loginModel
                hasRoomLogin = true
            },

            onError = { error ->
                Logger.exception(
                    "LoginRepository",
                    "LoginRepository unable to retrieve login " +
                            "from Room DB",
                    error
                )
                setCurrentLogin(null)
            },

            onComplete = {
                Logger.i(
                    "LoginRepository",
                    "LoginRepository did not find a login"
                )
            }
        )
    }

    /**
     * doOnSubscribe counts an attempt on each subscription. On success the consumer runs before
     * the success tracker, and any error counts a failure.
     */
    fun loginWithEmailPassword(email: String, password: String): Single<Login> {
        return loginService.loginWithEmailPassword(email, password)
            .doOnSuccess(successLoginConsumer)
            .doOnSuccess {
                statsDUseCase.countTracker(StatsTracker.BackendSignInSuccess())
            }
            .doOnError {
                statsDUseCase.countTracker(StatsTracker.BackendSignInFail())
            }
            .doOnSubscribe {
                statsDUseCase.countTracker(StatsTracker.BackendSignInCount())
            }
    }

    /**
     * The push token may be null and is passed to the service unchanged.
     */
    fun postLogOut(pushToken: String?): Completable {
        return loginService.postLogout(pushToken)
    }

    fun verifyEmail(loginId: Long, token: String): Completable =
        loginService.verifyEmail(loginId, token)

    /**
     * The returned login replaces the current one through successLoginConsumer.
     */
    fun getLoginMetadata(isNewLogin: Boolean): Single<Login> =
        loginService.getLoginMetadata(isNewLogin).doOnSuccess(successLoginConsumer)

    /**
     * Each cookie is stored under its type's string form. An empty list adds nothing.
     */
    fun addAuthenticationCookies(authenticationCookies: List<AuthenticationCookie>) {
        authenticationCookies.forEach { authenticationCookie ->
            persistentCookieStore.addRedfinCookie(
                authenticationCookie.type.toString(),
                authenticationCookie.value
            )
        }
    }

    fun sendResetPasswordEmail(email: String): Completable {
        // Saved as soon as the method is called, before any subscription, so it is kept even if
        // the request fails.
        lastUsedEmail = email
        return loginService.sendResetPasswordEmail(email)
    }

    fun isEmailRegistered(email: String): Single<ExistingUserResponse> {
        val existingUserRequest = ExistingUserRequest(email)
        return loginService.isEmailRegistered(existingUserRequest)
    }

    /**
     * Sends the same request as isEmailRegistered and keeps only hasPasswordSet.
     */
    fun isPasswordSet(email: String): Single<Boolean> {
        val existingUserRequest = ExistingUserRequest(email)
        return loginService.isEmailRegistered(existingUserRequest)
            .map { response ->
                response.hasPasswordSet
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
        ).map { user ->
            // Fall back to the registration email when the response has no primary email
            user.login.copy(primaryEmail = user.login.primaryEmail.takeIf { it.isNullOrBlank().not() } ?: email)
        }.doOnSuccess(successLoginConsumer)
            .doOnSuccess {
                statsDUseCase.countTracker(StatsTracker.BackendJoinSuccess())
            }
            .doOnError {
                statsDUseCase.countTracker(StatsTracker.BackendJoinFailure())
            }
            .doOnSubscribe {
                statsDUseCase.countTracker(StatsTracker.BackendJoinCount())
            }
    }

    fun loginGoogleUser(
        buildMode: String,
        googleUserId: String,
        registrationReason: RegistrationReason?
    ): Single<Login> {
        // The first argument is always the string "true". A null registration reason is sent as an
        // empty string through orEmpty.
        return loginService.loginGoogleUser(
            true.toString(),
            buildMode,
            googleUserId,
            registrationReason?.id.orEmpty()
        )
            .doOnSuccess(successLoginConsumer)
            .doOnSuccess {
                // A brand-new account counts as account-created. An existing account counts as a
                // backend success.
                if (it.isNewLogin) {
                    statsDUseCase.countTracker(StatsTracker.GoogleAccountCreated())
                } else {
                    statsDUseCase.countTracker(StatsTracker.GoogleBackendSuccess())
                }
            }
            .doOnError {
                statsDUseCase.countTracker(StatsTracker.GoogleBackendFailure())
            }
            .doOnSubscribe {
                statsDUseCase.countTracker(StatsTracker.GoogleBackendCount())
            }
    }

    fun postLastMobileLogin(): Completable = loginService.postLastMobileLogin()

    fun sendSignInLink(email: String): Single<SignInEmailSendResult> {
        val body = SendSignInEmailRequestBody(email = email)
        return loginService.sendSignInLink(body)
    }

    fun signinByDeeplink(
        loginId: String,
        signInToken: String
    ): Single<Login> {
        // toSingleDefault turns the completed sign-in into a value so flatMap can fetch metadata
        // afterwards. That login does not pass through successLoginConsumer here, so currentLogin
        // and loginObservable are left unchanged.
        return loginService.signinByDeeplink(loginId, signInToken)
            .toSingleDefault(true)
            .flatMap { loginService.getLoginMetadata(false) }
    }

    /**
     * The new password is sent twice, as the password and as its confirmation. Metadata is fetched
     * only after the reset completes.
     */
    fun resetPassword(resetToken: String, password: String): Single<Login> {
        return loginService.resetPassword(resetToken, password, password)
            .toSingleDefault(true)
            .flatMap { loginService.getLoginMetadata(false) }
            .doOnSuccess(successLoginConsumer)
    }

    fun changePassword(
        currPassword: String,
        newPassword: String
    ): Single<ChangePasswordResponsePayload> {
        // newPassword fills both the new and the confirmation fields.
        return loginService.changePassword(currPassword, newPassword, newPassword)
    }


    /**
     * A non-null login replaces the stored row, so the table holds at most this one login. If
     * toEntity returns null, only the delete runs.
     */
    private fun updateRoomLogin(login: Login?) {
        if (login == null) {
            clearRoomLogin()
        } else {
            this.login = login
            val loginEntity = login.toEntity()
            val insertLoginCompletable = loginEntity?.let { loginDAO.insertLogin(it) }
                ?: Completable.complete()
            // andThen subscribes to the insert only after the delete completes.
            loginDAO.deleteAll()
                .andThen(insertLoginCompletable)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onComplete = {
                        hasRoomLogin = true
                    },
                    onError = {
                        Logger.exception(
                            "LoginRepository",
                            "LoginRepository unable to update login " +
                                    "in Room DB",
                            it
                        )
                    }
                )
        }
    }

    private fun clearRoomLogin() {
        // Memory is cleared at once, even when the Room delete is skipped or later fails.
        login = null
        if (hasRoomLogin.not()) {
            return
        }
        // blockingAwait runs the delete synchronously on the io thread. Completable.create routes
        // anything thrown there to onError.
        Completable.create { emitter ->
            loginDAO.deleteAll().blockingAwait()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribeBy(
                onComplete = {
                    hasRoomLogin = false
                },
                onError = {
                    Logger.exception(
                        "LoginRepository",
                        "LoginRepository unable to clear login " +
                                "in Room DB",
                        it
                    )
                }
            )
    }

    /**
     * Both flags are sent as "true" or "false". On success appState stores the info, and on error
     * it is reset to null.
     */
    fun getLoginGroupsInfo(
        addAgentToGroup: Boolean = false,
        ignoreAgentReqs: Boolean = false
    ): Single<LoginGroupsInfo> {
        return loginService.getLoginGroupsInfo(
            addAgentToGroup.toString(),
            ignoreAgentReqs.toString()
        )
            .doOnSuccess { groupsInfo ->
                appState.setLoginGroupsInfo(groupsInfo)
            }
            .doOnError { error ->
                appState.setLoginGroupsInfo(null)
                // The error still reaches the subscriber after it is logged.
                Logger.exception(error)
            }
    }

    fun getUnreadLoginGroupIDs(): Single<UnreadPropertyConversationInfo> {
        // On error appState's unread ids are reset to null, and the error still propagates to the
        // subscriber.
        return loginService.getUnreadLoginGroupIDs()
            .doOnSuccess { unreadLoginGroups ->
                appState.setLoginGroupIdsWithUnreadComments(unreadLoginGroups.unreadLoginGroupIds)
            }
            .doOnError { error ->
                appState.setLoginGroupIdsWithUnreadComments(null)
            }
    }

}
