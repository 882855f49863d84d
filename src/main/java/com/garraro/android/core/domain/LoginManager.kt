/*
 * Holds the signed-in user and announces sign-ins, login updates and logouts on
 * loginEventProcessor. Logins arrive from the repository's login stream and the stored mobile
 * config, both subscribed only in init, and from direct calls to setNewLogin and
 * updateCurrentLogin. Each of those writes through the currentLogin setter, which persists to
 * LoginRepository and mirrors the value into the mobile config. logOut signs out of Google, posts
 * the logout, then clears local state and emits Logout even if those calls fail. Deep-link sign-in
 * and password reset push their outcome onto a queue that callers read with
 * popDeepLinkSignInResultOrNull or peekDeepLinkSigninQueue.
 */
package com.garraro.android.core.domain

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.garraro.android.core.iterable.IterableSdkWrapper
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.CustomerAgentsAndStatuses
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.core.net.model.AuthenticationCookie
import com.garraro.android.core.net.retrofit.OtpResult
import com.garraro.android.core.net.retrofit.SignInEmailSendResult
import com.garraro.android.core.repo.LoginRepository
import com.garraro.android.core.repo.NotificationsRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.CredentialManagerModel
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import com.garraro.android.rx.util.ignoreDisposable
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
  internal val loginRepository: LoginRepository,
  private val notificationsRepository: NotificationsRepository,
  private val mobileConfigUseCase: MobileConfigUseCase,
  private val bouncer: Bouncer,
  private val googleSignInClient: GoogleSignInClient,
  private val credentialManagerModel: CredentialManagerModel,
  private val appNotificationsUseCase: AppNotificationsUseCase
) {

  /**
   * Hot and without replay, so a subscriber sees only events emitted after it subscribes.
   */
  private val _loginEventProcessor: PublishProcessor<LoginEvent> = PublishProcessor.create()
  /**
   * hide() keeps consumers from casting back to the processor and emitting events themselves.
   */
  val loginEventProcessor: Flowable<LoginEvent> = _loginEventProcessor.hide()

    /**
     * push and pop both work at the head, so results come back newest first.
     */
    private val deepLinkSigninQueue = LinkedList<DeepLinkSignInResult>()

  /**
   * Neither subscription is disposed, so each lasts as long as this singleton; calling init twice
   * would handle every emission twice.
   */
  fun init() {
    mobileConfigUseCase.getCurrentMobileConfig()
        .subscribeBy(
            onError = { Logger.exception(it) },
            onSuccess = { mobileConfig ->
              mobileConfig.basicMobileConfig?.login?.let { login ->
                if (login != currentLogin) {
                  // forceUpdate is true, so a config login is applied even while logged out or
                  // under a different ID; in those cases updateCurrentLogin emits NewLogin instead
                  // of LoginUpdate.
                  updateCurrentLogin(login, true)
                }
              }
            }
        )
        .ignoreDisposable()

    loginRepository.loginObservable
        .subscribeBy(
            onError = { Logger.exception(it) },
            onNext = { setNewLogin(it) }
        )
        .ignoreDisposable()

    logCurrentUserInfo()
  }

  var currentLogin: Login?
    get() = loginRepository.getCurrentLogin()
    set(login) {
      loginRepository.setCurrentLogin(login)
      // Only a non-null email overwrites the stored one, so logging out keeps the last used
      // address.
      login?.primaryEmail?.let { loginRepository.lastUsedEmail = it }
      logCurrentUserInfo()
      // Writes to the mobile config only when its login differs, so a value that came from the
      // config is not written back.
      updateMobileConfigWithLogin(login)
    }

  fun isLoggedIn(): Boolean {
    return currentLogin != null
  }

  /**
   * Unlike getUserAccessLevel, this delegates to Login.getAccessLevel rather than defaulting to
   * PUBLIC.
   */
  fun getCurrentAccessLevel(): AccessLevel = Login.getAccessLevel(currentLogin)

  /**
   * True when a user is signed in and their first and last name, email and phone number are all
   * known, so a form asking for them can be skipped.
   */
  fun getAllUserInfoPresent(): Boolean {
    val login = currentLogin ?: return false
    return !login.missingBasicInfo && !login.primaryEmail.isNullOrBlank() && !login.needsVerification
  }

  fun isAutomaticLoginDisabled(): Boolean {
    return loginRepository.isAutomaticLoginDisabled
  }

  fun disableAutomaticLogin() {
    loginRepository.isAutomaticLoginDisabled = true
  }

  fun enableAutomaticLogin() {
    loginRepository.isAutomaticLoginDisabled = false
  }

  fun getUserAccessLevel(): AccessLevel {
    // Logged out yields PUBLIC.
    return currentLogin?.accessLevel ?: AccessLevel.PUBLIC
  }

  fun setNewLogin(login: Login) {
    IterableSdkWrapper.onLogin(login.primaryEmail)
    if (isLoggedIn()) {
      // A login that is already present is logged as an error but still replaced.
      Logger.exception(TAG, "Setting new login with ${if (currentLogin?.loginId == login.loginId) "same" else "different"} IDs while already logged-in")
    }
    currentLogin = login
    Logger.i(
        TAG,
        "User (${login.loginId}) logged-in with address ${login.primaryEmail}"
    )
    // isNewLogin is passed through from the login, unlike the NewLogin built in
    // updateCurrentLogin, which leaves it null.
    _loginEventProcessor.onNext(
        LoginEvent.NewLogin(login, login.isNewLogin)
    )

    appNotificationsUseCase.incrementLoggedInNotificationCount()

    // Fire-and-forget: the result of the update is discarded and errors are not handled here.
    bouncer.update()
        .ignoreElement()
        .subscribe()
        .ignoreDisposable()
  }

  fun setCurrentLoginBuysideAgentAsPending() {
    // No-op while logged out.
    val currentLogin = currentLogin ?: return

    val customerAgentsAndStatus = (currentLogin.customerAgentsAndStatuses?.withBuysidePending()
        ?: CustomerAgentsAndStatuses.buysidePending())

    // Same loginId as the current login, so this emits LoginUpdate.
    updateCurrentLogin(currentLogin.copy(customerAgentsAndStatuses = customerAgentsAndStatus))
  }

  fun addAuthenicationCookies(authenticationCookies: List<AuthenticationCookie>) {
    loginRepository.addAuthenticationCookies(authenticationCookies)
  }

  /**
   * Example: current loginId 5, new loginId 7. Without forceUpdate, this logs the mismatch and
   * changes nothing; with forceUpdate, the login is stored and NewLogin is emitted. Matching IDs
   * always store the login and emit LoginUpdate.
   */
  fun updateCurrentLogin(login: Login, forceUpdate: Boolean = false) {
    val currentLogin = currentLogin
    var isLogin = false
    if (currentLogin == null) {
      Logger.exception(TAG, "Updating current login while logged-out")
    } else if (currentLogin.loginId != login.loginId) {
      Logger.exception(TAG, "Updating current login with mismatched IDs")
    } else {
      isLogin = true
    }

    if (isLogin || forceUpdate) {
      this.currentLogin = login
      Logger.i(
          TAG,
          "Login (${login.loginId}) updated with address ${login.primaryEmail}"
      )
      _loginEventProcessor.onNext(
          if (isLogin) LoginEvent.LoginUpdate(login) else LoginEvent.NewLogin(
              login
          )
      )
    }
  }

/**
 * Login in to server using email
 *
 * @param email email to login with
 * @param registrationReason is for the registrationReason
 */
  fun registerOrSignIn(
      email: String,
      registrationReason: RegistrationReason,
      firstName: String? = null,
      lastName: String? = null,
      phoneNumber: String? = null,
  ): Single<EmailQueryResult> {
    return loginRepository.checkWafTokenCookieThenIsEmailRegistered(email)
        .flatMap(
            registerOrSignInMapper(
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
      registrationReason: RegistrationReason,
  ): Single<EmailQueryResult> {
    return loginRepository.checkWafTokenCookieThenIsEmailRegistered(email)
        .flatMap(registerOrSignInWithThirdPartyNudgeMapper(email, this, registrationReason))
  }

  /**
   * Returns true once logOut completes and no login remains.
   */
  suspend fun logout(): Boolean =
      logOut().await().let { currentLogin == null }

  fun logOut(): Completable {
    // Read when logOut is called rather than on subscription, so the Logout event carries this
    // value.
    val login = currentLogin
    if (login == null) {
      Logger.w(TAG, "Logging-out while already logged-out")
    }

    val googleSignOut = Completable.create { emitter ->
      googleSignInClient.signOut().addOnCompleteListener { emitter.onComplete() }
      // Runs on each subscription, right after the listener is registered; its completion is not
      // awaited.
      credentialManagerModel.clearCredential()
    }

    return googleSignOut.andThen(notificationsRepository.getPushToken())
        .flatMapCompletable { token -> loginRepository.checkWafTokenCookieThenPostLogout(token) }
        .doOnError(logOutErrorConsumer)
        .onErrorComplete()
        .doOnComplete {
          IterableSdkWrapper.onLogout()

          currentLogin = null
          Logger.i(
              TAG,
              "User (${login?.loginId}) logged-out"
          )
          _loginEventProcessor.onNext(LoginEvent.Logout(login))
        }
  }

  final fun logCurrentUserInfo() {
    Logger.setUserInfo(currentLogin?.loginId?.toString())
  }

  private fun updateMobileConfigWithLogin(login: Login?) {
    // Runs asynchronously after the setter has already stored the login.
    mobileConfigUseCase.getCurrentMobileConfig().subscribeBy(onSuccess = {
      if (it.basicMobileConfig?.login != login)
        mobileConfigUseCase.updateMobileConfig(
            it.copy(
                basicMobileConfig = it.basicMobileConfig?.copy(
                    login = login
                )
            )
        )
    }).ignoreDisposable()
  }

  /**
   * Same call as isEmailRegistered in LoginUseCase: only checks whether the email is registered.
   */
  fun continueWithEmail(email: String): Single<ExistingUserResponse> = loginRepository.checkWafTokenCookieThenIsEmailRegistered(email)

  fun registerUser(
    email: String,
    registrationReason: RegistrationReason,
    firstName: String? = null,
    lastName: String? = null,
    phoneNumber: String? = null,
  ): Single<Login> = loginRepository.checkWafTokenCookieThenRegisterUser(email, registrationReason, firstName, lastName, phoneNumber)

  fun sendSignInLink(email: String): Single<SignInEmailSendResult> = loginRepository.sendSignInLink(email)

  suspend fun sendSignInPasscode(email: String) {
    loginRepository.sendSignInPasscode(email)
  }

  suspend fun signInByPasscode(email: String, passcode: Int): OtpResult =
    loginRepository.signInByPasscode(email, passcode)

  /**
   * A null loginId or signInToken returns an error Single without queuing a result.
   */
  fun signinByDeeplink(loginId: String?, signInToken: String?): Single<Login> =
          if (loginId != null && signInToken != null) {
            val result = loginRepository.signinByDeeplink(loginId, signInToken)
                    .doOnSuccess { deepLinkSigninQueue.push(DeepLinkSignInResult(DeepLinkSignInType.SIGN_IN, true)) }
                    .doOnError { deepLinkSigninQueue.push(DeepLinkSignInResult(DeepLinkSignInType.SIGN_IN, false)) }

            // Checked when this is called, not on subscription. The sign-in Single is cold, so the
            // request starts only after logOut completes, and logOut never errors.
            if (isLoggedIn()) {
              logOut().andThen(result)
            } else {
              result
            }
          } else {
            Single.error(IllegalArgumentException("loginId and signInToken must not be null"))
          }

    fun resetPassword(resetToken: String, password: String): Single<Login> =
            loginRepository.resetPassword(resetToken, password)
                    .doOnSuccess { deepLinkSigninQueue.push(DeepLinkSignInResult(DeepLinkSignInType.PASSWORD_RESET, true)) }
                    .doOnError { deepLinkSigninQueue.push(DeepLinkSignInResult(DeepLinkSignInType.PASSWORD_RESET, false)) }
    .let {
      // As in signinByDeeplink, an existing session is ended before the reset request runs.
      if (isLoggedIn()) {
        logOut().andThen(it)
      } else {
        it
      }
    }

    fun popDeepLinkSignInResultOrNull(): DeepLinkSignInResult? {
        // LinkedList.pop throws NoSuchElementException when empty, hence the guard.
        if (deepLinkSigninQueue.isEmpty()) {
            return null
        }
        return deepLinkSigninQueue.pop()
    }

    fun peekDeepLinkSigninQueue(): DeepLinkSignInResult? {
        // Returns the most recently pushed result without removing it, or null when empty.
        return deepLinkSigninQueue.peek()
    }

  /**
   * isNewLogin is false because this refreshes the existing session.
   */
  fun refreshAccessLevel(): Single<AccessLevel> = loginRepository
    .getLoginMetadata(isNewLogin = false)
    .map(refreshAccessLevelMapper)

  companion object {
    private const val TAG = "LoginManager"
  }
}
