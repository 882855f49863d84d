/*
 * Runs email/password, One Tap and Google sign-in, plus password-reset email requests, and
 * publishes each outcome twice: as Compose-observable state and as a one-shot event for
 * non-Compose views. Each sign-in chains ensureUserIsLoggedOut before the login use case, maps the
 * result to a UiState and subscribes through subscribeScoped. The nested sealed class decides,
 * from the kind of activity on screen, whether a queued deep-link sign-in result is popped for a
 * snackbar.
 */
package com.garraro.android.feature.login

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.activity.LoginActivity
import com.garraro.android.activity.PasswordResetActivity
import com.garraro.android.activity.SignInLinkActivity
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.domain.DeepLinkSignInResult
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginUseCase: LoginUseCase,
    private val loginManager: LoginManager,
) : BaseViewModel(statsDUseCase) {

    /**
     * Every success path below writes the same result here and to _loginUiEvent. In the three
     * sign-in flows, errors that reach onError are only logged and leave this state unchanged.
     */
    var loginUiState: UiState<Login> by mutableStateOf(UiState.Initialized())
        private set

    private val _loginUiEvent = LiveEventProcessor<UiState<Login>>()

    @Deprecated("Only use this for non-compose views")
    val loginUiEvent: LiveEvent<UiState<Login>> = _loginUiEvent.asLiveEvent()

    /**
     * Returns a Completable so callers can chain the login step with andThen. With no current
     * login it completes immediately.
     */
    private fun ensureUserIsLoggedOut(): Completable {
        return if (loginManager.isLoggedIn())
            loginManager.logOut()
        else
            Completable.complete()
    }

    fun loginWithEmailPassword(email: String, password: String) {
        statsDUseCase?.countTracker(StatsTracker.SignInCount())
        // Because of andThen, the login Single is subscribed only after logout completes. If
        // logout fails, the login request is never subscribed and the error goes to onError.
        ensureUserIsLoggedOut()
            .andThen(loginUseCase.loginWithEmailPassword(email, password))
            .toUiState()
            .subscribeScoped(
                onError = { Logger.exception(it) },
                onSuccess = { result ->
                    loginUiState = result
                    _loginUiEvent.postEvent(result)
                },
            )
    }

    /**
     * Marker error wrapped in UiState.Error so screens can tell a One Tap failure apart from other
     * errors.
     */
    class OneTapFailed : Throwable()

    private fun setOneTapErrorState() {
        /**
         * State and event receive two separate OneTapFailed instances, not one shared object.
         */
        loginUiState = UiState.Error(OneTapFailed())
        _loginUiEvent.postEvent(UiState.Error(OneTapFailed()))
    }

    /**
     * @param loginResultLaunchers Pass in the activity launcher callbacks.
     */
    fun loginWithOneTap(
        loginResultLaunchers: LoginResultLaunchers,
        registrationReason: RegistrationReason? = null
    ) {
        // A current login whose registrationAuthority equals the constant checked here goes
        // straight to the One Tap error state, without logging out or launching One Tap.
        loginManager.getCurrentLogin()?.let { currentLogin ->
            if (currentLogin.registrationAuthority == RegistrationAuthority.REDFIN) {
                setOneTapErrorState()
                return
            }
        }

        statsDUseCase?.countTracker(StatsTracker.GoogleAuthCount())
        ensureUserIsLoggedOut()
            .andThen(loginResultLaunchers.launchOneTap())
            .flatMap {
                loginUseCase.loginGoogleUser(it, registrationReason)
            }
            .toUiState()
            .subscribeScoped(
                onError = {
                    Logger.exception(it)
                },
                onSuccess = { result ->
                    if (result is UiState.Error) {
                        // Any UiState.Error from loginGoogleUser is replaced by a fresh
                        // OneTapFailed, so the original cause does not reach the UI.
                        // loginWithGoogle passes its results through unchanged.
                        setOneTapErrorState()
                    } else {
                        loginUiState = result
                        _loginUiEvent.postEvent(result)
                    }
                }
            )
    }

    /**
     * @param loginResultLaunchers Pass in the activity launcher callbacks.
     */
    fun loginWithGoogle(
        loginResultLaunchers: LoginResultLaunchers,
        registrationReason: RegistrationReason? = null
    ) {
        statsDUseCase?.countTracker(StatsTracker.SignInCount())
        ensureUserIsLoggedOut()
            .andThen(loginResultLaunchers.launchGoogleLogin())
            .flatMap {
                // The launcher result is not typed as String. A non-String value throws inside
                // flatMap, which turns it into an error in the stream instead of a login call.
                if (it is String) {
                    loginUseCase.loginGoogleUser(it, registrationReason)
                } else {
                    throw IllegalStateException("Google login result was not a String")
                }
            }
            .toUiState()
            .subscribeScoped(
                onError = { Logger.exception(it) },
                onSuccess = { result ->
                    loginUiState = result
                    _loginUiEvent.postEvent(result)
                },
            )
    }

    fun sendForgotPasswordWithCurrentLogin() {
        // Does nothing when there is no current login or it has no primary email.
        loginManager.getCurrentLogin()?.primaryEmail?.let { sendForgotPasswordEmail(it) }
    }

    /**
     * Custom UiState subtypes for the reset-email outcome, set instead of an Error or Success
     * state.
     */
    class ForgotPasswordSent : UiState<Login>

    class FailToSendPassword : UiState<Login>

    /**
     * Unlike the sign-in flows, a failure here also updates both the state and the event, with
     * FailToSendPassword.
     */
    fun sendForgotPasswordEmail(email: String) {
        loginUseCase.sendForgotPasswordEmail(email)
            .subscribeScoped(
                onComplete = {
                    loginUiState = ForgotPasswordSent()
                    _loginUiEvent.postEvent(ForgotPasswordSent())
                },
                onError = {
                    Logger.exception(it)
                    loginUiState = FailToSendPassword()
                    _loginUiEvent.postEvent(FailToSendPassword())
                }
            )
    }

    /**
     * The queued result is popped only when the entry point allows a snackbar. Otherwise the queue
     * is not touched and null is returned.
     */
    fun showDeepLinkSignInSnackbar(activity: Activity): DeepLinkSignInResult? {
        return if (SignInDeepLinkEntryPoint.getSignInDeepLinkEntryPoint(activity, loginManager).showSnackBar) {
            loginManager.popDeepLinkSignInResultOrNull()
        } else {
            null
        }
    }

    /**
     * Enumerates the possible ways [DeepLinkSignInResult] can enter the system
     */
    sealed class SignInDeepLinkEntryPoint private constructor(val showSnackBar: Boolean) {

        class LoginScreen(
            loginManager: LoginManager,
        ) : SignInDeepLinkEntryPoint(
            showSnackBar = when (loginManager.peekDeepLinkSigninQueue()?.isSuccess()) {
                true -> false
                false, null -> true
            }
        )

        /**
         * The sign-in link screen never shows the snackbar. The password reset screen and every
         * other activity always do.
         */
        class SignInLinkScreen : SignInDeepLinkEntryPoint(showSnackBar = false)

        class PasswordResetScreen : SignInDeepLinkEntryPoint(showSnackBar = true)

        class Other : SignInDeepLinkEntryPoint(showSnackBar = true)

        companion object {
            fun getSignInDeepLinkEntryPoint(
                activity: Activity,
                loginManager: LoginManager,
            ) = with(activity) {
                when {
                    // Only LoginActivity needs the LoginManager, because its decision depends on
                    // the queued result. Activities of any unmatched type map to Other.
                    this is LoginActivity -> LoginScreen(loginManager)
                    this is SignInLinkActivity -> SignInLinkScreen()
                    this is PasswordResetActivity -> PasswordResetScreen()
                    else -> Other()
                }
            }
        }
    }
}
