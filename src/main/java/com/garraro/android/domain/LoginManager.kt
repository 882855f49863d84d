/*
 * Holds the signed-in state on top of LoginRepository and announces each change as a LoginEvent on
 * loginEventProcessor. Most writes go through setCurrentLogin, which stores the login, keeps its
 * email as the last used one, updates the logger's user info and passes the login to the mobile
 * config. Nothing is watched until init runs, which subscribes to the mobile config's login and to
 * the repository's login stream. Logout signs out of Google and posts the push token, then clears
 * local state even if that fails. Deep-link sign-ins and password resets record their outcome in a
 * queue that callers read later.
 */
package com.garraro.android.domain

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.iterable.IterableSdkWrapper
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.Login
import com.garraro.android.net.model.AuthenticationCookie
import com.garraro.android.repo.LoginRepository
import com.garraro.android.repo.NotificationsRepository
import com.garraro.android.rx.util.await
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.util.Bouncer
import com.garraro.android.util.OpenForTest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "LoginManager"

@OpenForTest
@Singleton
class LoginManager @Inject constructor(
    private val loginRepository: LoginRepository,
    private val notificationsRepository: NotificationsRepository,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val bouncer: Bouncer,
    private val statsD: StatsDTiming,
    private val googleSignInClient: GoogleSignInClient
) {
    /**
     * A PublishProcessor keeps no history, so subscribers get only events sent after they
     * subscribe; hide() keeps callers from casting back and emitting.
     */
    private val _loginEventProcessor = PublishProcessor.create<LoginEvent>()
    val loginEventProcessor: Flowable<LoginEvent> = _loginEventProcessor.hide()

    /**
     * Used as a stack: push and pop both work on the head, so the newest result comes out first.
     */
    private val deepLinkSigninQueue = LinkedList<DeepLinkSignInResult>()

    fun init() {
        // A config login equal to the current one is skipped, so no duplicate event is sent; a
        // differing one is forced in.
        mobileConfigUseCase.getCurrentMobileConfig()
            .subscribeBy(
                onError = Logger::exception,
                onSuccess = {
                    val loginFromMobileConfig = it.basicMobileConfig?.login
                    if (loginFromMobileConfig != null && loginFromMobileConfig != getCurrentLogin()) {
                        // Forcing applies the login even with no current login or a different ID;
                        // in those cases it is announced as NewLogin instead of LoginUpdate.
                        updateCurrentLogin(login = loginFromMobileConfig, forceUpdate = true)
                    }
                }
            )
            .ignoreDisposable()

        // Each login the repository emits is handled as a fresh sign-in through setNewLogin; the
        // subscriptions are never disposed.
        loginRepository
            .getLoginObservable()
            .subscribeBy(
                onError = Logger::exception,
                onNext = ::setNewLogin
            )
            .ignoreDisposable()

        logCurrentUserInfo()
    }

    fun getCurrentLogin(): Login? {
        return loginRepository.getCurrentLogin()
    }

    /**
     * Passing null clears the login but leaves the stored last used email as it was.
     */
    fun setCurrentLogin(login: Login?) {
        loginRepository.setCurrentLogin(login)
        login?.primaryEmail?.let {
            loginRepository.setLastUsedEmail(it)
        }
        logCurrentUserInfo()
        updateMobileConfigWithLogin(login)
    }

    fun isLoggedIn(): Boolean = getCurrentLogin() != null

    fun getCurrentAccessLevel(): AccessLevel {
        // Passes a possible null login to Login.getAccessLevel, while getUserAccessLevel does its
        // own fallback to AccessLevel.PUBLIC.
        return Login.getAccessLevel(getCurrentLogin())
    }

    fun isAutomaticLoginDisabled(): Boolean = loginRepository.isAutomaticLoginDisabled()

    fun disableAutomaticLogin() = loginRepository.setAutomaticLoginDisabled(true)

    fun enableAutomaticLogin() = loginRepository.setAutomaticLoginDisabled(false)

    fun getUserAccessLevel(): AccessLevel {
        return getCurrentLogin()?.accessLevel ?: AccessLevel.PUBLIC
    }
    fun setNewLogin(login: Login) {
        IterableSdkWrapper.onLogin(login.primaryEmail)

        // Already being logged in is reported as an exception but not blocked; the new login still
        // replaces the current one.
        if (isLoggedIn()) {
            val result = if (getCurrentLogin()?.loginId == login.loginId) "same" else "different"
            Logger.exception(
                    "LoginManager",
                    "Setting new login with $result IDs while already logged-in"
                )
        }

        setCurrentLogin(login)
        val loginId = login.loginId
        val primaryEmail = login.primaryEmail
        Logger.i("LoginManager", "User ($loginId) logged-in with address $primaryEmail")

        // isNewLogin comes straight from the login and may be null.
        _loginEventProcessor.onNext(LoginEvent.NewLogin(login, login.isNewLogin))
        // The bouncer update runs without waiting for it; its result and any error are dropped.
        bouncer.update(statsD)
            .ignoreElement()
            .subscribe()
            .ignoreDisposable()
    }

    fun addAuthenicationCookies(authenticationCookies: List<AuthenticationCookie>) {
        loginRepository.addAuthenticationCookies(authenticationCookies)
    }

    /**
     * Current ID 7 and incoming ID 7 give LoginUpdate; incoming ID 9 without force is logged and
     * dropped; with force, or with no current login, it is stored and sent as NewLogin.
     */
    fun updateCurrentLogin(login: Login, forceUpdate: Boolean = false) {
        val wasLoggedById = when (getCurrentLogin()) {
            null -> {
                Logger.exception("LoginManager", "Updating current login while logged-out")
                false
            }
            else -> {
                if (getCurrentLogin()?.loginId == login.loginId) {
                    true
                } else {
                    // mismatched IDs only go through when forced
                    Logger.exception("LoginManager", "Updating current login with mismatched IDs")
                    false
                }
            }
        }

        if (wasLoggedById || forceUpdate) {
            setCurrentLogin(login)
            val loginId = login.loginId
            val primaryEmail = login.primaryEmail
            Logger.i("LoginManager", "Login ($loginId) updated with address $primaryEmail")
            if (wasLoggedById) {
                _loginEventProcessor.onNext(LoginEvent.LoginUpdate(login))
            } else {
                _loginEventProcessor.onNext(LoginEvent.NewLogin(login))
            }
        }
    }

    fun registerOrSignIn(
        email: String,
        registrationReason: RegistrationReason,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null
    ): Single<EmailQueryResult> {
        // Only the exists flag reaches RegisterOrSignInStep, unlike
        // registerOrSignInWithThirdPartyNudge, which passes the whole response on.
        return loginRepository.isEmailRegistered(email)
            .map { existingUserResponse -> existingUserResponse.exists }
            .flatMap(
                RegisterOrSignInStep(
                    email,
                    this,
                    registrationReason,
                    firstName,
                    lastName,
                    phoneNumber
                )
            )
    }

    fun registerOrSignInWithThirdPartyNudge(
        email: String,
        registrationReason: RegistrationReason
    ): Single<EmailQueryResult> {
        return loginRepository.isEmailRegistered(email)
            .flatMap(
                ThirdPartyNudgeStep(email, this, registrationReason)
            )
    }

    /**
     * Suspends until logOut finishes; logOut swallows errors, so the result only tells whether the
     * login is now cleared.
     */
    suspend fun logout(): Boolean = logOut().await().let { getCurrentLogin() == null }

    /**
     * Signs out of Google, then posts the logout with the push token.
     * Errors are logged and swallowed, so the local logout always happens.
     */
    fun logOut(): Completable {
        // Read before any work so the Logout event can still carry the login that was active.
        val loginPreLogout = getCurrentLogin()
        if (loginPreLogout == null) {
            Logger.w(
                "LoginManager",
                "Logging-out while already logged-out"
            )
        }
        // Completes when Google's sign-out task finishes, whether it succeeded or failed, because
        // only completion is listened for.
        return Completable.create { emitter ->
            googleSignInClient.signOut()
                .addOnCompleteListener { emitter.onComplete() }
        }.andThen(notificationsRepository.getPushToken())
            .flatMapCompletable { loginRepository.postLogOut(it) }
            .doOnError { e ->
                Logger.exception("LoginManager", "Error posting logout", e)
            }
            .onErrorComplete()
            .doOnComplete {
                // Runs after success or after a swallowed error, so local state is cleared even
                // when posting the logout fails.
                IterableSdkWrapper.onLogout()

                setCurrentLogin(null)
                val loginId = loginPreLogout?.loginId
                Logger.i("LoginManager", "User ($loginId) logged-out")
                _loginEventProcessor.onNext(LoginEvent.Logout(loginPreLogout))
            }
    }

    /**
     * Marked final so it stays closed even though the class is opened for tests.
     */
    final fun logCurrentUserInfo() {
        Logger.setUserInfo(getCurrentLogin()?.loginId?.toString())
    }

    private fun updateMobileConfigWithLogin(login: Login?) {
        mobileConfigUseCase.getCurrentMobileConfig()
            .subscribeBy(
                onSuccess = MobileConfigLoginUpdate(login, this)
            )
            .ignoreDisposable()
    }

    fun continueWithEmail(email: String) = loginRepository.isEmailRegistered(email)

    fun registerUser(
        email: String,
        registrationReason: RegistrationReason,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null
    ) = loginRepository.registerUser(email, registrationReason, firstName, lastName, phoneNumber)

    fun sendSignInLink(email: String) = loginRepository.sendSignInLink(email)

    fun signinByDeeplink(loginId: String?, signInToken: String?): Single<Login> =
        if (loginId != null && signInToken != null) {
            // Each attempt pushes one result, success or failure, which a screen can pop later.
            val request = loginRepository.signinByDeeplink(loginId, signInToken)
                .doOnSuccess {
                    deepLinkSigninQueue
                        .push(
                            DeepLinkSignInResult(
                                DeepLinkSignInType.SIGN_IN,
                                true
                            )
                        )
                }
                .doOnError {
                    deepLinkSigninQueue
                        .push(
                            DeepLinkSignInResult(
                                DeepLinkSignInType.SIGN_IN,
                                false
                            )
                        )
                }
            // Login state is checked when this is called, not on subscribe; an existing session is
            // logged out before the request is subscribed.
            if (isLoggedIn()) {
                logOut().andThen(request)
            } else {
                request
            }
        } else {
            // A missing ID or token fails at once, and nothing is pushed to the queue.
            Single.error(IllegalArgumentException("loginId and signInToken must not be null"))
        }

    /**
     * Follows the same pattern as signinByDeeplink but records PASSWORD_RESET results, and both
     * inputs are always sent.
     */
    fun resetPassword(resetToken: String, password: String): Single<Login> {
        val request = loginRepository.resetPassword(resetToken, password)
            .doOnSuccess {
                deepLinkSigninQueue
                    .push(
                        DeepLinkSignInResult(
                            DeepLinkSignInType.PASSWORD_RESET,
                            true
                        )
                    )
            }
            .doOnError {
                deepLinkSigninQueue
                    .push(
                        DeepLinkSignInResult(
                            DeepLinkSignInType.PASSWORD_RESET,
                            false
                        )
                    )
            }
        return if (isLoggedIn()) {
            logOut().andThen(request)
        } else {
            request
        }
    }

    /**
     * Returns the newest result and removes it, or null when the queue is empty.
     */
    fun popDeepLinkSignInResultOrNull() =
        if (deepLinkSigninQueue.isEmpty()) null else deepLinkSigninQueue.pop()

    /**
     * Reads the newest result without removing it; LinkedList.peek gives null when the queue is
     * empty.
     */
    fun peekDeepLinkSigninQueue() = deepLinkSigninQueue.peek()
}
